package wa.android.common.activity;

import android.os.Handler;
import android.os.Message;

import wa.android.api.CachedServerConfig;

/**
 * Every message, whatever its what, shows the progress dialog and sends a login request to the
 * configured server address.
 */
class LoginInitHandler extends Handler {
	
	final LoginActivity activity;
	
	LoginInitHandler(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.showLoginProgress();
		activity.sendLoginRequest(CachedServerConfig.getServerAddress(activity)
				+ CachedServerConfig.loginPath, activity.getLoginParams(),
				new LoginResultCallback(LoginInitHandler.this));
	}
}
