/*
 * Opens the vacation-rate detail screen for a tapped entry. It passes the item's data as VoucherId
 * and its title as vacType, and starts the screen for a result under request code 3.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import nc.vo.wa.component.crm.ListItem;

class VacRateChildClickListener implements ExpandableListView.OnChildClickListener {
    final VacRateMainActivity activity;

    VacRateChildClickListener(VacRateMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v,
                                int groupPosition, int childPosition, long id) {
        // The positions index straight into activity.groups, which must hold the same groups the
        // adapter displays.
        ListItem item = activity.groups.get(groupPosition).getItems().get(childPosition);
        String vocId = item.getData();
        String type = item.getTitle();
        Intent it = new Intent(activity, VacRateDetailActivity.class);
        it.putExtra("VoucherId", vocId);
        it.putExtra("vacType", type);
        activity.startActivityForResult(it, 3);
        return true;
    }
}
