package com.zallavia.utility;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class AppTest {

	@Test
	public void printsItsGreeting() {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(printed, true));
		try {
			App.main(new String[0]);
		} finally {
			System.setOut(stdout);
		}
		assertEquals("Hello World!\n", printed.toString());
	}
}
