/*
 * Handles the server response to a leave edit submit. It dismisses the loading dialog, then reads
 * the result tags of the submit action from the WAHRATTENDANCE component. A flag of 0 opens a
 * success dialog whose confirm button finishes the screen through LeaveEditFinishListener. Any
 * other flag shows the server's description.
 */
package wa.android.hrattendance.activity;

import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.ApprovalMessages;
import wa.android.api.SaveMessages;
import wa.android.api.ServiceActions;
import wa.android.dialog.DialogUtil;
import wa.android.dialog.LoadingDialog;
import wa.android.common.activity.RequestCallback;
import wa.component.model.ComponentResult;

class LeaveEditSubmitCallback implements RequestCallback {

	final LeaveEditActivity activity;
	private final LoadingDialog progressDialog;

	LeaveEditSubmitCallback(LeaveEditActivity activity, LoadingDialog progressDialog){
		this.activity = activity;
		this.progressDialog = progressDialog;
	}

	@Override
	public void onSuccess(ComponentResult componentResult) {
		// The dialog is dismissed first so it closes on every success path, including the early
		// return.
		progressDialog.dismiss();
		WAComponentInstancesVO instances = componentResult.getInstances();
		if (instances != null) {
			WAComponentInstanceVO componentInstance = instances.getComponent("WAHRATTENDANCE");
			if (componentInstance != null) {
				Action action = componentInstance.getAction(ServiceActions.submitRetrieveLeaveMethod);
				if (action != null && action.getResresulttags() != null) {
					// Flag 0 counts as success; any other value is treated as a server-side
					// rejection.
					if (action.getResresulttags().getFlag()==0) {
						DialogUtil.showDialog(DialogUtil.defaultTitle, ApprovalMessages.submitSuccess, new String[] { "确定" }, activity, new LeaveEditFinishListener(this));
					} else {
						activity.showMessage(action.getResresulttags().getDesc(), false);
					}
					// Returning here keeps the generic no-result message for the case where no
					// usable action came back.
					return;
				}
			}
		}
		// Reached when instances, the component, the action or its result tags are missing.
		activity.showMessage(SaveMessages.noResult, false);
	}

	@Override
	public void onFailure(ComponentResult componentResult) {
		// A failed request only closes the loading dialog and leaves the form open for another
		// try.
		progressDialog.dismiss();
	}

}
