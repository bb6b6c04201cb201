package wa.android.hrattendance.ui;

import android.content.Context;
import android.view.MenuItem;

import wa.android.widget.MenuItemClickListener;

/**
 * Routes clicks made from a callback-driven submenu to the handler that checks the query permission.
 */
class MenuItemDispatchListenerAlt implements MenuItemClickListener {

	private final Context context;

	MenuItemDispatchListenerAlt(Context context) {
		this.context = context;
	}

	@Override
	public boolean onMenuItemClick(MenuItem menuItem) {
		return MenuNavigator.handleMenuItem(context, menuItem, null);
	}

}
