/*
 * Runnable that opens the connection-settings screen built by IntentFactory with request code 33,
 * then finishes WelcomeActivity.
 */
package wa.android.common.activity;

import android.content.Intent;

import wa.android.api.IntentFactory;

class ActivityResultLaunchTask implements Runnable {
	
	final WelcomeActivity activity;
	
	ActivityResultLaunchTask(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		
		Intent intent = IntentFactory.newSetConnectionIntent(activity.getBaseContext());
		activity.startActivityForResult(intent, 33);
		activity.finish();
	}

}
