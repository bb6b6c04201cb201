/*
 * Forwards a click to AlarmClockLockActivity.openCheckInOrWelcome with true. The listener holds no
 * state of its own.
 */
package wa.android.hrattendance.remind;

import android.view.View;

//------------Full Screen-----------
class CheckInClickListener implements View.OnClickListener {
	CheckInClickListener(AlarmClockLockActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		this.activity.openCheckInOrWelcome(true);
	}

	final AlarmClockLockActivity activity;
}
