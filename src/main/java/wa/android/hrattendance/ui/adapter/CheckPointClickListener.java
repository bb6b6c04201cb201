/*
 * Opens JoinCheckPointActivity when a record row's checkpoint button is tapped. It passes the
 * owning adapter's current checkPointList as the "checkpiontlist" extra and starts the activity
 * from the adapter's context.
 */
package wa.android.hrattendance.ui.adapter;

import android.content.Intent;
import android.view.View;

import wa.android.hrattendance.change_checkpoint.activity.JoinCheckPointActivity;

class CheckPointClickListener implements android.view.View.OnClickListener {
    final RecordListAdapter adapter;

    CheckPointClickListener(RecordListAdapter adapter2) {
        adapter = adapter2;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, JoinCheckPointActivity.class);
        intent.putExtra("checkpiontlist", adapter.checkPointList);
        adapter.context.startActivity(intent);
    }
}
