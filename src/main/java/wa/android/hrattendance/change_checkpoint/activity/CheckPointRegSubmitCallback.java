/*
 * Handles the reply to submitting a new checkpoint registration from CheckPointRegActivity. After
 * dismissing the progress dialog, it follows the reply to the WAHRATTENDANCE component and the
 * submit action's result tags. A nonzero flag shows the server message in place. A zero flag shows
 * the server's description in a dialog whose positive button closes the screen. Missing data shows
 * the generic message, and a transport failure only dismisses the progress dialog.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.ServiceActions;
import wa.android.api.SaveMessages;
import wa.android.dialog.DialogUtil;
import wa.android.common.activity.RequestCallback;
import wa.component.model.ComponentResult;

/**
 * CheckPointRegSubmitCallback -- 提交监听
 */
class CheckPointRegSubmitCallback implements RequestCallback
{
    final CheckPointRegActivity activity;

    CheckPointRegSubmitCallback(CheckPointRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ComponentResult result)
    {
        activity.progressDialog.dismiss();
        WAComponentInstancesVO instances = result.getInstances();
        if (instances == null) {
            // The false argument matches the edit submit callback and differs from the load
            // callbacks, which pass true.
            activity.showMessage(SaveMessages.loadFailed, false);
            return;
        }

        WAComponentInstanceVO componentInstance = instances.getComponent("WAHRATTENDANCE");
        if (componentInstance == null) {
            activity.showMessage(SaveMessages.loadFailed, false);
            return;
        }

        Action action = componentInstance.getAction(ServiceActions.submitCheckPointRegisterApplyMethod);
        // A missing action and missing result tags are combined into one check, so both reach the
        // generic message at the end.
        if (action != null && action.getResresulttags() != null)
        {
            if (action.getResresulttags().getFlag() != 0) {
                activity.showMessage(action.getResresulttags().getDesc(), false);
                return;
            }

            // Unlike the edit submit, the success dialog text is the server's desc rather than a
            // fixed string.
            DialogUtil.showDialog(DialogUtil.defaultTitle,
                    action.getResresulttags().getDesc(),
                    new String[] { "确定" }, activity, new CheckPointRegDialogListener(this));
            return;
        }

        activity.showMessage(SaveMessages.loadFailed, false);
    }

    @Override
    public void onFailure(ComponentResult result) {
        // The activity stays open, and nothing is shown beyond closing the progress dialog.
        activity.progressDialog.dismiss();
    }
}
