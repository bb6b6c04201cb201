/*
 * Handler that, for any message it receives, shows the login progress dialog and sends the built
 * login request to the cached server address plus loginPath, with LoginResponseHandler taking the
 * reply.
 */
package wa.android.common.activity;

import android.os.Handler;
import android.os.Message;

import wa.android.api.CachedServerConfig;

class LoginInitHandler extends Handler {
	
	final LoginActivity activity;
	
	LoginInitHandler(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.loginProgress.show();
		activity.sendRequest(CachedServerConfig.getServerAddress(activity)
				+ CachedServerConfig.loginPath, activity.buildRequest(),
				new LoginResponseHandler(LoginInitHandler.this));
	}
}
