// Stand-in for the push client library's preference store (see com.galnovex.push.client.PushManager):
// the client's own preferences file.
package com.galnovex.push.xmpp;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import com.galnovex.push.xmpp.packet.PreferenceValues;

public class PreferenceHandler {

	private final SharedPreferences preferences;

	public PreferenceHandler(Context context) {
		preferences = context.getSharedPreferences("galnovex_push", Context.MODE_PRIVATE);
	}

	public void save(PreferenceValues values) {
		SharedPreferences.Editor editor = preferences.edit();
		for (Map.Entry<String, String> value : values.entrySet()) {
			editor.putString(value.getKey(), value.getValue());
		}
		editor.commit();
	}

	/** The stored value, "" when there is none. */
	public String get(String key) {
		return preferences.getString(key, "");
	}
}
