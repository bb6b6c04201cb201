/*
 * Handles the answer to the delete prompt raised from the Edit/Delete action sheet. Only the
 * positive button acts: it passes the voucher id and type to the list activity's loadVoucherDetail
 * with a ChangeCpDeleteResultCallback for the reply. Cancel does nothing.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class ChangeCpDeleteConfirmListener implements DialogListener {
	final ChangeCpEditOptionListener owner;
	private final String voucherId;
	private final String type;

	ChangeCpDeleteConfirmListener(ChangeCpEditOptionListener owner, String voucherId, String type) {
		this.owner = owner;
		this.voucherId = voucherId;
		this.type = type;
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onButtonClick(DialogButton button) {
		if (button == DialogButton.POSITIVE)
			this.owner.owner.activity
					.loadVoucherDetail(
							this.voucherId,
							this.type,
							new ChangeCpDeleteResultCallback(
									this.owner.owner.activity));
	}
}
