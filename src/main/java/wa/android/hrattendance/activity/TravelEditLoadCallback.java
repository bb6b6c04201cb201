/*
 * Handles the reply to the travel edit screen's form-load request. It follows instances, the
 * WAHRATTENDANCE component, the retrieveTravelMethod action and its result tags. A nonzero flag
 * shows the server's description and stops. A returned Form has its groups copied, in order, into
 * a new formData on the activity, after which refreshDetailView draws them. Any null along the
 * chain, or a null form, falls through to the generic load-failed message. A transport failure
 * closes the activity.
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

class TravelEditLoadCallback implements RequestCallback {
    final TravelEditActivity activity;
    private final LoadingDialog progressDialog;

    TravelEditLoadCallback(TravelEditActivity activity,
            LoadingDialog progressDialog) {

        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    public void onSuccess(ComponentResult result) {
        // The dialog is dismissed first, so it closes on every path, including the early returns.
        progressDialog.dismiss();
        WAComponentInstancesVO instances = result.getInstances();
        if (instances != null) {
            WAComponentInstanceVO attendance = instances
                    .getComponent("WAHRATTENDANCE");
            if (attendance != null) {
                Action groupAction = attendance
                        .getAction(ServiceActions.retrieveTravelMethod);
                if (groupAction != null) {
                    ResResultVO tags = groupAction.getResresulttags();
                    if (tags != null) {
                        int flag = tags.getFlag();
                        // A nonzero flag means the server refused the request. Its description is
                        // shown in place of the form, and the return skips the generic message.
                        if (flag != 0) {
                            activity.showMessage(tags.getDesc(), true);
                            return;
                        }
                        Form form = (Form) tags.getResultObject();

                        if (form != null) {
                            // A new GroupData2 replaces the previous one, so a reload never keeps
                            // stale or duplicated groups.
                            activity.formData = new GroupData2();
                            for (WAGroup group : form.getGroups()) {
                                activity.formData.groups.add(group);

                            }
                            // The view is redrawn only after all groups are copied, and the return
                            // skips the failure message.
                            activity.refreshDetailView();
                            return;
                        }

                    }
                }
            }
        }
        // This runs when any of instances, component, action, tags or form is null.
        activity.showMessage(SaveMessages.loadFailed, true);

    }

    @Override
    public void onFailure(ComponentResult result) {
        progressDialog.dismiss();
        // A failed request ends the edit screen, while a refused one leaves it open with a
        // message.
        activity.finish();
    }

}
