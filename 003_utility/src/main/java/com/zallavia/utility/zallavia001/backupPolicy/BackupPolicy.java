/*
 * Describes one backup policy as a MongoDB document in the BACKUP_POLICY collection. It adds
 * backup-specific switches and settings to the shared fields inherited from Policy. Spring Data
 * maps each annotated field, including the inherited ones, to a key in the same document, and
 * BackupPolicyRepository reads these objects back. Accessors store and return values with no
 * validation or conversion, so ranges and formats for values such as the schedule strings, crawl
 * limit and CPU throttling are left to callers. toString reports only identity, not settings.
 */
package com.zallavia.utility.zallavia001.backupPolicy;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "BACKUP_POLICY")
public class BackupPolicy extends Policy {
	
	@Field
	private String destination;
	@Field
	private boolean vssEnabled;
	
	@Field
	private boolean isStatisticsCollectorEnabled;
	
	@Field
	private String statisticsRefresh;
	
	@Field
	private int crawlLimit;
	
	/**
	 * Explicitly starts false, the same as the Java default, so a newly built policy has legal
	 * hold off.
	 */
	@Field
	private boolean legalHoldEnabled=false;
	
	@Field
	private boolean backupSystemFilesEnabled=false;
	
	@Field
	private String fullBackupSchedule;
	
	/**
	 * Boolean fields keep the is prefix while their accessors drop it (isShareEnabled and
	 * setShareEnabled), so the stored key is isShareEnabled, not shareEnabled.
	 */
	@Field
	private boolean isShareEnabled;
	
	@Field
	private boolean isComplexPassword;
	
	@Field
	private boolean shareExpireDateEnable;
	
	@Field
	private boolean isAllowDownload;
	
	@Field
	private boolean isHighSecureShareEnabled;
	
	@Field
	private boolean fullBackupEnabled;
	
	@Field 
	private long fullBackupStartDate;
	
	@Field
	private boolean canBackupHiddenFiles;
	
	/**
	 * The repository query matches isBlocked equal to false on this key, so a document that lacks
	 * the key is not returned by getAllBackupPolicies.
	 */
	@Field
	private boolean isBlocked;
	
	/**
	 * Keys and values are plain strings with no format enforced here, and the map is null until it
	 * is set.
	 */
	@Field 
	private Map<String,String>  emailsRestriction;
	
	@Field
	private int cpuThrottling;
	
	@Field
	private Map<String,Boolean> menuOptions;
	

	/**
	 * Returns the stored map itself, so a caller that mutates it changes this policy.
	 */
	public Map<String, Boolean> getMenuOptions() {
		return menuOptions;
	}

	public void setMenuOptions(Map<String, Boolean> menuOptions) {
		this.menuOptions = menuOptions;
	}

	public boolean isShareExpireDateEnable() {
		return shareExpireDateEnable;
	}

	public void setShareExpireDateEnable(boolean shareExpireDateEnable) {
		this.shareExpireDateEnable = shareExpireDateEnable;
	}

	public boolean isShareEnabled() {
		return isShareEnabled;
	}

	public void setShareEnabled(boolean isShareEnabled) {
		this.isShareEnabled = isShareEnabled;
	}

	public boolean isComplexPassword() {
		return isComplexPassword;
	}

	public void setComplexPassword(boolean isComplexPassword) {
		this.isComplexPassword = isComplexPassword;
	}

	public boolean isAllowDownload() {
		return isAllowDownload;
	}

	public void setAllowDownload(boolean isAllowDownload) {
		this.isAllowDownload = isAllowDownload;
	}

	public boolean isHighSecureShareEnabled() {
		return isHighSecureShareEnabled;
	}

	public void setHighSecureShareEnabled(boolean isHighSecureShareEnabled) {
		this.isHighSecureShareEnabled = isHighSecureShareEnabled;
	}

	public  String getFullBackupSchedule() {
		return fullBackupSchedule;
	}

	public void setFullBackupSchedule( String fullBackupSchedule) {
		this.fullBackupSchedule = fullBackupSchedule;
	}

	public  boolean isLegalHoldEnabled() {
		return legalHoldEnabled;
	}

	public void setLegalHoldEnabled( boolean legalHoldEnabled) {
		this.legalHoldEnabled = legalHoldEnabled;
	}

	public boolean isBackupSystemFilesEnabled() {
		return backupSystemFilesEnabled;
	}

	public void setBackupSystemFilesEnabled(boolean backupSystemFilesEnabled) {
		this.backupSystemFilesEnabled = backupSystemFilesEnabled;
	}

	public int getCrawlLimit() {
		return crawlLimit;
	}

	public void setCrawlLimit(int crawlLimit) {
		this.crawlLimit = crawlLimit;
	}

	public String getStatisticsRefresh() {
		return statisticsRefresh;
	}

	public void setStatisticsRefresh(String statisticsRefresh) {
		this.statisticsRefresh = statisticsRefresh;
	}

	public boolean isStatisticsCollectorEnabled() {
		return isStatisticsCollectorEnabled;
	}

	public void setStatisticsCollectorEnabled(boolean isStatisticsCollectorEnabled) {
		this.isStatisticsCollectorEnabled = isStatisticsCollectorEnabled;
	}
	
	
	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public boolean isVssEnabled() {
		return vssEnabled;
	}

	public void setVssEnabled(boolean vssEnabled) {
		this.vssEnabled = vssEnabled;
	}

	public boolean isFullBackupEnabled() {
		return fullBackupEnabled;
	}

	public void setFullBackupEnabled( boolean fullBackupEnabled) {
		this.fullBackupEnabled = fullBackupEnabled;
	}

	public long getFullBackupStartDate() {
		return fullBackupStartDate;
	}

	public void setFullBackupStartDate(long fullBackupStartDate) {
		this.fullBackupStartDate = fullBackupStartDate;
	}

	/**
	 * Prints only the id and policy name, each preceded by tabs after a header line. A null id or
	 * name appears as the text null.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("BackupPolicy: \n");
		sb.append("\t backupPolicyId\t\t").append(getId());
		sb.append("\t policyName\t\t").append(getPolicyName());
		return sb.toString();
	}

	public boolean isCanBackupHiddenFiles() {
		return canBackupHiddenFiles;
	}

	public void setCanBackupHiddenFiles(boolean canBackupHiddenFiles) {
		this.canBackupHiddenFiles = canBackupHiddenFiles;
	}

	public boolean isBlocked() {
		return isBlocked;
	}

	public void setBlocked(boolean isBlocked) {
		this.isBlocked = isBlocked;
	}

	public Map<String, String> getEmailsRestriction() {
		return emailsRestriction;
	}

	public void setEmailsRestriction(Map<String, String> emailsRestriction) {
		this.emailsRestriction = emailsRestriction;
	}

	public int getCpuThrottling() {
		return cpuThrottling;
	}

	/**
	 * Stores the value as given with no range check, so any int is kept, including a negative one.
	 */
	public void setCpuThrottling(int effectiveCpuThrottling) {
		this.cpuThrottling = effectiveCpuThrottling;
	}

}
