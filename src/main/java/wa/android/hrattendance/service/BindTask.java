/*
 * Runs the device bind call off the main thread. doInBackground hands its parameters to
 * bindDevice. bindDevice builds a JSON bind request from string resources, the Wi-Fi MAC and the
 * push device token, posts it through HttpHelper, and parses the reply with ResultParser. When no
 * token is available yet, a TokenPollingTask thread is started to store one later, but this
 * request still goes out with the empty token. onPostExecute only casts the result and passes it
 * to deliverResult.
 */
package wa.android.hrattendance.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.galnovex.push.client.PushManager;

import galnovex.u8.ma.hrattendance.R;

public class BindTask extends AsyncTask {

	private Context context;
	int type = 0;

	public BindTask(Context context, int t) {
		this.context = context;
		this.type = t;
	}

	/**
	 * Writes one string into the private COMMON preferences file. TokenPollingTask also calls this
	 * from its own thread.
	 */
	void saveToPreferences(String key, String value) {
		SharedPreferences sharedPrefs = context.getSharedPreferences("COMMON",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
		prefsEditor.putString(key, value);
		prefsEditor.commit();
	}

	protected BindResult bindDevice(String... params) {
		String url = "http://"
				+ context.getResources().getString(R.string.serverip_mang)
				+ ":"
				+ context.getResources().getString(R.string.serverport_mang)
				+ context.getResources().getString(
						R.string.servername);
		String appid = context.getResources().getString(R.string.appid);
		String companyId = context.getResources()
				.getString(R.string.companyid);
		String companyPwd = context.getResources().getString(
				R.string.companypwd);
		String macAddress = DeviceHelper.getMacAddress(context
				.getApplicationContext());

		String devToken = PushManager.getDeviceToken();

		// A non-empty token is cached under devicetoken at once. An empty one starts a background
		// poll that may store it within about ten seconds, but this bind is not retried.
		if (!(TextUtils.isEmpty(devToken))) {
			saveToPreferences("devicetoken", devToken);
		}
		if (TextUtils.isEmpty(devToken)) {
			Thread thread = new Thread(new TokenPollingTask(this));
			thread.start();
		}

		// The phone number and alias are always sent as empty strings.
		String phoneNum = "";
		String alias = "";
		Log.i("token2314564321345321345", devToken);
		String request = DeviceHelper.buildBindRequest("bindtoken", appid,
				companyId, companyPwd, macAddress, devToken, phoneNum, alias);
		BindResult result = null;
		// Any failure in posting or parsing is caught here and leaves the result null. That
		// includes a null reply from post reaching ResultParser.
		try {
			HttpHelper httpService = new HttpHelper();
			String respInfo = httpService.post(url, request);
			result = ResultParser.parseBindResult(respInfo);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	protected void deliverResult(BindResult result) {
		super.onPostExecute(result);
	}

	@Override
	protected Object doInBackground(Object... params) {
		// The cast works because execute is called with a String array. An array of another type
		// would throw ClassCastException.
		String[] str = (String[]) params;
		return bindDevice(str);
	}

	@Override
	protected void onPostExecute(Object result) {
		BindResult bindResult = (BindResult) result;
		deliverResult(bindResult);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
}
