package wa.android.hrattendance.activity;

import android.view.View;

import wa.android.common.view.IndexListener;

class SearchModeListener implements IndexListener {

    final CheckInMainActivity activity;

    SearchModeListener(CheckInMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexChanged(int index) {
        switch (index) {
            case 1:
                // The searching flag guards against entering twice, so history is loaded only on
                // the first index-1 event.
                if (!activity.searching) {
                    activity.searching = true;
                    activity.cancelButton.setVisibility(View.VISIBLE);
                    activity.searchListView.setVisibility(View.VISIBLE);
                    activity.loadSearchHistory();
                    activity.checkInListView.setVisibility(View.GONE);
                    activity.showTypeButton.setVisibility(View.GONE);
                }
                break;
            case 2:
                activity.searchCondition = activity.searchEditText.getText().toString();
                // An empty condition is ignored, leaving the screen in search mode with nothing
                // saved or loaded.
                if (!"".equals(activity.searchCondition)) {
                    activity.saveSearchHistory(activity.searchCondition);
                    activity.searchListView.setVisibility(View.GONE);
                    activity.searchEditText.resetSearchState();
                    activity.searching = false;
                    activity.exitSearchMode();
                    activity.setFilter(activity.statusFilter, 1);
                    activity.dataLoader.show();
                    activity.loadCheckIns(new LoadListCallback(activity));
                }
                break;
            case 3:
                activity.searchCondition = activity.searchEditText.getText().toString();
                if (!"".equals(activity.searchCondition)) {
                    activity.searching = false;
                    activity.searchEditText.resetSearchState();
                    activity.saveSearchHistory(activity.searchCondition);
                    activity.exitSearchMode();
                    activity.dataLoader.show();
                    activity.setFilter(activity.statusFilter, 1);
                    activity.loadCheckIns(new LoadListCallback(activity));
                    // Unlike index 2, index 3 also moves the list back to its first row once the
                    // reload has started.
                    activity.checkInListView.setSelection(0);
                }
                break;
            default:
                break;
        }
    }
}
