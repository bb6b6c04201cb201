/*
 * Moves the calendar screen forward one month and starts loading its data. month and day are fixed
 * when the listener is built: arriving back in that month selects that day, any other month
 * selects day 1. Clicks are ignored until the previous load sets needsRedraw again.
 */
package wa.android.hrattendance.activity;

import android.view.View;

class QueryNextMonthClickListener implements View.OnClickListener {

	final QueryActivity activity;
	private final int month;
	private final int day;

	QueryNextMonthClickListener(QueryActivity activity,int month,int day){
		this.activity = activity;
		this.month = month;
		this.day = day;
	}

	@Override
	public void onClick(View v) {
		if(activity.needsRedraw){
			// Clearing the flag first means a second tap is ignored until the load callback sets
			// it back.
			activity.needsRedraw=false;
			// Month is 0-based, so December (11) is set to -1 and the year is raised, letting the
			// +1 below give January.
			if (activity.todayTime.month == 11) {
				activity.todayTime.month = -1;
				activity.todayTime.year += 1;
			}

			activity.todayTime.set(activity.todayTime.monthDay,
					(activity.todayTime.month + 1), activity.todayTime.year);

			// Example: built with month 4 and day 17, stepping into month 4 selects day 17, while
			// month 5 selects day 1.
			if (activity.todayTime.month != month) {
				activity.todayTime.set(1, activity.todayTime.month,
						activity.todayTime.year);
				activity.selectedDay = 1;
			} else {
				activity.todayTime.set(day, activity.todayTime.month,
						activity.todayTime.year);
				activity.selectedDay = day;
			}

			activity.currentDay = activity.selectedDay;
			// monthKey is not padded: month index 2 gives "Y-3".
			activity.monthKey = activity.todayTime.year + "-"
					+ (activity.todayTime.month + 1);
			// selectedDate is padded to two digits: month index 2 and day 5 give "Y-03-05", the
			// form QueryMakeUpClickListener parses.
			activity.selectedDate = activity.todayTime.year
					+ "-"
					+ ((activity.todayTime.month + 1) >= 10 ? (activity.todayTime.month + 1)
							: ("0" + (activity.todayTime.month + 1)))
					+ "-"
					+ (activity.todayTime.monthDay >= 10 ? (activity.todayTime.monthDay)
							: ("0" + activity.todayTime.monthDay));

			activity.currentMonthView.setText(activity.monthKey);
			activity.calendarAdapter.setYearMonth(activity.todayTime.year,activity.todayTime.month);
			// The previous selection is cleared before loadMonth starts the new request.
			activity.calendarAdapter.hasSelection=false;
			activity.loadMonth();
		}
	}

}
