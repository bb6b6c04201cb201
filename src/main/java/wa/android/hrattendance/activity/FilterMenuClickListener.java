/*
 * Builds a fresh popup menu anchored on the clicked view on each click. It inflates the audit
 * menu, then appends one item per entry of the activity's filterTypes, and hands item clicks to
 * FilterMenuItemClickListener.
 */
package wa.android.hrattendance.activity;

import android.support.v7.widget.PopupMenu;
import android.view.MenuInflater;
import android.view.View;

import galnovex.u8.ma.hrattendance.R;

class FilterMenuClickListener implements View.OnClickListener {

    final CheckInMainActivity activity;

    FilterMenuClickListener(CheckInMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new PopupMenu replaces the one kept on the activity on every click.
        activity.popupMenu = new PopupMenu(activity.getSupportActionBar().getThemedContext(), v);
        MenuInflater inflater = activity.popupMenu.getMenuInflater();
        inflater.inflate(R.menu.audit, activity.popupMenu.getMenu());

        for (String type : activity.filterTypes) {
            activity.popupMenu.getMenu().add(type);
        }

        activity.popupMenu.show();
        activity.popupMenu.setOnMenuItemClickListener(new
                FilterMenuItemClickListener(this));
    }
}
