package wa.android.hrattendance.activity;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

class FilterMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    final FilterMenuClickListener menuOwner;

    FilterMenuItemClickListener(FilterMenuClickListener menuOwner) {
        this.menuOwner = menuOwner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        menuOwner.activity.resetSearch();
        String title = item.getTitle().toString();
        menuOwner.activity.showTypeButton.setText(title);
        // Positions 0 to 4 map to "", "0", "1", "-1" and "2"; for example, the third type sets
        // "1". A title not found in filterTypes gives -1 and leaves the filter as it was, though
        // the list still reloads.
        int index = menuOwner.activity.filterTypes.indexOf(title);
        if (index == 0) {
            menuOwner.activity.setFilter("", 1);
        } else if (index == 1) {
            menuOwner.activity.setFilter("0", 1);
        } else if (index == 2) {
            menuOwner.activity.setFilter("1", 1);
        } else if (index == 3) {
            menuOwner.activity.setFilter("-1", 1);
        } else if (index == 4) {
            menuOwner.activity.setFilter("2", 1);
        }
        // The loader shows while the list reloads with the new filter.
        menuOwner.activity.dataLoader.show();
        menuOwner.activity.loadCheckIns(new LoadListCallback(menuOwner.activity));
        // Returning false reports the click to PopupMenu as not consumed.
        return false;
    }
}
