/*
 * Maps one user record in the MongoDB collection USER through Spring Data, storing each annotated
 * field as a document field. The repository counts records by the active, deleted and
 * backupEnabled flags and finds a user by userNameLowerCase. The statistics service groups users
 * that are active, not deleted and backup-enabled by policyName. Accessors only read and write
 * fields, so no method here checks, normalises or derives any value.
 */
package com.zallavia.utility.zallavia001.user;

import java.io.Serializable;

import org.bson.types.ObjectId;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * The collection name is given explicitly, so reads and writes go to USER rather than to a name
 * derived from the class name.
 */
@Document(collection = "USER")
public class User implements Serializable{

  /**
   * Mapped as the document's _id; when it is left null on a new object, a generated ObjectId is
   * filled in when the object is saved.
   */
  @Id
  @Field
  private ObjectId userId;

  /**
   * Kept with its original case; the repository's name lookup matches userNameLowerCase instead.
   */
  @Field
  @Indexed
  private String userName;
  @Field
  private String displayName;
  @Field
  private String emailId;
  @Field
  private String passwdHash;
  @Field
  private String lastModifiedTimestamp;
  @Field
  private String securityRecoveryKey;
  /**
   * Indexed because the user counts filter on it; a user with this false and deleted false is
   * counted as blocked.
   */
  @Field
  @Indexed
  private boolean active;
  @Field
  private boolean admin;
  @Field
  private boolean guest;
  // if the user is logging in for the first time
  @Field
  private boolean firstLogin;

  // parablusync will be enabled for user or not
  @Field
  private boolean syncEnabled;

  // backup will be enabled for user or not
  @Field
  private boolean backupEnabled;

  @Field
  private boolean shareEnabled;
  
  @Field
  private boolean serverBackupEnabled;
  @Field
  private String createdTimestamp;

  @Field
  private String migratedBy;
  
  /**
   * Name of the assigned backup policy; the statistics service counts an active, undeleted,
   * backup-enabled user as not mapped when this is null, empty, or names no stored policy.
   */
  @Field
  private String policyName;
  @Field
  private boolean readOnlyAdmin;

  /**
   * Marks a user as deleted while the record stays in the collection, so such users still appear
   * in the plain total from count(). They are left out of the blocked count and the per-policy
   * counts.
   */
  @Field
  private boolean deleted;
  
  @Field
  private String syncPolicyName;
  
  @Field
  private String cloudBkpStoragePath;
  
  @Field
  private String cloudSyncStoragePath;
  
  @Field
  private String odbLoginId;
  
  
  /**
   * Nothing in this class derives this from userName, so code that sets or changes userName must
   * also set this for findByUserNameLowerCase to find the user.
   */
  @Field
  private String userNameLowerCase;
  

  
  public String getUserNameLowerCase() {
	return userNameLowerCase;
}

public void setUserNameLowerCase(String userNameLowerCase) {
	this.userNameLowerCase = userNameLowerCase;
}

	/**
	 * @return the cloudBkpStoragePath
	 */
	public String getCloudBkpStoragePath() {
		return cloudBkpStoragePath;
	}

	/**
	 * @param cloudBkpStoragePath the cloudBkpStoragePath to set
	 */
	public void setCloudBkpStoragePath(String cloudBkpStoragePath) {
		this.cloudBkpStoragePath = cloudBkpStoragePath;
	}

	/**
	 * @return the cloudSyncStoragePath
	 */
	public String getCloudSyncStoragePath() {
		return cloudSyncStoragePath;
	}

	/**
	 * @param cloudSyncStoragePath the cloudSyncStoragePath to set
	 */
	public void setCloudSyncStoragePath(String cloudSyncStoragePath) {
		this.cloudSyncStoragePath = cloudSyncStoragePath;
	}

  public String getSyncPolicyName() {
    return syncPolicyName;
  }

  public void setSyncPolicyName(String syncPolicyName) {
    this.syncPolicyName = syncPolicyName;
  }

  public String getPolicyName() {
    return policyName;
  }
  
  public void setPolicyName(String policyName) {
    this.policyName = policyName;
  }

  public boolean isReadOnlyAdmin() {
    return readOnlyAdmin;
  }

  public void setReadOnlyAdmin(boolean readOnlyAdmin) {
    this.readOnlyAdmin = readOnlyAdmin;
  }

  public String getMigratedBy() {
    return migratedBy;
  }

  public void setMigratedBy(String migratedBy) {
    this.migratedBy = migratedBy;
  }

  public boolean isFirstLogin() {
    return firstLogin;
  }

  public void setFirstLogin(boolean firstLogin) {
    this.firstLogin = firstLogin;
  }

  public boolean isAdmin() {
    return admin;
  }

  public void setAdmin(boolean admin) {
    this.admin = admin;
  }

  public String getSecurityRecoveryKey() {
    return securityRecoveryKey;
  }

  public void setSecurityRecoveryKey(String securityRecoveryKey) {
    this.securityRecoveryKey = securityRecoveryKey;
  }

  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public boolean isActive() {
    return active;
  }

  /**
   * The parameter name differs from the field, but this only assigns the active flag.
   */
  public void setActive(boolean isActive) {
    this.active = isActive;
  }

  public String getEmailId() {
    return emailId;
  }

  public void setEmailId(String emailId) {
    this.emailId = emailId;
  }

  public String getPasswdHash() {
    return passwdHash;
  }

  public void setPasswdHash(String passwdHash) {
    this.passwdHash = passwdHash;
  }

  public String getLastModifiedTimestamp() {
    return lastModifiedTimestamp;
  }

  public void setLastModifiedTimestamp(String lastModifiedTimestamp) {
    this.lastModifiedTimestamp = lastModifiedTimestamp;
  }

  public ObjectId getUserId() {
    return userId;
  }

  public void setUserId(ObjectId userId) {
    this.userId = userId;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public boolean isSyncEnabled() {
    return syncEnabled;
  }

  public void setSyncEnabled(boolean syncEnabled) {
    this.syncEnabled = syncEnabled;
  }

  /**
   * Every repository count and every service statistic filters on this flag, except the plain
   * total from count().
   */
  public boolean isBackupEnabled() {
    return backupEnabled;
  }

  public void setBackupEnabled(boolean backupEnabled) {
    this.backupEnabled = backupEnabled;
  }

  public boolean isShareEnabled() {
    return shareEnabled;
  }

  public void setShareEnabled(boolean shareEnabled) {
    this.shareEnabled = shareEnabled;
  }

  public String getCreatedTimestamp() {
    return createdTimestamp;
  }
  
  public void setCreatedTimestamp(String createdTimestamp) {
    this.createdTimestamp = createdTimestamp;
  }

  /**
   * Only five fields are included in the text; all other flags, paths and policy names are left
   * out.
   */
  @Override
  public String toString() {
    return "User [userId=" + userId + ", userName=" + userName + ", password=" + passwdHash
        + ", emailid= " + emailId + ", lastmodifiedtime= " + lastModifiedTimestamp + "]";
  }

  public boolean isDeleted() {
    return deleted;
  }

  public void setDeleted(boolean deleted) {
    this.deleted = deleted;
  }

  public boolean isServerBackupEnabled() {
    return serverBackupEnabled;
  }

  public void setServerBackupEnabled(boolean serverBackupEnabled) {
    this.serverBackupEnabled = serverBackupEnabled;
  }

  public String getOdbLoginId() {
    return odbLoginId;
  }

  
  public void setOdbLoginId(String odbLoginId) {
    this.odbLoginId = odbLoginId;
  }

  public boolean isGuest() {
    return guest;
  }

  public void setGuest(boolean guest) {
    this.guest = guest;
  }
  

}
