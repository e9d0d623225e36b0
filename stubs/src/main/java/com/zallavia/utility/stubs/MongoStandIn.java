package com.zallavia.utility.stubs;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import de.bwaldvogel.mongo.bson.BinData;
import de.bwaldvogel.mongo.bson.Document;
import de.bwaldvogel.mongo.exception.MongoServerError;

import io.netty.channel.Channel;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the MongoDB server. The served package mongo-java-server keeps the databases in
 * memory; this class adds only the SCRAM-SHA-1 login (saslStart, saslContinue) that the programs'
 * credentials need, for the user:password pairs it is started with, and refuses any other.
 *
 * Start: java -cp "stubs/target/stubs-1.0.0.jar:stubs/target/lib/*"
 * com.zallavia.utility.stubs.MongoStandIn PORT USER:PASSWORD [USER:PASSWORD ...]
 */
public class MongoStandIn extends MemoryBackend {

	private static final int ITERATIONS = 4096;

	private final Map<String, String> passwords = new HashMap<>();
	// per connection: client-first-message-bare, server-first-message, user
	private final Map<Channel, String[]> conversations = new ConcurrentHashMap<>();
	private final SecureRandom random = new SecureRandom();

	public static void main(String[] args) {
		MongoServer server = start(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length));
		System.out.println("MongoDB stand-in listening on " + server.getLocalAddress());
	}

	/** Binds to 127.0.0.1 on the port (0 takes a free one) and serves the given users. */
	public static MongoServer start(int port, String... users) {
		MongoStandIn backend = new MongoStandIn();
		for (String user : users) {
			String[] pair = user.split(":", 2);
			backend.passwords.put(pair[0], pair[1]);
		}
		MongoServer server = new MongoServer(backend);
		server.bind("127.0.0.1", port);
		return server;
	}

	@Override
	public Document handleCommand(Channel channel, String database, String command, Document query) {
		if (command.equals("saslStart")) {
			return saslStart(channel, query);
		}
		if (command.equals("saslContinue")) {
			return saslContinue(channel, query);
		}
		return super.handleCommand(channel, database, command, query);
	}

	@Override
	public void handleClose(Channel channel) {
		conversations.remove(channel);
		super.handleClose(channel);
	}

	private Document saslStart(Channel channel, Document query) {
		if (!"SCRAM-SHA-1".equals(query.get("mechanism"))) {
			throw new MongoServerError(2, "BadValue", "Unsupported mechanism " + query.get("mechanism"));
		}
		// client-first-message: gs2 header "n,," then "n=user,r=nonce"
		String clientFirstBare = payload(query).substring(3);
		Map<String, String> attributes = attributes(clientFirstBare);
		byte[] salt = new byte[16];
		// A new random salt is drawn on every login, unlike MongoDB, which keeps one stored salt
		// per user.
		random.nextBytes(salt);
		byte[] serverNonce = new byte[18];
		random.nextBytes(serverNonce);
		String serverFirst = "r=" + attributes.get("r") + Base64.getEncoder().encodeToString(serverNonce) + ",s="
				+ Base64.getEncoder().encodeToString(salt) + ",i=" + ITERATIONS;
		conversations.put(channel, new String[] { clientFirstBare, serverFirst, attributes.get("n") });
		return reply(false, serverFirst);
	}

	private Document saslContinue(Channel channel, Document query) {
		String[] conversation = conversations.remove(channel);
		if (conversation == null) {
			throw authenticationFailed();
		}
		String clientFinal = payload(query);
		int proofAt = clientFinal.lastIndexOf(",p=");
		Map<String, String> serverFirst = attributes(conversation[1]);
		// The user is looked up by name alone and the database argument is ignored, unlike
		// MongoDB, where each user belongs to an authentication database.
		String password = passwords.get(conversation[2]);
		if (proofAt < 0 || password == null || !attributes(clientFinal).get("r").equals(serverFirst.get("r"))) {
			throw authenticationFailed();
		}
		String authMessage = conversation[0] + "," + conversation[1] + "," + clientFinal.substring(0, proofAt);
		try {
			// MongoDB's SCRAM-SHA-1 salts the hex MD5 of "user:mongo:password", not the password
			String digest = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5")
					.digest((conversation[2] + ":mongo:" + password).getBytes(StandardCharsets.UTF_8))));
			byte[] saltedPassword = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
					.generateSecret(new PBEKeySpec(digest.toCharArray(), Base64.getDecoder().decode(serverFirst.get("s")),
							ITERATIONS, 160))
					.getEncoded();
			byte[] clientKey = hmac(saltedPassword, "Client Key");
			byte[] clientSignature = hmac(MessageDigest.getInstance("SHA-1").digest(clientKey), authMessage);
			byte[] proof = Base64.getDecoder().decode(clientFinal.substring(proofAt + 3));
			for (int i = 0; i < clientKey.length; i++) {
				clientKey[i] ^= clientSignature[i];
			}
			if (!MessageDigest.isEqual(clientKey, proof)) {
				throw authenticationFailed();
			}
			byte[] serverSignature = hmac(hmac(saltedPassword, "Server Key"), authMessage);
			return reply(true, "v=" + Base64.getEncoder().encodeToString(serverSignature));
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	private static byte[] hmac(byte[] key, String text) throws GeneralSecurityException {
		Mac mac = Mac.getInstance("HmacSHA1");
		mac.init(new SecretKeySpec(key, "HmacSHA1"));
		return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
	}

	private static String payload(Document query) {
		return new String(((BinData) query.get("payload")).getData(), StandardCharsets.UTF_8);
	}

	private static Map<String, String> attributes(String message) {
		Map<String, String> attributes = new HashMap<>();
		for (String attribute : message.split(",")) {
			attributes.put(attribute.substring(0, 1), attribute.substring(2));
		}
		return attributes;
	}

	private static Document reply(boolean done, String payload) {
		return new Document("conversationId", 1).append("done", done)
				.append("payload", new BinData(payload.getBytes(StandardCharsets.UTF_8))).append("ok", 1.0);
	}

	private static MongoServerError authenticationFailed() {
		return new MongoServerError(18, "AuthenticationFailed", "Authentication failed.");
	}
}
