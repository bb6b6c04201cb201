package wa.android.hrattendance.remind;

import java.util.Calendar;

/**
 * Repeat days as a bit mask, bit 0 Monday through bit 6 Sunday.
 */
final class AlarmRepeat
{

	private int days;

	AlarmRepeat(int _days)
	{

		days = _days;
	}

	private boolean isDayBitSet(int day)
	{
		int dayBit = (1 << day);
		return (days & dayBit) > 0;
	}

	public int getDays()
	{
		return days;
	}

	/**
	 * Returns how many days ahead the next set day is, with today as 0. It returns -1 when no bit
	 * is set.
	 */
	public int nextEnabledDay(Calendar calendar)
	{

		if (days == 0)
		{
			return -1; // no day set
		}
		// changes day value from (SUN = 1, MON = 2, TUE = 3, WED = 4,
		// THU = 5, FRI = 6, SAT = 7) to (MON = 0, TUE = 1, WED = 2, THR = 3,
		// FRI = 4, SAT = 5, SUN = 6)
		int nextDays = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
		for (int offset = 0; offset < 7; offset++)
		{
			int testDay = (nextDays + offset) % 7;
			if (isDayBitSet(testDay))
			{
				return offset;
			}
		}
		return 7; // no enabled day within the week
	}

	public void setDay(int day, boolean isEnable)
	{
		if (isEnable)
		{
			days = days | (1 << day);
		} else
		{
			days = days & ~(1 << day);
		}
	}

	public boolean isAnyDaySet()
	{
		return days != 0 ? true : false;
	}

}
