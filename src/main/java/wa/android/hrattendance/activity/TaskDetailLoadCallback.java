/*
 * Fills the task detail screen once the task's data arrives. From one reply it parses the bill
 * table, the available task actions and the attachments. It stores the actions and attachments on
 * the activity for the bottom buttons and the attachment button. The attachment button appears
 * only when there is at least one attachment, and bottom action buttons are shown only for tasks
 * whose status code is unhandled.
 */
package wa.android.hrattendance.activity;

import android.view.View;
import android.widget.Button;

import wa.android.common.activity.RequestCallback;
import wa.android.hrattendance.model.TableData;
import wa.component.model.ComponentResult;

import galnovex.u8.ma.hrattendance.R;

class TaskDetailLoadCallback
    implements RequestCallback
{

    TaskDetailLoadCallback(TaskDetailActivity taskdetailactivity)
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
        if(componentresult != null && componentresult.getInstances() != null)
        {
            activity.panelList.setVisibility(View.VISIBLE);
            TableData tabledata = TaskDetailActivity.callParseTaskBill(activity, componentresult.getInstances());
            // taskActions is kept on the activity because the bottom buttons and the popup menu
            // read it later by index.
            activity.taskActions = TaskDetailActivity.callParseTaskActions(activity, componentresult.getInstances());
            activity.attachments = TaskDetailActivity.callParseAttachments(activity, componentresult.getInstances());
            activity.attachmentButton = (Button)activity.findViewById(R.id.taskDetail_taskAttachmentBtn);
            if(activity.attachments != null && activity.attachments.size() > 0)
            {
                activity.attachmentButton.setVisibility(View.VISIBLE);
                // The activity itself is the click listener for the attachment button.
                activity.attachmentButton.setOnClickListener(activity);
            } else
            {
                activity.attachmentButton.setVisibility(View.GONE);
            }
            TaskDetailActivity.callShowTaskBill(activity, tabledata);
            // statusCode must be non-null here, since equals is called on it.
            if(activity.statusCode.equals("unhandled"))
                TaskDetailActivity.callShowBottomButtons(activity, activity.taskActions);
        } else
        {
            activity.showMessage("\u6CA1\u6709\u8BF7\u6C42\u5230\u6570\u636E");
        }
        // The loading dialog is dismissed on both branches, after the screen is filled or the
        // no-data message is shown.
        activity.loadingDialog.dismiss();
    }

    final TaskDetailActivity activity;
}
