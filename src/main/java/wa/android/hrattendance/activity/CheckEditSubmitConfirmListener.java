/*
 * Listens to the edit screen's submit-success dialog. The positive button sets RESULT_OK with an
 * empty intent and finishes the activity held by the callback. Cancel and other buttons leave the
 * screen open.
 */
package wa.android.hrattendance.activity;

import android.app.Activity;
import android.content.Intent;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class CheckEditSubmitConfirmListener implements DialogListener {
    final CheckEditSubmitCallback callback;

    CheckEditSubmitConfirmListener(CheckEditSubmitCallback checkeditsubmitcallback) {
        super();
        callback = checkeditsubmitcallback;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onButtonClick(DialogButton dialogButton) {
        if (dialogButton == DialogButton.POSITIVE) {
            Intent intent = new Intent();
            callback.activity.setResult(Activity.RESULT_OK, intent);
            callback.activity.finish();
        }
    }
}
