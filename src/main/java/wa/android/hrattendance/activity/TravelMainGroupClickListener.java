/*
 * Handles clicks on group headers of the travel list. It ignores which group was tapped and does
 * nothing else.
 */
package wa.android.hrattendance.activity;

import android.view.View;
import android.widget.ExpandableListView;

class TravelMainGroupClickListener implements
		ExpandableListView.OnGroupClickListener {

	final TravelMainActivity activity;

	TravelMainGroupClickListener(TravelMainActivity activity) {
		this.activity = activity;
	}

	// Consumes the click so groups never collapse
	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
			long id) {
		return true;
	}

}
