/*
 * Turns menu item ids into navigation: each known id either opens the submenu popup or starts an
 * attendance activity through ActivityLauncher, and both handlers return true for exactly those
 * ids. The two-argument handler builds a popup whose clicks come back through the three-argument
 * handler, which also gates the query item by a permission and passes its callback on to the
 * popup's dismiss listener. Building the popup inflates the full submenu, removes rows the
 * activity does not allow, shows it, and then attaches a badge focus listener whose row index
 * depends on how many rows were removed.
 */
package wa.android.hrattendance.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import wa.android.api.PermissionManager;
import wa.android.dialog.DialogUtil;
import wa.android.widget.MenuItemClickListener;
import wa.android.widget.SubmenuPopup;
import wa.android.common.activity.BaseActivity;
import wa.android.common.activity.SettingActivity;
import wa.android.hrattendance.activity.AnnulLeaveMainActivity;
import wa.android.hrattendance.activity.AuditActivity;
import wa.android.hrattendance.activity.CheckInActivity;
import wa.android.hrattendance.activity.CheckInMainActivity;
import wa.android.hrattendance.activity.LeaveMainActivity;
import wa.android.hrattendance.activity.QueryActivity;
import wa.android.hrattendance.activity.TravelMainActivity;
import wa.android.hrattendance.activity.VacRateMainActivity;
import wa.android.hrattendance.change_checkpoint.activity.ChangeCPMapActivity;

import galnovex.u8.ma.hrattendance.R;

public class MenuNavigator {

	/**
	 * Returns true for every listed id, even when ActivityLauncher starts nothing because the
	 * context already is the target activity; any other id returns false so the caller can handle
	 * it. Settings opens with SINGLE_TOP, every other target with CLEAR_TOP.
	 */
	public static boolean handleMenuItem(Context context, MenuItem item) {
		boolean handled = false;
		switch (item.getItemId()) {
		// Only opens the popup; exceptions while building it are dropped inside showSubmenu, so
		// this still reports true.
		case R.id.action_menulist:
			showSubmenu(context, item);
			handled = true;
			break;
		case R.id.action_settings:
			ActivityLauncher.launch(context, SettingActivity.class,
					Intent.FLAG_ACTIVITY_SINGLE_TOP);
			handled = true;
			break;
		case R.id.action_checkin:
			ActivityLauncher.launch(context, CheckInActivity.class,
					Intent.FLAG_ACTIVITY_CLEAR_TOP);
			handled = true;
			break;
		// No permission check on this path, unlike the three-argument handler.
		case R.id.action_query:
			ActivityLauncher.launch(context, QueryActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
			handled = true;
			break;
		case R.id.action_leavelist:
			ActivityLauncher.launch(context, LeaveMainActivity.class,
					Intent.FLAG_ACTIVITY_CLEAR_TOP);
			handled = true;
			break;
		case R.id.action_annulleavelist:
			ActivityLauncher.launch(context, AnnulLeaveMainActivity.class,
					Intent.FLAG_ACTIVITY_CLEAR_TOP);
			handled = true;
			break;
		case R.id.action_vacrate:
			ActivityLauncher.launch(context, VacRateMainActivity.class,
					Intent.FLAG_ACTIVITY_CLEAR_TOP);
			handled = true;
			break;
		case R.id.action_travellist:
			ActivityLauncher.launch(context, TravelMainActivity.class,
					Intent.FLAG_ACTIVITY_CLEAR_TOP);
			handled = true;
			break;
		case R.id.action_checkinlist:
			ActivityLauncher.launch(context, CheckInMainActivity.class,
					Intent.FLAG_ACTIVITY_CLEAR_TOP);
			handled = true;
			break;
		case R.id.action_audit:
			ActivityLauncher.launch(context, AuditActivity.class,
					Intent.FLAG_ACTIVITY_CLEAR_TOP);
			handled = true;
			break;
		case R.id.action_change_checkpoint:
			ActivityLauncher.launch(context, ChangeCPMapActivity.class,
					Intent.FLAG_ACTIVITY_CLEAR_TOP);
			handled = true;
			break;
		default:
			break;
		}
		return handled;
	}

	/**
	 * Same id-to-activity mapping as the two-argument handler, except that the submenu item uses
	 * the callback-aware popup and the query item is checked against a permission first.
	 */
	public static boolean handleMenuItem(Context context, MenuItem item, SubmenuReadyCallback callback) {
		boolean handled = false;
		switch (item.getItemId()) {
		case R.id.action_menulist:
			showSubmenu(context, item, callback);
			handled = true;
			break;
		case R.id.action_settings:
			ActivityLauncher.launch(context, SettingActivity.class,
					Intent.FLAG_ACTIVITY_SINGLE_TOP);
			handled = true;
			break;
		case R.id.action_checkin:
			ActivityLauncher.launch(context, CheckInActivity.class,
					Intent.FLAG_ACTIVITY_CLEAR_TOP);
			handled = true;
			break;
		case R.id.action_query:
			// Without the permission the message dialog is shown instead and the early break skips
			// the launch below; the cast means the context must be a FragmentActivity on this
			// branch.
			if (!PermissionManager.loadPermissions(context, null).isPermitted("DPMOD_93D68FF3-EB1F-4ABC-96F7-51D557439011.VIEW")) {
				DialogUtil.showMessage("您没有查询考勤的权限。", (FragmentActivity)context);
				handled = true;
				break;
			} 
			ActivityLauncher.launch(context, QueryActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
			handled = true;
			break;
		case R.id.action_leavelist:
			ActivityLauncher.launch(context, LeaveMainActivity.class,
					Intent.FLAG_ACTIVITY_CLEAR_TOP);
			handled = true;
			break;
		case R.id.action_annulleavelist:
			ActivityLauncher.launch(context, AnnulLeaveMainActivity.class,
					Intent.FLAG_ACTIVITY_CLEAR_TOP);
			handled = true;
			break;
		case R.id.action_vacrate:
			ActivityLauncher.launch(context, VacRateMainActivity.class,
					Intent.FLAG_ACTIVITY_CLEAR_TOP);
			handled = true;
			break;
		case R.id.action_travellist:
			ActivityLauncher.launch(context, TravelMainActivity.class,
					Intent.FLAG_ACTIVITY_CLEAR_TOP);
			handled = true;
			break;
		case R.id.action_checkinlist:
			ActivityLauncher.launch(context, CheckInMainActivity.class,
					Intent.FLAG_ACTIVITY_CLEAR_TOP);
			handled = true;
			break;
		case R.id.action_audit:
			ActivityLauncher.launch(context, AuditActivity.class,
					Intent.FLAG_ACTIVITY_CLEAR_TOP);
			handled = true;
			break;
		case R.id.action_change_checkpoint:
			ActivityLauncher.launch(context, ChangeCPMapActivity.class,
					Intent.FLAG_ACTIVITY_CLEAR_TOP);
			handled = true;
			break;
		default:
			break;
		}
		return handled;
	}

	/**
	 * Anchors the popup to the action-bar view whose id equals the clicked item's id, and switches
	 * the item's icon to the module2 drawable while open; SubmenuIconListener switches it back on
	 * dismiss. The context must be a BaseActivity; that cast, a missing action bar, or a gated id
	 * absent from the inflated menu (findItem returns null) throws, and the final catch discards
	 * the exception so no popup appears.
	 */
	private static void showSubmenu(Context context, MenuItem item) {
		try {
			int id = item.getItemId();
			item.setIcon(R.drawable.titlebar_icon_module2_normal);
			View view = null;
			BaseActivity activity = (BaseActivity)context;
			view = activity.findViewById(id);
			// The action bar's themed context gives the popup rows the action bar's theme rather
			// than the activity's.
			SubmenuPopup submenu = new SubmenuPopup(activity.getSupportActionBar().getThemedContext(), view);
			// Clicks inside the submenu go to the three-argument handleMenuItem, which checks the
			// query permission, with the same context.
			MenuItemClickListener itemClickListener = new MenuItemDispatchListener(context);
			submenu.setOnMenuItemClickListener(itemClickListener);
			submenu.setOnDismissListener(new SubmenuIconListener(item));
			// Inflation must precede the removals, and every removal happens before show, so a
			// forbidden row is never displayed.
			submenu.getMenuInflater().inflate(R.menu.main_submenu, submenu.getMenu());
			// Counts only the rows removed for the annul-leave and vacation-rate permission; the
			// checkpoint removal below leaves it unchanged, so it ends as 0 or 2.
			int unpermittedCount = 0;
			// Both rows share one permission key, so they are removed together and the count rises
			// by two.
			if (!activity.isAllowed(activity, "tmannulleavevacratetimeline")) {
				MenuItem menuItem = submenu.getMenu().findItem(R.id.action_annulleavelist);
				submenu.getMenu().removeItem(menuItem.getItemId());
				++unpermittedCount;
				menuItem = submenu.getMenu().findItem(R.id.action_vacrate);
				submenu.getMenu().removeItem(menuItem.getItemId());
				++unpermittedCount;
			}
			if (!activity.isAllowed(activity, "checkpointmanage")) {
				MenuItem menuItem = submenu.getMenu().findItem(R.id.action_change_checkpoint);
				submenu.getMenu().removeItem(menuItem.getItemId());
			}
			submenu.show();
			// Example: with both gated rows removed, 7 - 2 = 5, the child index
			// ShortMenuBadgeFocusListener reads; with none removed it is 7,
			// FullMenuBadgeFocusListener's index.
			int badgePosition = 7 - unpermittedCount;
			ListView lv = submenu.getListView();
			// The list view is fetched after show. A count of 2 picks the listener reading child
			// 5, a count of 0 the one reading child 7; when only the checkpoint row is removed,
			// the count is still 0, so child 7 is read.
			if (unpermittedCount == 2)
				lv.setOnFocusChangeListener(new ShortMenuBadgeFocusListener(activity, lv));
			else if (unpermittedCount == 0)
				lv.setOnFocusChangeListener(new FullMenuBadgeFocusListener(activity, lv));
		}
		catch (Exception e) {}
	}

	/**
	 * Builds the same popup with the same permission-based removals and count; it differs only in
	 * its click listener class, a dismiss listener that also calls callback, and the Refocus badge
	 * listeners.
	 */
	private static void showSubmenu(Context context, MenuItem item, SubmenuReadyCallback callback) {
		try {
			int id = item.getItemId();
			item.setIcon(R.drawable.titlebar_icon_module2_normal);
			View view = null;
			BaseActivity activity = (BaseActivity)context;
			view = activity.findViewById(id);
			SubmenuPopup submenu = new SubmenuPopup(activity.getSupportActionBar().getThemedContext(), view);
			MenuItemClickListener itemClickListener = new MenuItemDispatchListenerAlt(context);
			submenu.setOnMenuItemClickListener(itemClickListener);
			// callback is stored unchecked and invoked after the icon reset each time the popup is
			// dismissed.
			submenu.setOnDismissListener(new SubmenuIconCallbackListener(item, callback));
			submenu.getMenuInflater().inflate(R.menu.main_submenu, submenu.getMenu());
			int unpermittedCount = 0;
			if (!activity.isAllowed(activity, "tmannulleavevacratetimeline")) {
				MenuItem menuItem = submenu.getMenu().findItem(R.id.action_annulleavelist);
				submenu.getMenu().removeItem(menuItem.getItemId());
				++unpermittedCount;
				menuItem = submenu.getMenu().findItem(R.id.action_vacrate);
				submenu.getMenu().removeItem(menuItem.getItemId());
				++unpermittedCount;
			}
			if (!activity.isAllowed(activity, "checkpointmanage")) {
				MenuItem menuItem = submenu.getMenu().findItem(R.id.action_change_checkpoint);
				submenu.getMenu().removeItem(menuItem.getItemId());
			}
			submenu.show();
			ListView lv = submenu.getListView();
			if (unpermittedCount == 2)
				lv.setOnFocusChangeListener(new ShortMenuBadgeRefocusListener(activity, lv));
			else if (unpermittedCount == 0)
				lv.setOnFocusChangeListener(new FullMenuBadgeRefocusListener(activity, lv));
		}
		catch (Exception e) {}
	}

}
