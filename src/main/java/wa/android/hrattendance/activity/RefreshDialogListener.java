/*
 * Dialog listener that ignores button presses and re-enables shaking only when the dialog is
 * cancelled, so a button press leaves shaking as it was.
 */
package wa.android.hrattendance.activity;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class RefreshDialogListener implements DialogListener {

    final CheckInActivity activity;

    RefreshDialogListener(CheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick(DialogButton button) {
    }

    @Override
    public void onCancel() {
        activity.setShakeEnabled(true);
    }
}
