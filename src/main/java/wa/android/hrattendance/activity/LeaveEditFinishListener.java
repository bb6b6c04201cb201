/*
 * Closes the leave edit screen after the user confirms the submit-success dialog shown by
 * LeaveEditSubmitCallback. Cancelling the dialog does nothing.
 */
package wa.android.hrattendance.activity;

import android.app.Activity;
import android.content.Intent;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class LeaveEditFinishListener implements DialogListener {

	final LeaveEditSubmitCallback owner;

	LeaveEditFinishListener(LeaveEditSubmitCallback owner){
		this.owner = owner;
	}

	@Override
	public void onCancel() {

	}

	@Override
	public void onButtonClick(DialogButton button) {
		// Only the positive button sets RESULT_OK and finishes, so the launching screen sees an OK
		// result only after confirmation.
		if (button == DialogButton.POSITIVE) {
			owner.activity.setResult(Activity.RESULT_OK, new Intent());
			owner.activity.finish();
		}
	}

}
