package com.zallavia.utility.stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.util.Scanner;

/**
 * Stand-in for the mail service that CheckBackupSize asks to notify the admins. It sends no mail:
 * it prints the JSON body of each PUT to /paramail/send/mail/ as one line and answers 200.
 *
 * Start: java -cp stubs/target/stubs-1.0.0.jar com.zallavia.utility.stubs.MailServiceStandIn PORT
 */
public class MailServiceStandIn {

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), System.out);
		System.out.println("Mail service stand-in listening on " + server.getAddress());
	}

	/** Binds to 127.0.0.1 on the port (0 takes a free one) and prints each request body to out. */
	public static HttpServer start(int port, PrintStream out) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/paramail/send/mail/", exchange -> {
			try (InputStream body = exchange.getRequestBody(); Scanner scanner = new Scanner(body, "UTF-8")) {
				out.println(scanner.useDelimiter("\\A").hasNext() ? scanner.next().replace("\n", " ") : "");
			}
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		return server;
	}
}
