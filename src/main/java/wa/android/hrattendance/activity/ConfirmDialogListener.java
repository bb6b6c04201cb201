/*
 * Re-enables shaking on the check-in activity when the confirm dialog is accepted or cancelled;
 * the negative button leaves the flag as it was.
 */
package wa.android.hrattendance.activity;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class ConfirmDialogListener implements DialogListener {

    final CheckInActivity activity;

    ConfirmDialogListener(CheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick(DialogButton button) {
        if (button == DialogButton.POSITIVE) {
            activity.setShakeEnabled(true);
        } else if (button == DialogButton.NEGATIVE) {
        }
    }

    @Override
    public void onCancel() {
        activity.setShakeEnabled(true);
    }

}
