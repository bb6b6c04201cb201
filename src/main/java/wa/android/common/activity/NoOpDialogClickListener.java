/*
 * Dialog click handler that does nothing. It serves the change-password dialog's item list and its
 * cancel button, so those simply close the dialog.
 */
package wa.android.common.activity;

import android.content.DialogInterface;

class NoOpDialogClickListener implements android.content.DialogInterface.OnClickListener {
	final LoginButtonClickListener owner;

	NoOpDialogClickListener(LoginButtonClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
