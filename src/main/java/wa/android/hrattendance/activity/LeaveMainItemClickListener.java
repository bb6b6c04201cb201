package wa.android.hrattendance.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class LeaveMainItemClickListener implements AdapterView.OnItemClickListener {

	final LeaveMainActivity activity;

	LeaveMainItemClickListener(LeaveMainActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.exitSearchMode();

		// The last history row does not hold a keyword; picking it clears the search, for example
		// position 4 when the adapter has 5 rows.
		if (position == activity.historyAdapter.getCount() - 1) {
			activity.searchKeyword = "";
			activity.searchEditText.setText(activity.searchKeyword);
		} else {
			// Other history rows are TextViews, and their text becomes the keyword.
			activity.searchKeyword = ((TextView) view).getText().toString();
			activity.searchEditText.setText(activity.searchKeyword);
		}
		activity.setFilter(activity.statusFilter, 1);
		activity.requestHelper.show();
		activity.requestVoucherList(new LeaveMainLoadCallback(activity));
	}

}
