/*
 * Asks for confirmation before removing a travel entry. If the positive button is pressed, it
 * calls requestVoucherDetail on TravelMainActivity with the item's data and a
 * TravelMainDeleteCallback, and cancel does nothing.
 */
package wa.android.hrattendance.activity;

import nc.vo.wa.component.crm.ListItem;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class TravelMainDeleteConfirmListener implements
		DialogListener {
	final TravelMainOptionsListener parent;
	private final ListItem item;

	TravelMainDeleteConfirmListener(
			TravelMainOptionsListener parent, ListItem item) {
		this.parent = parent;
		this.item = item;
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onButtonClick(DialogButton button) {
		if (button == DialogButton.POSITIVE) {
			// parent.parent is the long-click listener, reached through the options listener, and
			// its activity is the list screen.
			parent.parent.activity
					.requestVoucherDetail(
							item.getData(),
							new TravelMainDeleteCallback(
									parent.parent.activity));
		}
	}
}
