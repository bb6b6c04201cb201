/*
 * Starts a button-driven check-in by setting pendingAction to 2, which the submit callback reads,
 * and then begins locating.
 */
package wa.android.hrattendance.activity;

import android.view.View;

class StartCheckInClickListener implements View.OnClickListener {

    final CheckInActivity activity;

    StartCheckInClickListener(CheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pendingAction = 2;
        activity.startLocating();
    }
}
