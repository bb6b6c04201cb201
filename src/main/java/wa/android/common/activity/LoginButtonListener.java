/*
 * Click listener whose only action is to call loadAccountSets on the login activity.
 */
package wa.android.common.activity;

import android.view.View;

class LoginButtonListener implements View.OnClickListener {

	final LoginActivity activity;

	LoginButtonListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.loadAccountSets();
	}

}
