/*
 * Formats each message as a line of time, logger name and level, offers the raw message to every
 * listener, and prints the line only if none of them takes it. Every info, debug, warning, error
 * and exception call ends in log, so listeners always get the level and the bare message without
 * stamp or name. An exception becomes its stack trace text, appended after the message on a new
 * line and logged as an error.
 */
package fr.obdelio.softlog.logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import fr.obdelio.softlog.Time;

/** Prints to System.err for errors, System.out otherwise, what no listener takes over. */
public class ConsoleLogger implements Logger
{
	/**
	 * Called in insertion order; any one returning true keeps the line off the console.
	 */
	private final List<ILogListener> listeners = new ArrayList<>();
	private String name;

	public ConsoleLogger(final String name)
	{
		this.name = name;
	}

	@Override
	public void info(final String message)
	{
		log(LogType.INFO, message);
	}

	@Override
	public void info(final List<String> messages)
	{
		messages.forEach(this::info);
	}

	@Override
	public void debug(final String message)
	{
		log(LogType.DEBUG, message);
	}

	@Override
	public void debug(final List<String> messages)
	{
		messages.forEach(this::debug);
	}

	@Override
	public void warning(final String message)
	{
		log(LogType.WARNING, message);
	}

	@Override
	public void catching(final Throwable e, final String message)
	{
		error(message + System.lineSeparator() + stackTrace(e));
	}

	@Override
	public void catching(final Throwable e)
	{
		error(stackTrace(e));
	}

	@Override
	public void error(final String message)
	{
		log(LogType.ERROR, message);
	}

	@Override
	public void error(final String message, final Throwable e)
	{
		catching(e, message);
	}

	@Override
	public String log(final LogType type, final String message)
	{
		// Built before the listeners are asked, so it is returned even when a listener takes the
		// message, e.g. "[9:5:3] [app] [INFO] hi".
		final String line = "[" + Time.getDate() + "] [" + name + "] [" + type + "] " + message;
		boolean taken = false;
		for (final ILogListener listener : listeners)
		{
			// The non-short-circuit |= calls every listener even after one has already taken the
			// message.
			taken |= listener.onLog(this, type, message);
		}
		if (!taken)
		{
			(type == LogType.ERROR ? System.err : System.out).println(line);
		}
		return line;
	}

	@Override
	public void setName(final String name)
	{
		this.name = name;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public void addListener(final ILogListener listener)
	{
		listeners.add(listener);
	}

	private static String stackTrace(final Throwable e)
	{
		final StringWriter writer = new StringWriter();
		// The trace goes into a string rather than to System.err, so it is printed or taken with
		// the message like any error.
		e.printStackTrace(new PrintWriter(writer));
		return writer.toString();
	}
}
