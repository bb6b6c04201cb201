/*
 * Switches the password field's icon between its focused and initial images. Gaining focus also
 * resets the account-set icon to its initial image.
 */
package wa.android.common.activity;

import android.view.View;

import galnovex.u8.ma.hrattendance.R;

class PasswordFocusListener implements View.OnFocusChangeListener {
	final LoginActivity activity;

	PasswordFocusListener(LoginActivity owner) {
		this.activity = owner;
	}

	@Override
	
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			activity.passwordIcon
					.setImageResource(R.drawable.login_icon_password_focus);
			activity.accountIcon
					.setImageResource(R.drawable.login_icon_zhangtao_initial);
		} else {
			activity.passwordIcon
					.setImageResource(R.drawable.login_icon_password_initial);
		}
	}
}
