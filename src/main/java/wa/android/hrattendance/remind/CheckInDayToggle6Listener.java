/*
 * Toggles the activity's week7On flag on each click, updates the clicked view to match, and
 * records the new state for day index 6.
 */
package wa.android.hrattendance.remind;

import android.view.View;

class CheckInDayToggle6Listener implements View.OnClickListener {
	CheckInDayToggle6Listener(CheckInRemindActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		this.activity.week7On = (!this.activity.week7On);
		this.activity.setDayViewState(view, this.activity.week7On);
		this.activity.setDayEnabled(6, this.activity.week7On);
	}
	
	final CheckInRemindActivity activity;
}
