package wa.android.hrattendance.activity;

import wa.android.common.view.SearchListener;

class AuditListRefreshListener implements SearchListener {

	final AuditActivity activity;

	AuditListRefreshListener(AuditActivity auditactivity) {

        activity = auditactivity;
	}

	@Override
	public void onCancel() {

        activity.requestTasks(activity.startLine + activity.pageCount, activity.pageCount, activity.statusKey, activity.handleStatusCode, activity.currentDateString(), new AuditTaskListCallback(activity, "downLoadTaskListAction"));
	}

	@Override
	public void onSearch() {

        // Resetting startLine makes this a full refresh from the first row.
        activity.startLine = 1;
        activity.requestTasks(activity.startLine, activity.pageCount, activity.statusKey, activity.handleStatusCode, activity.currentDateString(), new AuditTaskListCallback(activity, "upRefreshTaskListAction"));
	}

}
