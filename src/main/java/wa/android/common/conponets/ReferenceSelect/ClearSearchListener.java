/*
 * Cancels an active search: hides the cancel button and the history list, resets the search box's
 * state and shows the result list again.
 */
package wa.android.common.conponets.ReferenceSelect;

import android.view.View;

class ClearSearchListener implements View.OnClickListener {
    final ReferenceSelectActivity activity;

    ClearSearchListener(ReferenceSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.searchCancelButton.setVisibility(View.GONE);
        activity.searchHistoryListView.setVisibility(View.GONE);
        activity.searchEditText.resetSearchState();
        activity.setListVisible(true);
    }
}
