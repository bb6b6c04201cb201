/*
 * Returns true for every group click, so the expandable list never expands or collapses groups on
 * tap.
 */
package wa.android.hrattendance.activity;

import android.view.View;
import android.widget.ExpandableListView;

class AuditGroupClickListener implements ExpandableListView.OnGroupClickListener {

	final AuditActivity activity;

	AuditGroupClickListener(AuditActivity auditactivity) {

        activity = auditactivity;
	}

	@Override
	public boolean onGroupClick(ExpandableListView expandablelistview,
			View view, int i, long l) {

		return true;

	}

}
