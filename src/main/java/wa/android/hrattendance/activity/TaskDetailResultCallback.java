/*
 * Handles the reply to an action performed on a task, looked up as the action named by the
 * activity's actionCode inside component WA00002. A result flag of 0 shows a success dialog whose
 * confirm button closes the activity with RESULT_OK through FinishWithResultDialogListener. Any
 * other flag shows the server's description. A reply without the component, the action or its
 * result tags only closes the loading dialog.
 */
package wa.android.hrattendance.activity;

import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.SaveMessages;
import wa.android.common.activity.RequestCallback;
import wa.android.dialog.DialogUtil;
import wa.component.model.ComponentResult;

class TaskDetailResultCallback
    implements RequestCallback
{

    TaskDetailResultCallback(TaskDetailActivity taskdetailactivity)
    {
        activity = taskdetailactivity;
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
            WAComponentInstanceVO wacomponentinstancevo = wacomponentinstancesvo.getComponent("WA00002");
            if(wacomponentinstancevo != null)
            {
                // The action is found by actionCode, not by the actionType field that
                // TaskActionConfirmCallback compares.
                Action action = wacomponentinstancevo.getAction(activity.actionCode);
                if(action != null)
                {
                    ResResultVO resresulttags = action.getResresulttags();
                    if(resresulttags != null)
                    {
                        if(resresulttags.getFlag() == 0)
                        {
                            DialogUtil.showDialog("\u63D0\u793A", SaveMessages.succeeded, new String[] {
                                "\u786E\u5B9A"
                            }, activity, new FinishWithResultDialogListener(this));
                        } else
                        {
                            activity.showMessage(action.getResresulttags().getDesc(), Boolean.valueOf(false));
                        }
                    }
                }
            }
        }
    }

    final TaskDetailActivity activity;
}
