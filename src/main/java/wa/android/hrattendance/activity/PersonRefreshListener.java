package wa.android.hrattendance.activity;

import wa.android.common.view.SearchCallback;

/**
 * Pull to refresh and load more on the list of nodes a task can be rejected to.
 */
class PersonRefreshListener implements SearchCallback {

	final ApprovalAddPersonActivity activity;

	PersonRefreshListener(ApprovalAddPersonActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onOpen() {
		activity.requestSearchPage(activity.taskId, 1, activity.pageSize, activity.searchCondition,
				new PersonLoadCallback(activity, "upRefreshAction"));
	}

	@Override
	public void onClose() {
		activity.requestSearchPage(activity.taskId, activity.pageStart + activity.pageSize, activity.pageSize,
				activity.searchCondition, new PersonLoadCallback(activity, "downLoadAction"));
	}
}
