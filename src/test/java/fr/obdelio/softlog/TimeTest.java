/*
 * Checks that Time formats the current clock without zero padding, with the file date counting
 * months from one.
 */
package fr.obdelio.softlog;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.function.Function;
import java.util.function.Supplier;

import org.junit.Test;

public class TimeTest
{
	@Test
	public void dateIsUnpaddedHourMinuteSecond()
	{
		check(c -> c.get(Calendar.HOUR_OF_DAY) + ":" + c.get(Calendar.MINUTE) + ":" + c.get(Calendar.SECOND), Time::getDate);
	}

	@Test
	public void fileDateIsUnpaddedWithMonthFromOne()
	{
		// Calendar.MONTH counts from zero, so March gives 2 and is expected as 3.
		check(c -> c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH) + "-"
				+ c.get(Calendar.HOUR_OF_DAY) + "h-" + c.get(Calendar.MINUTE) + "m-" + c.get(Calendar.SECOND) + "s", Time::getFileDate);
	}

	/** Checks time against expected, again if the second turned meanwhile */
	private static void check(final Function<Calendar, String> expected, final Supplier<String> time)
	{
		Calendar c;
		String s;
		do
		{
			c = Calendar.getInstance();
			s = time.get();
		}
		while (c.get(Calendar.SECOND) != Calendar.getInstance().get(Calendar.SECOND));
		assertEquals(expected.apply(c), s);
	}
}
