/*
 * Applies a status filter picked from the popup. It clears the search, shows the chosen title on
 * the type button, turns the title's position in statusTypes into a status code, restarts paging
 * at row 1 and reloads the list behind a progress dialog.
 */
package wa.android.hrattendance.activity;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

class AnnulLeaveFilterMenuListener implements PopupMenu.OnMenuItemClickListener {
    final AnnulLeaveFilterClickListener parent;

    AnnulLeaveFilterMenuListener(AnnulLeaveFilterClickListener parent) {
        this.parent = parent;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        parent.activity.clearSearch();
        String type = item.getTitle().toString();
        parent.activity.showTypeButton.setText(type);
        // For example, the third entry (index 2) sets status "1". A title not in the list gives
        // -1, which matches no branch, so the reload runs without changing the filter or the start
        // row.
        int i = parent.activity.statusTypes.indexOf(type);
        // map the selected menu position to its status code
        if (i == 0) {
            parent.activity.setStatusFilter("", 1);
        } else if (i == 1) {
            parent.activity.setStatusFilter("0", 1);
        } else if (i == 2) {
            parent.activity.setStatusFilter("1", 1);
        } else if (i == 3) {
            parent.activity.setStatusFilter("-1", 1);
        } else if (i == 4) {
            parent.activity.setStatusFilter("2", 1);
        }
        parent.activity.progressDialog.show();
        parent.activity.requestLeaveList(new AnnulLeaveLoadCallback(parent.activity));
        return false;
    }
}
