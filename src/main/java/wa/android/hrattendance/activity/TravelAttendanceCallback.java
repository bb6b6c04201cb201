/*
 * Handles the reply to submitting a travel retrieval from RetrieveTravelActivity. It finds the
 * submit action inside the WAHRATTENDANCE component and shows either the submitted-for-approval
 * message for flag 0 or the server's description. If any step of that lookup is missing, it falls
 * back to the load-failed message. Every path dismisses the loading dialog first.
 */
package wa.android.hrattendance.activity;

import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.ApprovalMessages;
import wa.android.api.SaveMessages;
import wa.android.api.ServiceActions;
import wa.android.common.activity.RequestCallback;
import wa.component.model.ComponentResult;

class TravelAttendanceCallback
    implements RequestCallback
{

    TravelAttendanceCallback(RetrieveTravelActivity retrievetravelactivity)
    {
        activity = retrievetravelactivity;
    }

    @Override
    public void onFailure(ComponentResult componentresult)
    {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(ComponentResult componentresult)
    {
        activity.loadingDialog.dismiss();
        // componentresult is used without a null check, so the caller must pass a non-null result.
        WAComponentInstancesVO wacomponentinstancesvo = componentresult.getInstances();
        if(wacomponentinstancesvo != null)
        {
            WAComponentInstanceVO wacomponentinstancevo = wacomponentinstancesvo.getComponent("WAHRATTENDANCE");
            if(wacomponentinstancevo != null)
            {
                Action action = wacomponentinstancevo.getAction(ServiceActions.submitRetrieveTravelMethod);
                if(action != null && action.getResresulttags() != null)
                {
                    // The second showMessage argument is true only here, for flag 0; the non-zero
                    // branch and the fallback both pass false.
                    if(action.getResresulttags().getFlag() == 0)
                    {
                        activity.showMessage(ApprovalMessages.submittedForApproval, Boolean.valueOf(true));
                        return;
                    } else
                    {
                        activity.showMessage(action.getResresulttags().getDesc(), Boolean.valueOf(false));
                        return;
                    }
                }
            }
        }
        // Reached only when the component, the action or its result tags are missing, since both
        // flag branches return.
        activity.showMessage(SaveMessages.loadFailed, Boolean.valueOf(false));
    }

    final RetrieveTravelActivity activity;
}
