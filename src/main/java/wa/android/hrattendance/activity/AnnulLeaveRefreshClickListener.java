/*
 * On click this only calls the activity's restoreSearchState. No list request is sent and the
 * loaded groups are not touched.
 */
package wa.android.hrattendance.activity;

import android.view.View;

class AnnulLeaveRefreshClickListener implements View.OnClickListener {
    final AnnulLeaveMainActivity activity;

    AnnulLeaveRefreshClickListener(AnnulLeaveMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.restoreSearchState();
    }
}
