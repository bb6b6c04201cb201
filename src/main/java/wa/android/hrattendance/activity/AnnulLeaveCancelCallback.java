/*
 * Handles the reply to a voucher request sent after a delete was confirmed. On success it stops
 * the progress dialog and shows the server's description for the delete action in a one-button
 * dialog, whose listener may reload the list. On failure it only stops the progress dialog and
 * ends the list's loading state.
 */
package wa.android.hrattendance.activity;

import nc.vo.wa.component.struct.Action;

import wa.android.common.activity.RequestCallback;
import wa.android.api.ServiceActions;
import wa.android.dialog.DialogUtil;
import wa.component.model.ComponentResult;

class AnnulLeaveCancelCallback implements RequestCallback {
    final AnnulLeaveMainActivity activity;

    public AnnulLeaveCancelCallback(AnnulLeaveMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ComponentResult result) {
        activity.progressDialog.dismiss();
        Action action = result.getInstances().getComponent("WAHRATTENDANCE").getAction(ServiceActions.deleteAnnulLeaveMethod);
        DialogUtil.showDialog(DialogUtil.defaultTitle, action.getResresulttags().getDesc(),
                new String[]{"确定"},
                activity, new AnnulLeaveCancelDialogListener(this, action)
        );
    }

    @Override
    public void onFailure(ComponentResult res) {
        activity.progressDialog.dismiss();
        activity.leaveListView.onLoadComplete();
    }

}
