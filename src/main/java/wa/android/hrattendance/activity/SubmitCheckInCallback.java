/*
 * Handles the punch submission reply: it dismisses the progress dialog, reads the result tags of
 * submitCheckInMethod onto the activity and disables the punch button. The activity's flag and
 * message take the server's values, and submitting records whether the flag was nonzero. With
 * pendingAction 2 the outcome is shown directly as an error, a success dialog or the record list.
 * Any other pendingAction closes the shake popup and leaves the display to PopupDismissListener. A
 * missing result or a failed request sets a fixed submit error message and follows the same split.
 */
package wa.android.hrattendance.activity;

import android.util.Log;

import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.ServiceActions;
import wa.android.common.activity.RequestCallback;
import wa.component.model.ComponentResult;

import galnovex.u8.ma.hrattendance.R;

class SubmitCheckInCallback implements RequestCallback {

    final CheckInActivity activity;

    SubmitCheckInCallback(CheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ComponentResult result) {

        activity.progressDialog.dismiss();

        boolean b = false;
        WAComponentInstancesVO instances = result.getInstances();
        if (instances != null) {
            WAComponentInstanceVO instance = instances.getComponent("WAHRATTENDANCE");
            if (instance != null) {
                Action action = instance.getAction(ServiceActions.submitCheckInMethod);
                if (action != null) {
                    // Stored on the activity, so it replaces the previous reply even when it is
                    // null.
                    activity.resultVO = action.getResresulttags();
                    if (activity.resultVO != null) {
                        b = true;
                        activity.punchButton.setEnabled(false);
                        activity.updatePunchButton();
                        activity.flag = activity.resultVO.getFlag();
                        activity.message = activity.resultVO.getDesc();
                        Log.i("+++++返回flagWhichDrawable++++++", activity.resultVO
                                .getFlag()
                                + "");
                        Log.i("+++++返回responseErrorMsg++++++", activity.resultVO
                                .getDesc()
                                + "");
                        // Flag 0 is handled as not submitted: submitting stays false and, with
                        // pendingAction 2, the server's description is shown as an error.
                        if (activity.resultVO.getFlag() == 0) {
                            activity.submitting = false;
                            if (activity.pendingAction == 2) {
                                activity.showLoadError(activity.message);
                            } else {
                                activity.dismissShakePopup();
                            }
                        } else {
                            // A nonzero flag counts as submitted. For example, flag 1 with
                            // pendingAction 2 opens the record list when the timeline is on, and
                            // otherwise the success dialog with that flag.
                            activity.submitting = true;
                            if (activity.pendingAction == 2) {
                                if (activity.timelineEnabled) {
                                    activity.openRecordList();
                                } else {
                                    activity.showSuccessDialog(activity.flag, activity.message);
                                }
                            } else {
                                activity.dismissShakePopup();
                            }
                        }
                    }
                }
            }
        }
        // b is still false when any link from instances to result tags is null; the button is
        // disabled here too, so it stays off for this attempt.
        if (!b) {
            activity.punchButton.setEnabled(false);
            activity.updatePunchButton();
            activity.submitting = false;
            activity.message = activity.getString(R.string.error_submitcheckin);
            if (activity.pendingAction == 2) {
                activity.showLoadError(activity.message);
            } else {
                activity.dismissShakePopup();
            }
        }
    }

    @Override
    public void onFailure(ComponentResult errorResult) {
        activity.progressDialog.dismiss();
        // Cleared so that PopupDismissListener, when the popup closes with address and match set,
        // shows the message as an error rather than a success.
        activity.submitting = false;
        activity.message = activity.getString(R.string.error_submitcheckin);
        if (activity.pendingAction == 2) {
            activity.showLoadError(activity.message);
        } else {
            activity.dismissShakePopup();
        }
    }
}
