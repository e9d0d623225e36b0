package com.zallavia.utility;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zallavia.utility.stubs.MongoStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.bson.Document;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.util.FileSystemUtils;

/**
 * Starts the service on a random port against the MongoDB stand-in, seeded once for all cases.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT)
public class ExecutivesummaryApplicationTest {

	private static final long DAY = 24 * 60 * 60 * 1000L;
	private static final long NOW = System.currentTimeMillis();
	private static final SimpleDateFormat FORMAT = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
	private static boolean seeded;

	static {
		String port = String.valueOf(MongoStandIn.start(0, "MONGO_USER:MONGO_PASSWORD").getLocalAddress().getPort());
		System.setProperty("mongodb.zallavia.port", port);
		System.setProperty("mongodb.zallavia001.port", port);
	}

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	@Qualifier("zallaviaTemplate")
	private MongoTemplate zallavia;

	@Autowired
	@Qualifier("parablu001MongoTemplate")
	private MongoTemplate zallavia001;

	@Before
	public void seed() throws Exception {
		if (seeded) {
			return;
		}
		seeded = true;
		zallavia.getCollection("CLOUD").insertOne(new Document("noOfUsersAllowed", 50)
				.append("validityPeriod", FORMAT.parse("31-Dec-2030 00:00:00").getTime()));
		zallavia001.getCollection("USER").insertMany(Arrays.asList(
				user("Alice", true, false, "Default"),
				user("Bob", true, false, "Legacy"),
				user("Carol", true, false, ""),
				user("Dave", false, false, "Default"),
				user("Erin", false, true, "Default")));
		zallavia001.getCollection("BACKUP_POLICY").insertMany(Arrays.asList(
				Document.parse("{policyName:'Default',isBlocked:false}"),
				Document.parse("{policyName:'Legacy',isBlocked:true}")));
		zallavia001.getCollection("DEVICE").insertMany(Arrays.asList(
				Document.parse("{userName:'alice',clientVersion:'2.1',blocked:false,deleted:false,decoupled:false}"),
				Document.parse("{userName:'bob',clientVersion:'2.1',blocked:false,deleted:false,decoupled:true}"),
				Document.parse("{userName:'carol',clientVersion:'2.0',blocked:true,deleted:false,decoupled:false}"),
				Document.parse("{userName:'dave',clientVersion:'1.9',blocked:false,deleted:true,decoupled:false}")));
		zallavia001.getCollection("DEVICE_BACKUP_OVERVIEW").insertMany(Arrays.asList(
				overview(2048, 2, 5).append("firstBkpStartTime", FORMAT.format(new Date(NOW - 3 * DAY)))
						.append("firstBkpEndTime", FORMAT.format(new Date(NOW - 2 * DAY)))
						.append("lastSuccessfulBackupEndTime", NOW - DAY / 24).append("lastHeardTime", NOW - DAY / 100),
				overview(1024, 1, 3).append("firstBkpStartTime", FORMAT.format(new Date(NOW - 41 * DAY)))
						.append("firstBkpEndTime", FORMAT.format(new Date(NOW - 40 * DAY)))
						.append("lastSuccessfulBackupEndTime", NOW - 10 * DAY).append("lastHeardTime", NOW - 5 * DAY),
				overview(1024, 4, 1).append("isDeviceBolcked", true).append("lastHeardTime", NOW)));
		zallavia001.getCollection("BLACK_LIST_USER").insertMany(Arrays.asList(
				Document.parse("{userName:'Alice',responseCode:404}"),
				Document.parse("{userName:'Dave',responseCode:404}"),
				Document.parse("{userName:'Dave',responseCode:429}")));
		zallavia001.getCollection("O365_BLACK_LIST_USER").insertMany(Arrays.asList(
				Document.parse("{userName:'Carol',responseCode:503}"),
				Document.parse("{userName:'Erin',responseCode:503}")));
	}

	private static Document user(String name, boolean active, boolean deleted, String policyName) {
		return new Document("userName", name).append("userNameLowerCase", name.toLowerCase())
				.append("active", active).append("deleted", deleted).append("backupEnabled", true)
				.append("policyName", policyName);
	}

	private static Document overview(long storageUtilized, long restores, long backups) {
		return new Document("storageUtilized", storageUtilized).append("storageUtilizedInPg", storageUtilized)
				.append("noOfSuccessfulRestores", restores).append("noOfSuccessfulBackups", backups)
				.append("isDeviceBolcked", false).append("isDeviceDeleted", false);
	}

	private String get(String path) {
		return rest.getForObject(path, String.class);
	}

	@Test
	public void userStatisticsCountActiveBlockedAndDeletedUsersAndTheUnmappedPolicies() {
		String text = get("/userstatistics");

		assertTrue(text.contains("Total Number Of Backup Users = 5\n"));
		assertTrue(text.contains("Total Number Of Active Backup Users = 3\n"));
		assertTrue(text.contains("Total Number Of Blocked Backup Users = 1\n"));
		assertTrue(text.contains("Total Number Of Deleted Backup Users = 1\n"));
		assertTrue(text.contains("\tPolicy Name = [Default] Count = [1]\n"));
		assertTrue(text.contains("\tPolicy Name = [Legacy] Count = [1]\n"));
		// Legacy is blocked, so Bob's policy is not mapped, and neither is Carol's empty one
		assertTrue(text.contains("Number of users where Backup Policy is not mapped = 2\n"));
	}

	@Test
	public void deviceStatisticsCountDevicesByStateAndActiveOnesByVersion() {
		String text = get("/devicestatistics");

		assertTrue(text.contains("Total Number of Devices = 4\n"));
		assertTrue(text.contains("Total Number Of Active Devices = 2\n"));
		assertTrue(text.contains("Total Number Of Blocked Devices = 1\n"));
		assertTrue(text.contains("Total Number Of Deleted Devices = 1\n"));
		assertTrue(text.contains("Total Number Of Decoupled Devices = 1\n"));
		assertTrue(text.contains("\tVersion = [2.1] Count = [2]\n"));
		assertFalse(text.contains("Version = [2.0]"));
		assertFalse(text.contains("Version = [1.9]"));
	}

	@Test
	public void overviewStatisticsPutDevicesIntoCumulativeDayBuckets() {
		String text = get("/deviceoverviewstatistics");

		assertTrue(text.contains("Total Count of first Backup complete = 2\n"));
		assertTrue(text.contains("Total Restore count :7\n"));
		assertTrue(text.contains("Total Size in PG :4.00 MB\n"));
		// percentages are of the 2 active devices; the blocked device is in no bucket
		assertTrue(text.contains("Total First Backup End Time On 1 day :0(0.00%)\n"));
		assertTrue(text.contains("Total First Backup End Time On 3 days :1(50.00%)\n"));
		assertTrue(text.contains("Total First Backup End Time On 30 days :1(50.00%)\n"));
		assertTrue(text.contains("Total First Backup End Time more than 30 days :2(100.00%)\n"));
		assertTrue(text.contains("Total Last Successful Backup End Time On 7 days :1(50.00%)\n"));
		assertTrue(text.contains("Total Last Successful Backup End Time On 15 days :2(100.00%)\n"));
		assertTrue(text.contains("Last Agent heard On 3 days :1(50.00%)\n"));
		assertTrue(text.contains("Last Agent heard On 7 days :2(100.00%)\n"));
	}

	@Test
	public void dashboardStatisticsSumTheOverviewsAndShowTheValidityDate() {
		String text = get("/dashboardstatistics");

		assertTrue(text.contains("Total number of users = 50\n"));
		assertTrue(text.contains("Total number of active users = 3\n"));
		assertTrue(text.contains("Total number of devices = 4\n"));
		assertTrue(text.contains("Total number of active devices = 2\n"));
		assertTrue(text.contains("Average restore per user = " + String.format("%.2f", 7 / 3d) + "\n"));
		assertTrue(text.contains("Completed backups = 9\n"));
		assertTrue(text.contains("Total size of data backed up = 4.00 MB\n"));
		assertTrue(text.contains("Completed restore = 7\n"));
		assertTrue(text.contains("Average storage utilized per user = 1.33 MB\n"));
		assertTrue(text.contains("Zallavia installation valid until = Tue Dec 31 00:00:00 "));
		assertTrue(text.contains(" 2030\n"));
	}

	@Test
	public void blackListStatisticsLeaveInactiveUsersOut() {
		String text = get("/blackListstatistics");

		assertTrue(text.contains("\nUsers with 404 :\nAlice\n"));
		assertFalse(text.contains("Dave"));
		// Dave, listed under 429, is inactive: no heading is written for him
		assertFalse(text.contains("429"));
		assertFalse(text.contains("503"));
	}

	@Test
	public void o365BlackListStatisticsLeaveInactiveUsersOut() {
		assertEquals("******************************O365BlackList Users******************************"
				+ "\nUsers with 503 :\nCarol\n"
				+ "******************************O365BlackList Users******************************",
				get("/o365blackListstatistics"));
	}

	@Test
	public void overallStatisticsJoinTheReports() {
		String text = get("/overallstatistics");

		int dashboard = text.indexOf("DashboardStatistics");
		int overview = text.indexOf("DeviceBackupOverviewStatistics");
		int users = text.indexOf("UserStatistics");
		int devices = text.indexOf("DeviceStatistics*");
		int blackList = text.indexOf("BlackList Users");
		assertTrue(dashboard >= 0 && dashboard < overview && overview < users && users < devices && devices < blackList);
	}

	@Test
	public void backupOverviewReportCountsTheWorkbookRowsAndWritesTheSummary() throws Exception {
		File made = new File("/zallavia/bkpOverview/summary");
		while (!made.getParentFile().exists()) {
			made = made.getParentFile();
		}
		File input = new File("/zallavia/bkpOverview/summary/Backup_OverviewStatus.xlsx");
		input.getParentFile().mkdirs();
		// columns 12 to 18: last successful start and end, completed, current start, status, %, running
		String[] running = { FORMAT.format(new Date(NOW - DAY - DAY / 24)), FORMAT.format(new Date(NOW - DAY)), "Y",
				FORMAT.format(new Date(NOW - DAY / 24)), "IN_PROGRESS", "40", "Y" };
		try {
			try (XSSFWorkbook workbook = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(input)) {
				XSSFSheet sheet = workbook.createSheet();
				sheet.createRow(0).createCell(0).setCellValue("Backup overview");
				sheet.createRow(1).createCell(0).setCellValue("User ID");
				String heard1 = FORMAT.format(new Date(NOW - DAY));
				String heard10 = FORMAT.format(new Date(NOW - 10 * DAY));
				String ended2 = FORMAT.format(new Date(NOW - 2 * DAY));
				// completed first backup of 0 MB, heard yesterday: protected; a later backup is running
				row(sheet, 2, "u1", "Active", "d1", "Active", FORMAT.format(new Date(NOW - 3 * DAY)), ended2, "Y", heard1,
						"0.00 MB");
				for (int i = 0; i < running.length; i++) {
					sheet.getRow(2).createCell(12 + i).setCellValue(running[i]);
				}
				// not completed and not started, heard 10 days ago
				row(sheet, 3, "u2", "Active", "d2", "Active", "", "", "N", heard10, "");
				// no device
				row(sheet, 4, "u3", "Active", "", "", "", "", "N", "", "");
				// an inactive user counts only among all rows
				row(sheet, 5, "u4", "Blocked", "d4", "Active", "", ended2, "Y", heard1, "0.00 MB");
				workbook.write(out);
			}

			String text = get("/bkpOverviewReportStatistics");
			// a second run reports the same figures, not the sum of both runs
			assertEquals(text, get("/bkpOverviewReportStatistics"));

			assertTrue(text.contains("1. Active Users ...3\n"));
			assertTrue(text.contains("2. Full backup completed active users with out duplicates ...1\n"));
			assertTrue(text.contains("\t1. Users with 0.0MB backup ...1\n"));
			assertTrue(text.contains("\t4. Users  heard from 7 Days ...1\n"));
			assertTrue(text.contains("\t\t1. Users Protected (FB end time, Last Backup end time & Current backup start time) 1\n"));
			assertTrue(text.contains("3. Users with out Device, with out duplicates 1\n"));
			assertTrue(text.contains("4. Full backup not completed active users without duplicates 2\n"));
			assertTrue(text.contains("\t2. Users First backup not started 1\n"));
			assertTrue(text.contains("\t\t2. Users device not heard from 7 days 1\n"));
			try (Workbook summary = WorkbookFactory.create(new File(input.getParent(), "Backup_Overview_Summary.xlsx"))) {
				assertEquals("Summary", summary.getSheetName(0));
				assertEquals(4, summary.getSheetAt(0).getRow(3).getCell(1).getNumericCellValue(), 0);
				assertEquals("Active Users", summary.getSheetName(1));
				String[] shown = new String[running.length];
				for (Row row : summary.getSheetAt(1)) {
					if ("u1".equals(row.getCell(0).toString())) {
						for (int i = 0; i < shown.length; i++) {
							shown[i] = row.getCell(11 + i).toString();
						}
					}
				}
				// output columns 11 to 17; the completion is shown with a percent sign
				running[5] = "40%";
				assertArrayEquals(running, shown);
			}
		} finally {
			FileSystemUtils.deleteRecursively(made);
		}
	}

	/** Fills the columns that getOverviewElement reads: 0 to 4, 9 to 11, 19 and 20. */
	private static void row(XSSFSheet sheet, int index, String userId, String userStatus, String deviceName,
			String deviceStatus, String firstStart, String firstEnd, String firstCompleted, String heard,
			String storage) {
		Row row = sheet.createRow(index);
		String[] cells = { userId, "", userStatus, deviceName, deviceStatus };
		for (int i = 0; i < cells.length; i++) {
			row.createCell(i).setCellValue(cells[i]);
		}
		row.createCell(9).setCellValue(firstStart);
		row.createCell(10).setCellValue(firstEnd);
		row.createCell(11).setCellValue(firstCompleted);
		row.createCell(19).setCellValue(heard);
		row.createCell(20).setCellValue(storage);
	}
}
