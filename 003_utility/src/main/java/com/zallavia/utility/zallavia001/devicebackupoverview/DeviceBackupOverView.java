/*
 * Maps one document of the DEVICE_BACKUP_OVERVIEW MongoDB collection to a bean whose getters and
 * setters only read and write the matching field. Every @Field here gives no name, so Spring Data
 * stores each field under its Java field name. Renaming a field therefore changes the stored key
 * and breaks any query that names it. Times of the first and last backups are kept as strings.
 * Counters, storage figures and the other times are primitive longs that start at 0 on a new
 * object.
 */
package com.zallavia.utility.zallavia001.devicebackupoverview;

import org.bson.types.ObjectId;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection="DEVICE_BACKUP_OVERVIEW")
public class DeviceBackupOverView {
	
	/**
	 * Stored as the document's _id rather than under a key named id. It stays null on a new object
	 * until it is set or the save generates one.
	 */
	@Id
	@Field
	private ObjectId id;
	

	/**
	 * The repository counts a document only when this field and firstBkpEndTime are both non-null,
	 * so leaving either unset keeps the device out of that count.
	 */
	@Field
	private String firstBkpStartTime;

	@Field
	private String firstBkpEndTime;

	@Field
	private String lastBkpStartTime;

	@Field
	private String lastBkpEndTime;

	@Field
	private String lastSuccessfulBkp;

	@Field
	private String lastBkpStatus;

	@Field
	private String reason;
	
	/**
	 * These counters and sizes cannot be null the way the string times can, so a document saved
	 * without calling their setters carries 0.
	 */
	@Field
	private long storageUtilized;

	@Field
	private long noOfSuccessfulRestores;

	@Field
	private long noOfSuccessfulBackups;


	@Field
	private String deviceUserName;

	/**
	 * Both file counts are held as strings, so any arithmetic on them needs a parse by the caller.
	 */
	@Field
	private String totalNoOfFiles;

	@Field
	private String noOfFilesRemaining;

	/**
	 * Unlike lastBkpStartTime and lastBkpEndTime, the success times are longs, so a missing value
	 * reads as 0 rather than null.
	 */
	@Field
	private long lastSuccessfulBackupStartTime ;

	@Field
	private long lastSuccessfulBackupEndTime;

	@Field
	private long storageUtilizedInCloud;

	@Field
	private long lastHeardTime;
	
	@Field
	private long policyUpdatedTime;
	

	/**
	 * The stored key is the field name isDeviceBolcked, but bean tools see the property as
	 * deviceBolcked through isDeviceBolcked() and setDeviceBolcked(). The same split holds for
	 * isDeviceDeleted.
	 */
	@Field
	private boolean isDeviceBolcked;
	@Field
	private boolean isDeviceDeleted;

@Field
private long storageUtilizedInPg;


	public long getStorageUtilizedInPg() {
		return storageUtilizedInPg;
	}

	public void setStorageUtilizedInPg(long storageUtilizedInPg) {
		this.storageUtilizedInPg = storageUtilizedInPg;
	}

	public long getLastHeardTime() {
		return lastHeardTime;
	}

	public void setLastHeardTime(long lastHeardTime) {
		this.lastHeardTime = lastHeardTime;
	}

	public long getPolicyUpdatedTime() {
		return policyUpdatedTime;
	}

	public void setPolicyUpdatedTime(long policyUpdatedTime) {
		this.policyUpdatedTime = policyUpdatedTime;
	}

	public ObjectId getId() {
		return id;
	}

	public void setId(ObjectId id) {
		this.id = id;
	}

	public long getNoOfSuccessfulRestores() {
		return noOfSuccessfulRestores;
	}

	public void setNoOfSuccessfulRestores(long noOfSuccessfulRestores) {
		this.noOfSuccessfulRestores = noOfSuccessfulRestores;
	}

	public long getNoOfSuccessfulBackups() {
		return noOfSuccessfulBackups;
	}

	public void setNoOfSuccessfulBackups(long noOfSuccessfulBackups) {
		this.noOfSuccessfulBackups = noOfSuccessfulBackups;
	}

	public String getTotalNoOfFiles() {
		return totalNoOfFiles;
	}

	public void setTotalNoOfFiles(String totalNoOfFiles) {
		this.totalNoOfFiles = totalNoOfFiles;
	}

	public String getNoOfFilesRemaining() {
		return noOfFilesRemaining;
	}

	public void setNoOfFilesRemaining(String noOfFilesRemaining) {
		this.noOfFilesRemaining = noOfFilesRemaining;
	}

	public String getDeviceUserName() {
		return deviceUserName;
	}

	public void setDeviceUserName(String deviceUserName) {
		this.deviceUserName = deviceUserName;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getLastBkpStartTime() {
		return lastBkpStartTime;
	}

	public void setLastBkpStartTime(String lastBkpStartTime) {
		this.lastBkpStartTime = lastBkpStartTime;
	}

	public String getLastBkpStatus() {
		return lastBkpStatus;
	}

	public void setLastBkpStatus(String lastBkpStatus) {
		this.lastBkpStatus = lastBkpStatus;
	}

	public long getStorageUtilized() {
		return storageUtilized;
	}

	public void setStorageUtilized(long storageUtilized) {
		this.storageUtilized = storageUtilized;
	}

	
	public String getLastSuccessfulBkp() {
		return lastSuccessfulBkp;
	}

	public void setLastSuccessfulBkp(String lastSuccessfulBkp) {
		this.lastSuccessfulBkp = lastSuccessfulBkp;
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

	public long getStorageUtilizedInCloud() {
		return storageUtilizedInCloud;
	}

	public void setStorageUtilizedInCloud(long storageUtilizedInCloud) {
		this.storageUtilizedInCloud = storageUtilizedInCloud;
	}

	public String getLastBkpEndTime() {
		return lastBkpEndTime;
	}

	public void setLastBkpEndTime(String lastBkpEndTime) {
		this.lastBkpEndTime = lastBkpEndTime;
	}

	public long getLastSuccessfulBackupStartTime() {
		return lastSuccessfulBackupStartTime;
	}

	public void setLastSuccessfulBackupStartTime(long lastSuccessfulBackupStartTime) {
		this.lastSuccessfulBackupStartTime = lastSuccessfulBackupStartTime;
	}

	public long getLastSuccessfulBackupEndTime() {
		return lastSuccessfulBackupEndTime;
	}

	public void setLastSuccessfulBackupEndTime(long lastSuccessfulBackupEndTime) {
		this.lastSuccessfulBackupEndTime = lastSuccessfulBackupEndTime;
	}

	public boolean isDeviceBolcked() {
		return isDeviceBolcked;
	}

	public void setDeviceBolcked(boolean isDeviceBolcked) {
		this.isDeviceBolcked = isDeviceBolcked;
	}

	
	
	public boolean isDeviceDeleted() {
		return isDeviceDeleted;
	}

	public void setDeviceDeleted(boolean isDeviceDeleted) {
		this.isDeviceDeleted = isDeviceDeleted;
	}

}
