/*
 * Toggles the activity's week2On flag on each click, updates the clicked view to match, and
 * records the new state for day index 1.
 */
package wa.android.hrattendance.remind;

import android.view.View;

class CheckInDayToggle1Listener implements View.OnClickListener {
	CheckInDayToggle1Listener(CheckInRemindActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		this.activity.week2On = (!this.activity.week2On);
		this.activity.setDayViewState(view, this.activity.week2On);
		this.activity.setDayEnabled(1, this.activity.week2On);
	}

	final CheckInRemindActivity activity;
}
