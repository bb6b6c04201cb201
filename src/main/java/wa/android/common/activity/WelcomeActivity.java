/*
 * Splash screen that spins the logo and then decides where to go. If the intent's finish extra is
 * true, it closes at once. Otherwise checkServerAndProceed posts welcomeRunnable after delayMillis
 * when no server address is cached, or runs UuDownloadCheckTask when one is. When a launched
 * activity returns, RESULT_OK repeats that check, and request code 1 opens LoginActivity, passing
 * on any logininfo, and closes this screen.
 */
package wa.android.common.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import wa.android.api.CachedServerConfig;
import galnovex.u8.ma.hrattendance.R;

/**
 * 欢迎页面
 * 
 */
@SuppressLint("HandlerLeak")
public class WelcomeActivity extends BaseActivity {
	String infoP = null;
	String infoQ = null;
	String infoR = null;
	String infoS = null;
	String infoT = null;
	String infoU = null;
	private ImageView logoView;

	private Animation logoAnimation;

	private int flag = 0;
	String loginInfo = null;

	private void initLogo() {
		this.logoView = (ImageView) this.findViewById(R.id.welcome_imageView_logo);
		logoAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.welcome_logo_rotate);
		logoView.startAnimation(logoAnimation);
	}

	public void setRemindDownloadFlag(SharedPreferences sp) {
		// commit writes the flag synchronously before returning.
		sp.edit().putBoolean("isRemindDownloadUU", true).commit();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Both branches can run for one result: with RESULT_OK and request code 1, the server
		// check runs and LoginActivity is started as well.
		if (resultCode == RESULT_OK) {
			checkServerAndProceed();
		}
		if (requestCode == 1) {
			Intent toLogin = new Intent(this, LoginActivity.class);
			if (!TextUtils.isEmpty(loginInfo)) {
				toLogin.putExtra("logininfo", loginInfo);
			}
			this.startActivity(toLogin);
			finish();
		}
	}

	private void checkServerAndProceed() {
		String serverAddress = CachedServerConfig.getServerAddress(this);
		Log.i(this.getClass().getName(), "serverAddress:" + serverAddress);
		// An address that is only whitespace counts as empty.
		if (serverAddress == null || "".equals(serverAddress.trim())) {
			handler.postDelayed(welcomeRunnable, delayMillis);
		} else {
			runTask(new UuDownloadCheckTask(this));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_welcome);
		boolean needFinish = getIntent().getBooleanExtra("finish", false);
		if (needFinish)
			finish();
		else {
			loginInfo = getIntent().getStringExtra("logininfo");
			// A non-empty logininfo extra drops the one-second wait to 0 before the server check
			// runs.
			if (!TextUtils.isEmpty(loginInfo)) {
				delayMillis = 0;
			}
			initLogo();
			checkServerAndProceed();
		}
	}

	Handler handler = new Handler();

	long delayMillis = 1000;

	Runnable loginRunnable = new LoginLaunchTask(this);

	Runnable welcomeRunnable = new ActivityResultLaunchTask(this);

	@Override
	protected void onResume() {
		super.onResume();
	}

}
