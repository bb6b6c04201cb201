/*
 * Turns a chosen status title into a filter code, resets to the first line, clears the search and
 * reloads the travel list. The mapping goes by the title's index in statusOptions: 0 gives "", 1
 * gives "0", 2 gives "1", 3 gives "-1" and 4 gives "2".
 */
package wa.android.hrattendance.activity;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

class TravelMainMenuItemListener implements
		      PopupMenu.OnMenuItemClickListener {

	final TravelMainMenuClickListener parent;

	TravelMainMenuItemListener( TravelMainMenuClickListener parent) {
		this.parent = parent;
	}

	@Override
	public boolean onMenuItemClick(MenuItem menuItem) {
		parent.activity.clearSearch();
		String selectedStatus = menuItem.getTitle().toString();
		parent.activity.showTypeButton.setText(selectedStatus);
		// A title not found in statusOptions gives -1. No branch then matches, so the filter and
		// start line stay as they were, but the list still reloads.
		int selectedIndex = parent.activity.statusOptions
				.indexOf(selectedStatus);
		if (selectedIndex == 0) {
			parent.activity.setStatusFilter("", 1);
		} else if (selectedIndex == 1) {
			parent.activity.setStatusFilter("0", 1);
		} else if (selectedIndex == 2) {
			parent.activity.setStatusFilter("1", 1);
		} else if (selectedIndex == 3) {
			parent.activity.setStatusFilter("-1", 1);
		} else if (selectedIndex == 4) {
			parent.activity.setStatusFilter("2", 1);
		}
		
		parent.activity.progressDialog.show();
		TravelMainActivity.requestList(
				parent.activity, new TravelMainLoadCallback(
						parent.activity));

		// Returning false reports the click as not consumed.
		return false;
	}

}
