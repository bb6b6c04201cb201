/*
 * Swallows clicks on group headers of the leave list.
 */
package wa.android.hrattendance.activity;

import android.view.View;
import android.widget.ExpandableListView;

class LeaveMainGroupClickListener implements ExpandableListView.OnGroupClickListener {

	final LeaveMainActivity activity;

	LeaveMainGroupClickListener(LeaveMainActivity activity){
		this.activity = activity;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
		// Returning true consumes the click, so the list does not expand or collapse the group on
		// its own.
		return true;
	}


}
