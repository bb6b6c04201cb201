package wa.android.hrattendance.activity;

import wa.android.common.view.SearchListener;

class TravelMainPullListener implements	SearchListener {

	final TravelMainActivity activity;

	TravelMainPullListener(TravelMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSearch() {
		activity.setStatusFilter(activity.statusFilter, 1);
		TravelMainActivity.requestList(activity,new TravelMainLoadCallback(activity));
	}

	@Override
	public void onCancel() {
		// onCancel moves to the next page: the start line goes up by 25, for example from 1 to 26.
		// TravelMainLoadCallback then appends that page.
		activity.setStatusFilter(activity.statusFilter,
				activity.startLine + 25);
		TravelMainActivity.requestList(activity,new TravelMainLoadCallback(activity));
	}

}
