/*
 * Forwards each submenu click to the three-argument MenuNavigator.handleMenuItem with its stored
 * context and a null callback, returning whether that handler recognised the item id.
 */
package wa.android.hrattendance.ui;

import android.content.Context;
import android.view.MenuItem;

import wa.android.widget.MenuItemClickListener;

class MenuItemDispatchListener implements MenuItemClickListener {

	private final Context context;

	MenuItemDispatchListener(Context context) {
		this.context = context;
	}

	@Override
	public boolean onMenuItemClick(MenuItem menuItem) {
		return MenuNavigator.handleMenuItem(context, menuItem, null);
	}

}
