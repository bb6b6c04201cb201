/*
 * Click handler that asks the login screen to load its account sets.
 */
package wa.android.common.activity;

import android.view.View;

class ShowAccountListListener implements View.OnClickListener {
	final LoginActivity activity;

	ShowAccountListListener(LoginActivity owner) {
		this.activity = owner;
	}

	@Override
	public void onClick(View v) {
		activity.loadAccountSets();
	}
}
