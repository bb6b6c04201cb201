/*
 * Toggles the activity's week6On flag on each click, updates the clicked view to match, and
 * records the new state for day index 5.
 */
package wa.android.hrattendance.remind;

import android.view.View;

class CheckInDayToggle5Listener implements View.OnClickListener {
	CheckInDayToggle5Listener(CheckInRemindActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		this.activity.week6On = (!this.activity.week6On);
		this.activity.setDayViewState(view, this.activity.week6On);
		this.activity.setDayEnabled(5, this.activity.week6On);
	}
	
	final CheckInRemindActivity activity;
}
