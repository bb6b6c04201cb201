/*
 * Handles the server response to a leave delete request. It shows the server's message in a
 * dialog, and LeaveMainDeleteResultListener reloads the list when the user confirms a successful
 * delete.
 */
package wa.android.hrattendance.activity;

import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.ServiceActions;
import wa.android.dialog.DialogUtil;
import wa.android.common.activity.RequestCallback;
import wa.component.model.ComponentResult;

class LeaveMainDeleteCallback implements RequestCallback {

	final LeaveMainActivity activity;

	public LeaveMainDeleteCallback(LeaveMainActivity activity){
		this.activity = activity;
	}

	@Override
	public void onSuccess(ComponentResult componentResult) {
		// The progress indicator is dismissed before the response is read, so it closes even if
		// the steps below fail.
		activity.requestHelper.dismiss();
		WAComponentInstancesVO instances = componentResult.getInstances();
		WAComponentInstanceVO wa = instances.getComponent("WAHRATTENDANCE");
		Action action = wa.getAction(ServiceActions.deleteLeaveMethod);
		// The action is handed to the dialog listener, which checks its flag only after the user
		// presses a button.
		DialogUtil.showDialog(DialogUtil.defaultTitle, action.getResresulttags().getDesc(), new String[] { "确定" }, activity,
				new LeaveMainDeleteResultListener(this,action));
	}

	@Override
	public void onFailure(ComponentResult componentResult) {
		activity.requestHelper.dismiss();
		// Ending the load state stops the list's refresh indicator after a failed request.
		activity.leaveListView.onLoadComplete();
	}
}
