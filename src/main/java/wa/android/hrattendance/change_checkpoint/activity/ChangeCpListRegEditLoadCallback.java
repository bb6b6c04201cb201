/*
 * Handles the server reply that loads the registration edit form into ChangeCpListRegEditActivity.
 * After the progress dialog is dismissed, the reply is followed to the WAHRATTENDANCE component
 * and the apply-register action's result tag. With a zero flag, the returned Form's groups replace
 * formData and the detail view is refreshed. A nonzero flag shows the server message, and any
 * missing level shows the generic load-failure text. A transport failure closes the activity.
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
 * ChangeCpListRegEditLoadCallback -- 回调函数
 */
class ChangeCpListRegEditLoadCallback implements RequestCallback
{
    final ChangeCpListRegEditActivity activity;

    ChangeCpListRegEditLoadCallback(ChangeCpListRegEditActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(ComponentResult result)
    {
        // Dismissal comes before any check, so every return path leaves the dialog closed.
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

        // This is the same action that CheckPointRegLoadCallback reads, so both screens load their
        // form through one service action.
        Action action = componentInstance.getAction(ServiceActions.applyRegisterCheckPointMethod);
        if (action != null)
        {
            ResResultVO tag = action.getResresulttags();
            if (tag != null)
            {
                // Only a flag of exactly 0 means success; any other value returns after showing
                // desc.
                if (tag.getFlag() != 0)
                {
                    activity.showMessage(tag.getDesc(), true);
                    return;
                }

                Form form = (Form) tag.getResultObject();
                if (form != null)
                {
                    // formData is rebuilt from scratch, so groups from an earlier load do not
                    // remain in it.
                    activity.formData = new GroupData2();
                    for (WAGroup waGroup : form.getGroups()) {
                        activity.formData.groups.add(waGroup);
                    }

                    // The view is refreshed only after all groups have been copied into formData.
                    activity.refreshDetailView();
                    return;
                }
            }
        }

        // Reached when the action, its tags or the form is null, and it shows the generic
        // load-failure message.
        activity.showMessage(SaveMessages.loadFailed, true);
    }

    @Override
    public void onFailure(ComponentResult result)
    {
        activity.progressDialog.dismiss();
        // After a transport failure the edit screen closes without setting a result.
        activity.finish();
    }
}
