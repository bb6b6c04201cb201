package wa.android.hrattendance.activity;

import wa.android.common.activity.RequestCallback;
import wa.component.model.ComponentResult;

import wa.android.hrattendance.adapter.LeaveAdapter;

/**
 * Fills the leave list from a reply and sets whether more lines can be loaded.
 */
class LeaveMainLoadCallback implements RequestCallback {

	final LeaveMainActivity activity;

	public LeaveMainLoadCallback(LeaveMainActivity activity){
		this.activity = activity;
	}

	@Override
	public void onSuccess(ComponentResult componentResult) {
		activity.groups = activity.extractGroups(componentResult.getInstances());
		activity.loadSearchHint(componentResult.getInstances());
		if (activity.groups != null && activity.groups.size() > 0) {

			// The adapter is made once; later loads swap in the new groups.
			if (activity.leaveAdapter == null) {
				activity.leaveAdapter = new LeaveAdapter(activity, activity.groups);
				activity.leaveListView.setAdapter(activity.leaveAdapter);
			} else {
				activity.leaveAdapter.setGroups(activity.groups);
			}

			// a page holds 25 lines; fewer means there is nothing more to load
			int num = activity.countItems(activity.groups);
			if (num < 25) {
				activity.leaveListView.setCanLoad(false);
			} else {
				activity.leaveListView.setCanLoad(true);
			}

			activity.showResults();
		} else {
			activity.showNoData();
		}
		// Dismissal and onLoadComplete run on every path, so the spinner and loading state always
		// end.
		activity.requestHelper.dismiss();
		activity.leaveListView.onLoadComplete();
	}

	@Override
	public void onFailure(ComponentResult componentResult) {
		activity.requestHelper.dismiss();
		activity.showNoData();
		activity.leaveListView.onLoadComplete();
	}
}
