package com.zallavia.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mongodb.MongoClient;
import com.mongodb.MongoClientURI;
import com.mongodb.client.MongoDatabase;
import com.sun.net.httpserver.HttpServer;
import com.zallavia.utility.stubs.MailServiceStandIn;
import com.zallavia.utility.stubs.MongoStandIn;

import de.bwaldvogel.mongo.MongoServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bson.Document;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * CheckBackupSize ends with System.exit, so each case runs it as a process of its own.
 */
public class CheckBackupSizeTest {

	private MongoServer mongo;
	private MongoClient client;
	private HttpServer mail;
	private final ByteArrayOutputStream requests = new ByteArrayOutputStream();
	private String printed;

	@Before
	public void start() throws Exception {
		mongo = MongoStandIn.start(0, "MONGO_USER:MONGO_PASSWORD");
		mail = MailServiceStandIn.start(0, new PrintStream(requests, true, "UTF-8"));
		client = new MongoClient(new MongoClientURI(
				"mongodb://MONGO_USER:MONGO_PASSWORD@127.0.0.1:" + mongo.getLocalAddress().getPort() + "/zallavia001"));
		MongoDatabase zallavia001 = client.getDatabase("zallavia001");
		// 500 + 300 of 1000 KB: 80 %; the deleted device and the deleted user's device do not count
		zallavia001.getCollection("DEVICE_BACKUP_OVERVIEW").insertMany(Arrays.asList(
				Document.parse("{isDeviceDeleted:false,isUserDeleted:false,storageUtilized:{$numberLong:'500'}}"),
				Document.parse("{isDeviceDeleted:false,isUserDeleted:false,storageUtilized:{$numberLong:'300'}}"),
				Document.parse("{isDeviceDeleted:true,isUserDeleted:false,storageUtilized:{$numberLong:'9000'}}"),
				Document.parse("{isDeviceDeleted:false,isUserDeleted:true,storageUtilized:{$numberLong:'9000'}}")));
		zallavia001.getCollection("USER").insertMany(Arrays.asList(
				Document.parse("{userName:'Alice',emailId:'alice@example.com',admin:true,active:true}"),
				Document.parse("{userName:'Bob',emailId:'bob@example.com',admin:true,active:true}"),
				Document.parse("{userName:'Carol',emailId:'carol@example.com',admin:false,active:true}"),
				Document.parse("{userName:'Dave',emailId:'dave@example.com',admin:true,active:false}")));
	}

	@After
	public void stop() {
		client.close();
		mail.stop(0);
		mongo.shutdownNow();
	}

	@Test
	public void aboveTheThresholdAsksTheMailServiceToNotifyTheActiveAdmins() throws Exception {
		storageLimitInKb("1000");

		assertEquals(0, run("79"));

		assertTrue(printed.contains("percent=80\n"));
		String[] lines = requests.toString("UTF-8").split("\n");
		assertEquals(1, lines.length);
		assertTrue(lines[0].contains("\"action\":\"overall-backup-limit-reached\""));
		assertTrue(lines[0].contains("\"fileName\":\"80\""));
		assertTrue(lines[0].contains("\"toUser\":true"));
		assertTrue(lines[0].contains("\"recipents\":[{\"userName\":\"Alice\",\"email\":\"alice@example.com\"},"
				+ "{\"userName\":\"Bob\",\"email\":\"bob@example.com\"}]"));
	}

	@Test
	public void atTheThresholdSendsNothing() throws Exception {
		storageLimitInKb("1000");

		assertEquals(0, run("80"));

		assertTrue(printed.contains("percent=80\n"));
		assertEquals("", requests.toString("UTF-8"));
	}

	@Test
	public void aWrongNumberOfArgumentsPrintsTheUsageAndExitsWith400() throws Exception {
		assertEquals(144, run("80", "extra"));
		assertEquals(" mongoIP/ mongoPort/ maxPercentage/ paramailURL/\n", printed);
	}

	@Test
	public void withoutAStorageLimitExitsWith1() throws Exception {
		client.getDatabase("zallavia").getCollection("CLOUD_PROPERTIES").insertOne(new Document("cloudName", "zallavia"));

		assertEquals(1, run("80"));
		assertTrue(printed.contains("In cloud property storageLimitInKb is empty...\n"));
	}

	private void storageLimitInKb(String limit) {
		client.getDatabase("zallavia").getCollection("CLOUD_PROPERTIES")
				.insertOne(new Document("storageLimitInKb", limit));
	}

	private int run(String maxPercentage, String... extraArguments) throws Exception {
		List<String> command = new ArrayList<>(Arrays.asList(
				new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				System.getProperty("java.class.path"), CheckBackupSize.class.getName(), "127.0.0.1",
				String.valueOf(mongo.getLocalAddress().getPort()), maxPercentage,
				"http://127.0.0.1:" + mail.getAddress().getPort()));
		command.addAll(Arrays.asList(extraArguments));
		File output = File.createTempFile("checkBackupSize", ".out");
		try {
			Process process = new ProcessBuilder(command).redirectOutput(output).start();
			int status = process.waitFor();
			printed = new String(Files.readAllBytes(output.toPath()), StandardCharsets.UTF_8);
			return status;
		} finally {
			output.delete();
		}
	}
}
