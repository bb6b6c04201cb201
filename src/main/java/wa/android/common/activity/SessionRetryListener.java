/*
 * Listener for the session-timeout dialog that ActivityHandler shows. Any button starts relogin on
 * the handler's activity, while cancelling the dialog does nothing.
 */
package wa.android.common.activity;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class SessionRetryListener implements DialogListener {

	final ActivityHandler handler;

	SessionRetryListener(ActivityHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onCancel() {
		// do nothing
	}

	@Override
	public void onButtonClick(DialogButton button) {
		handler.activity.relogin();
	}
}
