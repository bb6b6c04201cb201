/*
 * Closes the edit screen after a successful submit. On OK it sets RESULT_OK with an empty intent
 * and finishes, so the activity that started it for a result receives RESULT_OK. Cancelling leaves
 * the screen open.
 */
package wa.android.hrattendance.activity;

import android.app.Activity;
import android.content.Intent;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class AnnulLeaveSubmitDialogListener implements DialogListener {
    final AnnulLeaveSubmitCallback parent;

    AnnulLeaveSubmitDialogListener(AnnulLeaveSubmitCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onButtonClick(DialogButton dialogButton) {
        if (dialogButton == DialogButton.POSITIVE) {
            parent.activity.setResult(Activity.RESULT_OK, new Intent());
            parent.activity.finish();
        }
    }
}
