/*
 * Opens ApprovalAddPersonActivity from the task detail screen, passing the current action flag and
 * task id, and waits for its result.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;
import android.view.View;

class ApprovalAddPersonClickListener
    implements android.view.View.OnClickListener
{

    ApprovalAddPersonClickListener(TaskDetailActivity taskdetailactivity)
    {
        activity = taskdetailactivity;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent();
        intent.setClass(activity, ApprovalAddPersonActivity.class);
        intent.putExtra("actionFlag", activity.actionFlag);
        // taskId is read as a static field of TaskDetailActivity, not from this activity instance.
        intent.putExtra("taskId", TaskDetailActivity.taskId);
        // The result comes back to the task detail activity under request code 10.
        activity.startActivityForResult(intent, 10);
    }

    final TaskDetailActivity activity;
}
