/*
 * Listens to the submitted-for-approval dialog shown by LeaveSubmitResponseHandler. The positive
 * button sets RESULT_OK on the handler's LeaveDetailActivity and finishes it. Cancel and the other
 * buttons leave the activity open.
 */
package wa.android.hrattendance.activity;

import android.app.Activity;
import android.content.Intent;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class LeaveSubmitDialogListener implements DialogListener {
	final LeaveSubmitResponseHandler owner;

	LeaveSubmitDialogListener(LeaveSubmitResponseHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onButtonClick(DialogButton d) {
		if (d == DialogButton.POSITIVE){
			Intent intent = new Intent();
			owner.activity.setResult(Activity.RESULT_OK, intent); 
			owner.activity.finish();
		}
	}
}
