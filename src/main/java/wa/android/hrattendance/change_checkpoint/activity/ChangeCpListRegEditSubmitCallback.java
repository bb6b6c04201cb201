/*
 * Handles the reply to submitting a checkpoint registration change from
 * ChangeCpListRegEditActivity. After dismissing the progress dialog, it follows instances, the
 * WAHRATTENDANCE component and the submit action. Missing data or a nonzero flag shows a message.
 * A zero flag shows a fixed success dialog whose ChangeCpSubmitDialogListener returns the voucher
 * id to the caller. A transport failure only closes the progress dialog and leaves the edit screen
 * open.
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
 * ChangeCpListRegEditSubmitCallback -- 回调函数
 */
class ChangeCpListRegEditSubmitCallback implements RequestCallback
{
    final ChangeCpListRegEditActivity activity;

    ChangeCpListRegEditSubmitCallback(ChangeCpListRegEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ComponentResult result)
    {
        // The dialog is closed before any branch, so no return path leaves it showing.
        activity.progressDialog.dismiss();
        WAComponentInstancesVO instances = result.getInstances();

        if (instances == null){
            // These messages pass false as the second argument, while the load callbacks pass
            // true.
            activity.showMessage(SaveMessages.loadFailed, false);
            return;
        }

        WAComponentInstanceVO componentInstance = instances.getComponent("WAHRATTENDANCE");
        if (componentInstance == null){
            activity.showMessage(SaveMessages.loadFailed, false);
            return;
        }

        Action action = componentInstance.getAction(ServiceActions.submitCheckPointRegisterApplyMethod);
        if (action != null)
        {
            // An action without result tags shows the generic error message.
            if (action.getResresulttags() == null) {
                activity.showMessage(SaveMessages.loadFailed, false);
                return;
            }
            // A nonzero flag shows the server's description, and the user stays on the form.
            if (action.getResresulttags().getFlag() != 0) {
                activity.showMessage(action.getResresulttags().getDesc(),false);
                return;
            }

            // The success text is fixed rather than taken from the server. This callback is handed
            // to the dialog listener so that it can reach the activity and its voucherId.
            DialogUtil.showDialog(DialogUtil.defaultTitle,
                    "考勤点注册变更已经提交成功!",
                    new String[] { "确定" }, activity, new ChangeCpSubmitDialogListener(this));
            return;
        }
        // Reached only when the submit action is absent.
        activity.showMessage(SaveMessages.loadFailed, false);
    }

    @Override
    public void onFailure(ComponentResult result) {
        // Only the progress dialog is closed; the activity and its entered data stay in place.
        activity.progressDialog.dismiss();
    }
}
