/*
 * Switches the username icon between its focused and initial images, and on focus gain resets the
 * account-set icon to its initial image.
 */
package wa.android.common.activity;

import android.view.View;

import galnovex.u8.ma.hrattendance.R;

class UsernameFocusListener implements View.OnFocusChangeListener {
	final LoginActivity activity;

	UsernameFocusListener(LoginActivity owner) {
		this.activity = owner;
	}

	@Override
	
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			activity.userIcon
					.setImageResource(R.drawable.login_icon_username_focus);
			activity.accountIcon
					.setImageResource(R.drawable.login_icon_zhangtao_initial);
		} else {
			activity.userIcon
					.setImageResource(R.drawable.login_icon_username_initial);
		}
	}
}
