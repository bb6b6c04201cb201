/*
 * Runs a search when a search-history row is tapped. It leaves search mode, takes the keyword from
 * the tapped row's text, and shows it in the search box. It then resets paging to row 1 under the
 * current status filter, shows progress and requests the list.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class ChangeCpFilterItemClickListener implements AdapterView.OnItemClickListener {
	final ChangeCPListMainActivity activity;

	ChangeCpFilterItemClickListener(ChangeCPListMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		this.activity.exitSearchMode();
		// the last history entry clears the keyword
		if (position == this.activity.historyAdapter.getCount() - 1) {
			this.activity.keyword = "";
			this.activity.searchEditText.setText("");
		} else {
			// The tapped row view is cast to TextView, so every history row except the last must
			// be a TextView.
			this.activity.keyword = ((TextView) view).getText().toString();
			this.activity.searchEditText.setText(this.activity.keyword);
		}
		this.activity.setFilter(this.activity.statusFilter, 1);
		this.activity.progressHelper.show();
		this.activity.requestList(new ChangeCpLoadResultCallback(this.activity));
	}
}
