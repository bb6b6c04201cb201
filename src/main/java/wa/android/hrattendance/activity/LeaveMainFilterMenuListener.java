package wa.android.hrattendance.activity;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

class LeaveMainFilterMenuListener implements
		PopupMenu.OnMenuItemClickListener {

	final LeaveMainFilterClickListener owner;

	LeaveMainFilterMenuListener(LeaveMainFilterClickListener owner){
		this.owner = owner;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		owner.activity.resetSearch();
		String temp = item.getTitle().toString();
		owner.activity.showTypeButton.setText(temp);
		// The title is looked up in statusOptions, so two options with the same title would both
		// map to the first index.
		int optionIndex = owner.activity.statusOptions.indexOf(temp);
		// Index 0 sends an empty status; indices 1 to 4 send "0", "1", "-1" and "2", the status
		// values the long-click listener checks. Example: picking the third option (index 2) sends
		// "1".
		if (optionIndex == 0) {
			owner.activity.setFilter("", 1);
		} else if (optionIndex == 1) {
			owner.activity.setFilter("0", 1);
		} else if (optionIndex == 2) {
			owner.activity.setFilter("1", 1);
		} else if (optionIndex == 3) {
			owner.activity.setFilter("-1", 1);
		} else if (optionIndex == 4) {
			owner.activity.setFilter("2", 1);
		}
		// A title not found in statusOptions gives -1, so no filter is set and the list reloads
		// under the previous filter.
		owner.activity.requestHelper.show();
		owner.activity.requestVoucherList(new LeaveMainLoadCallback(owner.activity));
		return false;
	}

}
