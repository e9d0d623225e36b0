/*
 * Declares the two backup overview results a caller can ask for: a statistics object and a report
 * string.
 */
package com.zallavia.utility.zallavia001.devicebackupoverview;

import com.zallavia.utility.model.DeviceBackupOverviewStatistics;

public interface DeviceBackupOverviewService {
	public DeviceBackupOverviewStatistics getDeviceBackupOverviewStatistics();

	public String getDeviceBackupOverviewReportStatistics();
}
