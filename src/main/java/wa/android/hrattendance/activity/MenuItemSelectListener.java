/*
 * Forwards every menu item click to the attachment list activity's handleMenuItem by item id and
 * always reports the click as handled.
 */
package wa.android.hrattendance.activity;

import android.view.MenuItem;

import wa.android.widget.MenuItemClickListener;

/**
 * 菜单监听
 */
class MenuItemSelectListener implements MenuItemClickListener {

	final LeaveAttachmentListActivity activity;
	
	MenuItemSelectListener(LeaveAttachmentListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onMenuItemClick(MenuItem item) {

		//根据不同的 menuitem 做相应的处理
		activity.handleMenuItem(item.getItemId());
		
		return true;
	}
	
}
