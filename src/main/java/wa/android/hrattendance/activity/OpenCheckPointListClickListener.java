/*
 * Opens JoinCheckPointActivity with the activity's checkpoint list passed as an intent extra under
 * the key "checkpiontlist"; the receiving screen must read that exact key.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;
import android.view.View;

import wa.android.hrattendance.change_checkpoint.activity.JoinCheckPointActivity;

class OpenCheckPointListClickListener implements View.OnClickListener {

    final CheckInActivity activity;

    OpenCheckPointListClickListener(CheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, JoinCheckPointActivity.class);
        intent.putExtra("checkpiontlist", activity.checkpointList);
        activity.startActivity(intent);
    }
}
