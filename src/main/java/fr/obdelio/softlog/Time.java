/*
 * Builds timestamp strings from the current local time: a colon-separated clock form and a
 * dash-separated form with date and unit letters, usable in file names.
 */
package fr.obdelio.softlog;

import java.util.Calendar;

public class Time
{
	public static String getDate()
	{
		Calendar instance = Calendar.getInstance();

		// Fields are not zero-padded, so five past nine and three seconds gives "9:5:3".
		return instance.get(Calendar.HOUR_OF_DAY) + ":" + instance.get(Calendar.MINUTE) + ":"
				+ instance.get(Calendar.SECOND);
	}

	/**
	 * Unpadded fields mean sorting these strings alphabetically may not follow time order.
	 */
	public static String getFileDate()
	{
		final Calendar instance = Calendar.getInstance();

		// Calendar.MONTH is zero-based
		return instance.get(Calendar.YEAR) + "-" + (instance.get(Calendar.MONTH) + 1) + "-" + instance.get(Calendar.DAY_OF_MONTH)
				+ "-" + instance.get(Calendar.HOUR_OF_DAY) + "h-" + instance.get(Calendar.MINUTE) + "m-"
				+ instance.get(Calendar.SECOND) + "s";
	}
}
