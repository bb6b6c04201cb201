/*
 * On submenu dismissal, restores the menu item's module1 icon and then notifies the callback;
 * callback is called with no null check, so it must be non-null whenever the popup can be
 * dismissed.
 */
package wa.android.hrattendance.ui;

import android.view.MenuItem;

import wa.android.widget.SubmenuListener;
import wa.android.widget.SubmenuPopup;
import galnovex.u8.ma.hrattendance.R;

class SubmenuIconCallbackListener implements SubmenuListener {

	private final MenuItem menuItem;
	private final SubmenuReadyCallback callback;

	SubmenuIconCallbackListener(MenuItem menuItem, SubmenuReadyCallback callback) {
		this.menuItem = menuItem;
		this.callback = callback;
	}

	@Override
	public void onDismiss(SubmenuPopup submenuPopup) {
		menuItem.setIcon(R.drawable.titlebar_icon_module1_normal);
		callback.onSubmenuReady();
	}

}
