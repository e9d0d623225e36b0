package com.zallavia.utility;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * Request payload for the mail service. Unset fields stay null and the boolean flags start false;
 * no method here checks which fields an action needs. Through the Jackson converter, property
 * names follow the getters and setters, not the field names.
 */
public  class EmailProps {

	private String actionBy;
	private String action;
	private String actionOn;
	/**
	 * The target flags are independent, so any combination, including none, can be sent.
	 */
	private boolean toAdmins=false;
	/**
	 * CheckBackupSize sets only this flag, together with an explicit recipient list.
	 */
	private boolean toUser=false;
	private boolean toAllMinicloudUsers=false;
	/**
	 * The two lists are separate; neither setter copies, so each keeps the caller's list object.
	 */
	private List<EmailRecipent> recipents;
	private List<EmailRecipent> notifyRecipents;
	private String text;
	private boolean autoHtmlMail=false;
	private String subject;
	private List<String> miniCloudName;
	private String cloudName;
	private String startDate;
	/**
	 * CheckBackupSize puts the usage percentage here as decimal text, for example "87", rather
	 * than a file name.
	 */
	private String fileName;
	private String mcName;
	private String userName;
	private String downloadLink;	
	private String deviceName;	
	/**
	 * Boxed, so it may be null when unset, unlike the primitive flags above.
	 */
	private Integer noOfDevices;
	private String cloudURL;
	private String supportRequest;
	private String supportEmail;
	private String supportSubject;
	private String supportDescription;
	private String supportRequestId;
	private String clientMailName;
	private String clientSupportMailName;
	private String customMailSubject;
	private String customMailMessage;
	/**
	 * Read and written through isShareFileNameEnabled() and setShareFileNameEnabled(), so Jackson
	 * names it "shareFileNameEnabled".
	 */
	private boolean isShareFileNameEnabled;
	private String usersConnected;
	private String devicesConnected;
	private String totalStorageUtilized;
	private String restoresDone;
	private String avgStoragePerUser;
	private String avgRestorePerUser;
	private String backupsDone;
	private String backupStatus;
	private String backupCoverage;
	private String lastSuccessfulBackup;
	/**
	 * Each weekday has a label, a status list, a remark and a date; only the status is a list, and
	 * only it has two setters.
	 */
	private String monday;
	private List<String> mondayStatus;
	private String mondayRemark;
	private String mondayDate;
	private String tuesday;
	private List<String> tuesdayStatus;
	private String tuesdayRemark;
	private String tuesdayDate;
	private String wednesday;
	private List<String> wednesdayStatus;
	private String wednesdayRemark;
	private String wednesdayDate;
	private String thursday;
	private List<String> thursdayStatus;
	private String thursdayRemark;
	private String thursdayDate;
	private String friday;
	private List<String> fridayStatus;
	private String fridayRemark;
	private String fridayDate;
	private String saturday;
	private List<String> saturdayStatus;
	private String saturdayRemark;
	private String saturdayDate;
	private String sunday;
	private List<String> sundayStatus;
	private String sundayRemark;
	private String sundayDate;
	private String bodyData;
	private String  loginUserName;
	/**
	 * Held as plain text; a getter-based serializer writes it out with every other field.
	 */
	private String loginPwd;
	private String  attachFileName;
	
	
	
	public String getLoginUserName() {
		return loginUserName;
	}
	public void setLoginUserName(String loginUserName) {
		this.loginUserName = loginUserName;
	}
	public String getLoginPwd() {
		return loginPwd;
	}
	public void setLoginPwd(String loginPwd) {
		this.loginPwd = loginPwd;
	}
	public String getCustomMailSubject() {
		return customMailSubject;
	}
	public void setCustomMailSubject(String customMailSubject) {
		this.customMailSubject = customMailSubject;
	}
	public String getCustomMailMessage() {
		return customMailMessage;
	}
	public void setCustomMailMessage(String customMailMessage) {
		this.customMailMessage = customMailMessage;
	}
	/**
	 * @return the clientMailName
	 */
	public String getClientMailName() {
		return clientMailName;
	}
	/**
	 * @param clientMailName the clientMailName to set
	 */
	public void setClientMailName(String clientMailName) {
		this.clientMailName = clientMailName;
	}
	/**
	 * @return the clientSupportMailName
	 */
	public String getClientSupportMailName() {
		return clientSupportMailName;
	}
	/**
	 * @param clientSupportMailName the clientSupportMailName to set
	 */
	public void setClientSupportMailName(String clientSupportMailName) {
		this.clientSupportMailName = clientSupportMailName;
	}
	/**
	 * @return the isShareFileNameEnabled
	 */
	public boolean isShareFileNameEnabled() {
		return isShareFileNameEnabled;
	}
	/**
	 * @param isShareFileNameEnabled the isShareFileNameEnabled to set
	 */
	public void setShareFileNameEnabled(boolean isShareFileNameEnabled) {
		this.isShareFileNameEnabled = isShareFileNameEnabled;
	}
	/**
	 * @return the supportRequestId
	 */
	public String getSupportRequestId() {
		return supportRequestId;
	}
	/**
	 * @param supportRequestId the supportRequestId to set
	 */
	public void setSupportRequestId(String supportRequestId) {
		this.supportRequestId = supportRequestId;
	}
	public String getCloudName() {
		return cloudName;
	}
	public void setCloudName(String cloudName) {
		this.cloudName = cloudName;
	}	
	
	public List<String> getMiniCloudName() {
		return miniCloudName;
	}
	public void setMiniCloudName(List<String> miniCloudName) {
		this.miniCloudName = miniCloudName;
	}
	public String getSubject() {
		return subject;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	public String getActionBy() {
		return actionBy;
	}
	public void setActionBy(String actionBy) {
		this.actionBy = actionBy;
	}
	public String getAction() {
		return action;
	}
	/**
	 * CheckBackupSize sends "overall-backup-limit-reached"; the value is stored unchecked.
	 */
	public void setAction(String action) {
		this.action = action;
	}
	public String getActionOn() {
		return actionOn;
	}
	public void setActionOn(String actionOn) {
		this.actionOn = actionOn;
	}
	public boolean isToAdmins() {
		return toAdmins;
	}
	public void setToAdmins(boolean toAdmins) {
		this.toAdmins = toAdmins;
	}
	public boolean isToAllMinicloudUsers() {
		return toAllMinicloudUsers;
	}
	public void setToAllMinicloudUsers(boolean toAllMinicloudUsers) {
		this.toAllMinicloudUsers = toAllMinicloudUsers;
	}
	public List<EmailRecipent> getRecipents() {
		return recipents;
	}
	public void setRecipents(List<EmailRecipent> recipents) {
		this.recipents = recipents;
	}
	
	public List<EmailRecipent> getNotifyRecipents() {
		return notifyRecipents;
	}
	public void setNotifyRecipents(List<EmailRecipent> notifyRecipents) {
		this.notifyRecipents = notifyRecipents;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	public boolean isAutoHtmlMail() {
		return autoHtmlMail;
	}
	public void setAutoHtmlMail(boolean autoHtmlMail) {
		this.autoHtmlMail = autoHtmlMail;
	}
	
	/**
	 * @return the supportEmail
	 */
	public String getSupportEmail() {
		return supportEmail;
	}
	/**
	 * @param supportEmail the supportEmail to set
	 */
	public void setSupportEmail(String supportEmail) {
		this.supportEmail = supportEmail;
	}
	/**
	 * @return the supportSubject
	 */
	public String getSupportSubject() {
		return supportSubject;
	}
	/**
	 * @param supportSubject the supportSubject to set
	 */
	public void setSupportSubject(String supportSubject) {
		this.supportSubject = supportSubject;
	}
	/**
	 * @return the supportDescription
	 */
	public String getSupportDescription() {
		return supportDescription;
	}
	/**
	 * @param supportDescription the supportDescription to set
	 */
	public void setSupportDescription(String supportDescription) {
		this.supportDescription = supportDescription;
	}
	/**
	 * @return the startDate
	 */
	public String getStartDate() {
		return startDate;
	}
	/**
	 * @param startDate the startDate to set
	 */
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	/**
	 * @return the fileName
	 */
	public String getFileName() {
		return fileName;
	}
	/**
	 * @param fileName the fileName to set
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	/**
	 * @return the downloadLink
	 */
	public String getDownloadLink() {
		return downloadLink;
	}
	/**
	 * @param downloadLink the downloadLink to set
	 */
	public void setDownloadLink(String downloadLink) {
		this.downloadLink = downloadLink;
	}
	/**
	 * @return the deviceName
	 */
	public String getDeviceName() {
		return deviceName;
	}
	/**
	 * @param deviceName the deviceName to set
	 */
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}
	/**
	 * @return the no of devices
	 */
	public Integer getNoOfDevices() {
		return noOfDevices;
	}
	/**
	 * @param noOfDevices the noOfDevices to set
	 */
	public void setNoOfDevices(Integer noOfDevices) {
		this.noOfDevices = noOfDevices;
	}
	/**
	 * @return the cloudURL
	 */
	public String getCloudURL() {
		return cloudURL;
	}
	/**
	 * @param cloudURL the cloudURL to set
	 */
	public void setCloudURL(String cloudURL) {
		this.cloudURL = cloudURL;
	}
	/**
	 * @return the supportRequest
	 */
	public String getSupportRequest() {
		return supportRequest;
	}
	/**
	 * @param supportRequest the supportRequest to set
	 */
	public void setSupportRequest(String supportRequest) {
		this.supportRequest = supportRequest;
	}
	
	  
	/**
	 * @return the usersConnected
	 */
	public String getUsersConnected() {
		return usersConnected;
	}
	/**
	 * @param usersConnected the usersConnected to set
	 */
	public void setUsersConnected(String usersConnected) {
		this.usersConnected = usersConnected;
	}
	/**
	 * @return the devicesConnected
	 */
	public String getDevicesConnected() {
		return devicesConnected;
	}
	/**
	 * @param devicesConnected the devicesConnected to set
	 */
	public void setDevicesConnected(String devicesConnected) {
		this.devicesConnected = devicesConnected;
	}
	/**
	 * @return the totalStorageUtilized
	 */
	public String getTotalStorageUtilized() {
		return totalStorageUtilized;
	}
	/**
	 * @param totalStorageUtilized the totalStorageUtilized to set
	 */
	public void setTotalStorageUtilized(String totalStorageUtilized) {
		this.totalStorageUtilized = totalStorageUtilized;
	}
	
	
	/**
	 * @return the restoresDone
	 */
	public String getRestoresDone() {
		return restoresDone;
	}
	/**
	 * @param restoresDone the restoresDone to set
	 */
	public void setRestoresDone(String restoresDone) {
		this.restoresDone = restoresDone;
	}
	/**
	 * @return the avgStoragePerUser
	 */
	public String getAvgStoragePerUser() {
		return avgStoragePerUser;
	}
	/**
	 * @param avgStoragePerUser the avgStoragePerUser to set
	 */
	public void setAvgStoragePerUser(String avgStoragePerUser) {
		this.avgStoragePerUser = avgStoragePerUser;
	}
	/**
	 * @return the avgRestorePerUser
	 */
	public String getAvgRestorePerUser() {
		return avgRestorePerUser;
	}
	/**
	 * @param avgRestorePerUser the avgRestorePerUser to set
	 */
	public void setAvgRestorePerUser(String avgRestorePerUser) {
		this.avgRestorePerUser = avgRestorePerUser;
	}
	/**
	 * @return the backupsDone
	 */
	public String getBackupsDone() {
		return backupsDone;
	}
	/**
	 * @param backupsDone the backupsDone to set
	 */
	public void setBackupsDone(String backupsDone) {
		this.backupsDone = backupsDone;
	}
	/**
	 * @return the backupStatus
	 */
	public String getBackupStatus() {
		return backupStatus;
	}
	/**
	 * @param backupStatus the backupStatus to set
	 */
	public void setBackupStatus(String backupStatus) {
		this.backupStatus = backupStatus;
	}
	/**
	 * @return the backupCoverage
	 */
	public String getBackupCoverage() {
		return backupCoverage;
	}
	/**
	 * @param backupCoverage the backupCoverage to set
	 */
	public void setBackupCoverage(String backupCoverage) {
		this.backupCoverage = backupCoverage;
	}
	/**
	 * @return the monday
	 */
	public String getMonday() {
		return monday;
	}
	/**
	 * @param monday the monday to set
	 */
	public void setMonday(String monday) {
		this.monday = monday;
	}
	/**
	 * @return the mondayStatus
	 */
	public List<String> getMondayStatus() {
		// Returns the live list, or null before any status was added or set; changes through it
		// alter this object.
		return mondayStatus;
	}
	/**
	 * @param mondayStatus the status to add to mondayStatus
	 */
	public void setMondayStatus(String mondayStatus) {
		// Appends one status. A null or empty list is swapped for a new one first, so a non-empty
		// list passed to the List overload is extended in place, and an unmodifiable one makes add
		// throw UnsupportedOperationException.
		if(CollectionUtils.isEmpty(this.mondayStatus)){
		this.mondayStatus = new ArrayList<String>();
		}
		// setMondayStatus("done") then setMondayStatus("late") leaves two entries in that order;
		// duplicates are kept.
		this.mondayStatus.add(mondayStatus);
	}
	
	/**
	 * @return the tuesday
	 */
	public String getTuesday() {
		return tuesday;
	}

	/**
	 * @param tuesday the tuesday to set
	 */
	public void setTuesday(String tuesday) {
		this.tuesday = tuesday;
	}
	
	

	/**
	 * @return the tuesdayStatus
	 */
	public List<String> getTuesdayStatus() {
		// Same live-list and null rules as the Monday getter.
		return tuesdayStatus;
	}

	/**
	 * @param tuesdayStatus the status to add to tuesdayStatus
	 */
	public void setTuesdayStatus(String tuesdayStatus) {
		// Appends like the Monday variant: an empty list is replaced, a non-empty one is extended
		// in place.
		if(CollectionUtils.isEmpty(this.tuesdayStatus)){
		this.tuesdayStatus = new ArrayList<String>();
		}
		this.tuesdayStatus.add(tuesdayStatus);
	}
	/**
	 * @return the wednesday
	 */
	public String getWednesday() {
		return wednesday;
	}
	/**
	 * @param wednesday the wednesday to set
	 */
	public void setWednesday(String wednesday) {
		this.wednesday = wednesday;
	}
	/**
	 * @return the wednesdayStatus
	 */
	public List<String> getWednesdayStatus() {
		// Null until the first Wednesday status is added or a list is set.
		return wednesdayStatus;
	}
	/**
	 * @param wednesdayStatus the status to add to wednesdayStatus
	 */
	public void setWednesdayStatus(String wednesdayStatus) {
		// A null status is accepted and stored as a null entry.
		if(CollectionUtils.isEmpty(this.wednesdayStatus)){
		this.wednesdayStatus = new ArrayList<String>();
		}
		this.wednesdayStatus.add(wednesdayStatus);
	}
	/**
	 * @return the thursday
	 */
	public String getThursday() {
		return thursday;
	}
	/**
	 * @param thursday the thursday to set
	 */
	public void setThursday(String thursday) {
		this.thursday = thursday;
	}
	/**
	 * @return the thursdayStatus
	 */
	public List<String> getThursdayStatus() {
		// Live list; callers editing it change what this object carries.
		return thursdayStatus;
	}
	/**
	 * @param thursdayStatus the status to add to thursdayStatus
	 */
	public void setThursdayStatus(String thursdayStatus) {
		// An empty list set earlier is discarded here, not reused, so a caller holding it sees no
		// new entry.
		if(CollectionUtils.isEmpty(this.thursdayStatus)){
			this.thursdayStatus = new ArrayList<String>();
		}
		this.thursdayStatus.add(thursdayStatus);
	}
	/**
	 * @return the friday
	 */
	public String getFriday() {
		return friday;
	}
	/**
	 * @param friday the friday to set
	 */
	public void setFriday(String friday) {
		this.friday = friday;
	}
	/**
	 * @return the fridayStatus
	 */
	public List<String> getFridayStatus() {
		// Null until the first Friday status arrives.
		return fridayStatus;
	}
	/**
	 * @param fridayStatus the status to add to fridayStatus
	 */
	public void setFridayStatus(String fridayStatus) {
		// Three calls give a three-entry list, kept in call order.
		if(CollectionUtils.isEmpty(this.fridayStatus)){
			this.fridayStatus = new ArrayList<String>();
		}
		this.fridayStatus.add(fridayStatus);
	}
	/**
	 * @return the saturday
	 */
	public String getSaturday() {
		return saturday;
	}
	/**
	 * @param saturday the saturday to set
	 */
	public void setSaturday(String saturday) {
		this.saturday = saturday;
	}
	/**
	 * @return the saturdayStatus
	 */
	public List<String> getSaturdayStatus() {
		// Returns the same object the setters fill, not a copy.
		return saturdayStatus;
	}
	/**
	 * @param saturdayStatus the status to add to saturdayStatus
	 */
	public void setSaturdayStatus(String saturdayStatus) {
		// Appends only; an existing entry is never removed or replaced.
		if(CollectionUtils.isEmpty(this.saturdayStatus)){
			this.saturdayStatus = new ArrayList<String>();
		}
		this.saturdayStatus.add(saturdayStatus);
	}
	/**
	 * @return the sunday
	 */
	public String getSunday() {
		return sunday;
	}
	/**
	 * @param sunday the sunday to set
	 */
	public void setSunday(String sunday) {
		this.sunday = sunday;
	}
	/**
	 * @return the sundayStatus
	 */
	public List<String> getSundayStatus() {
		// Null before any Sunday status is added or set.
		return sundayStatus;
	}
	/**
	 * @param sundayStatus the status to add to sundayStatus
	 */
	public void setSundayStatus(String sundayStatus) {
		// The list is created on the first add, so an object with no Sunday status keeps this
		// field null.
		if(CollectionUtils.isEmpty(this.sundayStatus)){
			this.sundayStatus = new ArrayList<String>();
		}
		this.sundayStatus.add(sundayStatus);
	}
	/**
	 * @return the lastSuccessfulBackup
	 */
	public String getLastSuccessfulBackup() {
		return lastSuccessfulBackup;
	}
	/**
	 * @param lastSuccessfulBackup the lastSuccessfulBackup to set
	 */
	public void setLastSuccessfulBackup(String lastSuccessfulBackup) {
		this.lastSuccessfulBackup = lastSuccessfulBackup;
	}
	/**
	 * @return the mcName
	 */
	public String getMcName() {
		return mcName;
	}
	/**
	 * @param mcName the mcName to set
	 */
	public void setMcName(String mcName) {
		this.mcName = mcName;
	}
	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}
	/**
	 * @param userName the userName to set
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}
	/**
	 * @return the mondayRemark
	 */
	public String getMondayRemark() {
		return mondayRemark;
	}
	/**
	 * @param mondayRemark the mondayRemark to set
	 */
	public void setMondayRemark(String mondayRemark) {
		this.mondayRemark = mondayRemark;
	}
	/**
	 * @return the mondayDate
	 */
	public String getMondayDate() {
		return mondayDate;
	}
	/**
	 * @param mondayDate the mondayDate to set
	 */
	public void setMondayDate(String mondayDate) {
		this.mondayDate = mondayDate;
	}
	/**
	 * @return the tuesdayRemark
	 */
	public String getTuesdayRemark() {
		return tuesdayRemark;
	}
	/**
	 * @param tuesdayRemark the tuesdayRemark to set
	 */
	public void setTuesdayRemark(String tuesdayRemark) {
		this.tuesdayRemark = tuesdayRemark;
	}
	/**
	 * @return the tuesdayDate
	 */
	public String getTuesdayDate() {
		return tuesdayDate;
	}
	/**
	 * @param tuesdayDate the tuesdayDate to set
	 */
	public void setTuesdayDate(String tuesdayDate) {
		this.tuesdayDate = tuesdayDate;
	}
	/**
	 * @return the wednesdayRemark
	 */
	public String getWednesdayRemark() {
		return wednesdayRemark;
	}
	/**
	 * @param wednesdayRemark the wednesdayRemark to set
	 */
	public void setWednesdayRemark(String wednesdayRemark) {
		this.wednesdayRemark = wednesdayRemark;
	}
	/**
	 * @return the wednesdayDate
	 */
	public String getWednesdayDate() {
		return wednesdayDate;
	}
	/**
	 * @param wednesdayDate the wednesdayDate to set
	 */
	public void setWednesdayDate(String wednesdayDate) {
		this.wednesdayDate = wednesdayDate;
	}
	/**
	 * @return the thursdayRemark
	 */
	public String getThursdayRemark() {
		return thursdayRemark;
	}
	/**
	 * @param thursdayRemark the thursdayRemark to set
	 */
	public void setThursdayRemark(String thursdayRemark) {
		this.thursdayRemark = thursdayRemark;
	}
	/**
	 * @return the thursdayDate
	 */
	public String getThursdayDate() {
		return thursdayDate;
	}
	/**
	 * @param thursdayDate the thursdayDate to set
	 */
	public void setThursdayDate(String thursdayDate) {
		this.thursdayDate = thursdayDate;
	}
	/**
	 * @return the fridayRemark
	 */
	public String getFridayRemark() {
		return fridayRemark;
	}
	/**
	 * @param fridayRemark the fridayRemark to set
	 */
	public void setFridayRemark(String fridayRemark) {
		this.fridayRemark = fridayRemark;
	}
	/**
	 * @return the fridayDate
	 */
	public String getFridayDate() {
		return fridayDate;
	}
	/**
	 * @param fridayDate the fridayDate to set
	 */
	public void setFridayDate(String fridayDate) {
		this.fridayDate = fridayDate;
	}
	/**
	 * @return the saturdayRemark
	 */
	public String getSaturdayRemark() {
		return saturdayRemark;
	}
	/**
	 * @param saturdayRemark the saturdayRemark to set
	 */
	public void setSaturdayRemark(String saturdayRemark) {
		this.saturdayRemark = saturdayRemark;
	}
	/**
	 * @return the saturdayDate
	 */
	public String getSaturdayDate() {
		return saturdayDate;
	}
	/**
	 * @param saturdayDate the saturdayDate to set
	 */
	public void setSaturdayDate(String saturdayDate) {
		this.saturdayDate = saturdayDate;
	}
	/**
	 * @return the sundayRemark
	 */
	public String getSundayRemark() {
		return sundayRemark;
	}
	/**
	 * @param sundayRemark the sundayRemark to set
	 */
	public void setSundayRemark(String sundayRemark) {
		this.sundayRemark = sundayRemark;
	}
	/**
	 * @return the sundayDate
	 */
	public String getSundayDate() {
		return sundayDate;
	}
	/**
	 * @param sundayDate the sundayDate to set
	 */
	public void setSundayDate(String sundayDate) {
		this.sundayDate = sundayDate;
	}
	/**
	 * @return the bodyData
	 */
	public String getBodyData() {
		return bodyData;
	}
	/**
	 * @param bodyData the bodyData to set
	 */
	public void setBodyData(String bodyData) {
		this.bodyData = bodyData;
	}
	
	
	/**
	 * @return the attachFileName
	 */
	public String getAttachFileName() {
		return attachFileName;
	}
	/**
	 * @param attachFileName the attachFileName to set
	 */
	public void setAttachFileName(String attachFileName) {
		this.attachFileName = attachFileName;
	}
	/**
	 * @return the toUser
	 */
	public boolean isToUser() {
		return toUser;
	}
	/**
	 * @param toUser the toUser to set
	 */
	public void setToUser(boolean toUser) {
		this.toUser = toUser;
	}
	
	/**
	 * Replaces the whole list and keeps the caller's reference; null or an empty list means the
	 * next single-status call starts a fresh list.
	 */
	public void setMondayStatus(List<String> mondayStatus) {
		this.mondayStatus = mondayStatus;
	}
	
	/**
	 * A bare null argument matches both overloads and needs a cast to pick one.
	 */
	public void setTuesdayStatus(List<String> tuesdayStatus) {
		this.tuesdayStatus = tuesdayStatus;
	}
	
	/**
	 * After a non-empty list is set here, adding through the String overload mutates that same
	 * list.
	 */
	public void setWednesdayStatus(List<String> wednesdayStatus) {
		this.wednesdayStatus = wednesdayStatus;
	}
	
	/**
	 * Replaces any statuses added earlier one at a time.
	 */
	public void setThursdayStatus(List<String> thursdayStatus) {
		this.thursdayStatus = thursdayStatus;
	}
	
	/**
	 * Keeps the reference given, with no copy or null check.
	 */
	public void setFridayStatus(List<String> fridayStatus) {
		this.fridayStatus = fridayStatus;
	}
	
	/**
	 * Whole-list counterpart of setSaturdayStatus(String).
	 */
	public void setSaturdayStatus(List<String> saturdayStatus) {
		this.saturdayStatus = saturdayStatus;
	}
	
	/**
	 * A non-empty unmodifiable list stored here makes a later single add fail.
	 */
	public void setSundayStatus(List<String> sundayStatus) {
		this.sundayStatus = sundayStatus;
	}
	
	
}
