/*
 * Assembles dashboard statistics from user and device counts, cloud service values and the device
 * backup overview records. The overview records are loaded once, and the same list is handed to
 * each helper, which sums one of their fields over all devices. The active user count is queried
 * anew by the constructor call and by each per-user helper, so one call runs that query three
 * times.
 */
package com.zallavia.utility.zallavia001.dashboard;

import com.zallavia.utility.model.DashboardStatistics;
import com.zallavia.utility.zallavia.CloudService;
import com.zallavia.utility.zallavia001.device.DeviceRepository;
import com.zallavia.utility.zallavia001.devicebackupoverview.DeviceBackupOverView;
import com.zallavia.utility.zallavia001.devicebackupoverview.DeviceBackupOverviewRepository;
import com.zallavia.utility.zallavia001.user.UserRepository;

import java.text.DecimalFormat;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DashboardServiceImpl implements DashboardService {

    @Autowired
    private UserRepository userRepository;

    @Autowired
    private DeviceRepository deviceRepository;

    @Autowired
    private CloudService cloudService;

    @Autowired
    private DeviceBackupOverviewRepository deviceBackupOverviewRepository;

    @Override
    public DashboardStatistics getDashboatdStatistics() {

	// Loading the records once keeps every derived figure on the same snapshot of records.
	List<DeviceBackupOverView> deviceBackupOverViews = deviceBackupOverviewRepository.findAll();

	// Arguments are positional, so their order must match the DashboardStatistics constructor;
	// several of them are longs, and swapping two of those would still compile.
	return new DashboardStatistics(cloudService.getUserCount(), userRepository.getAllActiveUserCount(),
		deviceRepository.count(), deviceRepository.getAllActiveDeviceCount(),
		getTotalNoOfRestorePerUser(deviceBackupOverViews), getCompeletedBackups(deviceBackupOverViews),
		totalStoargeUtilized(deviceBackupOverViews), getTotalNoOfRestore(deviceBackupOverViews),
		getAvgStoargeUtilizedPerUser(deviceBackupOverViews), cloudService.getValidityPeriod().toString());
    }

    private String getAvgStoargeUtilizedPerUser(List<DeviceBackupOverView> deviceBackupOverViews) {
	long activeUsersCount = userRepository.getAllActiveUserCount();
	// Long division truncates, so a total of 2500 over 3 users gives 833 before formatting.
	long totalStorage = deviceBackupOverViews.stream().mapToLong(DeviceBackupOverView::getStorageUtilized).sum();
	// no active users yet: report zero instead of dividing by zero
	return formatFileSize(activeUsersCount == 0 ? 0 : totalStorage / activeUsersCount);
    }

    private String totalStoargeUtilized(List<DeviceBackupOverView> deviceBackupOverViews) {

	return formatFileSize(deviceBackupOverViews.stream().mapToLong(DeviceBackupOverView::getStorageUtilized).sum());
    }

    /**
     * Picks the largest unit whose quotient exceeds one and shows it with two decimals; for
     * example, 3145728 gives m 3072, g 3.0 and t under one, so the result is "3.00 GB".
     */
    public static String formatFileSize(long size) {

	double m = size / 1024d;
	double g = size / (1024d * 1024d);
	double t = size / (1024d * 1024d * 1024d);

	DecimalFormat dec = new DecimalFormat("0.00");

	String hrSize;
	// The comparison is strict, so exactly 1024 cubed gives t 1.0 and falls through to "1024.00
	// GB"; likewise 1048576 gives g 1.0 and shows as "1024.00 MB".
	if (t > 1) {
	    hrSize = dec.format(t).concat(" TB");
	} else if (g > 1) {
	    hrSize = dec.format(g).concat(" GB");
	} else {
	    hrSize = dec.format(m).concat(" MB");
	}

	return hrSize;

    }

    private long getTotalNoOfRestore(List<DeviceBackupOverView> deviceBackupOverViews) {

	return deviceBackupOverViews.stream().mapToLong(DeviceBackupOverView::getNoOfSuccessfulRestores).sum();
    }

    /**
     * Uses double division. With zero active users this gives zero, as the average storage does.
     */
    private double getTotalNoOfRestorePerUser(List<DeviceBackupOverView> deviceBackupOverViews) {

	double restoreCount = deviceBackupOverViews.stream().mapToLong(DeviceBackupOverView::getNoOfSuccessfulRestores)
		.sum();
	double activeUsersCount = userRepository.getAllActiveUserCount();
	return activeUsersCount == 0 ? 0 : restoreCount / activeUsersCount;
    }

    private long getCompeletedBackups(List<DeviceBackupOverView> deviceBackupOverViews) {

	return deviceBackupOverViews.stream().mapToLong(DeviceBackupOverView::getNoOfSuccessfulBackups).sum();
    }

}
