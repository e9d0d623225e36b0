package com.zallavia.utility.element;

/**
 * One data row of the backup overview workbook. getOverviewElement fills the first 26 fields from
 * columns 0 to 25 in this order; the fields after them have no column and keep their defaults.
 * The report reads the last successful backup times (columns 12 and 13), the current status and
 * completion (columns 16 and 17) under names of its own.
 */
public class BackupOverviewElement {

	private String userId;
	private String emailId;
	private boolean userActive;
	private String deviceName;
	private boolean deviceActive;
	private String epaInstallationDate;
	private String osType;
	private String clientVersion;
	private String policyName;
	private String firstBkpStartTime;
	private String firstBkpEndTime;
	private boolean firstBackupCompleted;
	private String lastBkpStartTime;
	private String lastBkpEndTime;
	private boolean lastBackupCompleted;
	private String currentBkpStartTime;
	private String currentBkpStatus;
	private String currentBkpCompletionPct;
	private boolean bkpRunning;
	private String lastHeardTime;
	private String storageUtilized;
	private String reason;
	private String displayName;
	private String location;
	private String department;
	private boolean accountStatus;
	private String totalNoOfFiles;
	private String noOfFilesRemaining;
	private boolean decoupled;
	private String firstFullBkpTotalSizeOfFiles;
	private long firstFullBkpNoOfFiles;
	private String lastSucessfulBkpTotalSizeOfFiles;
	private long lastSucessfulBkpNoOfFiles;
	private String currentlyRunningBkpTotalSizeOfFiles;
	private long currentlyRunningBkpNoOfFiles;
	private String totalSizeToUpload;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public boolean isUserActive() {
		return userActive;
	}

	public void setUserActive(boolean userActive) {
		this.userActive = userActive;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public boolean isDeviceActive() {
		return deviceActive;
	}

	public void setDeviceActive(boolean deviceActive) {
		this.deviceActive = deviceActive;
	}

	public String getEpaInstallationDate() {
		return epaInstallationDate;
	}

	public void setEpaInstallationDate(String epaInstallationDate) {
		this.epaInstallationDate = epaInstallationDate;
	}

	public void setOsType(String osType) {
		this.osType = osType;
	}

	public String getClientVersion() {
		return clientVersion;
	}

	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}

	public String getPolicyName() {
		return policyName;
	}

	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}

	public String getFirstBkpStartTime() {
		return firstBkpStartTime;
	}

	public void setFirstBkpStartTime(String firstBkpStartTime) {
		this.firstBkpStartTime = firstBkpStartTime;
	}

	public String getFirstBkpEndTime() {
		return firstBkpEndTime;
	}

	public void setFirstBkpEndTime(String firstBkpEndTime) {
		this.firstBkpEndTime = firstBkpEndTime;
	}

	public boolean isFirstBackupCompleted() {
		return firstBackupCompleted;
	}

	public void setFirstBackupCompleted(boolean firstBackupCompleted) {
		this.firstBackupCompleted = firstBackupCompleted;
	}

	public void setLastBkpStartTime(String lastBkpStartTime) {
		this.lastBkpStartTime = lastBkpStartTime;
	}

	public String getLastBkpEndTime() {
		return lastBkpEndTime;
	}

	public void setLastBkpEndTime(String lastBkpEndTime) {
		this.lastBkpEndTime = lastBkpEndTime;
	}

	public boolean isLastBackupCompleted() {
		return lastBackupCompleted;
	}

	public void setLastBackupCompleted(boolean lastBackupCompleted) {
		this.lastBackupCompleted = lastBackupCompleted;
	}

	public String getCurrentBkpStartTime() {
		return currentBkpStartTime;
	}

	public void setCurrentBkpStartTime(String currentBkpStartTime) {
		this.currentBkpStartTime = currentBkpStartTime;
	}

	public String getLastBkpStatus() {
		return currentBkpStatus;
	}

	public void setCurrentBkpStatus(String currentBkpStatus) {
		this.currentBkpStatus = currentBkpStatus;
	}

	public String getTotalCurrentlyRunningBkpSizeInPer() {
		return currentBkpCompletionPct;
	}

	public void setCurrentBkpCompletionPct(String currentBkpCompletionPct) {
		this.currentBkpCompletionPct = currentBkpCompletionPct;
	}

	public boolean isBkpRunning() {
		return bkpRunning;
	}

	public void setBkpRunning(boolean bkpRunning) {
		this.bkpRunning = bkpRunning;
	}

	public String getLastHeardTime() {
		return lastHeardTime;
	}

	public void setLastHeardTime(String lastHeardTime) {
		this.lastHeardTime = lastHeardTime;
	}

	public String getStorageUtilized() {
		return storageUtilized;
	}

	public void setStorageUtilized(String storageUtilized) {
		this.storageUtilized = storageUtilized;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public boolean isAccountStatus() {
		return accountStatus;
	}

	public void setAccountStatus(boolean accountStatus) {
		this.accountStatus = accountStatus;
	}

	public String getLastSuccessfulBackupStartTime() {
		return lastBkpStartTime;
	}

	public void setLastSuccessfulBackupStartTime(String lastSuccessfulBackupStartTime) {
		this.lastBkpStartTime = lastSuccessfulBackupStartTime;
	}

	public String getLastSuccessfulBackupEndTime() {
		return lastBkpEndTime;
	}

	public void setLastSuccessfulBackupEndTime(String lastSuccessfulBackupEndTime) {
		this.lastBkpEndTime = lastSuccessfulBackupEndTime;
	}

	public String getTotalNoOfFiles() {
		return totalNoOfFiles;
	}

	public String getNoOfFilesRemaining() {
		return noOfFilesRemaining;
	}

	public boolean isDecoupled() {
		return decoupled;
	}

	public String getFirstFullBkpTotalSizeOfFiles() {
		return firstFullBkpTotalSizeOfFiles;
	}

	public long getFirstFullBkpNoOfFiles() {
		return firstFullBkpNoOfFiles;
	}

	public String getLastSucessfulBkpTotalSizeOfFiles() {
		return lastSucessfulBkpTotalSizeOfFiles;
	}

	public long getLastSucessfulBkpNoOfFiles() {
		return lastSucessfulBkpNoOfFiles;
	}

	public String getCurrentlyRunningBkpTotalSizeOfFiles() {
		return currentlyRunningBkpTotalSizeOfFiles;
	}

	public long getCurrentlyRunningBkpNoOfFiles() {
		return currentlyRunningBkpNoOfFiles;
	}

	public String getTotalSizeToUpload() {
		return totalSizeToUpload;
	}

}
