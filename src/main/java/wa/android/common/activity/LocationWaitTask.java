/*
 * Caps the wait for a location fix. After about three seconds it releases one permit of the login
 * screen's load semaphore, and it does so even when the sleep is interrupted.
 */
package wa.android.common.activity;

import android.util.Log;

import java.util.Date;

class LocationWaitTask implements Runnable {
	final LoginActivity activity;

	LocationWaitTask(LoginActivity owner) {
		this.activity = owner;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(3000L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		} finally {
			activity.loadSemaphore.release();
			Log.w("MALOC", String.format("%S:\tLOC END WAIT", activity.timeFormat
					.format(new Date())));
		}
	}
}
