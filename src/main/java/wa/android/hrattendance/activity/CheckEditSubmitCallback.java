/*
 * Handles the reply to submitting the retrieve-check-in form from CheckEditActivity. Flag 0 on the
 * submitRetrieveCheckInMethod action opens a success dialog whose confirm button, through
 * CheckEditSubmitConfirmListener, sets RESULT_OK and finishes the screen. A non-zero flag shows
 * the server's description, and missing pieces show loadFailed, both with false as the second
 * argument. A failed request only dismisses the dialog and leaves the form open.
 */
package wa.android.hrattendance.activity;

import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.ApprovalMessages;
import wa.android.api.SaveMessages;
import wa.android.api.ServiceActions;
import wa.android.common.activity.RequestCallback;
import wa.android.dialog.DialogUtil;
import wa.component.model.ComponentResult;

class CheckEditSubmitCallback implements RequestCallback {
    /**
     * Also read by CheckEditSubmitConfirmListener to set the result and finish this screen.
     */
    final CheckEditActivity activity;

    CheckEditSubmitCallback(CheckEditActivity checkeditactivity) {
        super();
        activity = checkeditactivity;
    }

    @Override
    public void onSuccess(ComponentResult resultHolder) {
        activity.progressDialog.dismiss();
        WAComponentInstancesVO wa = resultHolder.getInstances();
        if (wa != null) {
            WAComponentInstanceVO waci = wa.getComponent("WAHRATTENDANCE");
            if (waci != null) {
                Action action = waci
                        .getAction(ServiceActions.submitRetrieveCheckInMethod);
                if (action != null && action.getResresulttags() != null) {
                    if (action.getResresulttags().getFlag() == 0) {
                        DialogUtil.showDialog(DialogUtil.defaultTitle, ApprovalMessages.submitSuccess, new String[]{
                                "确定"}, activity, new CheckEditSubmitConfirmListener(this));
                        return;
                    } else {
                        activity.showMessage(action.getResresulttags().getDesc(), false);
                        return;
                    }
                }
            }
        }

        activity.showMessage(SaveMessages.loadFailed, false);
    }

    @Override
    public void onFailure(ComponentResult resultHolder) {
        activity.progressDialog.dismiss();
    }
}
