package com.zallavia.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mongodb.MongoClient;
import com.mongodb.MongoClientURI;
import com.zallavia.utility.stubs.MongoStandIn;

import de.bwaldvogel.mongo.MongoServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.apache.commons.io.FileUtils;
import org.bson.Document;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GetAllDeviceFileExistsTest {

	private static final String CLOUD = "getAllDeviceFileExistsTest";

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private MongoServer server;
	private File made;

	@Before
	public void start() throws Exception {
		server = MongoStandIn.start(0, "USERNAME:PASSWORD");
		// the program reads this fixed path: remember the first folder that this test makes
		made = new File("/zallavia/" + CLOUD);
		while (!made.getParentFile().exists()) {
			made = made.getParentFile();
		}
	}

	@After
	public void stop() throws Exception {
		server.shutdownNow();
		FileUtils.deleteDirectory(made);
	}

	@Test
	public void printsARowForEachDeviceFolderWhoseDeviceHasAllFourFields() throws Exception {
		try (MongoClient client = new MongoClient(new MongoClientURI("mongodb://USERNAME:PASSWORD@127.0.0.1:"
				+ server.getLocalAddress().getPort() + "/zallavia001"))) {
			client.getDatabase("zallavia001").getCollection("DEVICE_BACKUP_OVERVIEW").insertMany(Arrays.asList(
					Document.parse("{deviceUUID:'uuid-1',userName:'alice',deviceName:'alice-pc',isUserActive:true,isDeviceBolcked:false}"),
					Document.parse("{deviceUUID:'uuid-2',userName:'bob',isUserActive:false,isDeviceBolcked:true}")));
		}
		FileUtils.writeByteArrayToFile(new File("/zallavia/" + CLOUD + "/upload/uuid-1/file"), new byte[2048]);
		new File("/zallavia/" + CLOUD + "/upload/uuid-2").mkdirs();

		String out = run(properties("127.0.0.1"));

		assertTrue(out.contains("UserName,DeviceName,isUserActive,isDeviceBlacked,deviceUUID,folderSize\n"));
		assertTrue(out.contains("\nalice,alice-pc,true,false,uuid-1,2 KB\n"));
		assertFalse(out.contains("uuid-2"));
	}

	@Test
	public void anEmptyMongoIpPrintsItsMessageAndThrows() throws Exception {
		try {
			run(properties(""));
			fail("no exception");
		} catch (ArrayIndexOutOfBoundsException expected) {
			assertEquals("mongoIP or port cannot be empty in config file...Please configure and run again :)\n",
					printed.toString());
		}
	}

	private String properties(String mongoIP) throws Exception {
		File file = temp.newFile();
		FileUtils.writeStringToFile(file, "mongoIP=" + mongoIP + "\nmongoPort=" + server.getLocalAddress().getPort()
				+ "\ncloudName=" + CLOUD + "\n", StandardCharsets.UTF_8);
		return file.getPath();
	}

	private String run(String propertiesFile) throws Exception {
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(printed, true));
		try {
			GetAllDeviceFileExists.main(new String[] { propertiesFile });
		} finally {
			System.setOut(stdout);
		}
		return printed.toString();
	}
}
