/*
 * Toggles the activity's week4On flag on each click, updates the clicked view to match, and
 * records the new state for day index 3.
 */
package wa.android.hrattendance.remind;

import android.view.View;

class CheckInDayToggle3Listener implements View.OnClickListener {
	CheckInDayToggle3Listener(CheckInRemindActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		this.activity.week4On = (!this.activity.week4On);
		this.activity.setDayViewState(view, this.activity.week4On);
		this.activity.setDayEnabled(3, this.activity.week4On);
	}
	
	final CheckInRemindActivity activity;
}
