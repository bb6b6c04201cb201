/*
 * Reacts to the submit-success dialog of the registration edit screen. The positive button returns
 * the activity's voucherId to the caller with RESULT_OK and closes the screen. Any other button,
 * or a cancel, does nothing.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.app.Activity;
import android.content.Intent;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

/**
 * ChangeCpSubmitDialogListener -- 提交监听
 */
class ChangeCpSubmitDialogListener implements DialogListener
{
    /**
     * Submit callback that created this listener; the edit activity is reached through it.
     */
    final ChangeCpListRegEditSubmitCallback owner;

    ChangeCpSubmitDialogListener(ChangeCpListRegEditSubmitCallback owner) {
        this.owner = owner;
    }

    public void onCancel() {}

    public void onButtonClick(DialogButton buttonType) {
        if (buttonType == DialogButton.POSITIVE)
        {
            Intent intent = new Intent();
            // The caller reads the submitted voucher id under the extra key VoucherId.
            intent.putExtra("VoucherId", owner.activity.voucherId);

            // The result is set before finish() so that it is delivered with the activity's
            // closing.
            owner.activity.setResult(Activity.RESULT_OK, intent);
            owner.activity.finish();
        }
    }
}
