/*
 * Ends TravelEditActivity with RESULT_OK when the positive button of the dialog raised by
 * TravelEditSubmitCallback is pressed. Cancel and other buttons leave the edit screen open.
 */
package wa.android.hrattendance.activity;

import android.app.Activity;
import android.content.Intent;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class TravelEditExitDialogListener implements
		DialogListener {
	final TravelEditSubmitCallback parent;

	TravelEditExitDialogListener(TravelEditSubmitCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onButtonClick(DialogButton button) {
		if (button == DialogButton.POSITIVE) {
			Intent intent = new Intent();
		 
			// The result Intent is empty, so the caller receives only RESULT_OK.
			parent.activity.setResult(Activity.RESULT_OK, intent);
			parent.activity.finish();
		}
	}

}
