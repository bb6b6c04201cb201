/*
 * Click listener that calls the owning CheckDetailActivity's submit method when the attached view
 * is clicked.
 */
package wa.android.hrattendance.activity;

import android.view.View;

class CheckDetailBackListener implements android.view.View.OnClickListener {
    final CheckDetailActivity activity;

    CheckDetailBackListener(CheckDetailActivity checkdetailactivity) {
        super();
        activity = checkdetailactivity;
    }

    @Override
    public void onClick(View view) {
        activity.submit();
    }
}
