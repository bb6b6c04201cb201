/*
 * Serves as a group-click handler for an ExpandableListView. Returning true for every group tap
 * tells the list the event is handled, so its built-in expand and collapse toggle is skipped.
 */
package wa.android.hrattendance.activity;

import android.view.View;
import android.widget.ExpandableListView;

class AnnulLeaveGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final AnnulLeaveMainActivity activity;

    AnnulLeaveGroupClickListener(AnnulLeaveMainActivity activity) {
        this.activity = activity;
    }

    // consume group clicks so groups do not collapse
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v,
                                int groupPosition, long id) {
        return true;
    }

}
