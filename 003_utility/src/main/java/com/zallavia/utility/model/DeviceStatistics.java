/*
 * Holds a snapshot of device counts plus a per-version count map, and renders them as a framed,
 * multi-line text report through toString. Values arrive either through the all-arguments
 * constructor or through setters. Nothing links the counts to each other, so the total is not
 * checked against the active, blocked, deleted and decoupled figures.
 */
package com.zallavia.utility.model;

import java.util.Map;

public class DeviceStatistics {
	private long totalDeviceCount;
	private long totalActiveDeviceCount;
	private long totalBlockedDeviceCount;
	private long totalDeletedDeviceCount;
	private long totalDecoupledDeviceCount;
	/**
	 * Keyed by version string, with a device count per key; the map reference is kept as given, so
	 * later changes by the caller show up in toString.
	 */
	private Map<String, Long> deviceCountBasedOnVersions;

	/**
	 * Leaves every count at zero and the version map null, so the map must be set before toString
	 * is called.
	 */
	public DeviceStatistics() {
	}

	public DeviceStatistics(long totalDeviceCount, long totalActiveDeviceCount, long totalBlockedDeviceCount,
			long totalDeletedDeviceCount, long totalDecoupledDeviceCount, Map<String, Long> deviceCountBasedOnVersions) {
		this.totalDeviceCount = totalDeviceCount;
		this.totalActiveDeviceCount = totalActiveDeviceCount;
		this.totalBlockedDeviceCount = totalBlockedDeviceCount;
		this.totalDeletedDeviceCount = totalDeletedDeviceCount;
		this.totalDecoupledDeviceCount = totalDecoupledDeviceCount;
		this.deviceCountBasedOnVersions = deviceCountBasedOnVersions;
	}

	
	public long getTotalDeviceCount() {
		return totalDeviceCount;
	}

	public void setTotalDeviceCount(long totalDeviceCount) {
		this.totalDeviceCount = totalDeviceCount;
	}

	public long getTotalActiveDeviceCount() {
		return totalActiveDeviceCount;
	}

	public void setTotalActiveDeviceCount(long totalActiveDeviceCount) {
		this.totalActiveDeviceCount = totalActiveDeviceCount;
	}

	public long getTotalBlockedDeviceCount() {
		return totalBlockedDeviceCount;
	}

	public void setTotalBlockedDeviceCount(long totalBlockedDeviceCount) {
		this.totalBlockedDeviceCount = totalBlockedDeviceCount;
	}

	public long getTotalDeletedDeviceCount() {
		return totalDeletedDeviceCount;
	}

	public void setTotalDeletedDeviceCount(long totalDeletedDeviceCount) {
		this.totalDeletedDeviceCount = totalDeletedDeviceCount;
	}

	public long getTotalDecoupledDeviceCount() {
		return totalDecoupledDeviceCount;
	}

	public void setTotalDecoupledDeviceCount(long totalDecoupledDeviceCount) {
		this.totalDecoupledDeviceCount = totalDecoupledDeviceCount;
	}

	

	/**
	 * The accessor names differ from the field name, so a JavaBeans-based reader sees this
	 * property as deviceBasedOnVersionsCount.
	 */
	public Map<String, Long> getDeviceBasedOnVersionsCount() {
		return deviceCountBasedOnVersions;
	}

	public void setDeviceBasedOnVersionsCount(Map<String, Long> deviceBasedOnVersionsCount) {
		this.deviceCountBasedOnVersions = deviceBasedOnVersionsCount;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(
				"*******************************DeviceStatistics***************************" + "\n");
		builder.append("Total Number of Devices = " + this.totalDeviceCount + "\n");
		builder.append("Total Number Of Active Devices = " + this.totalActiveDeviceCount + "\n");
		builder.append("Total Number Of Blocked Devices = " + this.totalBlockedDeviceCount + "\n");
		builder.append("Total Number Of Deleted Devices = " + this.totalDeletedDeviceCount + "\n");
		builder.append("Total Number Of Decoupled Devices = " + this.totalDecoupledDeviceCount + "\n");

		builder.append("Total Number Of Devices Based On Version" + "\n");

			// Throws NullPointerException when the map was never set. Lines come out in the map's
			// own iteration order; for example, {"1.0"=3} gives a line reading Version = [1.0]
			// Count = [3].
			for (Map.Entry<String, Long> deviceCountBasedOnVersion : this.deviceCountBasedOnVersions
					.entrySet()) {
				builder.append("\tVersion = [" + deviceCountBasedOnVersion.getKey() + "] Count = ["
						+ deviceCountBasedOnVersion.getValue() + "]" + "\n");
			}
		
		builder.append("*******************************DeviceStatistics***************************" + "\n");
		return builder.toString();
	}

	
}
