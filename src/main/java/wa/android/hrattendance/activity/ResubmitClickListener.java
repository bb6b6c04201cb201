/*
 * Marks the action as button-driven with pendingAction 2 and submits the punch again; the submit
 * callback reads that value to choose how its result is displayed.
 */
package wa.android.hrattendance.activity;

import android.view.View;

class ResubmitClickListener implements View.OnClickListener {

    final CheckInActivity activity;

    ResubmitClickListener(CheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pendingAction = 2;
        activity.submitPunch();
    }
}
