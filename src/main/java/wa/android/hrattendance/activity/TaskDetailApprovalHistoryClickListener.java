/*
 * Opens ApprovalHistoryActivity from the task detail screen with a bare intent. Unlike the path
 * through ApprovalHistoryLoadCallback, it sends no title or record extras.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;
import android.view.View;

class TaskDetailApprovalHistoryClickListener
    implements android.view.View.OnClickListener
{

    TaskDetailApprovalHistoryClickListener(TaskDetailActivity taskdetailactivity)
    {
        activity = taskdetailactivity;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(activity, ApprovalHistoryActivity.class);
        activity.startActivity(intent);
    }

    final TaskDetailActivity activity;
}
