/*
 * Opens TaskDetailActivity for a tapped child row of the audit task list, passing its task id and
 * the current handled status, and consumes the click.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;


class AuditChildClickListener implements ExpandableListView.OnChildClickListener {

	final AuditActivity activity;

	AuditChildClickListener(AuditActivity auditactivity) {

        activity = auditactivity;
	}

	@Override
	public boolean onChildClick(ExpandableListView expandablelistview,
			View view, int i, int j, long l) {

        // The group position selects the task item, and the child position selects whose taskId
        // field is read.
        String s = activity.taskItems.get(i).getFieldValue(j, "taskId");
        Intent intent = new Intent(activity, TaskDetailActivity.class);

        intent.putExtra("taskId", s);
        intent.putExtra("statusCode", activity.handleStatusCode);

        activity.startActivityForResult(intent, 0);
		return true;

	}

}
