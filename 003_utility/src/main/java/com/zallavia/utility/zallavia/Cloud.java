package com.zallavia.utility.zallavia;

import java.io.Serializable;

import org.bson.types.ObjectId;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "CLOUD")
public class Cloud implements Serializable {

	private static final long serialVersionUID = 1L;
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

	@Field
	private int noOfUsersAllowed;

	@Field
	private int noOfSyncUsersAllowed;

	@Field
	private int noOfBackupUsersAllowed;

	@Field
	private int contentSearchEnabled;
	
	@Field
	private int versioningEnabled;

	@Field
	private String statusCode;

	@Field
	private String cloudRegistrationUUId;

	@Field
	private long validityPeriod;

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

	@java.lang.Override
	public java.lang.String toString() {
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

	@java.lang.SuppressWarnings("all")
	@lombok.Generated
	@java.beans.ConstructorProperties({ "id", "cloudName", "noOfDevicesAllowed", "noOfMiniCloudsAllowed",
			"cloudSizeAllowed", "noOfUsersAllowed", "noOfSyncUsersAllowed", "noOfBackupUsersAllowed",
			"contentSearchEnabled", "versioningEnabled", "statusCode", "cloudRegistrationUUId", "validityPeriod",
			"cloudId", "externalStorageAllowed", "enableMedia", "pci", "im1", "im2", "im3", "updateFrequency" })
	public Cloud(final ObjectId id, final java.lang.String cloudName, final int noOfDevicesAllowed,
			final int noOfMiniCloudsAllowed, final int cloudSizeAllowed, final int noOfUsersAllowed,
			final int noOfSyncUsersAllowed, final int noOfBackupUsersAllowed, final int contentSearchEnabled,
			final int versioningEnabled, final java.lang.String statusCode, final java.lang.String cloudRegistrationUUId,
			final long validityPeriod, final int cloudId, final int externalStorageAllowed, final int enableMedia,
			final int pci, final int im1, final int im2, final int im3, final int updateFrequency) {
		this.id = id;
		this.cloudName = cloudName;
		this.noOfDevicesAllowed = noOfDevicesAllowed;
		this.noOfMiniCloudsAllowed = noOfMiniCloudsAllowed;
		this.cloudSizeAllowed = cloudSizeAllowed;
		this.noOfUsersAllowed = noOfUsersAllowed;
		this.noOfSyncUsersAllowed = noOfSyncUsersAllowed;
		this.noOfBackupUsersAllowed = noOfBackupUsersAllowed;
		this.contentSearchEnabled = contentSearchEnabled;
		this.versioningEnabled = versioningEnabled;
		this.statusCode = statusCode;
		this.cloudRegistrationUUId = cloudRegistrationUUId;
		this.validityPeriod = validityPeriod;
		this.cloudId = cloudId;
		this.externalStorageAllowed = externalStorageAllowed;
		this.enableMedia = enableMedia;
		this.pci = pci;
		this.im1 = im1;
		this.im2 = im2;
		this.im3 = im3;
		this.updateFrequency = updateFrequency;
	}

	@java.lang.SuppressWarnings("all")
	@lombok.Generated
	public Cloud() {
	}

	@java.lang.Override
	@java.lang.SuppressWarnings("all")
	@lombok.Generated
	public boolean equals(final java.lang.Object o) {
		if (o == this)
			return true;
		if (!(o instanceof Cloud))
			return false;
		final Cloud other = (Cloud) o;
		if (!other.canEqual((java.lang.Object) this))
			return false;
		final java.lang.Object this$id = this.getId();
		final java.lang.Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id))
			return false;
		final java.lang.Object this$cloudName = this.getCloudName();
		final java.lang.Object other$cloudName = other.getCloudName();
		if (this$cloudName == null ? other$cloudName != null : !this$cloudName.equals(other$cloudName))
			return false;
		if (this.getNoOfDevicesAllowed() != other.getNoOfDevicesAllowed())
			return false;
		if (this.getNoOfMiniCloudsAllowed() != other.getNoOfMiniCloudsAllowed())
			return false;
		if (this.getCloudSizeAllowed() != other.getCloudSizeAllowed())
			return false;
		if (this.getNoOfUsersAllowed() != other.getNoOfUsersAllowed())
			return false;
		if (this.getNoOfSyncUsersAllowed() != other.getNoOfSyncUsersAllowed())
			return false;
		if (this.getNoOfBackupUsersAllowed() != other.getNoOfBackupUsersAllowed())
			return false;
		if (this.getContentSearchEnabled() != other.getContentSearchEnabled())
			return false;
		if (this.getVersioningEnabled() != other.getVersioningEnabled())
			return false;
		final java.lang.Object this$statusCode = this.getStatusCode();
		final java.lang.Object other$statusCode = other.getStatusCode();
		if (this$statusCode == null ? other$statusCode != null : !this$statusCode.equals(other$statusCode))
			return false;
		final java.lang.Object this$cloudRegistrationUUId = this.getCloudRegistrationUUId();
		final java.lang.Object other$cloudRegistrationUUId = other.getCloudRegistrationUUId();
		if (this$cloudRegistrationUUId == null ? other$cloudRegistrationUUId != null
				: !this$cloudRegistrationUUId.equals(other$cloudRegistrationUUId))
			return false;
		if (this.getValidityPeriod() != other.getValidityPeriod())
			return false;
		if (this.getCloudId() != other.getCloudId())
			return false;
		if (this.getExternalStorageAllowed() != other.getExternalStorageAllowed())
			return false;
		if (this.getEnableMedia() != other.getEnableMedia())
			return false;
		if (this.getPci() != other.getPci())
			return false;
		if (this.getIm1() != other.getIm1())
			return false;
		if (this.getIm2() != other.getIm2())
			return false;
		if (this.getIm3() != other.getIm3())
			return false;
		if (this.getUpdateFrequency() != other.getUpdateFrequency())
			return false;
		return true;
	}

	@java.lang.SuppressWarnings("all")
	@lombok.Generated
	protected boolean canEqual(final java.lang.Object other) {
		return other instanceof Cloud;
	}

	@java.lang.Override
	@java.lang.SuppressWarnings("all")
	@lombok.Generated
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final java.lang.Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final java.lang.Object $cloudName = this.getCloudName();
		result = result * PRIME + ($cloudName == null ? 43 : $cloudName.hashCode());
		result = result * PRIME + this.getNoOfDevicesAllowed();
		result = result * PRIME + this.getNoOfMiniCloudsAllowed();
		result = result * PRIME + this.getCloudSizeAllowed();
		result = result * PRIME + this.getNoOfUsersAllowed();
		result = result * PRIME + this.getNoOfSyncUsersAllowed();
		result = result * PRIME + this.getNoOfBackupUsersAllowed();
		result = result * PRIME + this.getContentSearchEnabled();
		result = result * PRIME + this.getVersioningEnabled();
		final java.lang.Object $statusCode = this.getStatusCode();
		result = result * PRIME + ($statusCode == null ? 43 : $statusCode.hashCode());
		final java.lang.Object $cloudRegistrationUUId = this.getCloudRegistrationUUId();
		result = result * PRIME + ($cloudRegistrationUUId == null ? 43 : $cloudRegistrationUUId.hashCode());
		final long $validityPeriod = this.getValidityPeriod();
		result = result * PRIME + (int) ($validityPeriod >>> 32 ^ $validityPeriod);
		result = result * PRIME + this.getCloudId();
		result = result * PRIME + this.getExternalStorageAllowed();
		result = result * PRIME + this.getEnableMedia();
		result = result * PRIME + this.getPci();
		result = result * PRIME + this.getIm1();
		result = result * PRIME + this.getIm2();
		result = result * PRIME + this.getIm3();
		result = result * PRIME + this.getUpdateFrequency();
		return result;
	}
}
