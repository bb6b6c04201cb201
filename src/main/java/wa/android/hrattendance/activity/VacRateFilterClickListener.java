/*
 * Builds a new year popup on each click of the filter button. It inflates the audit menu, adds one
 * entry per yearList string and keeps the popup in the activity's adapter field before attaching
 * its item listener.
 */
package wa.android.hrattendance.activity;

import android.support.v7.widget.PopupMenu;
import android.view.View;

import galnovex.u8.ma.hrattendance.R;

class VacRateFilterClickListener implements View.OnClickListener {
    final VacRateMainActivity activity;

    VacRateFilterClickListener(VacRateMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.adapter = new PopupMenu(activity.getSupportActionBar().getThemedContext(), v);
        activity.adapter.getMenuInflater().inflate(R.menu.audit, activity.adapter.getMenu());
        for (String yearString : activity.yearList) {
            activity.adapter.getMenu().add(yearString);
        }
        activity.adapter.show();
        activity.adapter.setOnMenuItemClickListener(new VacRateFilterMenuListener(this));
    }
}
