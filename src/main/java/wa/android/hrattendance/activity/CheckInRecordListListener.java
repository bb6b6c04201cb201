/*
 * Click listener on the check-in screen that opens RecordCheckTimeListActivity, passing iType 1
 * and activitytype "recordData" as extras. It uses startActivity, so no result comes back.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;
import android.view.View;

class CheckInRecordListListener implements android.view.View.OnClickListener {
    final CheckInActivity activity;

    CheckInRecordListListener(CheckInActivity checkinactivity) {
        super();
        activity = checkinactivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity,
                RecordCheckTimeListActivity.class);
        intent.putExtra("iType", 1);
        intent.putExtra("activitytype", "recordData");
        activity.startActivity(intent);
    }
}
