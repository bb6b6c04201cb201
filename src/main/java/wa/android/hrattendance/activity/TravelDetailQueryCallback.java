/*
 * Handles the server reply to the travel detail screen's request by reading the flag of the
 * submitRetrieveTravelMethod action in the WAHRATTENDANCE component. A flag of 0 opens a
 * submitted-for-approval dialog, and its confirm button, through TravelDetailExitDialogListener,
 * closes the activity with RESULT_OK. A nonzero flag shows the server's description. A missing
 * instances object, component, action or tags shows the generic load-failed text. Every message
 * here passes false to showMessage, where the load callbacks pass true.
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

// 提交时调用
class TravelDetailQueryCallback implements RequestCallback {
    /**
     * This field is package-visible so that TravelDetailExitDialogListener can reach the activity
     * through parent.activity.
     */
    final TravelDetailActivity activity;
    private final LoadingDialog loadingDialog;

    TravelDetailQueryCallback(
            TravelDetailActivity activity, LoadingDialog loadingDialog) {

        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onSuccess(ComponentResult result) {
        // The dialog is dismissed before any branch, so it closes whatever the outcome.
        loadingDialog.dismiss();
        WAComponentInstancesVO instances = result.getInstances();
        if (instances != null) {
            WAComponentInstanceVO attendance = instances
                    .getComponent("WAHRATTENDANCE");
            if (attendance != null) {
                Action travelAction = attendance
                        .getAction(ServiceActions.submitRetrieveTravelMethod);
                if (travelAction != null && travelAction.getResresulttags() != null) {
                    int flag = travelAction.getResresulttags().getFlag();
                    // A flag of 0 is the only success case, and only this branch can end the
                    // screen.
                    if (flag == 0) {
                        // The dialog has a single "确定" button. It receives this callback so that
                        // the listener can reach the activity.
                        DialogUtil.showDialog(DialogUtil.defaultTitle,
                                                       ApprovalMessages.submittedForApproval,
                                                       new String[] { "确定" },
                                                       activity,
                                                       new TravelDetailExitDialogListener(this));
                    }
                    else {
                        // On a nonzero flag the screen stays open and shows the server's own
                        // description.
                        activity.showMessage(travelAction.getResresulttags()
                                .getDesc(), false);
                    }

                } else {

                    // This branch and the two below show the same text, so a maintainer cannot
                    // tell from the message which level was missing.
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
        // A failed request only closes the dialog, with no message, and the activity stays open.
        loadingDialog.dismiss();
    }
}
