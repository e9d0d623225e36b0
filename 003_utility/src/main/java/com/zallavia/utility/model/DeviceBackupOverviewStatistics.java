/*
 * Carries backup-overview figures for devices and renders them as a text report. Three pairs of
 * maps group devices into buckets keyed 1, 3, 7, 15, 30 and 3650. In each pair, one map holds
 * counts and the other holds percentages, and toString looks up exactly those six keys in all six
 * maps. Scalar totals, the restore count and the full-backup count sit beside them, with sizes
 * held as preformatted strings. Values arrive either all at once through the eleven-argument
 * constructor or one by one through setters after the empty constructor, and every map must be
 * non-null before toString is called.
 */
package com.zallavia.utility.model;

import java.util.Map;

public class DeviceBackupOverviewStatistics {

	private long firstBackupCompletedCount;
	
	private String totalSize;
	
	/**
	 * Holds a count per bucket key. Its accessors use the spelling LastScuccessBackupEndDetails
	 * rather than the field name, so anything binding by bean property sees that name instead.
	 */
	private Map<Integer, Integer> lastSuccessfullBackupEndDetails;
	
	private Map<Integer, Integer> lastHeardTimeDetails;
	
	private Map<Integer, Integer> firstBackupEndTimeDetails;
	
	/**
	 * Holds a percentage per bucket key and pairs with lastSuccessfullBackupEndDetails; toString
	 * prints both side by side for each key.
	 */
	private Map<Integer, Float> lastBackupEndDetailsInPercentage;
	
	private Map<Integer, Float> lastHeardTimeDetailsInPercentage;
	
	private Map<Integer, Float> firstBackupEndTimeDetailsInPercentage;
	
	private long totalNoOfRestore;
	
	private long deviceFullBkpCompletedCount;
	
	private String totalSizeInPg;

	/**
	 * Leaves every map null and every number zero. All six maps need their setters called before
	 * toString, or toString throws NullPointerException on the first map lookup.
	 */
	public DeviceBackupOverviewStatistics() {
	}
	
	/**
	 * Argument order differs from field order: totalNoOfRestore comes between the count maps and
	 * the percentage maps.
	 */
	public DeviceBackupOverviewStatistics(long firstBackupCompletedCount, String totalSize,
			Map<Integer, Integer> lastBackupEndDetails, Map<Integer, Integer> lastHeardTimeDetails,
			Map<Integer, Integer> firstBackupEndTimeDetails, long totalNoOfRestore,
			Map<Integer, Float> lastBackupEndDetailsInPercentage, Map<Integer, Float> lastHeardTimeDetailsInPercentage,
			Map<Integer, Float> firstBackupEndTimeDetailsInPercentage, long deviceFullBkpCompletedCount, String totalSizeInPg) {
		// The maps are stored as the same references the caller passed, not as copies, so any
		// later change the caller makes to them shows up in toString.
		this.firstBackupCompletedCount = firstBackupCompletedCount;
		this.totalSize = totalSize;
		this.lastSuccessfullBackupEndDetails = lastBackupEndDetails;
		this.lastHeardTimeDetails = lastHeardTimeDetails;
		this.firstBackupEndTimeDetails = firstBackupEndTimeDetails;
		this.lastBackupEndDetailsInPercentage = lastBackupEndDetailsInPercentage;
		this.lastHeardTimeDetailsInPercentage = lastHeardTimeDetailsInPercentage;
		this.firstBackupEndTimeDetailsInPercentage = firstBackupEndTimeDetailsInPercentage;
		this.totalNoOfRestore = totalNoOfRestore;
		this.deviceFullBkpCompletedCount = deviceFullBkpCompletedCount;
		this.totalSizeInPg = totalSizeInPg;
	}
	
	public long getDeviceFullBkpCompletedCount() {
		return deviceFullBkpCompletedCount;
	}

	public void setDeviceFullBkpCompletedCount(long deviceFullBkpCompletedCount) {
		this.deviceFullBkpCompletedCount = deviceFullBkpCompletedCount;
	}

	public String getTotalSizeInPg() {
		return totalSizeInPg;
	}

	public void setTotalSizeInPg(String totalSizeInPg) {
		this.totalSizeInPg = totalSizeInPg;
	}

	public long getTotalNoOfRestore() {
		return totalNoOfRestore;
	}

	public void setTotalNoOfRestore(long totalNoOfRestore) {
		this.totalNoOfRestore = totalNoOfRestore;
	}

	public long getFirstBackupCompletedCount() {
		return firstBackupCompletedCount;
	}

	public void setFirstBackupCompletedCount(long firstBackupCompletedCount) {
		this.firstBackupCompletedCount = firstBackupCompletedCount;
	}

	public String getTotalSize() {
		return totalSize;
	}

	public void setTotalSize(String totalSize) {
		this.totalSize = totalSize;
	}

	/**
	 * Returns the lastSuccessfullBackupEndDetails map itself, so callers can change the stored
	 * counts through it.
	 */
	public Map<Integer, Integer> getLastScuccessBackupEndDetails() {
		return lastSuccessfullBackupEndDetails;
	}

	public void setLastScuccessBackupEndDetails(Map<Integer, Integer> lastBackupEndDetails) {
		this.lastSuccessfullBackupEndDetails = lastBackupEndDetails;
	}

	public Map<Integer, Integer> getLastHeardTimeDetails() {
		return lastHeardTimeDetails;
	}

	public void setLastHeardTimeDetails(Map<Integer, Integer> lastHeardTimeDetails) {
		this.lastHeardTimeDetails = lastHeardTimeDetails;
	}

	public Map<Integer, Integer> getFirstBackupEndTimeDetails() {
		return firstBackupEndTimeDetails;
	}

	public void setFirstBackupEndTimeDetails(Map<Integer, Integer> firstBackupEndTimeDetails) {
		this.firstBackupEndTimeDetails = firstBackupEndTimeDetails;
	}

	/**
	 * Prints the scalar totals first, then the first-backup, last-successful-backup and last-heard
	 * blocks, then the full-backup count and PG size. Each block has six lines, for keys 1, 3, 7,
	 * 15, 30 and 3650. A key missing from a count map prints as null. A missing percentage also
	 * prints as null, because String.format writes null for a null argument.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("*************************DeviceBackupOverviewStatistics*******************\n");
		builder.append("Total Count of first Backup complete = "+this.firstBackupCompletedCount+"\n");
		builder.append("Total File Size of Backup :"+this.totalSize+"\n");
		builder.append("Total Restore count :"+totalNoOfRestore+"\n");
		// Each line pairs a count with the percentage at the same key. With 4 at key 1 in the
		// count map and 40.0f at key 1 in the percentage map, this line ends with 4(40.00%). The
		// percentage is rounded to two decimals in the default locale.
		builder.append("Total First Backup End Time On 1 day :"+this.firstBackupEndTimeDetails.get(1)+"("+String.format("%.2f", (firstBackupEndTimeDetailsInPercentage.get(1)))+"%)\n");
		builder.append("Total First Backup End Time On 3 days :"+this.firstBackupEndTimeDetails.get(3)+"("+String.format("%.2f", (firstBackupEndTimeDetailsInPercentage.get(3)))+"%)\n");
		builder.append("Total First Backup End Time On 7 days :"+this.firstBackupEndTimeDetails.get(7)+"("+String.format("%.2f", (firstBackupEndTimeDetailsInPercentage.get(7)))+"%)\n");
		builder.append("Total First Backup End Time On 15 days :"+this.firstBackupEndTimeDetails.get(15)+"("+String.format("%.2f", (firstBackupEndTimeDetailsInPercentage.get(15)))+"%)\n");
		builder.append("Total First Backup End Time On 30 days :"+this.firstBackupEndTimeDetails.get(30)+"("+String.format("%.2f", (firstBackupEndTimeDetailsInPercentage.get(30)))+"%)\n");
		// Key 3650 is the bucket this report labels as more than 30 days. The code that fills the
		// maps must use 3650 for this bucket, or this line and its two counterparts below print
		// null.
		builder.append("Total First Backup End Time more than 30 days :"+this.firstBackupEndTimeDetails.get(3650)+"("+String.format("%.2f", (firstBackupEndTimeDetailsInPercentage.get(3650)))+"%)\n");
		builder.append("Total Last Successful Backup End Time On 1 days :"+this.lastSuccessfullBackupEndDetails.get(1)+"("+String.format("%.2f", (lastBackupEndDetailsInPercentage.get(1)))+"%)\n");
		builder.append("Total Last Successful Backup End Time On 3 days :"+this.lastSuccessfullBackupEndDetails.get(3)+"("+String.format("%.2f", (lastBackupEndDetailsInPercentage.get(3)))+"%)\n");
		builder.append("Total Last Successful Backup End Time On 7 days :"+this.lastSuccessfullBackupEndDetails.get(7)+"("+String.format("%.2f", (lastBackupEndDetailsInPercentage.get(7)))+"%)\n");
		builder.append("Total Last Successful Backup End Time On 15 days :"+this.lastSuccessfullBackupEndDetails.get(15)+"("+String.format("%.2f", (lastBackupEndDetailsInPercentage.get(15)))+"%)\n");
		builder.append("Total Last Successful Backup End Time On 30 days :"+this.lastSuccessfullBackupEndDetails.get(30)+"("+String.format("%.2f", (lastBackupEndDetailsInPercentage.get(30)))+"%)\n");
		builder.append("Total Last Successful Backup End Time more than 30 days :"+this.lastSuccessfullBackupEndDetails.get(3650)+"("+String.format("%.2f", (lastBackupEndDetailsInPercentage.get(3650)))+"%)\n");
		builder.append("Last Agent heard On 1 days :"+this.lastHeardTimeDetails.get(1)+"("+String.format("%.2f", (lastHeardTimeDetailsInPercentage.get(1)))+"%)\n");
		builder.append("Last Agent heard On 3 days :"+this.lastHeardTimeDetails.get(3)+"("+String.format("%.2f", (lastHeardTimeDetailsInPercentage.get(3)))+"%)\n");
		builder.append("Last Agent heard On 7 days :"+this.lastHeardTimeDetails.get(7)+"("+String.format("%.2f", (lastHeardTimeDetailsInPercentage.get(7)))+"%)\n");
		builder.append("Last Agent heard On 15 days :"+this.lastHeardTimeDetails.get(15)+"("+String.format("%.2f", (lastHeardTimeDetailsInPercentage.get(15)))+"%)\n");
		builder.append("Last Agent heard On 30 days :"+this.lastHeardTimeDetails.get(30)+"("+String.format("%.2f", (lastHeardTimeDetailsInPercentage.get(30)))+"%)\n");
		builder.append("Last Agent heard more than 30 days :"+this.lastHeardTimeDetails.get(3650)+"("+String.format("%.2f", (lastHeardTimeDetailsInPercentage.get(3650)))+"%)\n");
		builder.append("Number of Devices where Full Backup Completed :"+this.deviceFullBkpCompletedCount+"\n");
		builder.append("Total Size in PG :"+this.totalSizeInPg+"\n");
		builder.append("*************************DeviceBackupOverviewStatistics*******************\n");
		return builder.toString();
	}

	public Map<Integer, Float> getLastBackupEndDetailsInPercentage() {
		return lastBackupEndDetailsInPercentage;
	}

	public void setLastBackupEndDetailsInPercentage(Map<Integer, Float> lastBackupEndDetailsInPercentage) {
		this.lastBackupEndDetailsInPercentage = lastBackupEndDetailsInPercentage;
	}

	public Map<Integer, Float> getLastHeardTimeDetailsInPercentage() {
		return lastHeardTimeDetailsInPercentage;
	}

	public void setLastHeardTimeDetailsInPercentage(Map<Integer, Float> lastHeardTimeDetailsInPercentage) {
		this.lastHeardTimeDetailsInPercentage = lastHeardTimeDetailsInPercentage;
	}

	public Map<Integer, Float> getFirstBackupEndTimeDetailsInPercentage() {
		return firstBackupEndTimeDetailsInPercentage;
	}

	public void setFirstBackupEndTimeDetailsInPercentage(Map<Integer, Float> firstBackupEndTimeDetailsInPercentage) {
		this.firstBackupEndTimeDetailsInPercentage = firstBackupEndTimeDetailsInPercentage;
	}
	
	
	
}
