/*
 * Opens the make-up attendance menu for the selected date, but only when the stored permissions
 * include the required key. Otherwise it shows a message that the permission is missing.
 */
package wa.android.hrattendance.activity;

import android.view.View;

import java.text.ParseException;

import galnovex.u8.ma.hrattendance.R;

import wa.android.api.PermissionManager;
import wa.android.dialog.DialogUtil;
import wa.android.hrattendance.ui.RetrieveMenuPopup;

class QueryMakeUpClickListener implements View.OnClickListener {

	final QueryActivity activity;

	QueryMakeUpClickListener(QueryActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Permissions are loaded again on each click, so a change in stored permissions applies
		// without restarting the screen.
		PermissionManager pm =PermissionManager.loadPermissions(activity.getBaseContext(),null);
		if(pm.isPermitted("DPMOD_93D68FF3-EB1F-4ABC-96F7-51D557439011.CONFI")){
			RetrieveMenuPopup  ctMenuPopup = new RetrieveMenuPopup(activity.findViewById(R.id.query_main_layout));
			try {
				// selectedDate must match activity.dateFormat; if parsing fails the stack trace is
				// printed and no menu appears.
				ctMenuPopup.showMenu(activity.dateFormat.parse(activity.selectedDate));
			} catch (ParseException e) {
				e.printStackTrace();
			}

		}else{
			DialogUtil.showMessage("您没有补考勤的权限。",activity);
		}
	}

}
