/*
 * Handles the server reply to an annul-leave submission for AnnulLeaveDetailActivity. It closes
 * the loading dialog and takes the submit action out of the WAHRATTENDANCE component, then shows
 * either the submitted-for-approval dialog or a message. The success dialog needs a flag of 0 and
 * a description equal to the exact success text. Any other result tag shows the server's
 * description. A reply without the component, action or tags falls back to the generic load-failed
 * message.
 */
package wa.android.hrattendance.activity;

import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.ApprovalMessages;
import wa.android.api.SaveMessages;
import wa.android.api.ServiceActions;
import wa.android.common.activity.RequestCallback;
import wa.android.dialog.DialogUtil;
import wa.android.dialog.LoadingDialog;
import wa.component.model.ComponentResult;

class AnnulLeaveSubmitResponseHandler implements RequestCallback {
	final AnnulLeaveDetailActivity activity;
	private final LoadingDialog loadingDialog;

	AnnulLeaveSubmitResponseHandler(AnnulLeaveDetailActivity activity, LoadingDialog loadingDialog) {
		this.activity = activity;
		this.loadingDialog = loadingDialog;
	}

	@Override
	public void onSuccess(ComponentResult cr) {
		loadingDialog.dismiss();
		WAComponentInstancesVO wacis = cr.getInstances();
		if (wacis != null) {
			WAComponentInstanceVO waci = wacis
					.getComponent("WAHRATTENDANCE");
			if (waci != null) {
				Action submitAction = waci
						.getAction(ServiceActions.submitAnnulLeaveMethod);
				if (submitAction != null && submitAction.getResresulttags() != null) {
					ResResultVO resrst =  submitAction.getResresulttags(); 
					// Both checks must hold: a flag of 0 with any other description still takes
					// the else branch and is shown as a message.
					if (resrst.getFlag() == 0 && submitAction.getResresulttags().getDesc().equals("提交成功！")) {
						DialogUtil.showDialog(DialogUtil.defaultTitle,
								ApprovalMessages.submittedForApproval, new String[] { "确定" },
								activity, new ResultFinishListener(this));
						return;
					} else {
						activity.showMessage(submitAction
								.getResresulttags().getDesc(), false);
						return;
					}
				}
			}
		}
		activity.showMessage(SaveMessages.loadFailed, false);
	}

	@Override
	public void onFailure(ComponentResult cr) {
		loadingDialog.dismiss();
	}

}
