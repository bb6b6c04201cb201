/*
 * On the boot-completed broadcast, logs the current time and calls ServiceLauncher.start, which
 * starts the push service if it is not running and runs a bind.
 */
package wa.android.hrattendance.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class BootBroadcastReceiver extends BroadcastReceiver {
	private Context context;
	BindTask registerTask;

	@Override
	public void onReceive(Context context1, Intent intent) {
		if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {
			context = context1;
			registerTask = new BindTask(context1, 1);
			Log.i("BootBroadcastReceiver123",
					new StringBuilder(String.valueOf(System.currentTimeMillis()))
							.toString());
			ServiceLauncher.start(context);

		}

	}

}
