/*
 * Closes CheckPointRegActivity when the positive button of its submit dialog is pressed, without
 * setting a result. Other buttons and cancel leave the screen open.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

/**
 * CheckPointRegDialogListener -- 提交监听
 */
class CheckPointRegDialogListener implements DialogListener
{
    final CheckPointRegSubmitCallback owner;

    CheckPointRegDialogListener(CheckPointRegSubmitCallback owner) {
        this.owner = owner;
    }

    public void onCancel() {}

    public void onButtonClick(DialogButton buttonType) {
        if (buttonType == DialogButton.POSITIVE)
            owner.activity.finish();
    }
}
