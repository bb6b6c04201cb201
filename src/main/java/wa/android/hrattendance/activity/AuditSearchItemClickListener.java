/*
 * Runs a search from a tapped search-history row. It takes the keyword from the row's text, or
 * clears it when the last row is tapped. It then clears the shown tasks, restores the filter
 * buttons, hides the keyboard and requests the first page again.
 */
package wa.android.hrattendance.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

class AuditSearchItemClickListener implements AdapterView.OnItemClickListener {

	final AuditActivity activity;

	private final Button cancelButton;

	AuditSearchItemClickListener(AuditActivity auditactivity, Button button) {

        activity = auditactivity;
        cancelButton = button;
	}

	@Override
	@SuppressLint("NewApi") 
	public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {

        activity.showTaskList();
        activity.taskListView.setAdapter(activity.taskAdapter);

        // The last adapter row acts as the show-all entry and gives an empty keyword; e.g. with 5
        // rows, position 4 clears the filter.
        if (i == activity.searchHistoryAdapter.getCount() - 1) {

            activity.searchKeyword = "";
            activity.searchEditText.setText("");
        }else {

            // Each history row view is expected to be a TextView, or this cast throws.
            activity.searchKeyword = ((TextView)view).getText().toString();
            activity.searchEditText.setText(activity.searchKeyword);
        }
        //更新显示
        activity.taskItems.clear();
        // The list is emptied before the request, so old results are not shown while the new page
        // loads.
        activity.taskAdapter.notifyDataSetChanged();
        activity.searchListView.setVisibility(View.GONE);
        activity.handleTypeButton.setVisibility(View.VISIBLE);
        activity.showTypeButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.GONE);

        InputMethodManager inputmethodmanager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputmethodmanager.hideSoftInputFromWindow(activity.searchEditText.getWindowToken(), 0);

        activity.startLine = 1;
        activity.requestTasks(activity.startLine, activity.pageCount, activity.statusKey, activity.handleStatusCode, activity.currentDateString(), new AuditTaskListCallback(activity, "upRefreshTaskListAction"));
	}

}
