/*
 * Handles the reply to the change-checkpoint check on JoinCheckPointActivity. It dismisses the
 * progress dialog, then follows the reply to the WAHRATTENDANCE component and the apply-change
 * action's result tag. If any of these is missing, it returns without a message. Otherwise it sets
 * checkPassed to whether the flag is zero and shows the server's description in both cases.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.ServiceActions;
import wa.android.common.activity.RequestCallback;
import wa.component.model.ComponentResult;

/**
 * JoinCheckPointCheckCallback -- JoinCheckPointCheckCallback
 */
class JoinCheckPointCheckCallback implements RequestCallback
{
    final JoinCheckPointActivity activity;

    JoinCheckPointCheckCallback(JoinCheckPointActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(ComponentResult result)
    {
        this.activity.progressDialog.dismiss();

        WAComponentInstancesVO instances = result.getInstances();
        // A null level here ends the callback silently, unlike the other callbacks, which show a
        // load-failure message.
        if (instances == null)
            return;

        WAComponentInstanceVO component = instances.getComponent("WAHRATTENDANCE");
        if (component == null)
            return;

        Action action = component.getAction(ServiceActions.applyChangeCheckPointMethod);
        if (action == null)
            return;

        ResResultVO tag = action.getResresulttags();
        if (tag == null)
            return;

        if (tag.getFlag() == 0) {
            // checkPassed is read by JoinCheckPointExitListener to decide whether a button press
            // on the dialog closes the screen.
            activity.checkPassed = true;
            activity.showErrorDialog(tag.getDesc());

        }else{
            // A nonzero flag clears checkPassed, so dismissing this dialog keeps the user on the
            // screen.
            activity.checkPassed = false;
            activity.showErrorDialog(tag.getDesc());
        }
    }

    public void onFailure(ComponentResult result) {
        // On failure only the progress dialog is closed; checkPassed keeps its earlier value.
        this.activity.progressDialog.dismiss();
    }
}
