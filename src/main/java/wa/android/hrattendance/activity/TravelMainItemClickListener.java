package wa.android.hrattendance.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;

class TravelMainItemClickListener implements
		AdapterView.OnItemClickListener {

	final TravelMainActivity activity;

	TravelMainItemClickListener(TravelMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view,
			int position, long id) {
		activity.restoreListView();
		// The last row of the history adapter clears the keyword, so the reload has no text
		// filter. Any other row uses its own text as the keyword.
		if (position == activity.historyAdapter.getCount() - 1) {
			activity.searchKeyword = "";
			activity.searchEditText.setText("");
		} else {
			activity.searchKeyword = ((TextView) view).getText().toString();
			activity.searchEditText.setText(activity.searchKeyword);
		}
		((InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(
						activity.searchEditText.getWindowToken(),
						0);
		// The start line is reset to 1 so that the new search replaces the list and is not
		// appended.
		activity.setStatusFilter(activity.statusFilter, 1);
		activity.progressDialog.show();
		TravelMainActivity.requestList(
				activity, new TravelMainLoadCallback(
						activity));
	}

}
