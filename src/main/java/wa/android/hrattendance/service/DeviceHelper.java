/*
 * Supplies two inputs for binding: the Wi-Fi MAC address, with a fixed fallback string, and the
 * JSON text of a bind request.
 */
package wa.android.hrattendance.service;

import android.content.Context;
import android.content.res.Resources;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceHelper {
	public static String macAddress = "";

	/**
	 * Returns "" when the Wi-Fi info reports no MAC. Returns the fixed fallback when there is no
	 * WifiManager or reading the info throws.
	 */
	public static String getMacAddress(Context context) {
		WifiManager wifiManager = (WifiManager) context
				.getSystemService(context.WIFI_SERVICE);
		if (wifiManager != null) {
			try {
				WifiInfo wifiInfo = wifiManager.getConnectionInfo();
				String macAddress = wifiInfo.getMacAddress() == null ? ""
						: wifiInfo.getMacAddress();

				return macAddress;
			} catch (Exception e) {
				e.printStackTrace();
				String macAddress = "6A:6A:6A:6A:6A:6A";
				return macAddress;
			}
		} else {
			String macAddress = "6A:6A:6A:6A:6A:6A";
			return macAddress;
		}
	}

	/**
	 * Builds {biztype, appid, companyId, companyPwd, regtoken}. regtoken is an array holding one
	 * five-element array in a fixed order: the ANDROID_100 tag, MAC, token, phone and alias.
	 */
	public static String buildBindRequest(String bizType, String appid,
			String companyId, String companyPwd, String macAddress,
			String devToken, String phoneNum, String alias) {
		JSONObject jObject = new JSONObject();
		try {
			jObject.put("biztype", bizType);
			jObject.put("appid", appid);
			jObject.put("companyId", companyId);
			jObject.put("companyPwd", companyPwd);

			JSONArray jregtoken = new JSONArray();
			JSONArray jregtok = new JSONArray();

			jregtok.put(0, "ANDROID_100");
			jregtok.put(1, macAddress);
			jregtok.put(2, devToken);
			jregtok.put(3, phoneNum);
			jregtok.put(4, alias);
			jregtoken.put(0, jregtok);
			jObject.put("regtoken", jregtoken);

		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jObject.toString();
	}
}
