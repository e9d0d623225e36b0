/*
 * Builds two kinds of device-backup statistics. getDeviceBackupOverviewStatistics reads every
 * DeviceBackupOverView row from the repository and counts devices into cumulative day buckets (1,
 * 3, 7, 15, 30 and 3650 days) for last contact, last successful backup and first completed backup.
 * It turns those counts into percentages of the active device count and also totals restores and
 * storage. getDeviceBackupOverviewReportStatistics reads a fixed spreadsheet of per-user rows and
 * sorts users into categories held in static sets, maps and counters. From those categories it
 * writes a Summary sheet and one detail sheet per category to a new workbook, and it returns the
 * same figures as text. The report's classification steps must run before createSummary and the
 * sheet writers, because those read the static state the classification fills.
 */
package com.zallavia.utility.zallavia001.devicebackupoverview;

import com.zallavia.utility.element.BackupOverviewElement;
import com.zallavia.utility.model.DeviceBackupOverviewStatistics;
import com.zallavia.utility.zallavia001.device.DeviceRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.apache.commons.lang.StringUtils;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring singleton service. The statistics method keeps all of its state in locals. The report
 * method works entirely on the class-level static fields declared at the end of the class.
 */
@Service
public class DeviceBackupOverviewServiceImpl implements DeviceBackupOverviewService {

	/**
	 * Source of the per-device rows and of the two counts passed straight into the statistics
	 * result.
	 */
	@Autowired
	private DeviceBackupOverviewRepository deviceBackupOverviewRepository;

	/**
	 * Used only for the active device count, which is the denominator of every percentage.
	 */
	@Autowired
	private DeviceRepository deviceRepository;

	/**
	 * Compared ignoring case with a backup status, both in report rows and in getReason.
	 */
	public static final String COMPLETED = "COMPLETED";
	private static final String USER_NAME = "User Name";
	private static final String DEVICE_NAME = "Device Name";
	/**
	 * Used as the text of the eighth header column in the detail sheets.
	 */
	public static final String POLICY_NAME = "Policy Name";
	/**
	 * Compared ignoring case in getReason; a running backup with this status gets an empty reason.
	 */
	private static final String STATUS_STARTED = "STARTED";

	/**
	 * Derives almost every figure from one findAll result, so all three bucket maps describe the
	 * same snapshot. The first-backup-completed count and the full-backup count come from separate
	 * repository queries.
	 */
	@Override
	public DeviceBackupOverviewStatistics getDeviceBackupOverviewStatistics() {

		List<DeviceBackupOverView> deviceBackupOverViews = deviceBackupOverviewRepository.findAll();

		// Each map holds the six bucket keys, each mapped to the number of devices whose age in
		// days is at most that key.
		Map<Integer, Integer> lastAgentHeardDetails = getLastAgentHeardDetails(deviceBackupOverViews);
		Map<Integer, Integer> lastSuccessfullBackupEndTimeDetails = getLastSuccessfullBackupEndTimeDetails(
				deviceBackupOverViews);
		Map<Integer, Integer> FirstBackupCompletedTimeDetails = getFirstBackupCompletedTimeDetails(
				deviceBackupOverViews);

		// Each call queries the active device count again, so a statistics request makes three
		// such queries.
		Map<Integer, Float> lastAgentHeardDetailsInPercentage = getInPercentage(lastAgentHeardDetails);
		Map<Integer, Float> lastSuccessfullBackupEndTimeDetailsInPercentage = getInPercentage(
				lastSuccessfullBackupEndTimeDetails);
		Map<Integer, Float> FirstBackupCompletedTimeDetailsInPercentage = getInPercentage(
				FirstBackupCompletedTimeDetails);

		long totalNoOfRestore = getTotalNoOfRestore(deviceBackupOverViews);
		String totalSizeInPg = getTotalSizeInPG(deviceBackupOverViews);

		// The argument order must match the DeviceBackupOverviewStatistics constructor position by
		// position.
		return new DeviceBackupOverviewStatistics(deviceBackupOverviewRepository.getAllFirstBackupCompletedCount(),
				getTotalSizeInPG(deviceBackupOverViews), lastSuccessfullBackupEndTimeDetails, lastAgentHeardDetails,
				FirstBackupCompletedTimeDetails, totalNoOfRestore, lastSuccessfullBackupEndTimeDetailsInPercentage,
				lastAgentHeardDetailsInPercentage, FirstBackupCompletedTimeDetailsInPercentage,
				deviceBackupOverviewRepository.getDeviceFullBkpCompletedCount(), totalSizeInPg);
	}

	/**
	 * Turns each bucket count into a percentage of all active devices; for example, 12 devices in
	 * the 7-day bucket out of 48 active devices gives 25.0. The active count is narrowed from long
	 * to int before dividing.
	 */
	private Map<Integer, Float> getInPercentage(Map<Integer, Integer> deviceDetails) {

		Map<Integer, Float> results = new HashMap<>();
		long totaldevices = deviceRepository.getAllActiveDeviceCount();

		// These keys must match the ones getActuallData creates, or the lookups below find
		// nothing.
		int[] i = { 1, 3, 7, 15, 30, 3650 };
		Float percentage = null;
		try {
			for (int j : i) {

				// When a key has no entry, the percentage from the previous key is stored again,
				// or null for the first key. Maps built by getActuallData always hold all six
				// keys.
				if (deviceDetails.get(j) != null) {
					percentage = getPercentage(deviceDetails.get(j), (int) totaldevices);
				}
				results.put(j, percentage);
			}
		} catch (Exception e) {
			System.out.println("Execption while parsing");
		}
		return results;
	}

	/**
	 * Uses float division, so a total of zero gives Infinity, or NaN when n is also zero, rather
	 * than an exception. For example, getPercentage(3, 8) returns 37.5.
	 */
	public static float getPercentage(int n, int total) {
		float proportion = (float) n / total;
		return proportion * 100;
	}

	/**
	 * Sums storage over every row, blocked and deleted devices included. formatFileSize treats the
	 * sum as being 1024 times smaller than a megabyte per unit.
	 */
	private String getTotalSizeInPG(List<DeviceBackupOverView> deviceBackupOverViews) {
		return formatFileSize(deviceBackupOverViews.stream()//
				.mapToLong(DeviceBackupOverView::getStorageUtilizedInPg)//
				.sum());
	}

	/**
	 * Sums successful restores over every row, with no filter on blocked or deleted devices.
	 */
	private long getTotalNoOfRestore(List<DeviceBackupOverView> deviceBackupOverViews) {

		return deviceBackupOverViews.stream()//
				.mapToLong(DeviceBackupOverView::getNoOfSuccessfulRestores)//
				.sum();
	}

	/**
	 * Counts devices per whole-day age of their last successful backup, then makes those counts
	 * cumulative. A zero end time means no successful backup, and such rows are skipped, as are
	 * blocked and deleted devices.
	 */
	private Map<Integer, Integer> getLastSuccessfullBackupEndTimeDetails(
			List<DeviceBackupOverView> deviceBackupOverViews) {
		Map<Integer, Integer> results = new HashMap<>();

		for (DeviceBackupOverView backupOverView : deviceBackupOverViews) {

			if (backupOverView.getLastSuccessfulBackupEndTime() != 0 && !backupOverView.isDeviceBolcked()
					&& !backupOverView.isDeviceDeleted()) {
				// The stored end time is epoch milliseconds, and the Timestamp-to-Date step keeps
				// the same instant.
				Timestamp timestamp = new Timestamp(backupOverView.getLastSuccessfulBackupEndTime());
				Date date = new Date(timestamp.getTime());

				// An end time in the future gives a negative age, which is at most 1 and so falls
				// into every bucket.
				int daysDiff = getDaysDiffByDate(date);

				// Counts devices per exact day value; getActuallData later folds these counts into
				// the six buckets.
				Integer deviceCount = results.get(daysDiff);
				if (deviceCount == null) {
					deviceCount = 1;
				} else {
					deviceCount++;
				}

				results.put(daysDiff, deviceCount);
			}
		}
		return getActuallData(results);
	}

	/**
	 * Does the same as the last-successful-backup method, but the first backup end time is a text
	 * value in dd-MMM-yyyy HH:mm:ss form. Text that does not parse gives an age of 0 days, so such
	 * a device counts in every bucket.
	 */
	private Map<Integer, Integer> getFirstBackupCompletedTimeDetails(
			List<DeviceBackupOverView> deviceBackupOverViews) {
		Map<Integer, Integer> results = new HashMap<>();

		for (DeviceBackupOverView backupOverView : deviceBackupOverViews) {

			if (!StringUtils.isEmpty(backupOverView.getFirstBkpEndTime()) && !backupOverView.isDeviceBolcked()
					&& !backupOverView.isDeviceDeleted()) {

				int daysDiff = getDaysDiffByString(backupOverView.getFirstBkpEndTime());

				Integer deviceCount = results.get(daysDiff);
				if (deviceCount == null) {
					deviceCount = 1;
				} else {
					deviceCount++;
				}

				results.put(daysDiff, deviceCount);
			}
		}
		return getActuallData(results);
	}

	/**
	 * Buckets devices by days since last contact, where contact is the later of the last-heard
	 * time and the last successful backup end. Rows where both are zero are skipped, as are
	 * blocked and deleted devices.
	 */
	private Map<Integer, Integer> getLastAgentHeardDetails(List<DeviceBackupOverView> deviceBackupOverViews) {
		Map<Integer, Integer> results = new HashMap<>();

		for (DeviceBackupOverView backupOverView : deviceBackupOverViews) {

			// a successful backup later than the last heard time counts as contact
			long lastAgentHeard = backupOverView.getLastHeardTime();
			// A zero backup end never replaces the heard time. For example, heard at 1000 ms and
			// backup end at 5000 ms gives 5000 ms.
			if (backupOverView.getLastSuccessfulBackupEndTime() != 0
					&& lastAgentHeard < backupOverView.getLastSuccessfulBackupEndTime()) {
				lastAgentHeard = backupOverView.getLastSuccessfulBackupEndTime();
			}

			if (lastAgentHeard != 0 && !backupOverView.isDeviceBolcked() && !backupOverView.isDeviceDeleted()) {
				Timestamp timestamp = new Timestamp(lastAgentHeard);
				Date date = new Date(timestamp.getTime());

				int daysDiff = getDaysDiffByDate(date);

				Integer deviceCount = results.get(daysDiff);
				if (deviceCount == null) {
					deviceCount = 1;
				} else {
					deviceCount++;
				}

				results.put(daysDiff, deviceCount);
			}

		}

		return getActuallData(results);
	}

	/**
	 * Folds per-day counts into cumulative buckets: each day's count is added to every bucket
	 * whose key is at least that day. For example, {0:2, 5:1, 40:3} becomes 1:2, 3:2, 7:3, 15:3,
	 * 30:3, 3650:6. Ages over 3650 days land in no bucket.
	 */
	private Map<Integer, Integer> getActuallData(Map<Integer, Integer> results) {
		Map<Integer, Integer> resultMap = new HashMap<>();
		// All six keys start at zero, so every bucket is present even when no device matched.
		resultMap.put(1, 0);
		resultMap.put(3, 0);
		resultMap.put(7, 0);
		resultMap.put(15, 0);
		resultMap.put(30, 0);
		resultMap.put(3650, 0);

		for (Map.Entry<Integer, Integer> entry : results.entrySet()) {

			for (Map.Entry<Integer, Integer> resultEntry : resultMap.entrySet()) {

				if (entry.getKey() <= resultEntry.getKey()) {
					// Replacing the value of a key that already exists does not change the
					// HashMap's structure, so this put is allowed while the outer map's entrySet
					// is being iterated.
					resultMap.put(resultEntry.getKey(), entry.getValue() + resultEntry.getValue());
				}

			}
		}
		return resultMap;
	}

	/**
	 * Whole days from the parsed time to now, truncated; for example, 36 hours ago gives 1. Month
	 * names are parsed in the default locale. A parse failure is printed and gives 0.
	 */
	private int getDaysDiffByString(String time) {
		int daysDiff = 0;
		try {
			Date date = new SimpleDateFormat(DD_MMM_YYYY_HH_MM_SS).parse(time);
			DateTime dt1 = new DateTime(date);
			DateTime dt2 = new DateTime();
			daysDiff = Days.daysBetween(dt1, dt2).getDays();
		} catch (ParseException e) {
			System.out.println("Execption while parsing");
		}
		return daysDiff;
	}

	/**
	 * Same whole-day count as the text version, but from a Date that is already built, so nothing
	 * here can fail on parsing.
	 */
	private int getDaysDiffByDate(Date date) {
		int daysDiff = 0;

		DateTime dt1 = new DateTime(date);
		DateTime dt2 = new DateTime();
		daysDiff = Days.daysBetween(dt1, dt2).getDays();
		return daysDiff;
	}

	/**
	 * Reads size as units 1024 below a megabyte and picks the largest unit whose value is strictly
	 * above 1. For example, 5,000,000 gives 4882.81 MB, then 4.77 GB, and 4.77 GB is chosen. An
	 * exact 1,048,576 gives g of 1.0, which is not above 1, so it prints 1024.00 MB. Zero gives
	 * 0.00 MB.
	 */
	public static String formatFileSize(long size) {

		double m = size / 1024.0;
		double g = size / 1024.0 / 1024;
		double t = size / 1024.0 / 1024 / 1024;

		// Two fixed decimals; DecimalFormat built from a pattern uses the default locale's decimal
		// separator.
		DecimalFormat dec = new DecimalFormat("0.00");
		String hrSize;
		if (t > 1) {
			hrSize = dec.format(t).concat(" TB");
		} else if (g > 1) {
			hrSize = dec.format(g).concat(" GB");
		} else {
			hrSize = dec.format(m).concat(" MB");
		}
		return hrSize;
	}

	/**
	 * Reads the input workbook, classifies its users, writes the summary workbook and returns the
	 * text report. The method is synchronized on the instance because it clears and refills static
	 * fields; a second call on the same instance waits rather than interleaving.
	 */
	@Override
	public synchronized String getDeviceBackupOverviewReportStatistics() {
		// The counters, sets, maps and text are static: each run starts them empty again.
		deviceBlocked = firstBkpNotStarted = lah7ltdays = lah7gtdays = lahNAdays = firstBkpStarted = 0;
		firstBkplah7gtdays = firstBkplah30gtdays = firstBkplah7ltdays = firstBkplah30ltdays = bkpCompleted0mbUsers = 0;
		bkpcompletedAnd7Started = bkpcompletedAnd7NotStarted = bkpcompletedAnd30Started = bkpcompletedAnd30NotStarted = 0;
		for (Set<String> set : Arrays.asList(activeUsers, activeUsersBkpCompleted, activeUsersBkpNotCompleted,
				activeUsersFullBkpNotStarted, activeUsersWithBlockedDevice, activeUsersWithDevice,
				activeUsersWithDeviceFirstBkpNotStarted, activeUsersWithDeviceFirstBkpStarted, activeUsersWithoutDevice,
				noOfUsersHeardLast30days, noOfUsersHeardLast7days, noOfUsersNotHeard30Days, noOfUsersNotHeard7Days)) {
			set.clear();
		}
		for (Map<String, BackupOverviewElement> map : Arrays.asList(activeOverViewMap, activeUsersBkpCompletedMap,
				activeUsersNotCompletedBkpMap, activeUsersNotCompletedWithDevBkpMap, activeUsersWithoutDeviceMap,
				bkpcompletedAnd30NotStartedMap, bkpcompletedAnd30StartedMap, bkpcompletedAnd7StartedNotProtMap,
				bkpcompletedAnd7StartedProtMap, deviceBlockedMap, firstBkpNotStartedMap, firstBkpStartedBkpMap,
				firstBkplah30gtdaysMap, firstBkplah30ltdaysMap, firstBkplah7gtdaysMap, firstBkplah7ltdaysMap,
				lah7gtdaysMap, lah7ltdaysMap, lahNAdaysMap, zeroMbMap)) {
			map.clear();
		}
		// Clearing the builder keeps the previous run's text out of the text this call returns.
		builder.setLength(0);
		File inputFile = null;
		try {
			// Fixed absolute input path; the output workbook is written into the same directory.
			String path = "/zallavia/bkpOverview/summary/Backup_OverviewStatus.xlsx";
			inputFile = new File(path);
			// Yields one element per data row, skipping the first two rows of the first sheet.
			List<BackupOverviewElement> backupOverviewElementsList = getOverviewElementFromExcel(inputFile);
			
			System.out.println(" Over all users in excel ..." + backupOverviewElementsList.size());
			// Counts every data row, inactive users and repeated user IDs included, so it can
			// exceed the active-user count.
			overAllUsersSize = backupOverviewElementsList.size();
			// Maps are keyed by user ID, so when a user has several active rows, for example one
			// per device, only the last of them is kept. The sets keep each ID once, which is why
			// the report speaks of users without duplicates.
			for (BackupOverviewElement element : backupOverviewElementsList) {
				String userId = element.getUserId();
				if (element.isUserActive()) {
					activeUsers.add(userId);
					activeOverViewMap.put(userId, element);
				}
				
				// A user enters the completed group if any of their active rows has a completed
				// first backup; the map then keeps the last such row.
				if (element.isFirstBackupCompleted() && element.isUserActive()) {
					activeUsersBkpCompleted.add(userId);
					activeUsersBkpCompletedMap.put(userId, element);
				}

			}

			// Works on the one kept row per active user. A user counts as not completed only when
			// the kept row is not completed and no other active row of theirs was completed
			// either.
			for (Map.Entry<String, BackupOverviewElement> entry : activeOverViewMap.entrySet()) {
				BackupOverviewElement element = entry.getValue();
				if (!element.isFirstBackupCompleted() && !activeUsersBkpCompleted.contains(element.getUserId())) {
					activeUsersBkpNotCompleted.add(element.getUserId());
					activeUsersNotCompletedBkpMap.put(element.getUserId(), element);
					if (StringUtils.isEmpty(element.getFirstBkpStartTime())) {
						activeUsersFullBkpNotStarted.add(element.getUserId());
					}
				}

			}
			// Keeps the not-completed set disjoint from the completed set.
			activeUsersBkpNotCompleted.removeAll(activeUsersBkpCompleted);
			// Splits not-completed users by whether their kept row names a device. These two
			// groups feed the without-device figure and the device checks below.
			for (Map.Entry<String, BackupOverviewElement> entry : activeUsersNotCompletedBkpMap.entrySet()) {
				BackupOverviewElement element = entry.getValue();
				if (!StringUtils.isEmpty(element.getDeviceName())) {
					
						activeUsersNotCompletedWithDevBkpMap.put(element.getUserId(), element);
						activeUsersWithDevice.add(element.getUserId());
				
				} else {
					activeUsersWithoutDevice.add(element.getUserId());
					activeUsersWithoutDeviceMap.put(element.getUserId(), element);
				}

			}
			Map<String, BackupOverviewElement> activeUsersWithDeviceFirstBkpStartedMap = new HashMap<>();
			// Among not-completed users with a device, separates blocked devices from active ones,
			// and splits active ones by whether a first backup start time exists.
			for (Map.Entry<String, BackupOverviewElement> entry : activeUsersNotCompletedWithDevBkpMap.entrySet()) {
				BackupOverviewElement element = entry.getValue();
				if(!element.isDeviceActive()) {
					activeUsersWithBlockedDevice.add(element.getUserId());
				}else {
					if (StringUtils.isEmpty(element.getFirstBkpStartTime())) {
						activeUsersWithDeviceFirstBkpNotStarted.add(element.getUserId());
					}
					if (!StringUtils.isEmpty(element.getFirstBkpStartTime())&& !element.isFirstBackupCompleted()) {
						activeUsersWithDeviceFirstBkpStarted.add(element.getUserId());
						activeUsersWithDeviceFirstBkpStartedMap.put(element.getUserId(), element);
					}
				}

			}
			

			// Local maps holding the rows behind the heard and not-heard groups. They feed the
			// detail sheets and the protection checks below.
			Map<String, BackupOverviewElement> noOfUsersNotHeard7DaysMap 	= new HashMap<String, BackupOverviewElement>();
			Map<String, BackupOverviewElement> noOfUsersNotHeard30daysMap   = new HashMap<String, BackupOverviewElement>();
			Map<String, BackupOverviewElement> noOfUsersHeardLast7daysMap   = new HashMap<String, BackupOverviewElement>();
			Map<String, BackupOverviewElement> noOfUsersHeardLast30daysMap  = new HashMap<String, BackupOverviewElement>();
			// Classifies first-backup-completed active users by storage and by how long ago their
			// device was last heard.
			for (Map.Entry<String, BackupOverviewElement> entry : activeUsersBkpCompletedMap.entrySet()) {
				 BackupOverviewElement  element = entry.getValue();
				 if(!element.isUserActive()) {
					 continue;
				 }
				// Exact text match, so only a storage cell whose text is 0.00 MB counts; values
				// such as 0 MB or an empty cell do not.
				if(element.getStorageUtilized().equals("0.00 MB")) {
					bkpCompleted0mbUsers++;
					zeroMbMap.put(element.getUserId(), element);
				}
				
				String lastHeardTime = element.getLastHeardTime();
				if (!StringUtils.isEmpty(lastHeardTime)) {
					DateFormat format = new SimpleDateFormat(DD_MMM_YYYY_HH_MM_SS);
					// A last-heard value that does not parse as dd-MMM-yyyy HH:mm:ss throws out to
					// the outer catch, and the call fails.
					Date yourDate = format.parse(lastHeardTime);
					// Zeroing hours and minutes makes the age close to a count of calendar days.
					// For example, a contact at 23:00 and a report at 09:00 seven calendar days
					// later gives 7, where the raw gap of 6 days 10 hours would give 6.
					yourDate.setHours(0);
					yourDate.setMinutes(0);
					DateTime dt1 = new DateTime(yourDate);
					DateTime dt2 = new DateTime();
					int daysDifference = Days.daysBetween(dt1, dt2).getDays();
					// The tests overlap by design: 30 or more days lands in both not-heard groups,
					// 7 to 29 days in not-heard-7 and heard-30, and under 7 days (future times
					// included) in both heard groups.
					if (daysDifference >= 30) {
						noOfUsersNotHeard30Days.add(element.getUserId());
						noOfUsersNotHeard30daysMap.put(element.getUserId(), element);
					}
					if (daysDifference >= 7) {
						noOfUsersNotHeard7Days.add(element.getUserId());
						noOfUsersNotHeard7DaysMap.put(element.getUserId(), element);
					}
					if (daysDifference < 7) {
						noOfUsersHeardLast7days.add(element.getUserId());
						noOfUsersHeardLast7daysMap.put(element.getUserId(), element);
						noOfUsersHeardLast30days.add(element.getUserId());
						noOfUsersHeardLast30daysMap.put(element.getUserId(), element);
					}
					if (daysDifference < 30) {
						noOfUsersHeardLast30days.add(element.getUserId());
						noOfUsersHeardLast30daysMap.put(element.getUserId(), element);
					}
				} else {
					noOfUsersNotHeard30Days.add(element.getUserId());
					noOfUsersNotHeard30daysMap.put(element.getUserId(), element);
				}
			}
			noOfUsersNotHeard7Days.removeAll(noOfUsersHeardLast7days);
			noOfUsersNotHeard30Days.removeAll(noOfUsersHeardLast30days);
			
			// A user heard within 7 days counts as not protected only when the current backup
			// start, the last backup end and the first backup end are all 7 or more days old. An
			// empty date counts as 8 days old, so for example a last backup end 3 days ago is
			// enough to be protected.
			for (Map.Entry<String, BackupOverviewElement> entry : noOfUsersHeardLast7daysMap.entrySet()) {
				BackupOverviewElement  element = entry.getValue();
				int daysDifferenceCurr 	  	= 8;
				int lastBkpEndDiff 		  	= 8;
				int firstBkpEndDiff 	  	= 8;
				Date yourDate = null;
				DateTime dt1 = null;
				DateTime dt2 = new DateTime();
				if(!StringUtils.isEmpty(element.getCurrentBkpStartTime())) {
					String currentBkpStarted = element.getCurrentBkpStartTime();
					 // getDate throws on text it cannot parse; that reaches the outer catch and
					 // the whole call fails.
					 yourDate = getDate(currentBkpStarted);
					 dt1 = new DateTime(yourDate);
					 daysDifferenceCurr = Days.daysBetween(dt1, dt2).getDays();
				}
				if(!StringUtils.isEmpty(element.getLastBkpEndTime())) {
					yourDate = getDate(element.getLastBkpEndTime());
					dt1 = new DateTime(yourDate);
					lastBkpEndDiff = Days.daysBetween(dt1, dt2).getDays();
				}
				if(!StringUtils.isEmpty(element.getFirstBkpEndTime())) {
					yourDate = getDate(element.getFirstBkpEndTime());
					dt1 = new DateTime(yourDate);
					firstBkpEndDiff = Days.daysBetween(dt1, dt2).getDays();
				}
				if(daysDifferenceCurr >= 7 && lastBkpEndDiff >= 7 && firstBkpEndDiff >= 7) {
					bkpcompletedAnd7NotStarted++;
					bkpcompletedAnd7StartedNotProtMap.put(element.getUserId(), element);
				}else {
					bkpcompletedAnd7Started++;
					bkpcompletedAnd7StartedProtMap.put(element.getUserId(), element);
				}
			}

			// The same protection test with a 30-day threshold. An empty date counts as 31 days
			// old, so one date under 30 days marks the user as started.
			for (Map.Entry<String, BackupOverviewElement> entry : noOfUsersHeardLast30daysMap.entrySet()) {
				BackupOverviewElement  element = entry.getValue();
				int daysDifferenceCurr 	  	= 31;
				int lastBkpEndDiff 		  	= 31;
				int firstBkpEndDiff 	  	= 31;
				Date yourDate = null;
				DateTime dt1 = null;
				DateTime dt2 = new DateTime();
				if(!StringUtils.isEmpty(element.getCurrentBkpStartTime())) {
					String currentBkpStarted = element.getCurrentBkpStartTime();
					 yourDate = getDate(currentBkpStarted);
					 dt1 = new DateTime(yourDate);
					 daysDifferenceCurr = Days.daysBetween(dt1, dt2).getDays();
				}
				if(!StringUtils.isEmpty(element.getLastBkpEndTime())) {
					yourDate = getDate(element.getLastBkpEndTime());
					dt1 = new DateTime(yourDate);
					lastBkpEndDiff = Days.daysBetween(dt1, dt2).getDays();
				}
				if(!StringUtils.isEmpty(element.getFirstBkpEndTime())) {
					yourDate = getDate(element.getFirstBkpEndTime());
					dt1 = new DateTime(yourDate);
					firstBkpEndDiff = Days.daysBetween(dt1, dt2).getDays();
				}
				if(daysDifferenceCurr >= 30 && lastBkpEndDiff >= 30 && firstBkpEndDiff >= 30) {
					bkpcompletedAnd30NotStarted++;
					bkpcompletedAnd30NotStartedMap.put(element.getUserId(), element);
				}else {
					bkpcompletedAnd30Started++;
					bkpcompletedAnd30StartedMap.put(element.getUserId(), element);
				}
			}
			
			activeUsersWithoutDevice.removeAll(activeUsersWithDevice);
			for (Map.Entry<String, BackupOverviewElement> entry : activeUsersNotCompletedBkpMap.entrySet()) {
				BackupOverviewElement element = entry.getValue();

				if (!StringUtils.isEmpty(element.getDeviceName())) {
					activeUsersNotCompletedWithDevBkpMap.put(element.getUserId(), element);
					activeUsersWithDevice.add(element.getUserId());
				} else {
					activeUsersWithoutDevice.add(element.getUserId());
				}
				// Only rows naming a device are split further: blocked devices first, then active
				// devices by whether a first backup start time exists. Active devices with no
				// start time are split again by last contact: none, under 7 days, or 7 days and
				// more.
				if(!StringUtils.isEmpty(element.getDeviceName())) {
					if(!element.isDeviceActive()) {
						deviceBlocked++;
						deviceBlockedMap.put(element.getUserId(), element);
					}
					if (element.isDeviceActive()) {
						if (StringUtils.isEmpty(element.getFirstBkpStartTime())) {
							firstBkpNotStarted++;
							firstBkpNotStartedMap.put(element.getUserId(), element);
							String lastHeardTime = element.getLastHeardTime();
							if (StringUtils.isEmpty(lastHeardTime)) {
								lahNAdays++;
								lahNAdaysMap.put(element.getUserId(), element);
							} else {
								DateFormat format = new SimpleDateFormat(DD_MMM_YYYY_HH_MM_SS);
								// Unlike getDaysDiffByString, a parse failure here is not caught
								// locally and ends the whole report.
								Date yourDate = format.parse(lastHeardTime);
								yourDate.setHours(0);
								yourDate.setMinutes(0);

								DateTime dt1 = new DateTime(yourDate);
								DateTime dt2 = new DateTime();
								int diffInDays = Days.daysBetween(dt1, dt2).getDays();
								if (diffInDays < 7) {
									lah7ltdays++;
									lah7ltdaysMap.put(element.getUserId(), element);
								}
								if (diffInDays >= 7) {
									lah7gtdays++;
									lah7gtdaysMap.put(element.getUserId(), element);
								}
							}

						} else {
							firstBkpStarted++;
							firstBkpStartedBkpMap.put(element.getUserId(), element);
						}
					}
				}				
			}
		
			// Splits users whose first backup has started by days since last contact, into four
			// groups that overlap. For example, a user heard 10 days ago counts both under 30 days
			// and at 7 days or more.
			for (Map.Entry<String, BackupOverviewElement> entry : firstBkpStartedBkpMap.entrySet()) {
				BackupOverviewElement element = entry.getValue();
				String lastHeardTime = element.getLastHeardTime();
				// An empty heard time only raises the 30-day counter; it adds nothing to that
				// group's map or to the 7-day counter.
				if (StringUtils.isEmpty(lastHeardTime)) {

					firstBkplah30gtdays++;
				} else {
					DateFormat format = new SimpleDateFormat(DD_MMM_YYYY_HH_MM_SS);
					Date yourDate = format.parse(lastHeardTime);
					yourDate.setHours(0);
					yourDate.setMinutes(0);

					DateTime dt1 = new DateTime(yourDate);
					DateTime dt2 = new DateTime();
					int diffInDays = Days.daysBetween(dt1, dt2).getDays();
					if (diffInDays < 7) {
						firstBkplah7ltdays++;
						firstBkplah7ltdaysMap.put(element.getUserId(), element);
					}
					if (diffInDays < 30) {
						firstBkplah30ltdays++;
						firstBkplah30ltdaysMap.put(element.getUserId(), element);
					}
					if (diffInDays >= 7) {
						firstBkplah7gtdays++;
						firstBkplah7gtdaysMap.put(element.getUserId(), element);
					}
					if (diffInDays >= 30) {
						firstBkplah30gtdays++;
						firstBkplah30gtdaysMap.put(element.getUserId(), element);
					}
				}
			}
					
			// The text report gives the same figures, in the same order, as the rows createSummary
			// writes.
			builder.append("*************************Backup Overview Flowchart Statistics*******************\n");
			builder.append("\n");
			builder.append("1. Active Users ..." + activeOverViewMap.size() + "\n");
			builder.append("\n");
			builder.append(
					"2. Full backup completed active users with out duplicates ..." + activeUsersBkpCompleted.size() + "\n");
			builder.append("\n");
			builder.append("\t1. Users with 0.0MB backup ..." + bkpCompleted0mbUsers + "\n");
			builder.append("\n");
			builder.append("\t2. Users Not heard from 7 days ..." + noOfUsersNotHeard7Days.size() + "\n");
			builder.append("\n");
			builder.append("\t3. Users Not heard from 30 Days ..." + noOfUsersNotHeard30Days.size() + "\n");
			builder.append("\n");
			builder.append("\t4. Users  heard from 7 Days ..." + noOfUsersHeardLast7days.size() + "\n");
			builder.append("\t\t1. Users Protected (FB end time, Last Backup end time & Current backup start time) "
					+ bkpcompletedAnd7Started + "\n");
			builder.append("\t\t2. Users Not Protected (FB end time, Last Backup end time & Current backup start time) "
					+ bkpcompletedAnd7NotStarted + "\n");
			builder.append("\n");
			builder.append("\t5. Users heard from 30 Days ..." + noOfUsersHeardLast30days.size() + "\n");
			builder.append("\t\t1. Users Backup completed and started ..." + bkpcompletedAnd30Started + "\n");
			builder.append("\t\t2. Users Backup completed and not started ..." + bkpcompletedAnd30NotStarted + "\n");
			builder.append("\n");
			builder.append("3. Users with out Device, with out duplicates " + activeUsersWithoutDevice.size() + "\n");
			builder.append("\n");
			builder.append("4. Full backup not completed active users without duplicates " + activeUsersBkpNotCompleted.size() + "\n");
			builder.append("\n");
			builder.append("\t1. Users Device blocked " + deviceBlocked + "\n");
			builder.append("\n");
			builder.append("\t2. Users First backup not started " +firstBkpNotStarted + "\n");
			builder.append("\t\t1. Users device heard from 7 days " + lah7ltdays + "\n");
			builder.append("\t\t2. Users device not heard from 7 days " + lah7gtdays + "\n");
			builder.append("\t\t3. Users device with no heard time at all " + lahNAdays + "\n");
			builder.append("\n");
			builder.append("\t3. User with First backup start time " + firstBkpStarted + "\n");
			builder.append("\t\t1. Users Not heard from 7 days " + firstBkplah7gtdays + "\n");
			builder.append("\t\t2. Users Not heard from 30 days " + firstBkplah30gtdays + "\n");
			builder.append("\t\t1. Users heard from 7 days " + firstBkplah7ltdays + "\n");
			builder.append("\t\t2. Users heard from 30 days " + firstBkplah30ltdays + "\n");

			// The try-with-resources block closes the workbook after it has been written, and also
			// when a sheet step fails.
			try (XSSFWorkbook workbookVal = new XSSFWorkbook()) {
				// The report time goes through a string and back to a long, and every detail sheet
				// shows it in its first row.
				String overViewTime = String.valueOf(System.currentTimeMillis());
				System.out.println(" Before Generating output for overview ...");
				// Created first, so Summary is the first sheet in the workbook.
				createSummary(workbookVal);
				List<BackupOverviewElement> activeUsersList = new ArrayList<BackupOverviewElement>();
				Collection<BackupOverviewElement> values = activeOverViewMap.values();
				activeUsersList.addAll(values);
				// updateValuesToExcel can overwrite an element's last-successful-backup times. The
				// same element objects appear in several maps, so later sheets see the changed
				// values.
				List<List> recordToAdd = updateValuesToExcel(activeUsersList, getLongValue(overViewTime));
				// Each sheet name must differ from every other one in the workbook, or POI rejects
				// the new sheet.
				createExcelForXlsx(recordToAdd, workbookVal, "Active Users");

				Collection<BackupOverviewElement> vals = activeUsersBkpCompletedMap.values();
				List<BackupOverviewElement> bkpCompletedList = new ArrayList<BackupOverviewElement>();
				bkpCompletedList.addAll(vals);
				recordToAdd = updateValuesToExcel(bkpCompletedList, getLongValue(overViewTime));
				createExcelForXlsx(recordToAdd, workbookVal, "First Bkp completed");

				Collection<BackupOverviewElement> vals0mb = zeroMbMap.values();
				List<BackupOverviewElement> bkpCompletedzerombList = new ArrayList<BackupOverviewElement>();
				bkpCompletedzerombList.addAll(vals0mb);
				recordToAdd = updateValuesToExcel(bkpCompletedzerombList, getLongValue(overViewTime));
				createExcelForXlsx(recordToAdd, workbookVal, "Users with 0.0MB backup");

				Collection<BackupOverviewElement> vals7 = noOfUsersNotHeard7DaysMap.values();
				List<BackupOverviewElement> bkpCompleted7valsList = new ArrayList<BackupOverviewElement>();
				bkpCompleted7valsList.addAll(vals7);
				recordToAdd = updateValuesToExcel(bkpCompleted7valsList, getLongValue(overViewTime));
				createExcelForXlsx(recordToAdd, workbookVal, "Users Not heard from 7 days");

				Collection<BackupOverviewElement> vals30 = noOfUsersNotHeard30daysMap.values();
				List<BackupOverviewElement> bkpCompleted30valsList = new ArrayList<BackupOverviewElement>();
				bkpCompleted30valsList.addAll(vals30);
				recordToAdd = updateValuesToExcel(bkpCompleted30valsList, getLongValue(overViewTime));
				createExcelForXlsx(recordToAdd, workbookVal, "Users Not heard from 30 days");
				
				Collection<BackupOverviewElement> less7 = noOfUsersHeardLast7daysMap.values();
				List<BackupOverviewElement> bkpCompletedLt7valsList = new ArrayList<BackupOverviewElement>();
				bkpCompletedLt7valsList.addAll(less7);
				recordToAdd = updateValuesToExcel(bkpCompletedLt7valsList, getLongValue(overViewTime));
				createExcelForXlsx(recordToAdd, workbookVal, "Users heard from 7 days");

				Collection<BackupOverviewElement> bkpcompletedAnd7StartedProtMa = bkpcompletedAnd7StartedProtMap.values();
				List<BackupOverviewElement> bkpcompletedAnd7StartedProtMapList = new ArrayList<BackupOverviewElement>();
				bkpcompletedAnd7StartedProtMapList.addAll(bkpcompletedAnd7StartedProtMa);
				recordToAdd = updateValuesToExcel(bkpcompletedAnd7StartedProtMapList, getLongValue(overViewTime));
				createExcelForXlsx(recordToAdd, workbookVal, "Protected U-H from 7 days");
				
				Collection<BackupOverviewElement> bkpcompletedAnd7StartedNotProtMa = bkpcompletedAnd7StartedNotProtMap.values();
				List<BackupOverviewElement> bkpcompletedAnd7StartedNotProtMapList = new ArrayList<BackupOverviewElement>();
				bkpcompletedAnd7StartedNotProtMapList.addAll(bkpcompletedAnd7StartedNotProtMa);
				recordToAdd = updateValuesToExcel(bkpcompletedAnd7StartedNotProtMapList, getLongValue(overViewTime));
				createExcelForXlsx(recordToAdd, workbookVal, "Not Protected U-H from 7 days");
				
				Collection<BackupOverviewElement> less30 = noOfUsersHeardLast30daysMap.values();
				List<BackupOverviewElement> bkpCompletedLt30valsList = new ArrayList<BackupOverviewElement>();
				bkpCompletedLt30valsList.addAll(less30);
				recordToAdd = updateValuesToExcel(bkpCompletedLt30valsList, getLongValue(overViewTime));
				createExcelForXlsx(recordToAdd, workbookVal, "U-H from 30 days");
				
				Collection<BackupOverviewElement> bkp30 = bkpcompletedAnd30StartedMap.values();
				List<BackupOverviewElement> bkpproCompletedLt30valsList = new ArrayList<BackupOverviewElement>();
				bkpproCompletedLt30valsList.addAll(bkp30);
				recordToAdd = updateValuesToExcel(bkpproCompletedLt30valsList, getLongValue(overViewTime));
				createExcelForXlsx(recordToAdd, workbookVal, "Protected U-H from 30 days");
				
				Collection<BackupOverviewElement> bkpnot30 = bkpcompletedAnd30NotStartedMap.values();
				List<BackupOverviewElement> bkpnotproCompletedLt30valsList = new ArrayList<BackupOverviewElement>();
				bkpnotproCompletedLt30valsList.addAll(bkpnot30);
				recordToAdd = updateValuesToExcel(bkpnotproCompletedLt30valsList, getLongValue(overViewTime));
				createExcelForXlsx(recordToAdd, workbookVal, "Not-protected U-H from 30 days");

				Collection<BackupOverviewElement> activeUsersWithoutDevices = activeUsersWithoutDeviceMap.values();
				List<BackupOverviewElement> activeUsersWithoutDeviceList = new ArrayList<BackupOverviewElement>();
				activeUsersWithoutDeviceList.addAll(activeUsersWithoutDevices);
				recordToAdd = updateValuesToExcel(activeUsersWithoutDeviceList, getLongValue(overViewTime));
				createExcelForXlsx(recordToAdd, workbookVal, "Users with out Device");

				Collection<BackupOverviewElement> activeUsersNotCompletedBkps = activeUsersNotCompletedBkpMap.values();
				List<BackupOverviewElement> activeUsersNotCompletedBkpsList = new ArrayList<BackupOverviewElement>();
				activeUsersNotCompletedBkpsList.addAll(activeUsersNotCompletedBkps);
				recordToAdd = updateValuesToExcel(activeUsersNotCompletedBkpsList, getLongValue(overViewTime));
				createExcelForXlsx(recordToAdd, workbookVal, "Full backup not completed");

				Collection<BackupOverviewElement> deviceBlockedMapVal = deviceBlockedMap.values();
				List<BackupOverviewElement> deviceBlockedMapList = new ArrayList<BackupOverviewElement>();
				deviceBlockedMapList.addAll(deviceBlockedMapVal);
				recordToAdd = updateValuesToExcel(deviceBlockedMapList, getLongValue(overViewTime));
				createExcelForXlsx(recordToAdd, workbookVal, "Users Device blocked");

				Collection<BackupOverviewElement> firstBkpNotStartedMapVal = firstBkpNotStartedMap.values();
				List<BackupOverviewElement> firstBkpNotStartedMapList = new ArrayList<BackupOverviewElement>();
				firstBkpNotStartedMapList.addAll(firstBkpNotStartedMapVal);
				recordToAdd = updateValuesToExcel(firstBkpNotStartedMapList, getLongValue(overViewTime));
				createExcelForXlsx(recordToAdd, workbookVal, "First backup not started ");

				Collection<BackupOverviewElement> lah7ltdaysMapVal = lah7ltdaysMap.values();
				List<BackupOverviewElement> lah7ltdaysMapValList = new ArrayList<BackupOverviewElement>();
				lah7ltdaysMapValList.addAll(lah7ltdaysMapVal);
				recordToAdd = updateValuesToExcel(lah7ltdaysMapValList, getLongValue(overViewTime));
				createExcelForXlsx(recordToAdd, workbookVal, "Users device heard from 7");
				
				Collection<BackupOverviewElement> lah7gtdaysMapVal = lah7gtdaysMap.values();
				List<BackupOverviewElement> lah7gtdaysMapValList = new ArrayList<BackupOverviewElement>();
				lah7gtdaysMapValList.addAll(lah7gtdaysMapVal);
				recordToAdd = updateValuesToExcel(lah7gtdaysMapValList, getLongValue(overViewTime));
				createExcelForXlsx(recordToAdd, workbookVal, "Users device not heard from 7");

				Collection<BackupOverviewElement> lahNAdaysMapVal = lahNAdaysMap.values();
				List<BackupOverviewElement> lahNAdaysMapList = new ArrayList<BackupOverviewElement>();
				lahNAdaysMapList.addAll(lahNAdaysMapVal);
				recordToAdd = updateValuesToExcel(lahNAdaysMapList, getLongValue(overViewTime));
				createExcelForXlsx(recordToAdd, workbookVal, "Users device with no heard time");

				Collection<BackupOverviewElement> firstBkpStartedBkpMapVal = firstBkpStartedBkpMap.values();
				List<BackupOverviewElement> firstBkpStartedBkpMapList = new ArrayList<BackupOverviewElement>();
				firstBkpStartedBkpMapList.addAll(firstBkpStartedBkpMapVal);
				recordToAdd = updateValuesToExcel(firstBkpStartedBkpMapList, getLongValue(overViewTime));
				createExcelForXlsx(recordToAdd, workbookVal, "User with First backup start time");

				Collection<BackupOverviewElement> firstBkplah7gtdaysMapVal = firstBkplah7gtdaysMap.values();
				List<BackupOverviewElement> firstBkplah7gtdaysMapValList = new ArrayList<BackupOverviewElement>();
				firstBkplah7gtdaysMapValList.addAll(firstBkplah7gtdaysMapVal);
				recordToAdd = updateValuesToExcel(firstBkplah7gtdaysMapValList, getLongValue(overViewTime));
				createExcelForXlsx(recordToAdd, workbookVal, "Users N-H from 7 days");

				Collection<BackupOverviewElement> firstBkplah30gtdaysMapVal = firstBkplah30gtdaysMap.values();
				List<BackupOverviewElement> firstBkplah30gtdaysMapList = new ArrayList<BackupOverviewElement>();
				firstBkplah30gtdaysMapList.addAll(firstBkplah30gtdaysMapVal);
				recordToAdd = updateValuesToExcel(firstBkplah30gtdaysMapList, getLongValue(overViewTime));
				createExcelForXlsx(recordToAdd, workbookVal, "Users N-H from 30 days");

				Collection<BackupOverviewElement> firstBkplah7ltdaysMapVal = firstBkplah7ltdaysMap.values();
				List<BackupOverviewElement> firstBkplah7ltdaysMapValList = new ArrayList<BackupOverviewElement>();
				firstBkplah7ltdaysMapValList.addAll(firstBkplah7ltdaysMapVal);
				recordToAdd = updateValuesToExcel(firstBkplah7ltdaysMapValList, getLongValue(overViewTime));
				createExcelForXlsx(recordToAdd, workbookVal, "Users-heard from 7 days");
				

				Collection<BackupOverviewElement> firstBkplah30ltdaysMapVal = firstBkplah30ltdaysMap.values();
				List<BackupOverviewElement> firstBkplah30ltdaysMapList = new ArrayList<BackupOverviewElement>();
				firstBkplah30ltdaysMapList.addAll(firstBkplah30ltdaysMapVal);
				recordToAdd = updateValuesToExcel(firstBkplah30ltdaysMapList, getLongValue(overViewTime));
				createExcelForXlsx(recordToAdd, workbookVal, "Users-heard from 30 days");
				
				// The output goes into the input file's directory, so the result is
				// /zallavia/bkpOverview/summary/Backup_Overview_Summary.xlsx.
				writeExcelForXlsx(workbookVal, inputFile.getParent());
				System.out.println(" After creating excel for overview ...");

			}
		} catch (Exception e) {
			// Any failure, including a bad date string or an I/O error, reaches the caller as
			// IllegalStateException. The static fields keep their partial contents until the next
			// call clears them.
			throw new IllegalStateException(e);
		}
		return builder.toString();
	}

	/**
	 * Turns each row of the first sheet, except row numbers 0 and 1, into one element, reading
	 * columns by fixed position through getOverviewElement. The row iterator visits only rows that
	 * exist in the sheet.
	 */
	private static List<BackupOverviewElement> getOverviewElementFromExcel(File inputFile)
			throws IOException, InvalidFormatException {

		List<BackupOverviewElement> backupOverviewElementsList = new ArrayList<BackupOverviewElement>();

		// WorkbookFactory picks the format from the file's content, and only the first sheet is
		// read. The file is opened read-only and closed once read.
		Workbook workbook = WorkbookFactory.create(inputFile, null, true);
		Sheet sheet = workbook.getSheetAt(0);

		Iterator<Row> rowIterator = sheet.rowIterator();
		while (rowIterator.hasNext()) {
			Row row = rowIterator.next();
			if (row.getRowNum() == 0 || row.getRowNum() == 1) {
				continue;
			}
			BackupOverviewElement overviewElement = getOverviewElement(row);
			backupOverviewElementsList.add(overviewElement);
		}
		workbook.close();
		return backupOverviewElementsList;

	}

	/**
	 * Writes one label and count per row, starting at the fourth row, so the first three rows stay
	 * empty. Every value comes from the static fields, so this must run after classification.
	 */
	private static void createSummary(XSSFWorkbook workbookVal) {
		XSSFSheet firstSheet = workbookVal.createSheet("Summary");
		XSSFCellStyle style = getStyle(workbookVal);
		// Zero-based, so the first summary row is the sheet's fourth row.
		int rowCount = 3;
		int columnCount = 0;
		Row row = firstSheet.createRow(rowCount);
		Cell cell = row.createCell(columnCount);
		cell.setCellValue(" OverAll users in Excel ");
		cell.setCellStyle(style);
		columnCount++;
		cell = row.createCell(columnCount);
		cell.setCellValue(overAllUsersSize);
		cell.setCellStyle(style);
		rowCount++;
		// Each later call moves one row down, keeping the same order as the text report.
		addRowsToSummary(workbookVal, firstSheet, rowCount, activeOverViewMap.size(), "1. Active users without Duplicates ");
		rowCount++;
		addRowsToSummary(workbookVal, firstSheet, rowCount, activeUsersBkpCompleted.size(), "2. Full backup completed active users with out duplicates ...");
		rowCount++;
		addRowsToSummary(workbookVal, firstSheet, rowCount, bkpCompleted0mbUsers, "     1. Users with 0.0MB backup ");
		rowCount++;
		addRowsToSummary(workbookVal, firstSheet, rowCount, noOfUsersNotHeard7Days.size(), "     2. Users Not heard from 7 days ");
		rowCount++;
		addRowsToSummary(workbookVal, firstSheet, rowCount, noOfUsersNotHeard30Days.size(), "     3. Users Not heard from 30 Days ");
		rowCount++;
		addRowsToSummary(workbookVal, firstSheet, rowCount, noOfUsersHeardLast7days.size(), "     4. Users  heard from 7 Days ");
		rowCount++;
		addRowsToSummary(workbookVal, firstSheet, rowCount, bkpcompletedAnd7Started, "          1. Users Protected (FB end time, Last Backup end time & Current backup start time) ");
		rowCount++;
		addRowsToSummary(workbookVal, firstSheet, rowCount, bkpcompletedAnd7NotStarted, "          2. Users Not Protected (FB end time, Last Backup end time & Current backup start time) ");
		rowCount++;
		addRowsToSummary(workbookVal, firstSheet, rowCount, noOfUsersHeardLast30days.size(), "     5. Users heard from 30 Days ");
		rowCount++;
		addRowsToSummary(workbookVal, firstSheet, rowCount, bkpcompletedAnd30Started, "          1. Users Backup completed and started ");
		rowCount++;
		addRowsToSummary(workbookVal, firstSheet, rowCount, bkpcompletedAnd30NotStarted, "          2. Users Backup not completed and started ");
		rowCount++;
		addRowsToSummary(workbookVal, firstSheet, rowCount, activeUsersWithoutDevice.size(), "3. Users with out Device, with out duplicates ");
		rowCount++;
		addRowsToSummary(workbookVal, firstSheet, rowCount, activeUsersBkpNotCompleted.size(), "4. Full backup not completed active users without duplicates ");
		rowCount++;
		addRowsToSummary(workbookVal, firstSheet, rowCount, deviceBlocked, "     1. Users Device blocked ");
		rowCount++;
		addRowsToSummary(workbookVal, firstSheet, rowCount, firstBkpNotStarted, "     2. Users First backup not started ");
		rowCount++;
		addRowsToSummary(workbookVal, firstSheet, rowCount, lah7ltdays, "          1. Users device heard from 7 days ");
		rowCount++;
		addRowsToSummary(workbookVal, firstSheet, rowCount, lah7gtdays, "          2. Users device not heard from 7 days ");
		rowCount++;
		addRowsToSummary(workbookVal, firstSheet, rowCount, lahNAdays, "          3. Users device with no heard time at all ");
		rowCount++;
		addRowsToSummary(workbookVal, firstSheet, rowCount, firstBkpStarted, "     3. User with First backup start time ");
		rowCount++;
		addRowsToSummary(workbookVal, firstSheet, rowCount, firstBkplah7gtdays, "          1. Users Not heard from 7 days  ");
		rowCount++;
		addRowsToSummary(workbookVal, firstSheet, rowCount, firstBkplah30gtdays, "          2. Users Not heard from 30 days ");
		rowCount++;
		addRowsToSummary(workbookVal, firstSheet, rowCount, firstBkplah7ltdays, "          3. Users heard from 7 days  ");
		rowCount++;
		addRowsToSummary(workbookVal, firstSheet, rowCount, firstBkplah30ltdays, "          4. Users heard from 30 days ");
	}

	/**
	 * Creates a new font and cell style on each call, which are added to the workbook: 10-point
	 * black Arial, wrapped text and thin borders on all sides.
	 */
	private static XSSFCellStyle getStyle(XSSFWorkbook workbookVal) {
		XSSFFont defaultFont = workbookVal.createFont();
		defaultFont.setFontHeightInPoints((short) 10);
		defaultFont.setFontName("Arial");
		defaultFont.setColor(IndexedColors.BLACK.getIndex());
		defaultFont.setBold(false);
		defaultFont.setItalic(false);

		XSSFCellStyle style = workbookVal.createCellStyle();
		style.setWrapText(true);
		style.setBorderTop(BorderStyle.THIN);
		style.setBorderBottom(BorderStyle.THIN);
		style.setBorderLeft(BorderStyle.THIN);
		style.setBorderRight(BorderStyle.THIN);
		style.setFont(defaultFont);
		return style;
	}

	/**
	 * Writes one summary row: the label in column A and the count as a number in column B. POI
	 * measures column width in 1/256 of a character, so 15000 is about 58 characters.
	 */
	private static void addRowsToSummary(XSSFWorkbook workbookVal, XSSFSheet firstSheet, int rowCount, long size,
			String rowheader) {
		int columnCount = 0;
		Row row = firstSheet.createRow(rowCount);
		firstSheet.setColumnWidth(0, 15000);
		XSSFCellStyle style = getStyle(workbookVal);
		Cell cell = row.createCell(columnCount);
		cell.setCellStyle(style);
		cell.setCellValue(rowheader);
		columnCount++;
		cell = row.createCell(columnCount);
		cell.setCellStyle(style);
		cell.setCellValue(size);

	}

	/**
	 * Writes the workbook as Backup_Overview_Summary.xlsx into the given directory, replacing any
	 * file of that name. Failures come back as IllegalStateException.
	 */
	static void writeExcelForXlsx(XSSFWorkbook workbook, String path) {

		System.out.println("...." + path);

		String outputFileName = "Backup_Overview_Summary.xlsx";

		try (FileOutputStream fos = new FileOutputStream(new File(path + "/" + outputFileName))) {
			XSSFCellStyle hsfstyle = workbook.createCellStyle();
			hsfstyle.setBorderBottom(BorderStyle.MEDIUM);
			hsfstyle.setFillBackgroundColor(((short) 245));
			workbook.write(fos);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Adds a sheet and writes each inner list as a row of text cells. Row 0 gets a bold grey
	 * 12-point style and its first three columns merged; row 1 gets a bold gold 10-point style.
	 */
	static void createExcelForXlsx(List<List> records, XSSFWorkbook workbook, String sheetName) throws Exception {
		XSSFSheet firstSheet = workbook.createSheet(sheetName);

		int rownum = 0;
		try {
			for (int j = 0; j < records.size(); j++) {
				Row row = firstSheet.createRow(rownum);
				// The raw List is read as List<String>, so every value, numbers included, becomes
				// a text cell.
				List<String> rowValues = records.get(j);
				for (int k = 0; k < rowValues.size(); k++) {
					Cell cell = row.createCell(k);
					cell.setCellValue(rowValues.get(k));
					if (rownum == 0) {
						XSSFCellStyle cellStyle = workbook.createCellStyle();
						cellStyle.setFillForegroundColor(HSSFColor.GREY_25_PERCENT.index);
						cellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
						XSSFFont font = workbook.createFont();
						font.setFontName("Arial");
						font.setFontHeightInPoints((short) 12);
						font.setBold(true);
						cellStyle.setFont(font);
						cell.setCellStyle(cellStyle);
						// Row 0 holds a single value, the report time, so this merge is added once
						// per sheet.
						firstSheet.addMergedRegion(CellRangeAddress.valueOf("A1:C1"));
					}
					if (rownum == 1) {
						XSSFCellStyle cellStyle = workbook.createCellStyle();
						cellStyle.setFillForegroundColor(HSSFColor.GOLD.index);
						cellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
						XSSFFont font = workbook.createFont();
						font.setFontName("Arial");
						font.setFontHeightInPoints((short) 10);
						font.setBold(true);
						cellStyle.setFont(font);
						cell.setCellStyle(cellStyle);
					}

				}
				rownum++;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Builds the rows of a detail sheet: a one-cell report-time row, a header row, then one row
	 * per element. With the extra attributes on, a row has 32 columns in header order.
	 */
	private static List<List> updateValuesToExcel(List<BackupOverviewElement> bkpOverViewList, long reportDate) {
		// Always true, so the four directory columns are always present.
		boolean showAdditionalAdAttrbs = true;
		List<List> recordToAdd = new ArrayList<List>();
		List<String> headerRow = new ArrayList<>();
		headerRow.add("User ID");
		headerRow.add("Email ID");
		headerRow.add("User Status");
		headerRow.add("Device Name");
		headerRow.add("Device Status");
		headerRow.add("Device Installation Time");
		headerRow.add("Client Version");
		headerRow.add(POLICY_NAME);
		headerRow.add("First Backup Start Time");
		headerRow.add("First Backup End Time");
		headerRow.add("Is First Backup Completed");
		headerRow.add("Last Successful Backup Start Time");
		headerRow.add("Last Successful Backup End Time");
		headerRow.add("Is Last Backup Completed");
		headerRow.add("Current Backup Start Time");
		headerRow.add("Current Backup Status");
		headerRow.add("Current Backup Completion %");
		headerRow.add("Is Backup Running");
		headerRow.add("Last Time Heard");
		headerRow.add("Total Storage Utilized");
		headerRow.add("Notes");
		if (showAdditionalAdAttrbs) {
			headerRow.add("Display Name");
			headerRow.add("Location");
			headerRow.add("Department");
			headerRow.add("Active Directory User Status");
		}
		headerRow.add("First Full Backup Files Size");
		headerRow.add("First Full Backup No Of Files");
		headerRow.add("Last SucessFull Backup Files Size");
		headerRow.add("Last SucessFull Backup No Of Files");
		headerRow.add("Currently Running Backup Files Size");
		headerRow.add("Currently Running Backup No Of Files");
		headerRow.add("Total Size To Upload");
		List<String> headerRow1 = new ArrayList<>();
		headerRow1.add("Report generated on " + getTimeZoneShortFormat(reportDate));
		recordToAdd.add(headerRow1);
		recordToAdd.add(headerRow);
		for (BackupOverviewElement backupOverviewElement : bkpOverViewList) {
			List<String> firstRow = new ArrayList<>();
			try {

				firstRow.add(backupOverviewElement.getUserId());
				firstRow.add(backupOverviewElement.getEmailId());
				// The user status column shows only Active or Blocked.
				String userActive = "Active";
				if (backupOverviewElement.isUserActive()) {
					userActive = "Active";
				} else {
					userActive = "Blocked";
				}
				firstRow.add(userActive);
				firstRow.add(backupOverviewElement.getDeviceName());
				boolean isDeviceActive = backupOverviewElement.isDeviceActive();
				String deviceActive = getDeviceActiveState(backupOverviewElement, isDeviceActive);
				firstRow.add(deviceActive);
				firstRow.add(backupOverviewElement.getEpaInstallationDate());
				firstRow.add(backupOverviewElement.getClientVersion());
				firstRow.add(backupOverviewElement.getPolicyName());
				// Adjusted by getFirstBkpStartTime so that the first backup start is not shown
				// after its end.
				long firstBkpStartTime = getFirstBkpStartTime(backupOverviewElement);
				firstRow.add(getDateInFormat(firstBkpStartTime));
				firstRow.add(backupOverviewElement.getFirstBkpEndTime());
				String lastSuccessfulBackupEndTime = backupOverviewElement.getLastSuccessfulBackupEndTime();
				// Completion here is decided by which times exist, not by the completion flag read
				// from the input.
				boolean isFirstBkpCompleted = !StringUtils.isEmpty(backupOverviewElement.getFirstBkpEndTime())
						|| !StringUtils.isEmpty(lastSuccessfulBackupEndTime);
				String firstBkpCompleted = getFirstBkpCompletedState(isFirstBkpCompleted);
				firstRow.add(firstBkpCompleted);
				String lastSuccessBkpStartTime = "";
				if (isFirstBkpCompleted) {

					// If either last-success time is missing, both are replaced with the first
					// backup times. This writes to the shared element, so later sheets see the
					// replaced values.
					if (StringUtils.isEmpty(backupOverviewElement.getLastSuccessfulBackupStartTime())
							|| StringUtils.isEmpty(backupOverviewElement.getLastSuccessfulBackupEndTime())) {

						backupOverviewElement.setLastSuccessfulBackupStartTime(backupOverviewElement.getFirstBkpStartTime());
						backupOverviewElement.setLastSuccessfulBackupEndTime(backupOverviewElement.getFirstBkpEndTime());
						
					}
					long lstBkpStartTime = getTime(backupOverviewElement.getLastSuccessfulBackupStartTime());
					long lstBkpEndTime = getTime(backupOverviewElement.getLastSuccessfulBackupEndTime());

					// An end earlier than its start is shown as the start plus 7,200,000 ms, which
					// is two hours. For example, a start at 10:00 with an end at 09:00 is shown
					// ending at 12:00.
					if (lstBkpStartTime > lstBkpEndTime) {
						lstBkpEndTime = lstBkpStartTime + (60 * 60 * 1000 * 2);
					}
					lastSuccessBkpStartTime = getDateInFormat(lstBkpStartTime);
					lastSuccessfulBackupEndTime = getDateInFormat(lstBkpEndTime);
				}
				
				firstRow.add(lastSuccessBkpStartTime);
				firstRow.add(lastSuccessfulBackupEndTime);
				
				String lastBkpStatus = backupOverviewElement.getLastBkpStatus();
				// Turning null into an empty string keeps the equalsIgnoreCase calls below from
				// failing.
				if (lastBkpStatus == null) {
					lastBkpStatus = "";
				}
				if (backupOverviewElement.isLastBackupCompleted()) {
					firstRow.add("Y");
				} else {
					firstRow.add("N");
				}
				// A backup counts as running only with a non-empty status other than COMPLETED
				// (any case), the input's running flag and an active device.
				boolean isBackupRunning = StringUtils.isNotEmpty(lastBkpStatus) && !COMPLETED.equalsIgnoreCase(lastBkpStatus)
						&& backupOverviewElement.isBkpRunning() && isDeviceActive;

				// The current start time is shown only for a running backup. A start before the
				// last successful end is moved to two hours after that end, so a running backup
				// never appears to start before the last one finished.
				if (!StringUtils.isEmpty(lastBkpStatus) && COMPLETED.equalsIgnoreCase(lastBkpStatus) != true && isBackupRunning) {
					String lstBkpStartTimeStr = backupOverviewElement.getCurrentBkpStartTime();
					
					if (StringUtils.isNotEmpty(lstBkpStartTimeStr)
							&& StringUtils.isNotEmpty(backupOverviewElement.getLastSuccessfulBackupEndTime())) {
						long lstBkpStartTime = getTime(backupOverviewElement.getCurrentBkpStartTime());
						long lstsuccessBkpEndTime = getTime(backupOverviewElement.getLastSuccessfulBackupEndTime());
						if (lstBkpStartTime < lstsuccessBkpEndTime) {
							lstBkpStartTime = lstsuccessBkpEndTime + (60 * 60 * 1000 * 2);
						}
						lstBkpStartTimeStr = getDateInFormat(lstBkpStartTime);
					}
					firstRow.add(lstBkpStartTimeStr);
				} else {
					firstRow.add("");
				}

				// The status column stays empty unless the backup is running.
				if (lastBkpStatus.equalsIgnoreCase(COMPLETED) != true && isBackupRunning) {
					firstRow.add(lastBkpStatus);
				} else {
					firstRow.add("");
				}

				
				// The file-based figure is capped at 97 so that a running backup never shows 100%.
				// For example, 200 files with 10 remaining gives 95, and a total of 0 gives 100,
				// which becomes 97.
				int percentage = getPercentageCompleted(backupOverviewElement);
				if(percentage >= 100) {
					percentage = 97;
				}
				// A completion percentage is shown only for a running backup whose first backup
				// has a start time. The element's own percentage text is preferred, and the
				// computed one is used only when that text is empty.
				if (StringUtils.isNotEmpty(backupOverviewElement.getFirstBkpStartTime())
						&& lastBkpStatus.equalsIgnoreCase(COMPLETED) != true 
						&& backupOverviewElement.isBkpRunning()
						&& isBackupRunning) {

					if (!StringUtils.isEmpty(backupOverviewElement.getTotalCurrentlyRunningBkpSizeInPer())) {
						firstRow.add(backupOverviewElement.getTotalCurrentlyRunningBkpSizeInPer() + "%");
					} else {
						firstRow.add(String.valueOf(percentage) + "%");
					}

				} else {
					firstRow.add("");
				}
				if (isBackupRunning) {
					firstRow.add("Y");
				} else {
					firstRow.add("N");
				}
				firstRow.add(backupOverviewElement.getLastHeardTime());
				firstRow.add(backupOverviewElement.getStorageUtilized());
				// Receives the raw status, which may be null; getReason checks for empty before
				// using it.
				String reason = getReason(backupOverviewElement, backupOverviewElement.getLastBkpStatus(), isBackupRunning);
				firstRow.add(reason);
				if (showAdditionalAdAttrbs) {
					firstRow.add(backupOverviewElement.getDisplayName());
					firstRow.add(backupOverviewElement.getLocation());
					firstRow.add(backupOverviewElement.getDepartment());
					if (backupOverviewElement.isAccountStatus()) {
						firstRow.add("Y");
					} else {
						firstRow.add("N");
					}
				}
				
				// The four first-backup and last-backup size columns stay blank until the first
				// backup counts as completed.
				if(isFirstBkpCompleted) {
					firstRow.add(backupOverviewElement.getFirstFullBkpTotalSizeOfFiles());
					firstRow.add("" +backupOverviewElement.getFirstFullBkpNoOfFiles());
					firstRow.add(backupOverviewElement.getLastSucessfulBkpTotalSizeOfFiles());
					firstRow.add("" +backupOverviewElement.getLastSucessfulBkpNoOfFiles());
				}else {
					firstRow.add("");
					firstRow.add("");
					firstRow.add("");
					firstRow.add("");
				}
				// The running-backup size columns are filled only while a backup is running.
				if(isBackupRunning) {
					firstRow.add(backupOverviewElement.getCurrentlyRunningBkpTotalSizeOfFiles());
					firstRow.add("" + backupOverviewElement.getCurrentlyRunningBkpNoOfFiles());
				}else {
					firstRow.add("");
					firstRow.add("");
				}
				firstRow.add(backupOverviewElement.getTotalSizeToUpload());
				

			} catch (Exception e) {
				e.printStackTrace();
			}
			recordToAdd.add(firstRow);
		}
		return recordToAdd;
	}

	/**
	 * These checks run in order and the last match wins. A running backup with a STARTED status
	 * loses its reason. Any other running status keeps the element's own reason, or gets the
	 * suspended message when that is empty. When the backup is not running or has no status, the
	 * result is always empty.
	 */
	private static String getReason(BackupOverviewElement backupOverviewElement, String lastBkpStatus,boolean isBackupRunning) {
		
		String reason = backupOverviewElement.getReason();
		if(!StringUtils.isEmpty(lastBkpStatus) && (STATUS_STARTED.equalsIgnoreCase(lastBkpStatus) || COMPLETED.equalsIgnoreCase(lastBkpStatus))) {
			 reason = "";
		}
		if(StringUtils.isEmpty(backupOverviewElement.getReason()) && !STATUS_STARTED.equalsIgnoreCase(lastBkpStatus) &&
				!COMPLETED.equalsIgnoreCase(lastBkpStatus)) {
			reason = "Backup temporarily suspended because server is busy.Will be retried later";
		}
		if(!isBackupRunning || StringUtils.isEmpty(lastBkpStatus)) {
			reason = "";
		}
		return reason;
	}

	/**
	 * Gives an empty string for null or zero, which is what getTime returns for a missing or
	 * unparsable time. Other values are formatted in the default time zone and locale.
	 */
	private static String getDateInFormat(Long deviceCreatedDate) {
		String dateStringFormat = "";
		if (deviceCreatedDate != null && deviceCreatedDate != 0) {
			try {
				SimpleDateFormat df2 = new SimpleDateFormat(DD_MMM_YYYY_HH_MM_SS);
				Date dateD = new Date(deviceCreatedDate);
				dateStringFormat = df2.format(dateD);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			return dateStringFormat;
		}
		return dateStringFormat;
	}

	/**
	 * The single pattern used both to parse input times and to format output times.
	 */
	public static final String DD_MMM_YYYY_HH_MM_SS = "dd-MMM-yyyy HH:mm:ss";

	/**
	 * Turns a time string into epoch milliseconds. Both an empty string and unparsable text give
	 * 0, which getDateInFormat then renders as an empty string.
	 */
	private static long getTime(String strdate) {
		if(StringUtils.isEmpty(strdate)) {
			return 0;
		}
		long milliseconds = 0;
		SimpleDateFormat f = new SimpleDateFormat(DD_MMM_YYYY_HH_MM_SS);
		Date d;
		try {
			d = f.parse(strdate);
			milliseconds = d.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return milliseconds;
	}

	/**
	 * A first backup start later than its end is moved to two hours before the end. A missing
	 * start stays 0, and a missing end leaves the start unchanged.
	 */
	private static long getFirstBkpStartTime(BackupOverviewElement backupOverviewElement) {

		long firstBkpStartTime = getTime(backupOverviewElement.getFirstBkpStartTime());
		if (StringUtils.isNotEmpty(backupOverviewElement.getFirstBkpEndTime())) {
			long firstBkpEndTime = getTime(backupOverviewElement.getFirstBkpEndTime());
			if (firstBkpStartTime > firstBkpEndTime) {
				firstBkpStartTime = firstBkpEndTime - (2 * 60 * 60 * 1000);
			}
		}
		return firstBkpStartTime;

	}

	private static String getFirstBkpCompletedState(boolean isFirstBkpCompleted) {
		String firstBkpCompleted;
		if (isFirstBkpCompleted) {
			firstBkpCompleted = "Y";
		} else {
			firstBkpCompleted = "N";
		}
		return firstBkpCompleted;
	}

	/**
	 * The checks run in order and the first match wins. For example, an active device with no name
	 * but with an installation date shows Blocked, and a row with neither a device name nor an
	 * installation date shows an empty status.
	 */
	private static String getDeviceActiveState(BackupOverviewElement backupOverviewElement, boolean isDeviceActive) {
		String deviceActive;
		if (backupOverviewElement.isDecoupled()) {
			deviceActive = "Decoupled";
		} else if (isDeviceActive && !StringUtils.isEmpty(backupOverviewElement.getDeviceName())) {
			deviceActive = "Active";
		} else if (StringUtils.isEmpty(backupOverviewElement.getEpaInstallationDate())) {
			deviceActive = "";
		} else {
			deviceActive = "Blocked";
		}
		return deviceActive;
	}

	/**
	 * The short name is the daylight-time one when daylight saving is in effect at the report time.
	 */
	private static String getTimeZoneShortFormat(long milliSeonds){
		
		  // The formatter also uses the JVM's default zone, so the time and its zone label agree.
		  TimeZone toTimeZone = TimeZone.getDefault();
		  DateFormat sdf = new SimpleDateFormat(DD_MMM_YYYY_HH_MM_SS);
		  Date resultdate = new Date(milliSeonds);
		  String displayName = toTimeZone.getDisplayName(toTimeZone.inDaylightTime(resultdate), TimeZone.SHORT);
		  return sdf.format(resultdate)+" "+displayName;
	}

	/**
	 * Only strings made entirely of digits are parsed, so a value with a minus sign gives 0. Here
	 * the input is always the current time in milliseconds.
	 */
	private static long getLongValue(String deviceCreatedDate) {
		if (!StringUtils.isNumeric(deviceCreatedDate)) {
			return 0;
		}
		return Long.parseLong(deviceCreatedDate);
	}

	/**
	 * Maps the fixed column layout, columns 0 to 25, onto the element. Text columns go through
	 * getStringValue and flag columns through getBooleanValue, so a missing cell becomes an empty
	 * string or false.
	 */
	private static BackupOverviewElement getOverviewElement(Row row) {
		BackupOverviewElement backupOverviewElement = new BackupOverviewElement();
		backupOverviewElement.setUserId(getStringValue(row.getCell(0)));
		backupOverviewElement.setEmailId(getStringValue(row.getCell(1)));
		backupOverviewElement.setUserActive(getBooleanValue(row.getCell(2)));
		backupOverviewElement.setDeviceName(getStringValue(row.getCell(3)));
		backupOverviewElement.setDeviceActive(getBooleanValue(row.getCell(4)));
		backupOverviewElement.setEpaInstallationDate(getStringValue(row.getCell(5)));
		backupOverviewElement.setOsType(getStringValue(row.getCell(6)));
		backupOverviewElement.setClientVersion(getStringValue(row.getCell(7)));
		backupOverviewElement.setPolicyName(getStringValue(row.getCell(8)));
		backupOverviewElement.setFirstBkpStartTime(getStringValue(row.getCell(9)));
		backupOverviewElement.setFirstBkpEndTime(getStringValue(row.getCell(10)));
		backupOverviewElement.setFirstBackupCompleted(getBooleanValue(row.getCell(11)));
		backupOverviewElement.setLastBkpStartTime(getStringValue(row.getCell(12)));
		backupOverviewElement.setLastBkpEndTime(getStringValue(row.getCell(13)));
		backupOverviewElement.setLastBackupCompleted(getBooleanValue(row.getCell(14)));
		backupOverviewElement.setCurrentBkpStartTime(getStringValue(row.getCell(15)));
		backupOverviewElement.setCurrentBkpStatus(getStringValue(row.getCell(16)));
		backupOverviewElement.setCurrentBkpCompletionPct(getStringValue(row.getCell(17)));
		backupOverviewElement.setBkpRunning(getBooleanValue(row.getCell(18)));
		backupOverviewElement.setLastHeardTime(getStringValue(row.getCell(19)));
		backupOverviewElement.setStorageUtilized(getStringValue(row.getCell(20)));
		backupOverviewElement.setReason(getStringValue(row.getCell(21)));
		backupOverviewElement.setDisplayName(getStringValue(row.getCell(22)));
		backupOverviewElement.setLocation(getStringValue(row.getCell(23)));
		backupOverviewElement.setDepartment(getStringValue(row.getCell(24)));
		backupOverviewElement.setAccountStatus(getBooleanValue(row.getCell(25)));
		return backupOverviewElement;
	}

	/**
	 * Computes (total - remaining) * 100 / total with integer division; for example, 7 of 9 files
	 * backed up gives 77. Both counts empty, or a total of 0, gives 100. Non-integer text throws
	 * NumberFormatException, which the caller's row catch handles.
	 */
	private static int getPercentageCompleted(BackupOverviewElement backupOverviewElement) {
		int totalNoOfFiles = 0;
		int noOfFilesRemaining = 0;
		if (!StringUtils.isEmpty(backupOverviewElement.getTotalNoOfFiles())) {
			totalNoOfFiles = Integer.parseInt(backupOverviewElement.getTotalNoOfFiles());
		}
		if (!StringUtils.isEmpty(backupOverviewElement.getNoOfFilesRemaining())) {
			noOfFilesRemaining = Integer.parseInt(backupOverviewElement.getNoOfFilesRemaining());
		}
		int filesBackedup = totalNoOfFiles - noOfFilesRemaining;
		int percentage = 100;
		if (totalNoOfFiles != 0) {
			percentage = ((filesBackedup * 100) / totalNoOfFiles);
		}
		return percentage;
	}

	/**
	 * A missing cell gives an empty string. Otherwise POI's toString is used, so a numeric cell
	 * holding 5 reads back as 5.0.
	 */
	private static String getStringValue(Cell cell) {
		String val = "";
		if (cell != null) {
			val = cell.toString();
		}
		return val;
	}

	/**
	 * Parses the time and zeroes hours and minutes, keeping the seconds. Unparsable text throws
	 * ParseException to the caller.
	 */
	private static Date getDate(String currentBkpStarted) throws ParseException {
		DateFormat format = new SimpleDateFormat(DD_MMM_YYYY_HH_MM_SS);
		Date yourDate = format.parse(currentBkpStarted);
		yourDate.setHours(0);
		yourDate.setMinutes(0);
		return yourDate;
	}

	/**
	 * Only the text active or y, in any case, means true; values such as yes, true or 1, and
	 * missing cells, are false.
	 */
	private static boolean getBooleanValue(Cell cell) {
		boolean val = false;
		if (cell != null) {
			String value = cell.toString();
			if (value != null  && (value.equalsIgnoreCase("active") || value.equalsIgnoreCase("y"))) {
				val = true;
			}
		}
		return val;
	}
	
	
	/**
	 * These counters, sets and maps are static, so every call and every instance shares them. The
	 * report method, one call at a time, clears and fills them, and createSummary and the sheet
	 * writers read them.
	 */
	private static int deviceBlocked = 0;
	private static int firstBkpNotStarted = 0;
	private static int lah7ltdays = 0;
	private static int lah7gtdays = 0;
	private static int lahNAdays = 0;
	private static int firstBkpStarted = 0;
	private static int firstBkplah7gtdays = 0;
	private static int firstBkplah30gtdays = 0;
	static int firstBkplah7ltdays = 0;
	static int firstBkplah30ltdays = 0;
	private static int bkpCompleted0mbUsers = 0;
	private static int bkpcompletedAnd7Started = 0;
	private static int bkpnotcompletedAnd7Started = 0;
	private static int  bkpcompletedAnd30Started = 0;
	private static int bkpcompletedAnd30NotStarted = 0;
	private static Set<String> noOfUsersNotHeard7Days = new HashSet<>();
	private static int bkpcompletedAnd7NotStarted = 0;
	private static Set<String> noOfUsersNotHeard30Days = new HashSet<>();
	private static Set<String> noOfUsersHeardLast7days = new HashSet<>();
	private static Set<String> noOfUsersHeardLast30days = new HashSet<>();
	
	static Map<String, BackupOverviewElement> firstBkplah7gtdaysMap = new HashMap<String, BackupOverviewElement>();
	static Map<String, BackupOverviewElement> firstBkplah30gtdaysMap = new HashMap<String, BackupOverviewElement>();
	static Map<String, BackupOverviewElement> firstBkplah7ltdaysMap = new HashMap<String, BackupOverviewElement>();
	static Map<String, BackupOverviewElement> firstBkplah30ltdaysMap = new HashMap<String, BackupOverviewElement>();
	
	static Map<String, BackupOverviewElement> deviceBlockedMap = new HashMap<String, BackupOverviewElement>();
	static Map<String, BackupOverviewElement> firstBkpNotStartedMap = new HashMap<String, BackupOverviewElement>();
	static Map<String, BackupOverviewElement> lah7ltdaysMap = new HashMap<String, BackupOverviewElement>();
	static Map<String, BackupOverviewElement> lah7gtdaysMap = new HashMap<String, BackupOverviewElement>();
	static Map<String, BackupOverviewElement> lahNAdaysMap = new HashMap<String, BackupOverviewElement>();
	static Map<String, BackupOverviewElement> bkpcompletedAnd30StartedMap = new HashMap<String, BackupOverviewElement>();
	static Map<String, BackupOverviewElement> bkpcompletedAnd30NotStartedMap = new HashMap<String, BackupOverviewElement>();
	static Map<String, BackupOverviewElement> bkpcompletedAnd7StartedProtMap = new HashMap<String, BackupOverviewElement>();
	static Map<String, BackupOverviewElement> bkpcompletedAnd7StartedNotProtMap = new HashMap<String, BackupOverviewElement>();
	
	static Set<String> activeUsers = new HashSet<>();
	/**
	 * Number of data rows in the last input file read, counting inactive users and repeated IDs.
	 */
	static int overAllUsersSize = 0;
	/**
	 * Distinct IDs of active users with at least one row whose first backup is completed.
	 */
	static Set<String> activeUsersBkpCompleted = new HashSet<>();
	/**
	 * Distinct active user IDs with no completed first backup on any active row; kept disjoint
	 * from the completed set.
	 */
	static Set<String> activeUsersBkpNotCompleted = new HashSet<>();
	static Set<String> activeUsersWithoutDevice = new HashSet<>();
	static Set<String> activeUsersWithDevice = new HashSet<>();
	static Set<String> activeUsersFullBkpNotStarted = new HashSet<>();
	static Map<String, BackupOverviewElement> activeUsersWithoutDeviceMap = new HashMap<String, BackupOverviewElement>();

	/**
	 * The last active row per user ID; every later classification step starts from this map.
	 */
	static Map<String, BackupOverviewElement> activeOverViewMap = new HashMap<String, BackupOverviewElement>();
	static Map<String, BackupOverviewElement> activeUsersNotCompletedBkpMap = new HashMap<String, BackupOverviewElement>();
	static Map<String, BackupOverviewElement> firstBkpStartedBkpMap = new HashMap<String, BackupOverviewElement>();
	static Map<String, BackupOverviewElement> activeUsersNotCompletedWithDevBkpMap = new HashMap<String, BackupOverviewElement>();
	/**
	 * The last active row per user ID whose first backup is completed; the storage and heard
	 * checks work from it.
	 */
	static Map<String, BackupOverviewElement> activeUsersBkpCompletedMap = new HashMap<String, BackupOverviewElement>();
	/**
	 * Completed active users whose storage text is exactly 0.00 MB.
	 */
	static Map<String, BackupOverviewElement> zeroMbMap = new HashMap<String, BackupOverviewElement>();
	static Set<String> activeUsersWithBlockedDevice = new HashSet<>();
	static Set<String> activeUsersWithDeviceFirstBkpNotStarted = new HashSet<>();
	static Set<String> activeUsersWithDeviceFirstBkpStarted = new HashSet<>();
	
	
	static Set<String> lastHeardGt15days = new HashSet<>();
	static Set<String> lastHeardLT15days = new HashSet<>();
	static String outputFileName = "";
	/**
	 * Holds the text report; it is cleared at the start of each run and returned as a string at
	 * the end.
	 */
	static StringBuilder builder = new StringBuilder();

}
