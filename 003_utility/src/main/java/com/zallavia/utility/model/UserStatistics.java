/*
 * Carries backup-user counts and a per-policy user count map, and formats them into a framed text
 * report in toString. The constructor takes the values by position, with shorter parameter names
 * than the fields, so the order matters: total, active, blocked, deleted, the policy map, then the
 * count of users with no policy mapped. Setters replace single values, and no rule ties the counts
 * together.
 */
package com.zallavia.utility.model;

import java.util.Map;

public class UserStatistics {
	private long totalBackupUsersCount;
	private long totalActiveBackupUsersCount;
	private long totalBlockedBackupUsersCount;
	private long totalDeletedBackupUsersCount;
	/**
	 * Maps a policy name to the number of backup users under it; the reference is kept as given,
	 * not copied.
	 */
	private Map<String, Long> backupUsersByPolicy;
	/**
	 * Count of users whose backup policy is not mapped; it is printed on its own line after the
	 * policy entries, not as a map entry.
	 */
	private long totalNoOfUserBkpPolicyNotMapped;

	/**
	 * Leaves every count at zero and the policy map null.
	 */
	public UserStatistics() {
	}

	/**
	 * Parameter totalUsersCount fills totalBackupUsersCount, and likewise for the active, blocked
	 * and deleted counts.
	 */
	public UserStatistics(long totalUsersCount, long totalActiveUsersCount, long totalBlockedUsersCount,
			long totalDeletedUsersCount, Map<String, Long> backupUsersByPolicy, long totalNoOfUserBkpPolicyNotMapped) {
		this.totalBackupUsersCount = totalUsersCount;
		this.totalActiveBackupUsersCount = totalActiveUsersCount;
		this.totalBlockedBackupUsersCount = totalBlockedUsersCount;
		this.totalDeletedBackupUsersCount = totalDeletedUsersCount;
		this.backupUsersByPolicy = backupUsersByPolicy;
		this.totalNoOfUserBkpPolicyNotMapped = totalNoOfUserBkpPolicyNotMapped;
	}

	
	public long getTotalNoOfUserBkpPolicyNotMapped() {
		return totalNoOfUserBkpPolicyNotMapped;
	}

	public void setTotalNoOfUserBkpPolicyNotMapped(long totalNoOfUserBkpPolicyNotMapped) {
		this.totalNoOfUserBkpPolicyNotMapped = totalNoOfUserBkpPolicyNotMapped;
	}

	public long getTotalBackupUsersCount() {
		return totalBackupUsersCount;
	}

	public void setTotalBackupUsersCount(long totalBackupUsersCount) {
		this.totalBackupUsersCount = totalBackupUsersCount;
	}

	public long getTotalActiveBackupUsersCount() {
		return totalActiveBackupUsersCount;
	}

	public void setTotalActiveBackupUsersCount(long totalActiveBackupUsersCount) {
		this.totalActiveBackupUsersCount = totalActiveBackupUsersCount;
	}

	public long getTotalBlockedBackupUsersCount() {
		return totalBlockedBackupUsersCount;
	}

	public void setTotalBlockedBackupUsersCount(long totalBlockedBackupUsersCount) {
		this.totalBlockedBackupUsersCount = totalBlockedBackupUsersCount;
	}

	public long getTotalDeletedBackupUsersCount() {
		return totalDeletedBackupUsersCount;
	}

	public void setTotalDeletedBackupUsersCount(long totalDeletedBackupUsersCount) {
		this.totalDeletedBackupUsersCount = totalDeletedBackupUsersCount;
	}

	public Map<String, Long> getBackupUsersByPolicy() {
		return backupUsersByPolicy;
	}

	public void setBackupUsersByPolicy(Map<String, Long> backupUsersByPolicy) {
		this.backupUsersByPolicy = backupUsersByPolicy;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(
				"********************************UserStatistics****************************" + "\n");
		builder.append("Total Number Of Backup Users = " + this.totalBackupUsersCount + "\n");
		builder.append("Total Number Of Active Backup Users = " + this.totalActiveBackupUsersCount + "\n");
		builder.append("Total Number Of Blocked Backup Users = " + this.totalBlockedBackupUsersCount + "\n");
		builder.append("Total Number Of Deleted Backup Users = " + this.totalDeletedBackupUsersCount + "\n");

		// The heading is printed even when the map is empty, in which case no policy lines follow
		// it.
		builder.append("Total Number Of Users Based On Policy" + "\n");

			// The policy map must be set before calling toString; a null map throws
			// NullPointerException here. Each entry is a policy name and a count.
			for (Map.Entry<String, Long> userCountBasedOnPolicy : this.backupUsersByPolicy
					.entrySet()) {
				// For {"Gold"=4}, this gives a tab-indented line reading Policy Name = [Gold]
				// Count = [4].
				builder.append("\tPolicy Name = [" + userCountBasedOnPolicy.getKey() + "] Count = ["
						+ userCountBasedOnPolicy.getValue() + "]" + "\n");
			}
		
		// Comes after the policy lines and before the closing banner; a zero value still prints a
		// line.
		builder.append("Number of users where Backup Policy is not mapped = "+this.totalNoOfUserBkpPolicyNotMapped + "\n");
		builder.append("********************************UserStatistics****************************" + "\n");
		return builder.toString();
	}

	
	

}
