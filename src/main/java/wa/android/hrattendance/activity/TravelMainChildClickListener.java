/*
 * Opens TravelDetailActivity for the tapped row of the travel list, passing the row's data as
 * "VoucherId" and its extended "status" value, with request code 3.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import nc.vo.wa.component.crm.ListItem;

class TravelMainChildClickListener implements
		ExpandableListView.OnChildClickListener {

	final TravelMainActivity activity;

	TravelMainChildClickListener(TravelMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onChildClick(ExpandableListView listView, View view,
			int groupPosition, int childPosition, long id) {
		// The positions index directly into activity.groups, the list that TravelMainLoadCallback
		// builds.
		ListItem item = activity.groups.get(groupPosition).getItems().get(childPosition);
		String voucherId = item.getData();
		String status = item.getExtend().getValue("status");
		Intent intent = new Intent(activity, TravelDetailActivity.class);
		intent.putExtra("VoucherId", voucherId);
		intent.putExtra("status", status);
		activity.startActivityForResult(intent, 3);
		// Returning true marks the click as handled.
		return true;
	}

}
