/*
 * Toggles the activity's week1On flag on each click, updates the clicked view to match, and
 * records the new state for day index 0.
 */
package wa.android.hrattendance.remind;

import android.view.View;

class CheckInDayToggle0Listener implements View.OnClickListener {
	CheckInDayToggle0Listener(CheckInRemindActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		this.activity.week1On = (!this.activity.week1On);
		this.activity.setDayViewState(view, this.activity.week1On);
		this.activity.setDayEnabled(0, this.activity.week1On);
	}

	final CheckInRemindActivity activity;
}
