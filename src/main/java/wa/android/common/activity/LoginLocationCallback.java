/*
 * Receives the location result during login and stores it on the activity as "latitude,longitude",
 * but only when the fix succeeded. It releases the load semaphore in every case, so a waiting
 * login can go on.
 */
package wa.android.common.activity;

import android.util.Log;

import java.util.Date;

import wa.android.common.location.LocationResult;

class LoginLocationCallback implements wa.android.common.location.LocationCallback {
	final LoginActivity activity;

	LoginLocationCallback(LoginActivity owner) {
		this.activity = owner;
	}

	@Override
	public void onLocationResult(LocationResult result) {
		Log.v("定位信息", new StringBuilder(String.valueOf(result
				.getLatitude())).append(",").append(result.getLongitude())
				.toString());

		if (result.isSuccess()) {
			// Example: latitude 31.2 and longitude 121.5 give "31.2,121.5"; on failure the
			// previous location value is kept.
			activity.location = new StringBuilder(String.valueOf(result
					.getLatitude())).append(",").append(result.getLongitude())
					.toString();
		}
		activity.loadSemaphore.release();

		Log.i("MALOC", String.format("%S:\tLOC RETURN WITH %S", activity.timeFormat
				.format(new Date()), activity.location));
	}
}
