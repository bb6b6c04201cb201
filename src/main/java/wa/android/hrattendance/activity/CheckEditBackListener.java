/*
 * Click listener that calls the owning CheckEditActivity's submit method when the attached view is
 * clicked.
 */
package wa.android.hrattendance.activity;

import android.view.View;

class CheckEditBackListener implements android.view.View.OnClickListener {
    final CheckEditActivity activity;

    CheckEditBackListener(CheckEditActivity checkeditactivity) {
        super();
        activity = checkeditactivity;
    }

    @Override
    public void onClick(View view) {
        activity.submit();
    }
}
