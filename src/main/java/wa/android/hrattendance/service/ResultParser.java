/*
 * Parses the JSON bind reply into a BindResult.
 */
package wa.android.hrattendance.service;

import org.json.JSONObject;

public final class ResultParser {
	/**
	 * Returns null when the text is not JSON or lacks flag or desc. A null argument throws from
	 * trim, before the try block.
	 */
	public static BindResult parseBindResult(String str) {
		str = str.trim();
		BindResult result = null;
		try {
			result = new BindResult();
			JSONObject jobj = new JSONObject(str);
			result.flag = jobj.getString("flag");
			result.desc = jobj.getString("desc");
		} catch (Exception e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}

}
