/*
 * On submenu dismissal, restores the menu item's icon to the module1 drawable, undoing the module2
 * icon that showSubmenu set when opening the popup.
 */
package wa.android.hrattendance.ui;

import android.view.MenuItem;

import wa.android.widget.SubmenuListener;
import wa.android.widget.SubmenuPopup;
import galnovex.u8.ma.hrattendance.R;

class SubmenuIconListener implements SubmenuListener {

	private final MenuItem menuItem;

	SubmenuIconListener(MenuItem menuItem) {
		this.menuItem = menuItem;
	}

	@Override
	public void onDismiss(SubmenuPopup submenuPopup) {
		menuItem.setIcon(R.drawable.titlebar_icon_module1_normal);
	}

}
