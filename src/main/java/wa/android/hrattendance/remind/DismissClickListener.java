/*
 * Ends the alert on click with finishAlert(false), the same call AlarmAlertReceiver makes for a
 * dismiss broadcast.
 */
package wa.android.hrattendance.remind;

import android.view.View;

// ----------- 无论全屏或者通知模式，点击了暂停或者取消 -----------
class DismissClickListener implements View.OnClickListener {
	DismissClickListener(AlarmClockLockActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		this.activity.finishAlert(false);
	}

	final AlarmClockLockActivity activity;
}
