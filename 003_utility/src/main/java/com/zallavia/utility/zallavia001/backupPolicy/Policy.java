/*
 * Holds the settings shared by policy documents: an ObjectId key, an indexed name, and flat limits
 * and switches for file size, versions, CPU, memory and network use, deduplication, content
 * indexing, sharing and passwords. BackupPolicy extends it, so these fields are saved as keys in
 * the same BACKUP_POLICY document as the subclass's own fields. Every member is a plain field with
 * a getter and setter that checks nothing. Validation and consistency between related values, such
 * as a flag and its size, are left to callers.
 */
package com.zallavia.utility.zallavia001.backupPolicy;

import java.util.ArrayList;
import java.util.List;

import org.bson.types.ObjectId;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Field;

public class Policy {

	/**
	 * Stored as the document _id. It stays null on a new object until Spring Data assigns an
	 * ObjectId when the object is first saved.
	 */
	@Id
	@Field
	private ObjectId id;
	
	/**
	 * Indexed but not marked unique, so two policies may share a name and a lookup by name can
	 * return more than one.
	 */
	@Field
	@Indexed
	private String policyName;

	@Field
	private String osType;
	
	@Field
	private String policyRefresh;
	
	/**
	 * Kept as a String, so its size units and parsing are up to whoever reads it.
	 */
	@Field
	private String maxFileSize;
	@Field
	private boolean pftEnabled;
	@Field
	private int pftSize;
	@Field
	private int fileChunkableSize;
	@Field
	private boolean compressionEnabled;
	@Field
	private int maxVersions;
	@Field
	private int userSizeAllowed; 
	/**
	 * Boxed Long, unlike the primitive memoryUtilization, so it can be null. Unboxing a null into
	 * a long throws NullPointerException.
	 */
	@Field
	private Long cpuUtilization; 
	@Field
	private long memoryUtilization;
	/**
	 * Also boxed and nullable, like nwFromPGToCloud. nwFromClientToPGMB is a separate primitive
	 * double, and nothing here derives it from this value.
	 */
	@Field
	private Long nwFromClientToPG;
	@Field
	private double nwFromClientToPGMB;
	@Field
	private Long nwFromPGToCloud;
	@Field
	private String filterInclusionName;
	@Field
	private long lastModifiedTimestamp;
	@Field
	private boolean dcmEnabled;
	@Field
	private boolean isContentIndexEnabled;
	@Field
	private boolean isDeDuplicationEnabled;
	@Field
	private boolean cacheUsedData;
	@Field
	private String searchAlgoForPg;
	
	@Field
	private String dedup;
	
	/**
	 * Starts as an empty ArrayList, so a new policy returns an empty list rather than null until
	 * setEndpointUiPreferences replaces it.
	 */
	@Field
	private List<String> endpointUiPreferences = new ArrayList<>();
	
	@Field
	private boolean canUserChangePassword ;
	
	@Field
	private boolean canAdminChangeUserPassword;
	/**
	 * The accessors drop the is prefix, but the stored key stays isTwoWayShareEnabled.
	 */
	@Field 
	private boolean isTwoWayShareEnabled;
	
	public boolean isTwoWayShareEnabled() {
		return isTwoWayShareEnabled;
	}

	public void setTwoWayShareEnabled(boolean isTwoWayShareEnabled) {
		this.isTwoWayShareEnabled = isTwoWayShareEnabled;
	}
	public String getSearchAlgoForPg() {
		return searchAlgoForPg;
	}

	public void setSearchAlgoForPg(String searchAlgoForPg) {
		this.searchAlgoForPg = searchAlgoForPg;
	}
	/**
	 * Defaults to true and is the only switch in this class that starts enabled.
	 */
	@Field
	private boolean downloadAgent=true;

	public ObjectId getId() {
		return id;
	}

	public void setId(ObjectId id) {
		this.id = id;
	}

	public boolean isCacheUsedData() {
		return cacheUsedData;
	}

	public void setCacheUsedData(boolean cacheUsedData) {
		this.cacheUsedData = cacheUsedData;
	}
	
	public boolean isContentIndexEnabled() {
		return isContentIndexEnabled;
	}

	public void setContentIndexEnabled(boolean isContentIndexEnabled) {
		this.isContentIndexEnabled = isContentIndexEnabled;
	}

	public boolean isDeDuplicationEnabled() {
		return isDeDuplicationEnabled;
	}

	public void setDeDuplicationEnabled(boolean isDeDuplicationEnabled) {
		this.isDeDuplicationEnabled = isDeDuplicationEnabled;
	}

	public long getLastModifiedTimestamp() {
		return lastModifiedTimestamp;
	}

	/**
	 * Nothing here updates this on save, so callers must set it themselves.
	 */
	public void setLastModifiedTimestamp(long lastModifiedTimestamp) {
		this.lastModifiedTimestamp = lastModifiedTimestamp;
	}

	public boolean isDcmEnabled() {
		return dcmEnabled;
	}

	public void setDcmEnabled(boolean dcmEnabled) {
		this.dcmEnabled = dcmEnabled;
	}
	
	public int getMaxVersions() {
		return maxVersions;
	}

	public void setMaxVersions(int maxVersions) {
		this.maxVersions = maxVersions;
	}

	public int getUserSizeAllowed() {
		return userSizeAllowed;
	}

	public void setUserSizeAllowed(int userSizeAllowed) {
		this.userSizeAllowed = userSizeAllowed;
	}

	/**
	 * May return null, because the field is a nullable Long.
	 */
	public Long getCpuUtilization() {
		return cpuUtilization;
	}

	public void setCpuUtilization(Long cpuUtilization) {
		this.cpuUtilization = cpuUtilization;
	}

	public long getMemoryUtilization() {
		return memoryUtilization;
	}

	public void setMemoryUtilization(long memoryUtilization) {
		this.memoryUtilization = memoryUtilization;
	}

	public Long getNwFromClientToPG() {
		return nwFromClientToPG;
	}

	public void setNwFromClientToPG(Long nwFromClientToPG) {
		this.nwFromClientToPG = nwFromClientToPG;
	}

	public Long getNwFromPGToCloud() {
		return nwFromPGToCloud;
	}

	public void setNwFromPGToCloud(Long nwFromPGToCloud) {
		this.nwFromPGToCloud = nwFromPGToCloud;
	}

	public String getFilterInclusionName() {
		return filterInclusionName;
	}

	public void setFilterInclusionName(String filterInclusionName) {
		this.filterInclusionName = filterInclusionName;
	}

	public String getMaxFileSize() {
		return maxFileSize;
	}

	public void setMaxFileSize(String maxFileSize) {
		this.maxFileSize = maxFileSize;
	}

	public boolean isPftEnabled() {
		return pftEnabled;
	}

	public void setPftEnabled(boolean pftEnabled) {
		this.pftEnabled = pftEnabled;
	}

	public int getPftSize() {
		return pftSize;
	}

	public void setPftSize(int pftSize) {
		this.pftSize = pftSize;
	}

	public int getFileChunkableSize() {
		return fileChunkableSize;
	}

	public void setFileChunkableSize(int fileChunkableSize) {
		this.fileChunkableSize = fileChunkableSize;
	}

	public boolean isCompressionEnabled() {
		return compressionEnabled;
	}

	public void setCompressionEnabled(boolean compressionEnabled) {
		this.compressionEnabled = compressionEnabled;
	}

	public String getPolicyName() {
		return policyName;
	}

	public void setPolicyName( String policyName) {
		this.policyName = policyName;
	}

	public String getOsType() {
		return osType;
	}

	public void setOsType(String osType) {
		this.osType = osType;
	}

	public String getPolicyRefresh() {
		return policyRefresh;
	}

	public void setPolicyRefresh(String policyRefresh) {
		this.policyRefresh = policyRefresh;
	}

	public String getDedup() {
		return dedup;
	}

	public void setDedup(String dedup) {
		this.dedup = dedup;
	}

	/**
	 * Returns the live list, so changes a caller makes are stored the next time the policy is
	 * saved.
	 */
	public List<String> getEndpointUiPreferences() {
		return endpointUiPreferences;
	}

	/**
	 * Accepts null and replaces the default empty list, after which getEndpointUiPreferences
	 * returns null.
	 */
	public void setEndpointUiPreferences(List<String> endpointUiPreferences) {
		this.endpointUiPreferences = endpointUiPreferences;
	}

	public double getNwFromClientToPGMB() {
		return nwFromClientToPGMB;
	}

	public void setNwFromClientToPGMB(double nwFromClientToPGMB) {
		this.nwFromClientToPGMB = nwFromClientToPGMB;
	}

	public boolean isCanUserChangePassword() {
		return canUserChangePassword;
	}

	public void setCanUserChangePassword(boolean canUserChangePassword) {
		this.canUserChangePassword = canUserChangePassword;
	}

	public boolean isCanAdminChangeUserPassword() {
		return canAdminChangeUserPassword;
	}

	public void setCanAdminChangeUserPassword(boolean canAdminChangeUserPassword) {
		this.canAdminChangeUserPassword = canAdminChangeUserPassword;
	}

	public boolean isDownloadAgent() {
		return downloadAgent;
	}

	public void setDownloadAgent(boolean downloadAgent) {
		this.downloadAgent = downloadAgent;
	}


}
