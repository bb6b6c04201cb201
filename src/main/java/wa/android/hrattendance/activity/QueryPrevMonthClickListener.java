/*
 * Moves the calendar screen back one month and starts loading its data, with the same rules as the
 * next-month listener. Returning to the fixed month selects the fixed day, any other month selects
 * day 1, and clicks are ignored while needsRedraw is false.
 */
package wa.android.hrattendance.activity;

import android.view.View;

class QueryPrevMonthClickListener implements View.OnClickListener {

	final QueryActivity activity;
	private final int month;
	private final int day;

	QueryPrevMonthClickListener(QueryActivity activity,int month,int day){
		this.activity = activity;
		this.month = month;
		this.day = day;
	}

	@Override
	public void onClick(View v) {
		if(activity.needsRedraw){
			// Clearing the flag blocks further taps until a load callback sets it again.
			activity.needsRedraw=false;
			// January (0) becomes 12 of the previous year, so the -1 below lands on December (11).
			if (activity.todayTime.month == 0) {
				activity.todayTime.month = 12;
				activity.todayTime.year -= 1;
			}

			activity.todayTime.set(activity.todayTime.monthDay,
					(activity.todayTime.month - 1), activity.todayTime.year);

			// Example: built with month 4 and day 17, returning to month 4 selects day 17; month 3
			// selects day 1.
			if (activity.todayTime.month != month) {
				activity.todayTime.set(1, activity.todayTime.month,
						activity.todayTime.year);
				activity.selectedDay = 1;
			} else {
				activity.todayTime.set(day, activity.todayTime.month,
						activity.todayTime.year);
				activity.selectedDay = day;
			}
			// currentDay follows the selected day so both point at the same cell after the move.
			activity.currentDay = activity.selectedDay;
			activity.monthKey = activity.todayTime.year + "-"
					+ (activity.todayTime.month + 1);
			// selectedDate is zero-padded to yyyy-MM-dd: month index 9 and day 30 give "Y-10-30".
			activity.selectedDate = activity.todayTime.year
					+ "-"
					+ ((activity.todayTime.month + 1) >= 10 ? (activity.todayTime.month + 1)
							: ("0" + (activity.todayTime.month + 1)))
					+ "-"
					+ (activity.todayTime.monthDay >= 10 ? (activity.todayTime.monthDay)
							: ("0" + activity.todayTime.monthDay));
			activity.currentMonthView.setText(activity.monthKey);
			activity.calendarAdapter.setYearMonth(activity.todayTime.year,activity.todayTime.month);
			// The old selection is dropped before loading, since it belonged to the previous
			// month.
			activity.calendarAdapter.hasSelection=false;
			activity.loadMonth();
		}
	}

}
