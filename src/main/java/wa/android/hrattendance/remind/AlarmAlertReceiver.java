/*
 * Closes the alert on its AlarmClockLockActivity when a broadcast arrives. The dismiss action
 * calls finishAlert(false). Any other action calls finishAlert(true), but only for the alarm that
 * activity is showing.
 */
package wa.android.hrattendance.remind;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

//------------Full Screen-----------
class AlarmAlertReceiver extends BroadcastReceiver {
	AlarmAlertReceiver(AlarmClockLockActivity activity) {
		this.activity = activity;
	}

	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equals("com.android.superdeskclock.ALARM_DISMISS")) {
			this.activity.finishAlert(false);
		} else {
			Alarm alarm = (Alarm) intent.getParcelableExtra("intent.extra.alarm");

			// A missing alarm extra, or one with another id, leaves the alert open.
			if ((alarm != null) && (this.activity.alarm.alarmId == alarm.alarmId))
				this.activity.finishAlert(true);
		}
	}

	final AlarmClockLockActivity activity;
}
