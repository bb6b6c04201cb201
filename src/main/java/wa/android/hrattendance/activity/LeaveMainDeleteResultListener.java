/*
 * Reacts to the dialog that shows a delete result. A positive press after a delete with flag 0
 * reloads the leave list from its first line under the current status filter.
 */
package wa.android.hrattendance.activity;

import nc.vo.wa.component.struct.Action;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class LeaveMainDeleteResultListener implements DialogListener {

	final LeaveMainDeleteCallback owner;
	private final Action action;

	LeaveMainDeleteResultListener(LeaveMainDeleteCallback owner,Action action ){
		this.owner = owner;
		this.action = action;
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onButtonClick(DialogButton button) {
		if (button == DialogButton.POSITIVE) {
			// A failed delete (non-zero flag) leaves the list as it is, so no reload is needed.
			if(action.getResresulttags().getFlag()==0){
				owner.activity.requestHelper.show();
				owner.activity.setFilter(owner.activity.statusFilter, 1);
				owner.activity.requestVoucherList(new LeaveMainLoadCallback(owner.activity));
			}
		}
	}

}
