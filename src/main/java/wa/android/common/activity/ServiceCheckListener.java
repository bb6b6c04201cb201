/*
 * Notification listener that refreshes the activity's message count, but only when
 * DialogUtil.isServiceUpdated returns true for that activity.
 */
package wa.android.common.activity;

import wa.android.dialog.DialogUtil;
import wa.android.hrattendance.service.NotificationListener;

class ServiceCheckListener implements NotificationListener {

	final BaseActivity activity;

	ServiceCheckListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onNotification() {
		if (DialogUtil.isServiceUpdated(activity)) {
			activity.refreshMessageCount();
		}
	}
}
