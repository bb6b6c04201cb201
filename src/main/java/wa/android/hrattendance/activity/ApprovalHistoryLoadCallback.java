/*
 * Receives the reply to the approval-history request for a task. When the result has instances, it
 * parses them into an AttendanceRecord and opens ApprovalHistoryActivity with the screen title and
 * that record. When the result is empty, it shows a message instead. Every path, including
 * failure, dismisses the task detail activity's loading dialog.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;

import wa.android.common.activity.RequestCallback;
import wa.android.hrattendance.model.AttendanceRecord;
import wa.component.model.ComponentResult;

class ApprovalHistoryLoadCallback
    implements RequestCallback
{

    ApprovalHistoryLoadCallback(TaskDetailActivity taskdetailactivity)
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
        // flag records whether the result carried instances; if it stays false, the no-data
        // message is shown.
        boolean flag = false;
        if(componentresult != null && componentresult.getInstances() != null)
        {
            flag = true;
            AttendanceRecord attendancerecord = TaskDetailActivity.callParseApprovedDetail(activity, componentresult.getInstances());
            Intent intent = new Intent();
            intent.setClass(activity, ApprovalHistoryActivity.class);
            intent.putExtra("title", activity.titleText);
            intent.putExtra("data", attendancerecord);
            // The loading dialog is dismissed before the history screen starts.
            activity.loadingDialog.dismiss();
            activity.startActivity(intent);
        }
        if(!flag)
        {
            activity.showMessage("\u6CA1\u6709\u8BF7\u6C42\u5230\u6570\u636E");
            activity.loadingDialog.dismiss();
        }
    }

    final TaskDetailActivity activity;
}
