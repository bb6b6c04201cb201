/*
 * Reacts to the search box's index events by numeric code. Code 1 switches the screen into search
 * mode and shows history. Codes 2 and 3 each take a non-empty query, save it to history, leave
 * search mode and reload the list from row 1 under the current status filter. searchActive marks
 * whether search mode is already open.
 */
package wa.android.hrattendance.activity;

import android.view.View;

import wa.android.common.view.IndexListener;

class AnnulLeaveSearchListener implements IndexListener {
    final AnnulLeaveMainActivity activity;

    AnnulLeaveSearchListener(AnnulLeaveMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexChanged(int selectIndex) {

        switch (selectIndex) {
            case 3: {
                // Code 3 also scrolls the list back to the top. An empty query does nothing, and
                // the screen stays in search mode.
                activity.searchText = activity.searchEditText.getText().toString();
                if (!"".equals(activity.searchText)) {
                    activity.searchActive = false;
                    activity.searchEditText.resetSearchState();
                    activity.saveSearchHistory(activity.searchText);
                    activity.restoreSearchState();
                    activity.progressDialog.show();
                    activity.setStatusFilter(activity.statusFilter, 1);
                    activity.requestLeaveList(new AnnulLeaveLoadCallback(activity));
                    activity.leaveListView.setSelection(0);
                }
                break;
            }
            case 2: {
                activity.searchText = activity.searchEditText.getText().toString();
                if (!"".equals(activity.searchText)) {
                    activity.saveSearchHistory(activity.searchText);
                    // Code 2 differs from code 3 in two ways: it hides the history list directly,
                    // and it does not scroll the list back to the top.
                    activity.searchListView.setVisibility(View.GONE);
                    activity.searchEditText.resetSearchState();
                    activity.searchActive = false;
                    activity.restoreSearchState();
                    activity.setStatusFilter(activity.statusFilter, 1);
                    activity.progressDialog.show();
                    activity.requestLeaveList(new AnnulLeaveLoadCallback(activity));
                }
                break;
            }
            case 1: {
                // searchActive stays true until a query is submitted. Repeated code 1 events
                // therefore neither reload history nor toggle the views again.
                if (!activity.searchActive) {
                    activity.searchActive = true;
                    activity.loadSearchHistory();
                    activity.searchCancelButton.setVisibility(View.VISIBLE);
                    activity.searchListView.setVisibility(View.VISIBLE);
                    activity.leaveListView.setVisibility(View.GONE);
                    activity.showTypeButton.setVisibility(View.GONE);
                }
                break;
            }
            default:
                break;
        }
    }
}
