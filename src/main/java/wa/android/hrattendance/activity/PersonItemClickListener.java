package wa.android.hrattendance.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

/**
 * Searches for a recent name picked from the suggestions; the last suggestion ("all") clears the
 * search.
 */
class PersonItemClickListener implements AdapterView.OnItemClickListener {

	final ApprovalAddPersonActivity activity;
	private final Button closeButton;

	PersonItemClickListener(ApprovalAddPersonActivity activity, Button closeButton) {
		this.activity = activity;
		this.closeButton = closeButton;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String name = position == activity.personNames.size() - 1 ? "" : activity.personNames.get(position);
		activity.searchEditText.setText(name);
		activity.searchPersons(closeButton);
	}
}
