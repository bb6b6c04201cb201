/*
 * Finishes the screen of an AnnulLeaveSubmitResponseHandler after the user confirms its result
 * dialog.
 */
package wa.android.hrattendance.activity;

import android.app.Activity;
import android.content.Intent;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class ResultFinishListener implements DialogListener {

	final AnnulLeaveSubmitResponseHandler owner;

	ResultFinishListener(AnnulLeaveSubmitResponseHandler owner){
		this.owner = owner;
	}

	@Override
	public void onCancel() {

	}

	@Override
	public void onButtonClick(DialogButton button) {
		// Only the positive button sets RESULT_OK and finishes; cancelling leaves the screen open.
		if (button == DialogButton.POSITIVE) {
			Intent resultIntent = new Intent();
            // An empty intent is enough here because the caller only needs the OK result code.
            owner.activity.setResult(Activity.RESULT_OK, resultIntent);
            owner.activity.finish();
		}
	}

}
