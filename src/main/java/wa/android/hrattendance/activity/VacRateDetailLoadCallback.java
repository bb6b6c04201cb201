/*
 * Handles the reply to a detail-load request of VacRateDetailActivity. The action is looked up by
 * the activity's actionType rather than by a fixed name, so this callback serves whichever action
 * the activity requested. A nonzero flag shows the server's description. A Form has its groups
 * copied into a new formData and the view redrawn. Anything else, including a transport failure,
 * shows the load-failed message without closing the screen.
 */
package wa.android.hrattendance.activity;

import nc.vo.wa.component.common.Form;
import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;
import nc.vo.wa.component.struct.WAGroup;

import wa.android.api.SaveMessages;
import wa.android.dialog.LoadingDialog;
import wa.android.common.activity.RequestCallback;
import wa.android.common.form.GroupData2;
import wa.component.model.ComponentResult;

class VacRateDetailLoadCallback implements RequestCallback {
	final VacRateDetailActivity activity;
	private final LoadingDialog progressDialog;

	VacRateDetailLoadCallback(
			VacRateDetailActivity activity, LoadingDialog progressDialog) {

		this.activity = activity;
		this.progressDialog = progressDialog;
	}

	public void onSuccess(ComponentResult result) {
		// The dialog is dismissed first, so it closes on every path.
		progressDialog.dismiss();
		WAComponentInstancesVO instances = result.getInstances();
		if (instances != null) {
			WAComponentInstanceVO attendance = instances
					.getComponent("WAHRATTENDANCE");
			if (attendance != null) {
				Action groupAction = attendance
						.getAction(activity.actionType);
				if (groupAction != null) {
					ResResultVO tags = groupAction.getResresulttags();
					if (tags != null) {
						int flag = tags.getFlag();
						// A nonzero flag means the server refused the request. Its text is shown,
						// and the return skips the generic message.
						if (flag != 0) {
							activity.showMessage(tags.getDesc(), true);
							return;
						}
						Form  form=(Form) tags.getResultObject();
						
						if (form != null) {
							// A new GroupData2 replaces the old one, so repeated loads do not
							// stack groups.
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
		// This runs when instances, component, action, tags or form is null.
		activity.showMessage(SaveMessages.loadFailed, true);

	}

	@Override
	public void onFailure(ComponentResult result) {
		progressDialog.dismiss();
	    // Unlike the travel and annul-leave loaders, a failure here keeps the activity open and
	    // shows a message.
	    activity.showMessage(SaveMessages.loadFailed, true);
	}

}
