package wa.android.hrattendance.activity;

import wa.android.common.view.SearchListener;

class LeaveMainLoadMoreListener implements SearchListener {

	final LeaveMainActivity activity;

	LeaveMainLoadMoreListener(LeaveMainActivity activity){
		this.activity = activity;
	}

	@Override
	public void onSearch() {
		activity.setFilter(activity.statusFilter, 1);// newer
		activity.requestVoucherList(new LeaveMainLoadCallback(activity));
	}

	@Override
	public void onCancel() {
		// Example: with startLine 26 the next request starts at 51, matching the 25-item page size
		// in LeaveMainLoadCallback.
		activity.setFilter(activity.statusFilter, activity.startLine + 25);// older
		activity.requestVoucherList(new LeaveMainLoadCallback(activity));
	}

}
