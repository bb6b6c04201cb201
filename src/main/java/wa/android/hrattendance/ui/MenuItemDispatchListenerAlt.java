package wa.android.hrattendance.ui;

import android.content.Context;
import android.view.MenuItem;

import wa.android.widget.MenuItemClickListener;

/**
 * Routes to the two-argument handler, so clicks made from a callback-driven submenu skip the query
 * permission check.
 */
class MenuItemDispatchListenerAlt implements MenuItemClickListener {

	private final Context context;

	MenuItemDispatchListenerAlt(Context context) {
		this.context = context;
	}

	@Override
	public boolean onMenuItemClick(MenuItem menuItem) {
		return MenuNavigator.handleMenuItem(context, menuItem);
	}

}
