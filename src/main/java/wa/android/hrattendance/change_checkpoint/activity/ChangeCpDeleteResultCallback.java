/*
 * Receives the server reply to a delete request started by either delete confirmation listener. On
 * success it hides the progress indicator and takes the delete action's result tags from the
 * "WAHRATTENDANCE" component. It then shows their description in a one-button dialog and passes
 * the action on, so the dialog listener can decide whether to reload.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ResResultVO;

import wa.android.api.ServiceActions;
import wa.android.dialog.DialogUtil;
import wa.android.common.activity.RequestCallback;
import wa.component.model.ComponentResult;

class ChangeCpDeleteResultCallback implements RequestCallback {
	final ChangeCPListMainActivity activity;

	public ChangeCpDeleteResultCallback(ChangeCPListMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(ComponentResult data) {
		this.activity.progressHelper.dismiss();
		Action action = data.getInstances().getComponent("WAHRATTENDANCE")
				.getAction(ServiceActions.deleteCheckPointApplyMethod);
		ResResultVO resResult = action.getResresulttags();
		DialogUtil.showDialog(DialogUtil.defaultTitle, resResult.getDesc(),
				new String[] { "确定" }, this.activity,
				new ChangeCpDeleteResultDialogListener(this, action));
	}

	@Override
	public void onFailure(ComponentResult error) {
		// On failure it only hides progress and tells the list its load has finished; no message
		// is shown.
		this.activity.progressHelper.dismiss();
		this.activity.expandableListView.onLoadComplete();
	}
}
