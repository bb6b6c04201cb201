/*
 * Sends the delete request for one leave item once the user confirms the delete prompt from
 * LeaveMainOptionsListener.
 */
package wa.android.hrattendance.activity;

import nc.vo.wa.component.crm.ListItem;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class LeaveMainDeleteConfirmListener implements DialogListener {

	final LeaveMainOptionsListener owner;
	private final ListItem item;

	LeaveMainDeleteConfirmListener(LeaveMainOptionsListener owner, ListItem item){
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void onCancel() {

	}

	@Override
	public void onButtonClick(DialogButton button) {
		if (button == DialogButton.POSITIVE) {
			// owner.owner reaches the long-click listener, whose activity sends the request for
			// the item's voucher id; the negative button sends nothing.
			owner.owner.activity.requestVoucher(item.getData(),new LeaveMainDeleteCallback(owner.owner.activity));
		}
	}

}
