/*
 * After a positive-button confirmation, calls loadVoucher with the item's data and a
 * DeleteResultCallback to handle the reply; other buttons do nothing.
 */
package wa.android.hrattendance.activity;

import nc.vo.wa.component.crm.ListItem;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class DeleteConfirmListener implements DialogListener {

	final ItemMenuListener parent;
	private final ListItem item;
	
	DeleteConfirmListener(ItemMenuListener parent, ListItem item) {
		this.parent = parent;
		this.item = item;
	}
	
	@Override
	public void onCancel() {
	}

	@Override
	public void onButtonClick(DialogButton buttonType) {
		if (buttonType == DialogButton.POSITIVE) {
			
			parent.listener.activity.loadVoucher(item.getData(), new DeleteResultCallback(parent.listener.activity));
		}
	}
	
}
