/*
 * Maps one document of the MongoDB CLOUD collection to a Java object holding a cloud's name,
 * numeric limits, int-valued settings, status and registration strings, a validity time and an
 * update frequency. Spring Data MongoDB reads and writes it through CloudRepository.
 * CloudServiceImpl reads the validity period and the user limit from the first stored instance.
 * Lombok generates the no-argument and all-argument constructors and equals/hashCode, while the
 * accessors and toString are written by hand.
 */
package com.zallavia.utility.zallavia;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.bson.types.ObjectId;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * Lombok's all-argument constructor takes the fields in declaration order, so adding or reordering
 * a field changes its signature. The generated equals and hashCode compare every instance field,
 * id included, so two copies that differ only in id are unequal.
 */
@Document(collection = "CLOUD")
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
public class Cloud implements Serializable {

	/**
	 * Fixed at 1, so Java serialization keeps accepting older streams after fields change,
	 * matching fields by name and leaving missing ones at their defaults.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Mapped to the document's _id; Spring Data assigns a new ObjectId on insert when it is null.
	 */
	@Id
	@Field
	private ObjectId id;

	@Field
	private String cloudName;

	@Field
	private int noOfDevicesAllowed;

	@Field
	private int noOfMiniCloudsAllowed;

	@Field
	private int cloudSizeAllowed;

	/**
	 * CloudServiceImpl.getUserCount returns this value from the first cloud found.
	 */
	@Field
	private int noOfUsersAllowed;

	@Field
	private int noOfSyncUsersAllowed;

	@Field
	private int noOfBackupUsersAllowed;

	/**
	 * Held as an int rather than a boolean; nothing in this class limits it to 0 or 1.
	 */
	@Field
	private int contentSearchEnabled;
	
	@Field
	private int versioningEnabled;

	@Field
	private String statusCode;

	@Field
	private String cloudRegistrationUUId;

	/**
	 * CloudServiceImpl reads this as epoch milliseconds, so a value of 86400000 becomes a Date one
	 * day after the epoch.
	 */
	@Field
	private long validityPeriod;

	/**
	 * A plain numeric field stored apart from the ObjectId id; nothing in this class ties the two
	 * together.
	 */
	@Field
	private int cloudId;

	@Field
	private int externalStorageAllowed;

	@Field
	private int enableMedia;

	@Field
	private int pci;

	@Field
	private int im1;

	@Field
	private int im2;

	@Field
	private int im3;

	@Field
	private int updateFrequency;

	public ObjectId getId() {
		return id;
	}

	public void setId(ObjectId id) {
		this.id = id;
	}

	public int getUpdateFrequency() {
		return updateFrequency;
	}

	public void setUpdateFrequency(int updateFrequency) {
		this.updateFrequency = updateFrequency;
	}

	public int getCloudId() {
		return cloudId;
	}

	public void setCloudId(int cloudId) {
		this.cloudId = cloudId;
	}

	public String getCloudName() {
		return cloudName;
	}

	public void setCloudName(String name) {
		this.cloudName = name;
	}

	public long getValidityPeriod() {
		return validityPeriod;
	}

	public String getCloudRegistrationUUId() {
		return cloudRegistrationUUId;
	}

	public void setCloudRegistrationUUId(String cloudRegistrationUUId) {
		this.cloudRegistrationUUId = cloudRegistrationUUId;
	}

	public void setValidityPeriod(long validityPeriod) {
		this.validityPeriod = validityPeriod;
	}

	public int getNoOfDevicesAllowed() {
		return noOfDevicesAllowed;
	}

	public void setNoOfDevicesAllowed(int noOfDevicesAllowed) {
		this.noOfDevicesAllowed = noOfDevicesAllowed;
	}

	public int getNoOfUsersAllowed() {
		return noOfUsersAllowed;
	}

	public void setNoOfUsersAllowed(int noOfUsersAllowed) {
		this.noOfUsersAllowed = noOfUsersAllowed;
	}

	public int getCloudSizeAllowed() {
		return cloudSizeAllowed;
	}

	public void setCloudSizeAllowed(int cloudSizeAllowed) {
		this.cloudSizeAllowed = cloudSizeAllowed;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public int getNoOfMiniCloudsAllowed() {
		return noOfMiniCloudsAllowed;
	}

	public void setNoOfMiniCloudsAllowed(int noOfMiniCloudsAllowed) {
		this.noOfMiniCloudsAllowed = noOfMiniCloudsAllowed;
	}

	public int getNoOfSyncUsersAllowed() {
		return noOfSyncUsersAllowed;
	}

	public void setNoOfSyncUsersAllowed(int noOfSyncUsersAllowed) {
		this.noOfSyncUsersAllowed = noOfSyncUsersAllowed;
	}

	public int getNoOfBackupUsersAllowed() {
		return noOfBackupUsersAllowed;
	}

	public void setNoOfBackupUsersAllowed(int noOfBackupUsersAllowed) {
		this.noOfBackupUsersAllowed = noOfBackupUsersAllowed;
	}

	public int getContentSearchEnabled() {
		return contentSearchEnabled;
	}

	public void setContentSearchEnabled(int contentSearchEnabled) {
		this.contentSearchEnabled = contentSearchEnabled;
	}

	public int getVersioningEnabled() {
		return versioningEnabled;
	}

	public void setVersioningEnabled(int versioningEnabled) {
		this.versioningEnabled = versioningEnabled;
	}

	/**
	 * Hand-written, so a new field is not printed until it is added here; it now prints every
	 * instance field in declaration order.
	 */
	@Override
	public String toString() {
		return "Cloud [id=" + id + ", cloudName=" + cloudName + ", noOfDevicesAllowed=" + noOfDevicesAllowed
				+ ", noOfMiniCloudsAllowed=" + noOfMiniCloudsAllowed + ", cloudSizeAllowed=" + cloudSizeAllowed
				+ ", noOfUsersAllowed=" + noOfUsersAllowed + ", noOfSyncUsersAllowed=" + noOfSyncUsersAllowed
				+ ", noOfBackupUsersAllowed=" + noOfBackupUsersAllowed + ", contentSearchEnabled="
				+ contentSearchEnabled + ", versioningEnabled=" + versioningEnabled + ", statusCode=" + statusCode
				+ ", cloudRegistrationUUId=" + cloudRegistrationUUId + ", validityPeriod=" + validityPeriod
				+ ", cloudId=" + cloudId + ", externalStorageAllowed=" + externalStorageAllowed + ", enableMedia="
				+ enableMedia + ", pci=" + pci + ", im1=" + im1 + ", im2=" + im2 + ", im3=" + im3
				+ ", updateFrequency=" + updateFrequency + "]";
	}

	public int getExternalStorageAllowed() {
		return externalStorageAllowed;
	}

	public void setExternalStorageAllowed(int externalStorageAllowed) {
		this.externalStorageAllowed = externalStorageAllowed;
	}

	public int getEnableMedia() {
		return enableMedia;
	}

	public void setEnableMedia(int enableMedia) {
		this.enableMedia = enableMedia;
	}

	public int getPci() {
		return pci;
	}

	public void setPci(int pci) {
		this.pci = pci;
	}

	public int getIm1() {
		return im1;
	}

	public void setIm1(int im1) {
		this.im1 = im1;
	}

	public int getIm2() {
		return im2;
	}

	public void setIm2(int im2) {
		this.im2 = im2;
	}

	public int getIm3() {
		return im3;
	}

	public void setIm3(int im3) {
		this.im3 = im3;
	}
}
