/*
 * Applies a status filter chosen from the list's popup menu. It clears the search and puts the
 * chosen title on the type button. It maps the title's position in filterTypes to a status code
 * and reloads. For example, index 2 sets filter "1" from row 1, and index 0 sets an empty filter.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

class ChangeCpMenuItemListener implements PopupMenu.OnMenuItemClickListener {
	final ChangeCPListMainMenuClickListener activity;

	ChangeCpMenuItemListener(ChangeCPListMainMenuClickListener activity) {
		this.activity = activity;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		this.activity.activity.resetSearch();
		String title = item.getTitle().toString();
		this.activity.activity.showTypeButton.setText(title);
		// position in the filter menu selects the voucher status code
		int filterIndex = this.activity.activity.filterTypes.indexOf(title);
		// A title missing from filterTypes gives -1 and matches no branch, so the previous filter
		// and start row are kept while the list still reloads.
		if (filterIndex == 0)
			this.activity.activity.setFilter("", 1);
		else if (filterIndex == 1)
			this.activity.activity.setFilter("0", 1);
		else if (filterIndex == 2)
			this.activity.activity.setFilter("1", 1);
		else if (filterIndex == 3)
			this.activity.activity.setFilter("-1", 1);
		else if (filterIndex == 4)
			this.activity.activity.setFilter("2", 1);
		this.activity.activity.progressHelper.show();
		this.activity.activity.requestList(new ChangeCpLoadResultCallback(this.activity.activity));
		return false;
	}
}
