/*
 * Swaps the account-set field's icon and shows or hides its indicator as focus changes. Gaining
 * focus also clears any shown error and asks the login screen to load account sets, so the list
 * reloads on every focus gain.
 */
package wa.android.common.activity;

import android.view.View;

import galnovex.u8.ma.hrattendance.R;

class AccountFocusListener implements View.OnFocusChangeListener {
	final LoginActivity activity;

	AccountFocusListener(LoginActivity owner) {
		this.activity = owner;
	}

	@Override
	
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			activity.clearError();
			activity.accountIcon
					.setImageResource(R.drawable.login_icon_zhangtao_focus);
			activity.accountIndicator.setVisibility(View.VISIBLE);
			activity.loadAccountSets();
		} else {
			activity.accountIcon
					.setImageResource(R.drawable.login_icon_zhangtao_initial);
			activity.accountIndicator.setVisibility(View.GONE);
		}
	}
}
