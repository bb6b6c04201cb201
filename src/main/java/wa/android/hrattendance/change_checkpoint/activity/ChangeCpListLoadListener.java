/*
 * Reacts to index events from the voucher list's search box. Index 1 enters search mode once,
 * showing the history list and cancel button and hiding the voucher list and type button. Indexes
 * 2 and 3 both take the trimmed text as the keyword. If it is not empty, they save it to history,
 * leave search mode and reload from row 1 under the current status filter. Index 3 also scrolls
 * the list to its top, and other indexes are ignored.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.view.View;

import wa.android.common.view.IndexListener;

class ChangeCpListLoadListener implements IndexListener {
	final ChangeCPListMainActivity activity;

	ChangeCpListLoadListener(ChangeCPListMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onIndexChanged(int index) {
		switch (index) {
		case 1:
			// While search mode is already on, repeated index-1 events change nothing.
			if (!this.activity.inSearchMode) {
				this.activity.inSearchMode = true;
				this.activity.showSearchHistory();
				this.activity.cancelSearchButton.setVisibility(View.VISIBLE);
				this.activity.searchListView.setVisibility(View.VISIBLE);
				this.activity.expandableListView.setVisibility(View.GONE);
				this.activity.showTypeButton.setVisibility(View.GONE);
			}
			break;
		case 2:
			this.activity.keyword = this.activity.searchEditText.getText().toString().trim();
			if (!"".equals(this.activity.keyword)) {
				this.activity.saveSearchHistory(this.activity.keyword);
				this.activity.searchListView.setVisibility(View.GONE);
				this.activity.searchEditText.resetSearchState();
				this.activity.inSearchMode = false;
				this.activity.exitSearchMode();
				this.activity.setFilter(this.activity.statusFilter, 1);
				this.activity.progressHelper.show();
				this.activity.requestList(new ChangeCpLoadResultCallback(this.activity));
			}
			break;
		case 3:
			this.activity.keyword = this.activity.searchEditText.getText().toString().trim();
			if (!"".equals(this.activity.keyword)) {
				this.activity.inSearchMode = false;
				this.activity.searchEditText.resetSearchState();
				this.activity.saveSearchHistory(this.activity.keyword);
				this.activity.exitSearchMode();
				this.activity.progressHelper.show();
				this.activity.setFilter(this.activity.statusFilter, 1);
				this.activity.requestList(new ChangeCpLoadResultCallback(this.activity));
				this.activity.expandableListView.setSelection(0);
			}
			break;
		}
	}
}
