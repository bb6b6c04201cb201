/*
 * Opens the record list for the date selected on the calendar screen.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;
import android.view.View;

class QueryRecordListClickListener implements View.OnClickListener {

	final QueryActivity activity;

	QueryRecordListClickListener(QueryActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		Intent intent = new Intent();
		 intent.setClass(activity, RecordListActivity.class);
		 // The date goes in as a zero-padded yyyy-MM-dd string under the key "recorddate".
		 intent.putExtra("recorddate", activity.selectedDate);
		 // CLEAR_TOP reuses an existing RecordListActivity in the task and closes any screens
		 // above it instead of stacking another copy.
		 intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		 activity.startActivity(intent);
	}
}
