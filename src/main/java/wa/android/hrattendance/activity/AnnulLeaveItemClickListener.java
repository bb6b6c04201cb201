/*
 * Runs a search from a tapped search-history row. It restores the normal list state, puts the
 * row's text into the search box, restarts paging at row 1 with the current status filter and
 * reloads the list.
 */
package wa.android.hrattendance.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class AnnulLeaveItemClickListener implements AdapterView.OnItemClickListener {
    final AnnulLeaveMainActivity activity;

    AnnulLeaveItemClickListener(AnnulLeaveMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        activity.restoreSearchState();
        // The adapter's last row counts as a clear entry rather than a history term, so tapping it
        // searches with empty text.
        if (position == activity.searchHistoryAdapter.getCount() - 1) {
            activity.searchText = "";
            activity.searchEditText.setText("");
        } else {
            activity.searchText = ((TextView) view).getText().toString();
            activity.searchEditText.setText(activity.searchText);
        }
        activity.setStatusFilter(activity.statusFilter, 1);
        activity.progressDialog.show();
        activity.requestLeaveList(new AnnulLeaveLoadCallback(activity));
    }
}
