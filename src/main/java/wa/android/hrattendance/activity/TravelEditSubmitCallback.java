/*
 * Handles the server reply after the travel edit form is sent. It reads the flag of the
 * submitRetrieveTravelMethod action in the WAHRATTENDANCE component. A flag of 0 opens a
 * submitted-for-approval dialog whose confirm button, through TravelEditExitDialogListener, ends
 * the edit screen with RESULT_OK. A nonzero flag shows the server's description and keeps the form
 * open for changes. A missing instances object, component, action or tags shows the generic
 * load-failed message.
 */
package wa.android.hrattendance.activity;

import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.ApprovalMessages;
import wa.android.api.SaveMessages;
import wa.android.api.ServiceActions;
import wa.android.dialog.DialogUtil;
import wa.android.dialog.LoadingDialog;
import wa.android.common.activity.RequestCallback;
import wa.component.model.ComponentResult;

class TravelEditSubmitCallback implements RequestCallback {
    /**
     * This field is package-visible because TravelEditExitDialogListener reaches the activity
     * through parent.activity.
     */
    final TravelEditActivity activity;
    private final LoadingDialog progressDialog;

    TravelEditSubmitCallback(TravelEditActivity activity,
            LoadingDialog progressDialog) {

        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    public void onSuccess(ComponentResult result) {
        // The dialog is dismissed before any branch, so it closes on every outcome.
        progressDialog.dismiss();
        WAComponentInstancesVO instances = result.getInstances();
        if (instances != null) {
            WAComponentInstanceVO attendance = instances
                    .getComponent("WAHRATTENDANCE");
            if (attendance != null) {
                Action submitAction = attendance
                        .getAction(ServiceActions.submitRetrieveTravelMethod);
                if (submitAction != null && submitAction.getResresulttags() != null) {
                    int flag = submitAction.getResresulttags().getFlag();
                    // Only a flag of 0 leads to the dialog that can close the screen.
                    if (flag == 0) {
                        // The dialog has a single "確定" button. This callback is handed to the
                        // listener so that it can reach the activity.
                        DialogUtil.showDialog(DialogUtil.defaultTitle,
                                                       ApprovalMessages.submittedForApproval,
                                                       new String[] { "确定" },
                                                       activity,
                                                       new TravelEditExitDialogListener(this));
                    }
                    else {
                        // A nonzero flag shows the server's description, and the user stays on the
                        // form.
                        activity.showMessage(submitAction.getResresulttags()
                                .getDesc(), false);
                    }

                } else {

                    // This branch and the two below show the same generic text for a missing
                    // action or tags, component, or instances.
                    activity.showMessage(SaveMessages.loadFailed, false);
                }
            } else {

                activity.showMessage(SaveMessages.loadFailed, false);
            }
        } else {

            activity.showMessage(SaveMessages.loadFailed, false);
        }
    }

    @Override
    public void onFailure(ComponentResult result) {
        // A failed request only closes the dialog, and the form stays as it was.
        progressDialog.dismiss();
    }

}
