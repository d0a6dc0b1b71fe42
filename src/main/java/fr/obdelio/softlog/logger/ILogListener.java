package fr.obdelio.softlog.logger;

/**
 * Listeners are registered through Logger.addListener and called with each message the logger
 * logs.
 */
public interface ILogListener
{
	/**
	 * Gets invoked by a logger when it logs a message.
	 * 
	 * @param logger
	 *            The logger
	 * @param type
	 *            The type of log message
	 * @param message
	 *            The log message
	 */
	public boolean onLog(final Logger logger, final LogType type, final String message);
}
