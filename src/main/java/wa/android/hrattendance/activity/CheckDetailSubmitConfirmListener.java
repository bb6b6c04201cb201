/*
 * Listens to the submit-success dialog. The positive button sets RESULT_OK with an empty intent
 * and finishes the check detail activity reached through the callback. Cancel and the other
 * buttons do nothing.
 */
package wa.android.hrattendance.activity;

import android.app.Activity;
import android.content.Intent;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class CheckDetailSubmitConfirmListener implements DialogListener {
    final CheckDetailSubmitCallback callback;

    CheckDetailSubmitConfirmListener(CheckDetailSubmitCallback checkdetailsubmitcallback) {
        super();
        callback = checkdetailsubmitcallback;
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
