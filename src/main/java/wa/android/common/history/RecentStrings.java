package wa.android.common.history;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Recently used strings (names searched for), kept per user, account group and app in the
 * preferences file "RECENT_STRINGS" as a JSON array, newest first.
 */
public class RecentStrings {

	private final Context context;

	private final List<String> strings = new ArrayList<String>();

	public RecentStrings(Context context) {
		this.context = context;
	}

	private static String key(String user, String group, String app) {
		return user + "|" + group + "|" + app;
	}

	/** The strings saved for this user, group and app; empty when none. */
	public List<String> loadArray(String user, String group, String app) {
		List<String> loaded = new ArrayList<String>();
		String saved = context.getSharedPreferences("RECENT_STRINGS", Context.MODE_PRIVATE).getString(key(user, group, app), "[]");
		try {
			JSONArray array = new JSONArray(saved);
			for (int i = 0; i < array.length(); i++) {
				loaded.add(array.getString(i));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return loaded;
	}

	public void setAll(List<String> values) {
		strings.clear();
		strings.addAll(values);
	}

	public List<String> toList() {
		return new ArrayList<String>(strings);
	}

	public String[] toArray() {
		return strings.toArray(new String[strings.size()]);
	}

	public void saveObject(String user, String group, String app, String[] values) {
		JSONArray array = new JSONArray();
		for (String value : values) {
			array.put(value);
		}
		context.getSharedPreferences("RECENT_STRINGS", Context.MODE_PRIVATE).edit().putString(key(user, group, app), array.toString()).commit();
	}
}
