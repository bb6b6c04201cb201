/*
 * Jumps the calendar screen back to the current month, selects the fixed day given at construction
 * and starts loading that month. The click is ignored while needsRedraw is false.
 */
package wa.android.hrattendance.activity;

import android.view.View;

class QueryTodayClickListener implements View.OnClickListener {

	final QueryActivity activity;
	private final int day;

	QueryTodayClickListener(QueryActivity activity, int day){
		this.activity = activity;
		this.day = day;
	}

	@Override
	public void onClick(View v) {
		if(activity.needsRedraw){
			// Clearing the flag blocks further taps until the load callback sets it again.
			activity.needsRedraw=false;
			activity.todayTime.setToNow();
			activity.monthKey = activity.todayTime.year + "-"
					+ (activity.todayTime.month + 1);
			// selectedDate is built from the current date in zero-padded yyyy-MM-dd form, while
			// monthKey is left unpadded.
			activity.selectedDate = activity.todayTime.year
					+ "-"
					+ ((activity.todayTime.month + 1) >= 10 ? (activity.todayTime.month + 1)
							: ("0" + (activity.todayTime.month + 1)))
					+ "-"
					+ (activity.todayTime.monthDay >= 10 ? (activity.todayTime.monthDay)
							: ("0" + activity.todayTime.monthDay));
			activity.currentMonthView.setText(activity.monthKey);
			activity.calendarAdapter.setMonth(activity.todayTime.month);
			activity.calendarAdapter.hasSelection=false;
			// The selected day comes from the constructor, not from the current date read above.
			activity.selectedDay = day;
			activity.currentDay = activity.selectedDay;
			// setYearMonth follows setMonth so the adapter also gets the year of the current date.
			activity.calendarAdapter.setYearMonth(activity.todayTime.year,activity.todayTime.month);
			activity.loadMonth();
		}
	}

}
