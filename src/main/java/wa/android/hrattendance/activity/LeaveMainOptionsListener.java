/*
 * Runs the edit or delete action picked from the sheet shown on a long press of a leave row.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;

import nc.vo.wa.component.crm.ListItem;

import wa.android.dialog.ActionSheetListener;
import wa.android.dialog.DialogUtil;

class LeaveMainOptionsListener implements ActionSheetListener {

	final LeaveMainItemLongClickListener owner;
	private final ListItem item;

	LeaveMainOptionsListener(LeaveMainItemLongClickListener owner, ListItem item){
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void onItemSelected(String selected, int index) {
		// Index 0 is the first sheet entry, edit; any other index is taken as delete.
		if (index == 0) {

			Intent intent = new Intent(owner.activity, LeaveEditActivity.class);
			intent.putExtra("VoucherId", item.getData());
			// Request code 1 lets the list screen recognise the result of the edit screen, which
			// LeaveEditFinishListener sets to OK.
			owner.activity.startActivityForResult(intent, 1);
		} else {
			// Delete only happens after a second confirmation, handled by
			// LeaveMainDeleteConfirmListener.
			DialogUtil.showDialog(DialogUtil.defaultTitle, "是否删除该请假单?", new String[] { "确定",
					"取消" }, owner.activity, new LeaveMainDeleteConfirmListener(this,item));
		}
	}

}
