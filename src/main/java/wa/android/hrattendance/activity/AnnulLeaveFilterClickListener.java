/*
 * Builds a new popup anchored to the clicked view on each press of the filter button. It inflates
 * the audit menu, adds one entry per status type and keeps the popup in the activity's
 * supportListHelper field.
 */
package wa.android.hrattendance.activity;

import android.support.v7.widget.PopupMenu;
import android.view.View;

import galnovex.u8.ma.hrattendance.R;

class AnnulLeaveFilterClickListener implements View.OnClickListener {
    final AnnulLeaveMainActivity activity;

    AnnulLeaveFilterClickListener(AnnulLeaveMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.supportListHelper = new PopupMenu(activity.getSupportActionBar().getThemedContext(), v);
        activity.supportListHelper.getMenuInflater().inflate(R.menu.audit, activity.supportListHelper.getMenu());
        for (String string : activity.statusTypes) {
            activity.supportListHelper.getMenu().add(string);
        }
        activity.supportListHelper.show();
        // The menu listener maps the tapped title back to its position in statusTypes.
        activity.supportListHelper.setOnMenuItemClickListener(new AnnulLeaveFilterMenuListener(this));
    }
}
