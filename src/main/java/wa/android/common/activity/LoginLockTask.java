/*
 * Waits on a background thread for a load semaphore permit and gives it back at once. It then
 * sends empty message 0 to the handler, so login continues on the handler's thread.
 */
package wa.android.common.activity;

import android.os.Handler;
import android.util.Log;

import java.util.Date;

class LoginLockTask implements Runnable {
	final LoginActivity activity;
	private final Handler handler;

	LoginLockTask(LoginActivity owner, Handler h) {
		this.activity = owner;
		handler = h;
	}

	@Override
	public void run() {
		Log.d("MALOC", String.format("%S:\tLOGIN LOCKING", activity.timeFormat.format(new Date())));
		activity.loadSemaphore.acquireUninterruptibly();
		Log.d("MALOC", String.format("%S:\tLOGIN LOCKED", activity.timeFormat.format(new Date())));
		// Releasing straight away leaves the permit for later waiters rather than using it up.
		activity.loadSemaphore.release();
		handler.sendEmptyMessage(0);
	}
}
