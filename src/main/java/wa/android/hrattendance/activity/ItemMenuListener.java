/*
 * Handles the edit/delete sheet shown for a check-in item. Index 0 opens CheckEditActivity for the
 * item's voucher with request code 1. Any other index asks for confirmation, and
 * DeleteConfirmListener then performs the delete.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;

import nc.vo.wa.component.crm.ListItem;

import wa.android.dialog.ActionSheetListener;
import wa.android.dialog.DialogUtil;

class ItemMenuListener implements ActionSheetListener {

	final CheckInItemLongClickListener listener;
	private final ListItem item;
	
	ItemMenuListener(CheckInItemLongClickListener listener, ListItem item) {
		this.listener = listener;
		this.item = item;
	}
	
	@Override
	public void onItemSelected(String selectedLabel, int itemIndex) {
		// The choice is taken by index, not label, so the sheet must keep edit first.
		switch (itemIndex) {
		case 0:
			Intent i = new Intent(listener.activity, CheckEditActivity.class);
			i.putExtra("VoucherId", item.getData());
			listener.activity.startActivityForResult(i, 1);
			
			break;
		default:
			final String[] actions = new String[] { "确定", "取消" };
			DialogUtil.showDialog(
					DialogUtil.defaultTitle,
					"是否删除该签卡单?", 
					actions, 
					listener.activity,
					new DeleteConfirmListener(this, item));
			
			break;
		}
	}
	
}
