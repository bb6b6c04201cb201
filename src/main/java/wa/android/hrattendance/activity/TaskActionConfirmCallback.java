/*
 * Handles the reply to a task action submitted from the task detail screen. It looks only at the
 * first component instance and, if that is WA00002, at its first action. When that action's type
 * equals the activity's actionType and it carries result tags, it shows a one-button dialog with
 * the server's description, and the dialog's ActionResultDialogListener receives the result flag.
 * Any other reply just closes the loading dialog.
 */
package wa.android.hrattendance.activity;

import java.util.Iterator;

import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.WAComponentInstanceVO;

import wa.android.common.activity.RequestCallback;
import wa.android.dialog.DialogUtil;
import wa.component.model.ComponentResult;

import galnovex.u8.ma.hrattendance.R;

class TaskActionConfirmCallback
    implements RequestCallback
{

    TaskActionConfirmCallback(TaskDetailActivity taskdetailactivity)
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
        if(componentresult != null && componentresult.getInstances() != null)
        {
            Iterator<WAComponentInstanceVO> iterator = componentresult.getInstances().getWaci().iterator();
            // Only the first instance is inspected; a reply whose WA00002 component is not first
            // shows no dialog.
            if(iterator.hasNext())
            {
                WAComponentInstanceVO wacomponentinstancevo = iterator.next();
                if("WA00002".equals(wacomponentinstancevo.getComponentid()))
                {
                    Iterator<Action> actionIterator = wacomponentinstancevo.getActions().getActions().iterator();
                    // Likewise, only the first action of the component is compared.
                    if(actionIterator.hasNext())
                    {
                        Action action = actionIterator.next();
                        // actionType is set before submitting, for instance by
                        // AuditCommentDialogListener. A reply for any other action type is
                        // ignored.
                        if(activity.actionType.equals(action.getActiontype()))
                        {
                            ResResultVO resresultvo = action.getResresulttags();
                            if(resresultvo != null)
                            {
                                // The flag goes to ActionResultDialogListener, which returns
                                // RESULT_OK only for 0.
                                int flag = resresultvo.getFlag();
                                DialogUtil.showDialog("\u63D0\u793A", resresultvo.getDesc(), new String[] {
                                    activity.getString(R.string.confirm)
                                }, activity, new ActionResultDialogListener(this, flag));
                            }
                        }
                    }
                }
            }
            activity.loadingDialog.dismiss();
        }
    }

    final TaskDetailActivity activity;
}
