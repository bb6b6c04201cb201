/*
 * Applies a tapped search-history row. It leaves search mode and takes the row text as the search
 * condition, or clears the condition for the last row. It then hides the soft keyboard, resets
 * paging to the first line with the current status filter and reloads the check-in list with the
 * loader shown.
 */
package wa.android.hrattendance.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;

class FilterItemClickListener implements AdapterView.OnItemClickListener {

    final CheckInMainActivity activity;

    FilterItemClickListener(CheckInMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.exitSearchMode();
        // the last history entry clears the search condition
        if (position == activity.searchHistoryAdapter.getCount() - 1) {
            activity.searchCondition = "";
            activity.searchEditText.setText("");
        } else {
            // The row view is cast to TextView, so history rows must be plain text views.
            activity.searchCondition = ((TextView) view).getText().toString();
            activity.searchEditText.setText(activity.searchCondition);
        }
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(
                activity.searchEditText.getWindowToken(), 0);
        activity.setFilter(activity.statusFilter, 1);
        activity.dataLoader.show();
        activity.loadCheckIns(new LoadListCallback(activity));
    }
}
