package com.zallavia.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.mongodb.MongoClient;
import com.mongodb.MongoClientURI;
import com.mongodb.client.MongoCollection;
import com.zallavia.utility.stubs.MongoStandIn;

import de.bwaldvogel.mongo.MongoServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.apache.commons.io.FileUtils;
import org.bson.Document;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MarkUserIsSuspendendTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private MongoServer server;
	private MongoClient client;
	private MongoCollection<Document> users;

	@Before
	public void start() {
		server = MongoStandIn.start(0, "USERNAME:PASSWORD");
		client = new MongoClient(new MongoClientURI(
				"mongodb://USERNAME:PASSWORD@127.0.0.1:" + server.getLocalAddress().getPort() + "/zallavia001"));
		users = client.getDatabase("zallavia001").getCollection("USER");
		users.insertMany(Arrays.asList(
				Document.parse("{userName:'Alice',userNameLowerCase:'alice',deleted:false}"),
				Document.parse("{userName:'Bob',userNameLowerCase:'bob',deleted:true}"),
				Document.parse("{userName:'Carol',userNameLowerCase:'carol',deleted:false}")));
	}

	@After
	public void stop() {
		client.close();
		server.shutdownNow();
	}

	@Test
	public void setsTheFlagOnTheNamedUsersInAnyCase() throws Exception {
		run("ALICE, bob", "true");

		assertEquals(true, suspended("Alice"));
		assertEquals(true, suspended("Bob"));
		assertNull(suspended("Carol"));
	}

	@Test
	public void withNoUserNamesSetsTheFlagOnEveryUserThatIsNotDeleted() throws Exception {
		run("", "false");

		assertEquals(false, suspended("Alice"));
		assertNull(suspended("Bob"));
		assertEquals(false, suspended("Carol"));
	}

	private void run(String userNames, String isSuspended) throws Exception {
		File file = temp.newFile();
		FileUtils.writeStringToFile(file, "mongoIP=127.0.0.1\nmongoPort=" + server.getLocalAddress().getPort()
				+ "\nuserNames=" + userNames + "\nisSuspended=" + isSuspended + "\n", StandardCharsets.UTF_8);
		MarkUserIsSuspendend.main(new String[] { file.getPath() });
	}

	private Boolean suspended(String userName) {
		return users.find(new Document("userName", userName)).first().getBoolean("isSuspended");
	}
}
