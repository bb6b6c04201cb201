/*
 * Loads the leave form into LeaveEditActivity from the retrieveLeaveMethod action of the
 * WAHRATTENDANCE component. A non-zero flag shows the server description. Flag 0 with a Form
 * copies its groups into a fresh GroupData2 and refreshes the view. Any other successful reply
 * shows the load-failed message.
 */
package wa.android.hrattendance.activity;

import nc.vo.wa.component.common.Form;
import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;
import nc.vo.wa.component.struct.WAGroup;

import wa.android.api.SaveMessages;
import wa.android.api.ServiceActions;
import wa.android.common.activity.RequestCallback;
import wa.android.common.form.GroupData2;
import wa.android.dialog.LoadingDialog;
import wa.component.model.ComponentResult;

class LeaveEditFormResponseHandler implements RequestCallback {
	final LeaveEditActivity activity;
	private final LoadingDialog loadingDialog;

	LeaveEditFormResponseHandler(LeaveEditActivity activity, LoadingDialog loadingDialog) {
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
				Action approveAction = waci
						.getAction(ServiceActions.retrieveLeaveMethod);
				if (approveAction != null) {
					ResResultVO resrst = approveAction.getResresulttags();
					if (resrst != null) {
						if (resrst.getFlag() != 0) {
							String desc = resrst.getDesc();
							activity.showMessage(desc, true);
							return;
						} else {
							Form form = (Form) resrst
									.getResultObject();
							if (form != null) {
								// A fresh GroupData2 keeps groups from an earlier load out of the
								// new form.
								activity.formData = new GroupData2(); // clear
								for (WAGroup group : form.getGroups()) {
									activity.formData.groups.add(group);
								}
								activity.refreshDetailView();
								return;
							}
						}
					}
				}
			}
		}
		activity.showMessage(SaveMessages.loadFailed, true);
	}

	@Override
	public void onFailure(ComponentResult cr) {
		// Unlike the success path, a failed request shows no message and closes the edit screen at
		// once.
		loadingDialog.dismiss();
		activity.finish();
	}

}
