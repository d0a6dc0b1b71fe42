/*
 * Log levels; only ERROR is printed to System.err.
 */
package fr.obdelio.softlog.logger;

public enum LogType
{
	INFO, DEBUG, WARNING, ERROR
}
