/*
 * Opens the status filter popup for the leave list. It inflates the base menu and then adds one
 * item per status option, and LeaveMainFilterMenuListener reacts to the pick.
 */
package wa.android.hrattendance.activity;

import android.support.v7.widget.PopupMenu;
import android.view.View;

import galnovex.u8.ma.hrattendance.R;

class LeaveMainFilterClickListener implements View.OnClickListener {

	final LeaveMainActivity activity;

	LeaveMainFilterClickListener(LeaveMainActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		// A new popup is built on every click and stored on the activity, so the options always
		// follow the current statusOptions.
		activity.groupRecycler = new PopupMenu(activity.getSupportActionBar().getThemedContext(),
				view);

		activity.groupRecycler.getMenuInflater().inflate(R.menu.audit,
				activity.groupRecycler.getMenu());

		// Each option is added by title only; the menu listener finds the option again from that
		// title.
		for (String status : activity.statusOptions) {
			activity.groupRecycler.getMenu().add(status);
		}

		activity.groupRecycler.show();
		activity.groupRecycler
				.setOnMenuItemClickListener(new LeaveMainFilterMenuListener(this));
	}

}
