/*
 * Builds explicit intents for the connection setup, login and check-in screens. Each names only
 * its target class, with no extras or flags, so callers add those before starting it.
 */
package wa.android.api;

import android.content.Context;
import android.content.Intent;

import wa.android.common.activity.LoginActivity;
import wa.android.common.activity.SetConnectionActivity;
import wa.android.hrattendance.activity.CheckInActivity;

/**
 * Intents for the screens of the start-up chain.
 */
public class IntentFactory {

	public static Intent newSetConnectionIntent(Context context) {
		return new Intent(context, SetConnectionActivity.class);
	}

	public static Intent newLoginIntent(Context context) {
		return new Intent(context, LoginActivity.class);
	}

	public static Intent newCheckInIntent(Context context) {
		return new Intent(context, CheckInActivity.class);
	}
}
