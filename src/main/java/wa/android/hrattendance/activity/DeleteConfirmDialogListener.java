/*
 * Handles the button of the dialog that reports a delete result. On the positive button, when the
 * delete action's flag is 0, it shows the loader, calls setFilter with the current status filter
 * and row 1, and reloads the check-in list through LoadListCallback. A failed delete or a cancel
 * changes nothing.
 */
package wa.android.hrattendance.activity;

import nc.vo.wa.component.struct.Action;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class DeleteConfirmDialogListener implements DialogListener {

	final DeleteResultCallback parent;
	private final Action action;
	
	DeleteConfirmDialogListener(DeleteResultCallback parent, Action action) {
		this.parent = parent;
		this.action = action;
	}
	
	@Override
	public void onCancel() {
	}
	
	@Override
	public void onButtonClick(DialogButton buttonType) {

		if (buttonType == DialogButton.POSITIVE) {
			if(action.getResresulttags().getFlag()==0){
				//删除成功，请求审核列表
				parent.activity.dataLoader.show();
				parent.activity.setFilter(parent.activity.statusFilter, 1);
				parent.activity.loadCheckIns(new LoadListCallback(parent.activity));
			}
		}
	
	}
	
}
