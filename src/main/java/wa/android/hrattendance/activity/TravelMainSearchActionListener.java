package wa.android.hrattendance.activity;

import android.view.View;

import wa.android.common.view.IndexListener;

class TravelMainSearchActionListener implements
		IndexListener {
	final TravelMainActivity activity;

	TravelMainSearchActionListener(TravelMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onIndexChanged(int index) {
		
		switch (index) {
		case 1:
			// The searchActive guard keeps repeated 1 events from loading the history again while
			// search mode is already showing.
			if (!activity.searchActive) {
				activity.searchActive = true;
				activity.cancelButton.setVisibility(View.VISIBLE);
				activity.searchListView.setVisibility(View.VISIBLE);
				activity.loadSearchHistory();
				activity.listView.setVisibility(View.GONE);
				activity.showTypeButton.setVisibility(View.GONE);
			}
			break;
		case 2:
			activity.searchKeyword = activity.searchEditText.getText()
					.toString();
			// A keyword of "" makes the submit do nothing, so search mode stays open.
			if (!"".equals(activity.searchKeyword)) {
				TravelMainActivity.saveSearchHistory(
						activity, activity.searchKeyword);
				activity.searchListView.setVisibility(View.GONE);
				activity.searchEditText.resetSearchState();
				activity.searchActive = false;
				activity.restoreListView();
				activity.setStatusFilter(activity.statusFilter, 1);
				activity.progressDialog.show();
				TravelMainActivity.requestList(
						activity, new TravelMainLoadCallback(
								activity));
			}
			break;
		case 3:
			activity.searchKeyword = activity.searchEditText.getText()
					.toString();
			// This case matches 2 except for a different order of steps and a final scroll of the
			// list to the top.
			if (!"".equals(activity.searchKeyword)) {
				activity.searchActive = false;
				activity.searchEditText.resetSearchState();
				TravelMainActivity.saveSearchHistory(
						activity, activity.searchKeyword);
				activity.restoreListView();
				activity.progressDialog.show();
				activity.setStatusFilter(activity.statusFilter, 1);
				TravelMainActivity.requestList(
						activity, new TravelMainLoadCallback(
								activity));
				activity.listView.setSelection(0);
			}
			break;
		}

	}

}
