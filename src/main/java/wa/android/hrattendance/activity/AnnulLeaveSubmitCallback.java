/*
 * Handles the reply to submitting an edited leave voucher. It closes the loading dialog and looks
 * up the WAHRATTENDANCE component's submit action. On success it shows an approval notice whose OK
 * button closes the edit screen. Otherwise it shows the server's message, or a load-failure
 * message when the expected response parts are absent.
 */
package wa.android.hrattendance.activity;

import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.common.activity.RequestCallback;
import wa.android.api.SaveMessages;
import wa.android.api.ServiceActions;
import wa.android.api.ApprovalMessages;
import wa.android.dialog.DialogUtil;
import wa.android.dialog.LoadingDialog;
import wa.component.model.ComponentResult;

class AnnulLeaveSubmitCallback implements RequestCallback {
    final AnnulLeaveEditActivity activity;
    private final LoadingDialog progressDialog;

    AnnulLeaveSubmitCallback(AnnulLeaveEditActivity activity, LoadingDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSuccess(ComponentResult result) {
        progressDialog.dismiss();
        WAComponentInstancesVO instances = result.getInstances();
        if (instances != null) {
            WAComponentInstanceVO componentVO = instances.getComponent("WAHRATTENDANCE");
            if (componentVO != null) {
                Action action = componentVO.getAction(ServiceActions.submitAnnulLeaveMethod);
                if (action != null && action.getResresulttags() != null) {
                    // Success needs both flag 0 and this exact description text. A flag of 0 with
                    // any other text is shown as a plain message, and the screen stays open.
                    if (action.getResresulttags().getFlag() == 0 && action.getResresulttags().getDesc().equals("提交成功！")) {
                        DialogUtil.showDialog(DialogUtil.defaultTitle, ApprovalMessages.submittedForApproval, new String[]{"确定"}, activity, new AnnulLeaveSubmitDialogListener(this));

                    } else {
                        activity.showMessage(action.getResresulttags().getDesc(), false);
                    }
                    return;
                }
            }
        }
        // Reached when the instances, the component, the action or its result tags are null.
        activity.showMessage(SaveMessages.loadFailed, false);
    }

    @Override
    public void onFailure(ComponentResult res) {
        progressDialog.dismiss();
    }
}
