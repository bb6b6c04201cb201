/*
 * Builds a new status popup for each click, anchored to the tapped view. It inflates R.menu.audit,
 * adds one item for each entry of statusOptions in order and shows the menu. The chosen title goes
 * to TravelMainMenuItemListener.
 */
package wa.android.hrattendance.activity;

import android.support.v7.widget.PopupMenu;
import android.view.View;

import galnovex.u8.ma.hrattendance.R;

class TravelMainMenuClickListener implements
		View.OnClickListener {

	final TravelMainActivity activity;

	TravelMainMenuClickListener(TravelMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.listHelper = new PopupMenu(
				activity.getSupportActionBar().getThemedContext(),
				v);
		activity.listHelper.getMenuInflater()
				.inflate(R.menu.audit,
								   activity.listHelper.getMenu());
		for (String option : activity.statusOptions) {
			activity.listHelper.getMenu().add(option);
		}
		
		activity.listHelper.show();
		// The listener is attached just after show, before the user can pick an item.
		activity.listHelper.setOnMenuItemClickListener(new TravelMainMenuItemListener(this));
	}

}
