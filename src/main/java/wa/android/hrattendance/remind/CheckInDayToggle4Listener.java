/*
 * Toggles the activity's week5On flag on each click, updates the clicked view to match, and
 * records the new state for day index 4.
 */
package wa.android.hrattendance.remind;

import android.view.View;

class CheckInDayToggle4Listener implements View.OnClickListener {
	CheckInDayToggle4Listener(CheckInRemindActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		this.activity.week5On = (!this.activity.week5On);
		this.activity.setDayViewState(view, this.activity.week5On);
		this.activity.setDayEnabled(4, this.activity.week5On);
	}

	final CheckInRemindActivity activity;
}
