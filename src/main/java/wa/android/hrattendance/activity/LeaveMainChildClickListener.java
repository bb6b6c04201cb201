/*
 * Opens the detail screen for a tapped child row of the grouped leave list. It passes the row's
 * voucher id and status as extras.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import nc.vo.wa.component.crm.ListItem;

class LeaveMainChildClickListener implements ExpandableListView.OnChildClickListener {

	final LeaveMainActivity activity;

	LeaveMainChildClickListener(LeaveMainActivity activity){
		this.activity = activity;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
			int childPosition, long id) {
		// Looks up the row by group and child position in the activity's current groups, so the
		// adapter must be showing that same list.
		ListItem item = activity.groups.get(groupPosition).getItems().get(childPosition);
		String voucherId = item.getData();
		String status = item.getExtend().getValue("status");
		Intent intent = new Intent(activity, LeaveDetailActivity.class);
		intent.putExtra("VoucherId", voucherId);
		intent.putExtra("status", status);
		// Request code 3 lets the list activity recognise results coming back from the detail
		// screen.
		activity.startActivityForResult(intent, 3);
		// Returning true marks the click as handled.
		return true;
	}

}
