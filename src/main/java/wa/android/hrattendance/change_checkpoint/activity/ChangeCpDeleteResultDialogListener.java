/*
 * Closes the delete result dialog. When the user presses OK and the action's result flag is 0, it
 * shows progress, resets paging to row 1 under the current status filter and requests the list
 * again. Any other flag leaves the list as it is.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.util.Log;

import nc.vo.wa.component.struct.Action;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class ChangeCpDeleteResultDialogListener implements DialogListener {
	final ChangeCpDeleteResultCallback owner;
	private final Action action;

	ChangeCpDeleteResultDialogListener(ChangeCpDeleteResultCallback owner, Action action) {
		this.owner = owner;
		this.action = action;
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onButtonClick(DialogButton button) {
		if (button == DialogButton.POSITIVE) {
			int resultFlag = this.action.getResresulttags().getFlag();
			Log.i("------删除resultFlag------", resultFlag + "");
			if (resultFlag == 0) {
				Log.i("------成功------", "-------成功------");
				this.owner.activity.progressHelper.show();
				// Going back to row 1 makes ChangeCpLoadResultCallback replace the groups instead
				// of appending the reply to them.
				this.owner.activity.setFilter(this.owner.activity.statusFilter, 1);
				this.owner.activity.requestList(new ChangeCpLoadResultCallback(this.owner.activity));
			}
		}
	}
}
