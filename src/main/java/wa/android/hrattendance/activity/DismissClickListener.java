/*
 * Click listener that leaves search mode on the check-in list screen by calling exitSearchMode.
 */
package wa.android.hrattendance.activity;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final CheckInMainActivity activity;

    DismissClickListener(CheckInMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitSearchMode();
    }
}
