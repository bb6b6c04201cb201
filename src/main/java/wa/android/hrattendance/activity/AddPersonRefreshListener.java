package wa.android.hrattendance.activity;

import wa.android.common.view.SearchCallback;

/**
 * Pull to refresh and load more on the list of people to reassign to or add: page 1 again, or the
 * next page, of the people matching the current search.
 */
class AddPersonRefreshListener implements SearchCallback {

	final ApprovalAddPersonActivity activity;

	AddPersonRefreshListener(ApprovalAddPersonActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onOpen() {
		activity.requestPersonPage(activity.taskId, 1, activity.pageSize, activity.searchCondition,
				new PersonLoadCallback(activity, "upRefreshAction"));
	}

	@Override
	public void onClose() {
		activity.requestPersonPage(activity.taskId, activity.pageStart + activity.pageSize, activity.pageSize,
				activity.searchCondition, new PersonLoadCallback(activity, "downLoadAction"));
	}
}
