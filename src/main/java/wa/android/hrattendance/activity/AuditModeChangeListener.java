/*
 * Reacts to index changes from the audit search view. Index 1 enters search mode, index 2 applies
 * the entered keyword and reloads the list from the first row, and index 3 runs the activity's
 * search. Any other index does nothing. The button passed in is visible only while searching.
 */
package wa.android.hrattendance.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import wa.android.common.view.IndexListener;

class AuditModeChangeListener implements IndexListener {

	final AuditActivity activity;
	private final Button button;

	AuditModeChangeListener(AuditActivity auditactivity, Button button) {

        activity = auditactivity;
        this.button = button;

	}

	@Override
	public void onIndexChanged(int index) {

        switch (index) {

            default:
                return;
            case 1://开始搜索
                button.setVisibility(View.VISIBLE);
                activity.showTypeButton.setVisibility(View.GONE);
                activity.handleTypeButton.setVisibility(View.GONE);
                // The searching flag stops the history list from reloading when index 1 repeats
                // during a search.
                if(!activity.searching){
                    activity.searching = true;
                    activity.searchListView.setVisibility(View.VISIBLE);
                    activity.loadSearchHistory();
                }
                // Clears leftover text so search mode starts with an empty field.
                if(!TextUtils.isEmpty(activity.searchEditText.getText().toString())){
                    activity.searchEditText.setText("");
                }
                break;
            case 2: //列表点击查询
                activity.showTaskList();
                activity.searchKeyword = activity.searchEditText.getText().toString();
                activity.taskListView.setAdapter(activity.taskAdapter);

                // The all keyword becomes an empty keyword, so no filter is applied and nothing is
                // saved to history.
                if (activity.searchKeyword.equals("全部")) {

                    activity.searchKeyword = "";
                    activity.searchEditText.setText("");
                }else {

                    activity.searchEditText.setText(activity.searchKeyword);
                }

                if (!"".equals(activity.searchKeyword)) {
                    activity.saveSearchHistory(activity.searchKeyword);
                    activity.showTaskList();
                }
                //更新显示
                activity.taskItems.clear();
                // Items are cleared and the adapter notified before the request, so stale rows are
                // not shown while the first page loads.
                activity.taskAdapter.notifyDataSetChanged();
                activity.searchListView.setVisibility(View.GONE);
                activity.handleTypeButton.setVisibility(View.VISIBLE);
                activity.showTypeButton.setVisibility(View.VISIBLE);
                button.setVisibility(View.GONE);

                activity.searchEditText.resetSearchState();

                // Paging restarts at row 1 for the new results.
                activity.startLine = 1;
                activity.requestTasks(activity.startLine, activity.pageCount, activity.statusKey, activity.handleStatusCode, activity.currentDateString(), new AuditTaskListCallback(activity, "upRefreshTaskListAction"));
                break;
            case 3:
                activity.doSearch();
            break;

		}

	}

}
