package wa.android.common.request;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;

import nc.vo.wa.component.struct.WAComponentInstancesVO;

import org.apache.http.Header;

/**
 * Sends requests for code that is not a screen: each request runs on its own thread, and its
 * outcome comes back to the ResultListener on the main thread.
 */
public class RemoteService {

	final Context context;

	final Handler handler = new ResponseHandler(this);

	ResultListener resultListener;

	public RemoteService(Context context) {
		this.context = context;
	}

	public void request(String url, WAComponentInstancesVO request, ResultListener listener) {
		resultListener = listener;
		new Thread(new RequestTask(this, request, url, new ArrayList<Header>())).start();
	}

	/** A value of the "COMMON" preferences, "" when there is none. */
	String getPreference(String key) {
		return context.getSharedPreferences("COMMON", Context.MODE_PRIVATE).getString(key, "");
	}

	void putPreference(String key, String value) {
		context.getSharedPreferences("COMMON", Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}
}
