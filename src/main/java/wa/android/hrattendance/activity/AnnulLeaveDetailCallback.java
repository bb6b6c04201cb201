/*
 * Handles the server reply to a retrieve-annul-leave request for AnnulLeaveDetailActivity. On
 * success it walks the reply from component to action to result, copies the returned form's groups
 * into a fresh GroupData2 on the activity, and asks the activity to show the form. The loading
 * dialog is dismissed first on every path. Any missing level of the reply, or a null form, ends in
 * the generic load-failed message.
 */
package wa.android.hrattendance.activity;

import android.util.Log;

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

class AnnulLeaveDetailCallback implements RequestCallback {

	final AnnulLeaveDetailActivity activity;
	private final LoadingDialog progressDialog;

	AnnulLeaveDetailCallback(AnnulLeaveDetailActivity annulleavedetailactivity, LoadingDialog loadingdialog) {

        activity = annulleavedetailactivity;
        progressDialog = loadingdialog;
	}

	@Override
	public void onSuccess(ComponentResult result) {

        progressDialog.dismiss();
        WAComponentInstancesVO parentWait = result.getInstances();
        if (parentWait != null) {

            WAComponentInstanceVO wait = parentWait.getComponent("WAHRATTENDANCE");

            if (wait != null) {

                Action action = wait.getAction(ServiceActions.retrieveAnnulLeaveMethod);
                if (action != null) {

                    ResResultVO resResult = action.getResresulttags();
                    if (resResult != null) {

                        // Flag 0 means success; any other flag shows the server's own description
                        // instead of the generic message.
                        if (resResult.getFlag() == 0) {

                            Form form = (Form) resResult.getResultObject();

                            if (form != null) {

                                // A new GroupData2 replaces the earlier one, so groups from a
                                // previous load are not mixed with the new ones.
                                activity.groupData = new GroupData2();
                                for (WAGroup group : form.getGroups()) {

                                    activity.groupData.groups.add(group);
                                }
                                activity.showForm();
                                return;
                            }
                        } else {
                            activity.showMessage(resResult.getDesc(), true);
                            return;
                        }

                    }

                }

            }

        }
        // Reached when some level of the reply is missing, or when the flag is 0 but the form is
        // null.
        activity.showMessage(SaveMessages.loadFailed, true);

	}

	@Override
	public void onFailure(ComponentResult componentresult) {

        progressDialog.dismiss();
        activity.showMessage(SaveMessages.loadFailed, true);
        Log.i("++++finish++++", "++++finish++++");

	}
}
