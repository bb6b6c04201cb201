/*
 * Receives one page of leave groups. It either replaces the activity's list or appends to it,
 * updates the adapter and search hint, and decides whether more pages can load. Both paths end the
 * loading state.
 */
package wa.android.hrattendance.activity;

import java.util.List;

import nc.vo.wa.component.crm.ListGroup;

import wa.android.common.activity.RequestCallback;
import wa.component.model.ComponentResult;

import wa.android.hrattendance.adapter.LeaveAdapter;

class LeaveMainLoadCallback implements RequestCallback {

	final LeaveMainActivity activity;

	public LeaveMainLoadCallback(LeaveMainActivity activity){
		this.activity = activity;
	}

	@Override
	public void onSuccess(ComponentResult componentResult) {
		// The groups are pulled from the response before any state changes, so the check below can
		// tell whether this page is the first.
		List<ListGroup> page = activity.extractGroups(componentResult.getInstances());
		// A start line of 1 or no previous groups replaces the list; later pages are appended. A
		// null later page keeps what is already there.
		if (activity.startLine == 1 || activity.groups == null) {
			activity.groups = page;
		} else if (page != null) {
			activity.groups.addAll(page);
		}
		activity.loadSearchHint(componentResult.getInstances());
		if (activity.groups != null && activity.groups.size() > 0) {

			// The adapter is created on the first non-empty load and reused afterwards.
			if (activity.leaveAdapter == null) {
				activity.leaveAdapter = new LeaveAdapter(activity, activity.groups);
				activity.leaveListView.setAdapter(activity.leaveAdapter);
			} else {
				activity.leaveAdapter.setGroups(activity.groups);
			}

			// a page holds 25 lines; fewer means there is nothing more to load
			if (page == null || activity.countItems(page) < 25) {
				activity.leaveListView.setCanLoad(false);
			} else {
				activity.leaveListView.setCanLoad(true);
			}

			activity.showResults();
		} else {
			activity.showNoData();
		}
		// The loading indicator and list state are reset on both the results and no-data paths.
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
