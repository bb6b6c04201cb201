/*
 * Handles the server reply that loads the new checkpoint registration form into
 * CheckPointRegActivity. It dismisses the progress dialog, then follows the reply to the
 * WAHRATTENDANCE component and the apply-register action's result tag. On a zero flag, a new
 * GroupData2 is filled with the returned Form's groups and the view is refreshed. A nonzero flag
 * shows the server's desc, and any missing level shows the generic load-failure message. A
 * transport failure closes the activity.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import nc.vo.wa.component.common.Form;
import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;
import nc.vo.wa.component.struct.WAGroup;

import wa.android.api.ServiceActions;
import wa.android.api.SaveMessages;
import wa.android.common.activity.RequestCallback;
import wa.component.model.ComponentResult;
import wa.android.common.form.GroupData2;

/**
 * CheckPointRegLoadCallback -- 加载回调
 */
class CheckPointRegLoadCallback implements RequestCallback
{
    final CheckPointRegActivity activity;

    CheckPointRegLoadCallback(CheckPointRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ComponentResult result)
    {
        // Dismissed first, so every return path below leaves the dialog closed.
        activity.progressDialog.dismiss();
        WAComponentInstancesVO instances = result.getInstances();
        if (instances == null) {
            activity.showMessage(SaveMessages.loadFailed, true);
            return;
        }

        WAComponentInstanceVO componentInstance = instances.getComponent("WAHRATTENDANCE");
        if (componentInstance == null) {
            activity.showMessage(SaveMessages.loadFailed, true);
            return;
        }

        // Uses the same action as the registration edit load, so both screens receive the same
        // form structure.
        Action action = componentInstance.getAction(ServiceActions.applyRegisterCheckPointMethod);
        if (action != null)
        {
            ResResultVO tag = action.getResresulttags();
            if (tag != null){
                // Any nonzero flag stops the load, and the server's description is shown.
                if (tag.getFlag() != 0) {
                    activity.showMessage(tag.getDesc(), true);
                    return;
                }

                Form form = (Form) tag.getResultObject();
                if (form != null){
                    // formData is replaced before the copy, so repeated loads never stack groups.
                    activity.formData = new GroupData2();

                    for (WAGroup waGroup : form.getGroups()) {
                        activity.formData.groups.add(waGroup);
                    }
                    // The view refresh runs only after formData holds every group of the returned
                    // form.
                    activity.refreshDetailView();
                    return;
                }
            }
        }

        // Shared fallback for a null action, null tags or a null form.
        activity.showMessage(SaveMessages.loadFailed, true);
    }

    @Override
    public void onFailure(ComponentResult result) {
        activity.progressDialog.dismiss();
        activity.finish();
    }
}
