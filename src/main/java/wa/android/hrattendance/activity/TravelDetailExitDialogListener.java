/*
 * Ends TravelDetailActivity with RESULT_OK when the positive button of the dialog raised by
 * TravelDetailQueryCallback is pressed. Cancel and other buttons leave the screen open.
 */
package wa.android.hrattendance.activity;

import android.app.Activity;
import android.content.Intent;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class TravelDetailExitDialogListener implements
		DialogListener {
	final TravelDetailQueryCallback parent;

	TravelDetailExitDialogListener(TravelDetailQueryCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onButtonClick(DialogButton button) {
		if (button == DialogButton.POSITIVE) {
			Intent intent = new Intent();
		 
			// The result Intent carries no extras, so the caller learns only RESULT_OK.
			parent.activity.setResult(Activity.RESULT_OK, intent);
			parent.activity.finish();
		}
	}

}
