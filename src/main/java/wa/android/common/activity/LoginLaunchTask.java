/*
 * Runnable that opens LoginActivity, adding WelcomeActivity's loginInfo as the logininfo extra
 * only when it is neither null nor empty, and then finishes the welcome screen.
 */
package wa.android.common.activity;

import android.content.Intent;
import android.text.TextUtils;

class LoginLaunchTask implements Runnable {
	
	final WelcomeActivity activity;
	
	LoginLaunchTask(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		
		Intent intent = new Intent(activity, LoginActivity.class);
		if(!TextUtils.isEmpty(activity.loginInfo)){
			//传递登录信息
			intent.putExtra("logininfo", activity.loginInfo);
		}
		
		activity.startActivity(intent);
		activity.finish();
	}

}
