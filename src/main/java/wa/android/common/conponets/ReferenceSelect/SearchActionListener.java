package wa.android.common.conponets.ReferenceSelect;

import android.view.View;
import android.widget.LinearLayout;

import wa.android.common.ViewIds;
import wa.android.common.view.IndexListener;

class SearchActionListener implements IndexListener {

	final ReferenceSelectActivity activity;
	SearchActionListener(ReferenceSelectActivity activity){
		this.activity = activity;
	}
	@Override
	public void onIndexChanged(int index) {
		switch (index) {
		// Skipped while searching is true, so search mode is not set up twice.
		case 1:
			if (!activity.searching) {
				// 搜索状态改变
				activity.searchActive = true;

				activity.searchCancelButton.setVisibility(View.VISIBLE);

				activity.searchHistoryListView.setVisibility(View.VISIBLE);
				// 加载历史数据
				activity.loadSearchHistory();
				((LinearLayout) activity
						.findViewById(ViewIds.ReferenceSelect_nodataPanel))
						.setVisibility(View.GONE);
				// listView 隐藏
				activity.setListVisible(false);

			}
			break;
		case 2:

			activity.keyword = activity.searchEditText.getText().toString();

			// The keyword is stored before this check, so an empty entry still replaces
			// activity.keyword even though no search runs.
			if (!"".equals(activity.keyword)) {
			activity.saveSearchHistory(activity.keyword);

			activity.searchHistoryListView.setVisibility(View.GONE);

			activity.searchCancelButton.setVisibility(View.GONE);

			// 搜索框的目录隐藏的时候，listview显示
			activity.setListVisible(true);

			activity.searchEditText.resetSearchState();
			// 当给出新的搜索条件的时候进入第一页数据

			activity.startLine = 1;

			// 清空适配器中原来的数据
			if (activity.referType == 0) {
				// For type 0, refreshAdapter also ends list loading and may show the no-data panel
				// until loadData's callback runs.
				activity.resultAdapter.clearItems();
				activity.refreshAdapter();
			} else if (activity.referType == 1) {
				activity.contactAdapter.clear();
				activity.contactAdapter.notifyDataSetChanged();
			}
			activity.loadData();
			activity.searching = false;
			activity.searchActive = true;
			}

			break;
		// Same steps as index 2, except that the search flags are reset before loadData instead of
		// after it.
		case 3:
			activity.keyword = activity.searchEditText.getText().toString();
			if (!"".equals(activity.keyword)) {
			activity.saveSearchHistory(activity.keyword);
			activity.searchHistoryListView.setVisibility(View.GONE);

			activity.searchCancelButton.setVisibility(View.GONE);
			activity.setListVisible(true);
			activity.searching = false;
			activity.searchActive = true;
			activity.startLine = 1;

			activity.searchEditText.resetSearchState();
			if (activity.referType == 0) {
				activity.resultAdapter.clearItems();
				activity.refreshAdapter();
			} else if (activity.referType == 1) {
				activity.contactAdapter.clear();
				activity.contactAdapter.notifyDataSetChanged();
			}
			activity.loadData();
			}
			break;
		default:
			break;
		}

	}

}
