/*
 * Handles the install-prompt dialog. Every handled path first calls setRemindDownloadFlag with the
 * same preferences. Cancel and the negative button then post loginRunnable after delayMillis. The
 * positive button opens the download page with request code 1 and does not post loginRunnable
 * here.
 */
package wa.android.common.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class UuDownloadDialogListener implements DialogListener {

	final UuDownloadCheckTask parent;
	private final SharedPreferences preferences;

	UuDownloadDialogListener(UuDownloadCheckTask parent,
			SharedPreferences preferences) {
		this.parent = parent;
		this.preferences = preferences;
	}

	@Override
	public void onCancel() {
		parent.activity.setRemindDownloadFlag(preferences);
		parent.activity.handler.postDelayed(parent.activity.loginRunnable, parent.activity.delayMillis);
	}

	@Override
	public void onButtonClick(DialogButton button) {
		
		// A button that is neither positive nor negative does nothing, and the remind flag is not
		// set.
		if (button == DialogButton.POSITIVE) {
			parent.activity.setRemindDownloadFlag(preferences);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("http://downloads.example/app/uu"));
			parent.activity.startActivityForResult(intent, 1);
		} else if(button == DialogButton.NEGATIVE){
			parent.activity.setRemindDownloadFlag(preferences);
			
			// Login resumes on the negative button, as it does when the dialog is dismissed.
			parent.activity.handler.postDelayed(parent.activity.loginRunnable, parent.activity.delayMillis);
		}
	}
}
