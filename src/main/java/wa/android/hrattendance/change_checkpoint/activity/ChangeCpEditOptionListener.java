/*
 * Acts on the Edit/Delete action sheet shown for registration-type vouchers. Entry 0 opens the
 * registration edit screen with the voucher id. Any other entry asks "Delete this voucher?" and
 * hands the id and type to ChangeCpDeleteConfirmListener, which sends the request when OK is
 * pressed.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.content.Intent;

import wa.android.dialog.ActionSheetListener;
import wa.android.dialog.DialogUtil;

class ChangeCpEditOptionListener implements ActionSheetListener {
	final ChangeCpItemLongClickListener owner;
	private final String voucherId;
	private final String type;

	ChangeCpEditOptionListener(ChangeCpItemLongClickListener owner, String voucherId, String type) {
		this.owner = owner;
		this.voucherId = voucherId;
		this.type = type;
	}

	@Override
	public void onItemSelected(String message, int resultValue) {
		if (resultValue == 0) {
			Intent intent = new Intent(this.owner.activity, ChangeCpListRegEditActivity.class);
			intent.putExtra("VoucherId", this.voucherId);
			this.owner.activity.startActivity(intent);
			return;
		} else {
			DialogUtil.showDialog(DialogUtil.defaultTitle, "是否删除该单据?",
					new String[] { "确定", "取消" }, this.owner.activity,
					new ChangeCpDeleteConfirmListener(this, this.voucherId, this.type));
			return;
		}
	}
}
