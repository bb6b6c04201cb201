/*
 * Handles the reply to a request started from TravelMainDeleteConfirmListener. It reads the
 * deleteTravelMethod action of the WAHRATTENDANCE component and logs its description and flag. It
 * then shows one dialog with either a fixed success text or the server's description. That
 * dialog's listener decides whether the list reloads.
 */
package wa.android.hrattendance.activity;

import android.util.Log;

import nc.vo.wa.component.struct.Action;

import wa.android.api.ServiceActions;
import wa.android.dialog.DialogUtil;
import wa.android.common.activity.RequestCallback;
import wa.component.model.ComponentResult;

class TravelMainDeleteCallback implements RequestCallback {
    final TravelMainActivity activity;

    public TravelMainDeleteCallback(TravelMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ComponentResult result) {
        activity.progressDialog.dismiss();
        // The chain of reply, component and action is followed without null checks, so a reply
        // must contain all three.
        Action deleteAction = result.getInstances()
                .getComponent("WAHRATTENDANCE")
                .getAction(ServiceActions.deleteTravelMethod);
        Log.i("+++++++desc+++++", "++++++++++"
                + deleteAction.getResresulttags().getDesc());
        Log.i("++++++flag++++++", "++++++++++"
                + deleteAction.getResresulttags().getFlag());
        // A flag of 0 shows the fixed "删除成功!" text, and any other flag shows the server's
        // description.
        String message = deleteAction.getResresulttags().getFlag() == 0 ? "删除成功!"
                : deleteAction.getResresulttags().getDesc();
        // The action goes to the dialog listener so that it can check the flag again before
        // reloading.
        DialogUtil.showDialog(DialogUtil.defaultTitle, message,
                                       new String[] { "确定" }, activity,
                                       new TravelMainDeleteResultListener(this,
                                                                     deleteAction));
    }

    @Override
    public void onFailure(ComponentResult result) {
        // On failure the list's loading state is also ended, but no message is shown.
        activity.progressDialog.dismiss();
        activity.listView.onLoadComplete();
    }

}
