/*
 * Holds one snapshot of dashboard figures and renders them as a fixed block of labelled text
 * lines. There is no no-argument constructor, so all ten values are set together through the
 * constructor, and each can be changed later through its setter. Sizes, the per-user storage
 * figure and the validity period are kept as already-formatted strings. Counts are longs, and the
 * restore average is a double.
 */
package com.zallavia.utility.model;

import java.text.DecimalFormat;

public class DashboardStatistics {

	private long totalNumberOfUsers;
	
	private long totalNumberOfActiveUsers;
	
	private long totalNumberOfDevices;
	
	private long totalNumberOfActiveDevices;
	
	/**
	 * Stored unrounded; only toString cuts it to two decimals.
	 */
	private double averageRestorePerUser;
	
	private long completedBackups;
	
	/**
	 * Kept as text exactly as given, so any unit or formatting comes from the caller and is
	 * printed unchanged.
	 */
	private String totalSizeOfDataBackedUp;
	
	private long compeletedRestore;
	
	private String averageStorageUtilizedPerUser;
	
	/**
	 * Printed under the label for how long the installation stays valid; nothing here parses or
	 * checks it as a date.
	 */
	private String validityPeriod;
	
	private static DecimalFormat df2 = new DecimalFormat("#.##");

	public long getTotalNumberOfUsers() {
		return totalNumberOfUsers;
	}

	public void setTotalNumberOfUsers(long totalNumberOfUsers) {
		this.totalNumberOfUsers = totalNumberOfUsers;
	}

	public long getTotalNumberOfActiveUsers() {
		return totalNumberOfActiveUsers;
	}

	public void setTotalNumberOfActiveUsers(long totalNumberOfActiveUsers) {
		this.totalNumberOfActiveUsers = totalNumberOfActiveUsers;
	}

	public long getTotalNumberOfDevices() {
		return totalNumberOfDevices;
	}

	public void setTotalNumberOfDevices(long totalNumberOfDevices) {
		this.totalNumberOfDevices = totalNumberOfDevices;
	}

	public long getTotalNumberOfActiveDevices() {
		return totalNumberOfActiveDevices;
	}

	public void setTotalNumberOfActiveDevices(long totalNumberOfActiveDevices) {
		this.totalNumberOfActiveDevices = totalNumberOfActiveDevices;
	}

	public double getAverageRestorePerUser() {
		return averageRestorePerUser;
	}

	public void setAverageRestorePerUser(double averageRestorePerUser) {
		this.averageRestorePerUser = averageRestorePerUser;
	}

	public long getCompletedBackups() {
		return completedBackups;
	}

	public void setCompletedBackups(long completedBackups) {
		this.completedBackups = completedBackups;
	}

	public long getCompeletedRestore() {
		return compeletedRestore;
	}

	public void setCompeletedRestore(long compeletedRestore) {
		this.compeletedRestore = compeletedRestore;
	}

	public String getValidityPeriod() {
		return validityPeriod;
	}

	public void setValidityPeriod(String validityPeriod) {
		this.validityPeriod = validityPeriod;
	}

	/**
	 * The ten arguments are positional and several share a type. Swapping two long or two String
	 * arguments compiles without error but mislabels the report, so callers must keep this order.
	 */
	public DashboardStatistics(long totalNumberOfUsers, long totalNumberOfActiveUsers, long totalNumberOfDevices,
			long totalNumberOfActiveDevices, double averageRestorePerUser, long completedBackups,
			String totalSizeOfDataBackedUp, long compeletedRestore, String averageStorageUtilizedPerUser,
			String validityPeriod) {
		this.totalNumberOfUsers = totalNumberOfUsers;
		this.totalNumberOfActiveUsers = totalNumberOfActiveUsers;
		this.totalNumberOfDevices = totalNumberOfDevices;
		this.totalNumberOfActiveDevices = totalNumberOfActiveDevices;
		this.averageRestorePerUser = averageRestorePerUser;
		this.completedBackups = completedBackups;
		this.totalSizeOfDataBackedUp = totalSizeOfDataBackedUp;
		this.compeletedRestore = compeletedRestore;
		this.averageStorageUtilizedPerUser = averageStorageUtilizedPerUser;
		this.validityPeriod = validityPeriod;
	}
	
	/**
	 * Writes a header line, then one line per field in a fixed order, then a matching footer line,
	 * each ending in a newline. Null strings appear as the text null because string concatenation
	 * converts them that way.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("********************************DashboardStatistics***********************\n");
		builder.append("Total number of users = "+this.totalNumberOfUsers+"\n");
		builder.append("Total number of active users = "+this.totalNumberOfActiveUsers+"\n");
		builder.append("Total number of devices = "+this.totalNumberOfDevices+"\n");
		builder.append("Total number of active devices = "+this.totalNumberOfActiveDevices+"\n");
		// String.format rounds to two decimals using the default locale, so 1.666 prints as 1.67,
		// and a locale with a comma separator prints 1,67.
		builder.append("Average restore per user = "+String.format("%.2f", (this.averageRestorePerUser))+"\n");
		builder.append("Completed backups = "+this.completedBackups+"\n");
		builder.append("Total size of data backed up = "+this.totalSizeOfDataBackedUp+"\n");
		builder.append("Completed restore = "+this.compeletedRestore+"\n");
		builder.append("Average storage utilized per user = "+this.averageStorageUtilizedPerUser+"\n");
		builder.append("Zallavia installation valid until = "+this.validityPeriod+"\n");
		builder.append("********************************DashboardStatistics***********************\n");
		
		return builder.toString();
	}

	public String getAverageStorageUtilizedPerUser() {
		return averageStorageUtilizedPerUser;
	}

	public void setAverageStorageUtilizedPerUser(String averageStorageUtilizedPerUser) {
		this.averageStorageUtilizedPerUser = averageStorageUtilizedPerUser;
	}

	public String getTotalSizeOfDataBackedUp() {
		return totalSizeOfDataBackedUp;
	}

	public void setTotalSizeOfDataBackedUp(String totalSizeOfDataBackedUp) {
		this.totalSizeOfDataBackedUp = totalSizeOfDataBackedUp;
	}
	
	
}
