/*
 * Handles the reply to the form-load request of AnnulLeaveEditActivity. On success it walks the
 * reply down to the retrieveAnnulLeaveMethod action of the WAHRATTENDANCE component. If the
 * action's flag is nonzero, it shows the server's text. If a Form came back, it copies the form's
 * groups into the activity's formData and redraws the screen. In every other case it shows a
 * generic load-failed message. A transport failure closes the screen.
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
import wa.android.dialog.LoadingDialog;
import wa.android.common.activity.RequestCallback;
import wa.android.common.form.GroupData2;
import wa.component.model.ComponentResult;

class AnnulLeaveEditLoadCallback implements RequestCallback {
	final AnnulLeaveEditActivity activity;
	private final LoadingDialog progressDialog;

	AnnulLeaveEditLoadCallback(AnnulLeaveEditActivity activity,
			LoadingDialog progressDialog) {

		this.activity = activity;
		this.progressDialog = progressDialog;
	}

	public void onSuccess(ComponentResult result) {
		// The dialog is dismissed before any branching, so it closes on every path, including the
		// early returns below.
		progressDialog.dismiss();
		WAComponentInstancesVO instances = result.getInstances();
		if (instances != null) {
			WAComponentInstanceVO attendance = instances
					.getComponent("WAHRATTENDANCE");
			if (attendance != null) {
				Action groupAction = attendance
						.getAction(ServiceActions.retrieveAnnulLeaveMethod);
				if (groupAction != null) {
					ResResultVO tags = groupAction.getResresulttags();
					if (tags != null) {
						int flag = tags.getFlag();
						// A nonzero flag means the server refused the request. Its description is
						// shown, and the return skips the generic message at the end.
						if (flag != 0) {
							activity.showMessage(tags.getDesc(), true);
							return;
						}
						Form  form=(Form) tags.getResultObject();
						
						if (form != null) {
							// A fresh GroupData2 replaces any earlier data, so a second load does
							// not add the groups twice.
							activity.formData = new GroupData2();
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
		// This runs when the instances, component, action, tags or form is null.
		activity.showMessage(SaveMessages.loadFailed, true);

	}

	@Override
	public void onFailure(ComponentResult result) {
		// A failed request ends the activity, while a refused one leaves it open.
		progressDialog.dismiss();
		activity.finish();
	}

}
