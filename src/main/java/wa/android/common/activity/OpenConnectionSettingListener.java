/*
 * Opens the connection settings screen from the login screen. CLEAR_TOP closes any activities
 * above an existing instance of that screen.
 */
package wa.android.common.activity;

import android.content.Intent;
import android.view.View;

class OpenConnectionSettingListener implements View.OnClickListener {
	final LoginActivity activity;

	OpenConnectionSettingListener(LoginActivity owner) {
		this.activity = owner;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, SetConnectionActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
	}
}
