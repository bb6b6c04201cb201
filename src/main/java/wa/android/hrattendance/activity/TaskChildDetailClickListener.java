/*
 * Opens TaskChildDetailActivity with the child rows of the current task passed as one serializable
 * extra.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;
import java.util.List;

class TaskChildDetailClickListener
    implements android.view.View.OnClickListener
{

    TaskChildDetailClickListener(TaskDetailActivity taskdetailactivity, List list)
    {
        activity = taskdetailactivity;
        childRows = list;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent();
        intent.setClass(activity, TaskChildDetailActivity.class);
        // The cast throws ClassCastException unless the list's class is Serializable, as ArrayList
        // is.
        intent.putExtra("childRow", (Serializable)childRows);
        activity.startActivity(intent);
    }

    final TaskDetailActivity activity;
    private final List childRows;
}
