package wa.android.hrattendance.remind;

import android.content.Context;
import android.os.PowerManager;
import android.util.Log;

/**
 * Acquires and releases a single static CPU wake lock.
 */
class WakeLocker {
	/**
	 * Only one lock exists at a time; it is shared by all callers and cleared on release.
	 */
	private static PowerManager.WakeLock wakeLock;

	/**
	 * Releases the wake lock if one is held.
	 */
	static void release() {
		Log.i("+", "Releasing cpu wake lock");
		if (wakeLock != null) {
			wakeLock.release();
			wakeLock = null;
		}
	}

	/**
	 * Acquires a wake lock that also wakes the device, unless one is already held.
	 */
	static void acquire(Context context) {
		Log.i("+", "Acquiring cpu wake lock");
		// A second acquire while a lock is held does nothing, so one release always ends it.
		if (wakeLock == null) {
			PowerManager pm = (PowerManager) context
					.getSystemService(Context.POWER_SERVICE);
			wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK
					| PowerManager.ACQUIRE_CAUSES_WAKEUP
					| PowerManager.ON_AFTER_RELEASE, "AlarmClock");
			wakeLock.acquire();
		}
	}
}
