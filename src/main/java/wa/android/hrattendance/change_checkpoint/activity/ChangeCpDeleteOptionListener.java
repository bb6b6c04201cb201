/*
 * Answers the single "Delete" entry of the action sheet for change-type vouchers by asking for
 * confirmation. It ignores which entry was chosen and always shows a "Delete this voucher?" dialog
 * with OK and Cancel, handing the voucher id and type to ChangeCpDeleteOptionConfirmListener.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import wa.android.dialog.ActionSheetListener;
import wa.android.dialog.DialogUtil;

class ChangeCpDeleteOptionListener implements ActionSheetListener {
	final ChangeCpItemLongClickListener owner;
	private final String voucherId;
	private final String type;

	ChangeCpDeleteOptionListener(ChangeCpItemLongClickListener owner, String voucherId, String type) {
		this.owner = owner;
		this.voucherId = voucherId;
		this.type = type;
	}

	@Override
	public void onItemSelected(String message, int resultValue) {
		DialogUtil.showDialog(DialogUtil.defaultTitle, "是否删除该单据?",
				new String[] { "确定", "取消" }, this.owner.activity,
				new ChangeCpDeleteOptionConfirmListener(this, this.voucherId, this.type));
	}
}
