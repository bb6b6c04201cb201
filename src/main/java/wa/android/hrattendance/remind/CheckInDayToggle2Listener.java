/*
 * Toggles the activity's week3On flag on each click, updates the clicked view to match, and
 * records the new state for day index 2.
 */
package wa.android.hrattendance.remind;

import android.view.View;

class CheckInDayToggle2Listener implements View.OnClickListener {
	CheckInDayToggle2Listener(CheckInRemindActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		this.activity.week3On = (!this.activity.week3On);
		this.activity.setDayViewState(view, this.activity.week3On);
		this.activity.setDayEnabled(2, this.activity.week3On);
	}
	
	final CheckInRemindActivity activity;
}
