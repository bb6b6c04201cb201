/*
 * Polls PushManager for the device token once a second, up to ten times, and saves the first
 * non-empty one under devicetoken through BindTask.
 */
package wa.android.hrattendance.service;

import android.text.TextUtils;

import com.galnovex.push.client.PushManager;

class TokenPollingTask implements Runnable {

	final BindTask task;

	TokenPollingTask(BindTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		String devToken = null;
		int n = 0;

		// n++ < 10 allows exactly ten polls. After the tenth empty result it still sleeps once
		// before the loop ends.
		while (TextUtils.isEmpty(devToken) && n++ < 10) {
			devToken = PushManager.getDeviceToken();

			if (TextUtils.isEmpty(devToken)) {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else {
				task.saveToPreferences("devicetoken", devToken);
				break;
			}
		}
	}
}
