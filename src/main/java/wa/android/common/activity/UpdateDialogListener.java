/*
 * Acts on the version-warning dialog's buttons, using the code stored in loginAttempts.
 */
package wa.android.common.activity;

import android.content.Intent;
import android.net.Uri;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class UpdateDialogListener implements DialogListener {
	final LoginResponseHandler owner;

	UpdateDialogListener(LoginResponseHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onButtonClick(DialogButton button) {
		// On codes 1 or 3, a positive press opens the saved update URL when one is present; every
		// positive press then closes the login screen.
		if (button == DialogButton.POSITIVE) {
			switch (owner.holder.activity.loginAttempts) {
			case 1:
			case 3: {
				if (owner.holder.activity.savedUserCode != null
						&& !owner.holder.activity.savedUserCode.equals("")) {
					try {
						Uri uri = Uri
								.parse(owner.holder.activity.savedUserCode);
						Intent viewIntent = new Intent("android.intent.action.VIEW",
								uri);
						owner.holder.activity.startActivity(viewIntent);
					} catch (Exception e) {
						owner.holder.activity.finish();
					}
				}
				break;
			}
			}

			owner.holder.activity.finish();
		} else {
			// Any other button closes the screen for codes 1 to 4 and does nothing for any other
			// value.
			switch (owner.holder.activity.loginAttempts) {
			case 1:
			case 2:
			case 3:
			case 4: {
				owner.holder.activity.finish();
				break;
			}

			}
		}
	}

	@Override
	public void onCancel() {
	}

}
