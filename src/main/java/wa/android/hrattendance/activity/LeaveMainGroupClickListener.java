package wa.android.hrattendance.activity;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * Always consumes group clicks, so groups can never be collapsed or expanded by tapping.
 */
class LeaveMainGroupClickListener implements ExpandableListView.OnGroupClickListener {

	final LeaveMainActivity activity;

	LeaveMainGroupClickListener(LeaveMainActivity activity){
		this.activity = activity;
	}

	@Override
	public boolean onGroupClick(ExpandableListView arg0, View arg1, int arg2, long arg3) {
		// Returning true stops the default expand/collapse handling.
		return true;
	}


}
