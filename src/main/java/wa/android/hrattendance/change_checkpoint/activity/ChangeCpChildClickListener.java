/*
 * Opens the detail screen for a tapped voucher row in the change-checkpoint list. It finds the row
 * in the activity's groups by group and child position. It reads the row's voucher id and its
 * "status" and "type" extend values. Type "0" starts the registration detail screen with id and
 * status, and type "1" starts the change detail screen with the id only.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import nc.vo.wa.component.crm.ListGroup;
import nc.vo.wa.component.crm.ListItem;

class ChangeCpChildClickListener implements ExpandableListView.OnChildClickListener {
	final ChangeCPListMainActivity activity;

	ChangeCpChildClickListener(ChangeCPListMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
			int childPosition, long id) {
		Log.i("++++++++onChildClick++++++", "++++++++onChildClick++++++");
		ListGroup group = this.activity.groups.get(groupPosition);
		ListItem item = group.getItems().get(childPosition);
		String voucherId = item.getData();
		String status = item.getExtend().get("status").getValue();
		String type = item.getExtend().get("type").getValue();
		// Any other type value starts no screen, yet the click is still reported as handled.
		if ("0".equals(type)) {
			Intent intent = new Intent(this.activity, ChangeCpListRegDetailActivity.class);
			intent.putExtra("VoucherId", voucherId);
			intent.putExtra("status", status);
			this.activity.startActivity(intent);
		} else if ("1".equals(type)) {
			Intent intent = new Intent(this.activity, ChangeCPListChangeDetailActivity.class);
			intent.putExtra("VoucherId", voucherId);
			this.activity.startActivity(intent);
		}
		return true;
	}
}
