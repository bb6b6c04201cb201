/*
 * Acts on the edit/delete sheet of a long-pressed travel row. Index 0 opens TravelEditActivity
 * with the row's data as "VoucherId" and request code 1. Any other index opens a two-button
 * confirmation dialog that goes on to TravelMainDeleteConfirmListener.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;

import nc.vo.wa.component.crm.ListItem;

import wa.android.dialog.ActionSheetListener;
import wa.android.dialog.DialogUtil;

class TravelMainOptionsListener implements
		ActionSheetListener {
	final TravelMainItemLongClickListener parent;
	private final ListItem item;

	TravelMainOptionsListener(TravelMainItemLongClickListener parent,
			ListItem item) {
		this.parent = parent;
		this.item = item;
	}

	@Override
	public void onItemSelected(String result, int index) {
		if (index == 0) {
			Intent intent = new Intent(
					parent.activity, TravelEditActivity.class);
			String voucherId = item.getData();
			intent.putExtra("VoucherId", voucherId);
			parent.activity.startActivityForResult(intent,
					1);
		} else {
			// The confirm listener gets this object and the item, so it can reach the activity and
			// send the item's data.
			DialogUtil
					.showDialog(DialogUtil.defaultTitle, "是否删除该出差单?",
									new String[] { "确定",
											"取消" },
									parent.activity,
									new TravelMainDeleteConfirmListener(
											this, item));

		}
	}

}
