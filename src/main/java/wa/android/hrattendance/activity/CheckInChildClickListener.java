/*
 * Opens CheckDetailActivity for a tapped check-in row, passing the row's data as VoucherId and its
 * extend status value, and reports the click as handled.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import nc.vo.wa.component.crm.ListItem;

class CheckInChildClickListener implements ExpandableListView.OnChildClickListener {

	final CheckInMainActivity activity;
	
	CheckInChildClickListener(CheckInMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
	        long id) {
		
		ListItem item = activity.groups.get(groupPosition).getItems().get(childPosition);
		String voucherId = item.getData();
		String status = item.getExtend().getValue("status");
		
		Intent i = new Intent(activity, CheckDetailActivity.class);
		i.putExtra("VoucherId", voucherId);
		i.putExtra("status", status);
		// Request code 3 comes back with this screen's result; the edit screen opened in
		// ItemMenuListener uses 1.
		activity.startActivityForResult(i, 3);
		
		return true;
	}

}
