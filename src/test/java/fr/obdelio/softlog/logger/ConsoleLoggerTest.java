/*
 * Redirects System.out and System.err into byte buffers around each test, drives a logger named
 * app and compares the printed lines with the time stamps stripped. Listener tests record what
 * they receive in seen.
 */
package fr.obdelio.softlog.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ConsoleLoggerTest
{
	/**
	 * The real streams, kept so that restore can put them back after each test.
	 */
	private final PrintStream console = System.out, consoleErr = System.err;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream(), err = new ByteArrayOutputStream();
	private final ConsoleLogger logger = new ConsoleLogger("app");
	private final List<Object> seen = new ArrayList<>();

	@Before
	public void capture()
	{
		System.setOut(new PrintStream(out));
		System.setErr(new PrintStream(err));
	}

	@After
	public void restore()
	{
		System.setOut(console);
		System.setErr(consoleErr);
	}

	@Test
	public void eachKindPrintsItsLine()
	{
		logger.info("i");
		logger.info(Arrays.asList("a", "b"));
		logger.debug(Arrays.asList("c", "d"));
		logger.debug("e");
		logger.warning("w");
		logger.error("x");
		assertEquals("[app] [INFO] i|[app] [INFO] a|[app] [INFO] b|[app] [DEBUG] c|[app] [DEBUG] d|[app] [DEBUG] e|[app] [WARNING] w",
				lines(out));
		// Only the ERROR line reaches System.err; the other levels reach out in call order.
		assertEquals("[app] [ERROR] x", lines(err));
	}

	@Test
	public void caughtExceptionReachesListenersAsError()
	{
		logger.addListener((l, type, message) -> seen.add(type + " " + message));
		final Exception e = new IllegalStateException("boom");
		logger.catching(e, "failed");
		logger.error("failed", e);
		// Both calls must deliver the same message, since error(message, e) goes through catching.
		assertEquals(Arrays.asList(seen.get(0), seen.get(0)), seen);
		// The listener gets the bare message without time or name, followed by the stack trace on
		// a new line.
		assertTrue(seen.get(0).toString().startsWith("ERROR failed" + System.lineSeparator() + "java.lang.IllegalStateException: boom"));
	}

	@Test
	public void linesCarryTheNewName()
	{
		logger.setName("other");
		logger.info("x");
		assertEquals("[other] [INFO] x", lines(out));
	}

	@Test
	public void listenerReturningTrueTakesTheMessageOver()
	{
		logger.addListener((l, type, message) -> type == LogType.WARNING);
		// Records each call and returns false, so it never takes a message itself.
		logger.addListener((l, type, message) -> !seen.addAll(Arrays.asList(l, type, message)));
		logger.info("shown");
		// log still returns the formatted line although the first listener took the warning and
		// nothing was printed.
		assertTrue(logger.log(LogType.WARNING, "taken").endsWith("[WARNING] taken"));
		assertEquals(Arrays.asList(logger, LogType.INFO, "shown", logger, LogType.WARNING, "taken"), seen);
		assertEquals("[app] [INFO] shown", lines(out));
	}

	/** Printed lines without time stamps, joined by | */
	private static String lines(final ByteArrayOutputStream stream)
	{
		// Drops the [h:m:s] stamps and turns each line break into |, e.g. "[9:5:3] [app] [INFO] a"
		// plus a newline becomes "[app] [INFO] a|".
		return stream.toString().trim().replaceAll("\\[\\d+:\\d+:\\d+\\] ", "").replaceAll("\\R", "|");
	}
}
