/*
 * Runs a search from a tapped history entry: fills the search box, leaves history mode, resets
 * paging to the first row, empties the current adapter and loads again.
 */
package wa.android.common.conponets.ReferenceSelect;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class SuggestionClickListener implements AdapterView.OnItemClickListener {
    final ReferenceSelectActivity activity;
    
      SuggestionClickListener(ReferenceSelectActivity activity) {
            this.activity = activity;
        }
        
        @Override
        public void onItemClick(
                AdapterView<?> parent, View view, int position, long id) {
            // The last history row clears the keyword instead of supplying one, so tapping it
            // searches with an empty keyword.
            if (position == activity.historyAdapter.getCount() - 1) {
                activity.keyword = "";
                activity.searchEditText.setText("");
            } else {
                activity.keyword = ((TextView) view).getText().toString();
                activity.searchEditText.setText(activity.keyword);
            }
            
            // keyword is read back from the box so it holds exactly what the box now shows.
            activity.keyword = activity.searchEditText.getText().toString();
            activity.searchHistoryListView.setVisibility(View.GONE);
            activity.searchCancelButton.setVisibility(View.GONE);
            activity.searchEditText.resetSearchState();
            activity.setListVisible(true);
            
            // Paging restarts at row 1 before the adapter is emptied and loadData runs.
            activity.startLine = 1;
            
            if (activity.referType == 0) {
                activity.resultAdapter.clearItems();
                activity.refreshAdapter();
            } else if (activity.referType == 1) {
                activity.contactAdapter.clear();
                activity.contactAdapter.notifyDataSetChanged();
            }

            activity.loadData();
            // The flags are set after loadData is called, marking the search as finished and its
            // result as active.
            activity.searching = false;
            activity.searchActive = true;
        }
    }
