/*
 * Confirm listener that re-enables shaking on the check-in activity when the dialog's positive
 * action is chosen.
 */
package wa.android.hrattendance.activity;

import wa.android.dialog.DialogConfirmListener;

class RefreshCallback implements DialogConfirmListener {

    final CheckInActivity activity;

    RefreshCallback(CheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        activity.setShakeEnabled(true);
    }
}
