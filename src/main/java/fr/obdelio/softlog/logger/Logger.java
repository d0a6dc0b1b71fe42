package fr.obdelio.softlog.logger;

import java.util.List;

/**
 * Only log takes an explicit LogType and returns a String. Only info and debug accept a list of
 * messages. error(message, e) puts its arguments in the opposite order to catching(e, message).
 * The name can be changed after creation through setName. This interface offers no way to remove a
 * listener once added.
 */
public interface Logger
{
	/**
	 * Logs a general information
	 * 
	 * @param message
	 *            the message
	 */
	public void info(final String message);

	/**
	 * Logs a general information
	 * 
	 * @param messages
	 *            the messages
	 */
	public void info(final List<String> messages);

	/**
	 * Logs a debug information
	 * 
	 * @param message
	 *            the message
	 */
	public void debug(final String message);

	/**
	 * Logs a debug information
	 * 
	 * @param messages
	 *            the messages
	 */
	public void debug(final List<String> messages);

	/**
	 * Logs a warning
	 * 
	 * @param message
	 *            the message
	 */
	public void warning(final String message);

	/**
	 * Logs a caught exception
	 * 
	 * @param e
	 *            the throwable of which to print the stack trace
	 * @param message
	 *            the message
	 */
	public void catching(final Throwable e, final String message);

	/**
	 * Logs a caught exception
	 * 
	 * @param e
	 *            the throwable of which to print the stack trace
	 */
	public void catching(final Throwable e);

	/**
	 * Logs an error
	 * 
	 * @param message
	 *            the message
	 */
	public void error(final String message);

	/**
	 * Logs an error
	 * 
	 * @param message
	 *            the message
	 * @param e
	 *            the throwable
	 */
	public void error(final String message, Throwable e);

	/**
	 * Logs a message of the given type
	 * 
	 * @param type
	 *            the type of log message
	 * @param message
	 *            the message
	 */
	public String log(final LogType type, final String message);

	/** Sets the name of this logger */
	public void setName(final String name);

	/** Gets the name of this logger */
	public String getName();

	/** Adds a log listener to the logger */
	public void addListener(final ILogListener listener);
}
