/*
 * Opens the detail screen for a tapped leave entry. It passes the item's data as VoucherId and its
 * status extension value as status, and starts the screen for a result under request code 3.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import nc.vo.wa.component.crm.ListItem;

class AnnulLeaveChildClickListener implements ExpandableListView.OnChildClickListener {
    final AnnulLeaveMainActivity activity;

    AnnulLeaveChildClickListener(AnnulLeaveMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v,
                                int groupPosition, int childPosition, long id) {
        // groupPosition and childPosition index straight into activity.groups, so that list must
        // hold the same groups the adapter is showing.
        ListItem item = activity.groups.get(groupPosition).getItems().get(childPosition);
        String vocId = item.getData();
        String status= item.getExtend().getValue("status");
        Intent it = new Intent(activity, AnnulLeaveDetailActivity.class);
        it.putExtra("VoucherId", vocId);
        it.putExtra("status", status);
        activity.startActivityForResult(it, 3);
        return true;
    }
}
