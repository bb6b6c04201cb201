package wa.android.hrattendance.activity;

import android.view.View;

import wa.android.common.view.IndexListener;

class LeaveMainSearchListener implements IndexListener {

	final LeaveMainActivity activity;

	LeaveMainSearchListener(LeaveMainActivity activity){
		this.activity = activity;
	}

	@Override
	public void onIndexChanged(int index) {
		switch (index) {
		case 1:
			// The searching flag keeps a repeated index 1 from reloading the history and toggling
			// the views again.
			if (!activity.searching) {
				activity.searching = true;
				activity.loadSearchHistory();
				activity.cancelButton.setVisibility(View.VISIBLE);
				activity.searchListView.setVisibility(View.VISIBLE);
				activity.leaveListView.setVisibility(View.GONE);
				activity.showTypeButton.setVisibility(View.GONE);
			}

			break;
		case 2:
			activity.searchKeyword=activity.searchEditText.getText().toString();

			// An empty keyword leaves the screen in search mode and sends no request.
			if (!"".equals(activity.searchKeyword)) {

				activity.saveSearchHistory(activity.searchKeyword);
				activity.searchListView.setVisibility(View.GONE);
				activity.searchEditText.resetSearchState();

				activity.searching = false;
				activity.exitSearchMode();
				activity.setFilter(activity.statusFilter, 1);
				activity.requestHelper.show();
				activity.requestVoucherList(new LeaveMainLoadCallback(activity));
			}
			break;
		// Index 3 does the same submit as index 2 and also scrolls the list back to its first row.
		case 3:

			activity.searchKeyword=activity.searchEditText.getText().toString();

			if (!"".equals(activity.searchKeyword)) {

				activity.searching = false;
				activity.searchEditText.resetSearchState();
				activity.saveSearchHistory(activity.searchKeyword);
				activity.exitSearchMode();
				activity.requestHelper.show();
				activity.setFilter(activity.statusFilter, 1);
				activity.requestVoucherList(new LeaveMainLoadCallback(activity));
				// The selection is set right after the request is sent, before its response
				// arrives.
				activity.leaveListView.setSelection(0);
			}
			break;
		}
	}

}
