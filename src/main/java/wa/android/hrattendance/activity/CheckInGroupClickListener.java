/*
 * Consumes every group-header tap by returning true, so the ExpandableListView does not collapse
 * or expand a group on click.
 */
package wa.android.hrattendance.activity;

import android.view.View;
import android.widget.ExpandableListView;

class CheckInGroupClickListener implements ExpandableListView.OnGroupClickListener {

	final CheckInMainActivity activity;
	
	CheckInGroupClickListener(CheckInMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
	
}
