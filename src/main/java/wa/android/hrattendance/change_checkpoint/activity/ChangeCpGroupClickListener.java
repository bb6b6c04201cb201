/*
 * Group-header click handler for the voucher list. It returns true, which consumes the click, so
 * ExpandableListView does not expand or collapse the group on its own.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.view.View;
import android.widget.ExpandableListView;

class ChangeCpGroupClickListener implements ExpandableListView.OnGroupClickListener {
	final ChangeCPListMainActivity activity;

	ChangeCpGroupClickListener(ChangeCPListMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		return true;
	}
}
