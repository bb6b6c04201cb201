/*
 * Applies a year chosen from the popup. The tapped title becomes both the button text and the
 * filter value, paging restarts at row 1, and the record list reloads behind the data loader
 * dialog.
 */
package wa.android.hrattendance.activity;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

class VacRateFilterMenuListener implements PopupMenu.OnMenuItemClickListener {
    final VacRateFilterClickListener parent;

    VacRateFilterMenuListener(VacRateFilterClickListener parent) {
        this.parent = parent;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        String type = item.getTitle().toString();
        parent.activity.showTypeButton.setText(type);
        parent.activity.yearList.indexOf(type);
        parent.activity.setFilter(type, 1);
        parent.activity.dataLoader.show();
        parent.activity.requestRecords(new VacRateLoadCallback(parent.activity));
        return false;
    }
}
