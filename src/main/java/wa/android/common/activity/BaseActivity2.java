package wa.android.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ParamTagVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import org.apache.http.Header;

import wa.android.ServiceActivity;
import wa.android.common.util.NetworkUtils;
import wa.android.integration.SingleSignSession;
import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;
import wa.android.dialog.DialogUtil;

/**
 * Base of every screen: the preferences (the "COMMON" file and named files), sending requests
 * through ComponentRequestTask and ActivityHandler, messages and toasts, and the session checks.
 */
public class BaseActivity2 extends AppCompatActivity {

	/** The screen in front; a dialog's answer acts only while its screen is still in front. */
	private static Class frontActivityClass;

	/** Called once for the request that is running; a second request replaces it. */
	RequestCallback requestCallback;

	DialogListener dialogListener;

	boolean autoRelogin;

	Handler messageHandler = new ActivityHandler(this);

	/** Set before a request whose reference lookups must carry the order's cached context. */
	boolean pendingOrderContext;

	protected ServiceActivity serviceActivity;

	protected boolean requestPending;

	static Class getFrontActivityClass(BaseActivity2 activity) {
		return frontActivityClass;
	}

	static void checkNetworkOf(BaseActivity2 activity) {
		activity.checkNetwork();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkNetwork();
	}

	@Override
	protected void onResume() {
		super.onResume();
		frontActivityClass = getClass();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Back from the wireless settings: ask again while the network is still down.
		if (requestCode == 32 && !NetworkUtils.isNetworkAvailable(this, false)) {
			DialogUtil.showDialog(null, "当前网络不可用，请检查网络状态。", new String[] { DialogUtil.confirmLabel }, this,
					new ActivityCheckListener(this));
		}
	}

	/** Offers the wireless settings when there is no network; true when there is one. */
	boolean checkNetwork() {
		if (NetworkUtils.isNetworkAvailable(this, false)) {
			return true;
		}
		DialogUtil.showDialog(null, "当前网络不可用，是否设置网络？",
				new String[] { DialogUtil.confirmLabel, getString(android.R.string.cancel) }, this,
				new WirelessSettingsListener(this));
		return false;
	}

	void setBusy(boolean busy) {
		requestPending = busy;
	}

	/** A value of the "COMMON" preferences, "" when there is none. */
	public String getSessionValue(String key) {
		return readPreference("COMMON", key);
	}

	public void saveCache(String key, String value) {
		writePreference("COMMON", key, value);
	}

	/** A value of the named preferences file, "" when there is none. */
	public String readPreference(String file, String key) {
		return getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "");
	}

	public void writePreference(String file, String key, String value) {
		getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	public void sendRequest(String url, WAComponentInstancesVO request, RequestCallback callback) {
		sendRequest(url, request, false, callback);
	}

	/** Sends one request off the main thread; the callback gets its result on the main thread. */
	public void sendRequest(String url, WAComponentInstancesVO request, boolean cache, RequestCallback callback) {
		requestCallback = callback;
		if (!NetworkUtils.isNetworkAvailable(this, false)) {
			messageHandler.sendEmptyMessage(48);
			return;
		}
		List<Header> headers = new ArrayList<Header>();
		new Thread(new ComponentRequestTask(this, request, url, headers, cache)).start();
	}

	/** Sends one action of one component with the given parameters. */
	public void sendRequest(String url, String componentId, String actionType, RequestCallback callback,
			ParamTagVO... params) {
		WAComponentInstancesVO request = new WAComponentInstancesVO();
		Action action = request.appendComponent(componentId).appendAction(actionType);
		for (ParamTagVO param : params) {
			action.appendParameter(param.getId(), param.getValue() == null || param.getValue().isEmpty() ? null
					: (String) param.getValue().get(0));
		}
		sendRequest(url, request, callback);
	}

	public void showMessage(String message) {
		showMessage(message, false);
	}

	/** Shows the message with an OK button; with finishAfter the screen closes after it. */
	public void showMessage(String message, final boolean finishAfter) {
		DialogUtil.showDialog(null, message, new String[] { DialogUtil.confirmLabel }, this, new DialogListener() {
			@Override
			public void onButtonClick(DialogButton button) {
				if (finishAfter) {
					finish();
				}
			}

			@Override
			public void onCancel() {
				if (finishAfter) {
					finish();
				}
			}
		});
	}

	/** Shows a toast through the message handler, from any thread. */
	public void showToast(String message) {
		messageHandler.obtainMessage(21, message).sendToTarget();
	}

	/** Runs the task's next step on the main thread, after the current one. */
	public void runTask(final LoadCallback task) {
		messageHandler.post(new Runnable() {
			@Override
			public void run() {
				task.onFinished();
			}
		});
	}

	/** Hides the soft keyboard before the screen is left. */
	public void prepareToLeave() {
		View focus = getCurrentFocus();
		if (focus != null) {
			((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}

	/** The session is valid while one is held and it was used within the last 20 minutes. */
	public boolean isSessionValid() {
		return !TextUtils.isEmpty(getSessionValue("SESSION_ID_SP"))
				&& new Date().getTime() - SingleSignSession.getLoginTime().getTime() < 20 * 60 * 1000;
	}

	/** Back to the login screen, leaving every other screen. */
	public void relogin() {
		Intent intent = new Intent(this, LoginActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
	}
}
