/*
 * Runs when the welcome screen's loading finishes and decides whether to prompt for an app install
 * before login. If the isRemindDownloadUU preference is unset or false and AppUtils.isAppInstalled
 * returns false, it shows a confirm/cancel dialog handled by UuDownloadDialogListener. Otherwise
 * it posts loginRunnable after delayMillis.
 */
package wa.android.common.activity;

import android.content.Context;
import android.content.SharedPreferences;

import wa.android.dialog.DialogUtil;
import wa.android.common.util.AppUtils;
import galnovex.u8.ma.hrattendance.R;

class UuDownloadCheckTask implements LoadCallback {

	final WelcomeActivity activity;

	UuDownloadCheckTask(WelcomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFinished() {
		SharedPreferences isRemindPreferences = activity.getPreferences(Context.MODE_PRIVATE);
		//验证设备上有无U U app
		if(!isRemindPreferences.getBoolean("isRemindDownloadUU",false)){
			
			// In the prompt branch, login is not scheduled here; that is left to
			// UuDownloadDialogListener.
			if(!AppUtils.isAppInstalled(activity)){
				//没有安装U U
				DialogUtil.showDialog(activity.getString(R.string.madialog_title_tishi), 
						activity.getString(R.string.welcome_check_uu_tishi), 
						new String[]{activity.getString(R.string.confirm),activity.getString(R.string.cancel)}, activity, 
						new UuDownloadDialogListener(this,isRemindPreferences));
			}else{
				activity.handler.postDelayed(activity.loginRunnable,activity.delayMillis);
			}
		}else{
			activity.handler.postDelayed(activity.loginRunnable,activity.delayMillis);
		}
	}
}
