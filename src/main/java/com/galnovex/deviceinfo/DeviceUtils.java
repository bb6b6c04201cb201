/*
 * Builds a DeviceInfo snapshot from an Activity: screen metrics with an estimated diagonal, tablet
 * or phone from the screen layout class, build model and manufacturer, operator from the
 * subscriber ID prefix, and connection kind. getConnectionType reports -1 offline, 1 Wi-Fi or 0
 * other. In the other case getNetworkDescription reads the radio type from TelephonyManager,
 * toNetworkTypeCategory buckets it, and getMobileNetworkGeneration turns the bucket into a label
 * such as "4g".
 */
package com.galnovex.deviceinfo;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

public class DeviceUtils {

	/**
	 * Groups TelephonyManager network types into buckets: 1 for the 2G-era types, 2 for the 3G-era
	 * types, 3 for LTE, 5 for GPRS alone, and 0 for anything else, including unknown.
	 */
	public static int toNetworkTypeCategory(int networkType) {
		switch (networkType) {

			case TelephonyManager.NETWORK_TYPE_GPRS :
				return 5;
			case TelephonyManager.NETWORK_TYPE_EDGE :
			case TelephonyManager.NETWORK_TYPE_IDEN :
			case TelephonyManager.NETWORK_TYPE_CDMA :
			case TelephonyManager.NETWORK_TYPE_1xRTT :
				return 1;
			case TelephonyManager.NETWORK_TYPE_UMTS :
			case TelephonyManager.NETWORK_TYPE_EVDO_0 :
			case TelephonyManager.NETWORK_TYPE_EVDO_A :
			case TelephonyManager.NETWORK_TYPE_HSDPA :
			case TelephonyManager.NETWORK_TYPE_HSUPA :
			case TelephonyManager.NETWORK_TYPE_HSPA :
			case TelephonyManager.NETWORK_TYPE_EVDO_B :
			case TelephonyManager.NETWORK_TYPE_EHRPD :
			case TelephonyManager.NETWORK_TYPE_HSPAP :
				return 2;
			case TelephonyManager.NETWORK_TYPE_LTE :
				return 3;
			default :
				return 0;
		}
	}

	/**
	 * 获取设备基本信息
	 */
	public static DeviceInfo collectDeviceInfo(Activity activity) {

		//设备信息
		DeviceInfo deviceInfo = new DeviceInfo();
		// An exception skips the remaining steps and is printed, but the finally block still
		// returns the object. Fields set before the failure keep their values and the rest stay at
		// their defaults.
		try {
			//屏幕分辨率以及尺寸
			DisplayMetrics metrics = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
			deviceInfo.setScreenHeight(metrics.heightPixels);
			deviceInfo.setScreenWidth(metrics.widthPixels);
			// Height comes first, so a 1080x1920 portrait screen gives "1920*1080".
			deviceInfo.setResolution(metrics.heightPixels + "*" + metrics.widthPixels);
			// Divides the pixel diagonal by an approximate dpi, since density is the scale
			// relative to 160 dpi. For 1080x1920 at density 3.0 this gives 2202.9 / 480 = 4.59,
			// stored as 5.59 after the added 1.
			double screenCrossInches = Math.sqrt(Math.pow(metrics.widthPixels, 2)+ Math.pow(metrics.heightPixels, 2))/(metrics.density * 160);
			deviceInfo.setScreenInches(screenCrossInches + 1);//计算过的结果后补1;

			//设备类型
			if(isTablet(activity)){
				deviceInfo.setDeviceType(DeviceType.TYPE_PAD);
			}else{
				deviceInfo.setDeviceType(DeviceType.TYPE_PHOTO);
			}

			//型号
			deviceInfo.setModel(android.os.Build.MODEL);

			//制造商
			deviceInfo.setManufacturer(android.os.Build.MANUFACTURER);

			//运营商
			TelephonyManager tm = (TelephonyManager) activity.getSystemService(Activity.TELEPHONY_SERVICE);
			// Prefixes are checked in order. An ID matching none of them leaves the code at 0 and
			// the name null, whereas an empty ID sets the name to "".
			String sim = tm.getSubscriberId();
			if (sim != null && !"".equals(sim)) {
				if (sim.startsWith("46000") || sim.startsWith("46002")) {
					deviceInfo.setOperatorCode(1);
					deviceInfo.setOperatorName("中国移动");
				} else if (sim.startsWith("46001")) {
					deviceInfo.setOperatorCode(2);
					deviceInfo.setOperatorName("中国联通");
				} else if (sim.startsWith("46003")) {
					deviceInfo.setOperatorCode(3);
					deviceInfo.setOperatorName("中国电信");
				}
			}else{
				deviceInfo.setOperatorCode(0);
				deviceInfo.setOperatorName("");
			}

			//网络类型
			int networkTypeCode = getConnectionType(activity);
			if (networkTypeCode == -1) {
				deviceInfo.setNetworkType(-1);//离线
				deviceInfo.setNetworkName("");
			} else if (networkTypeCode == 1) {
				deviceInfo.setNetworkType(1);
				deviceInfo.setNetworkName("wifi");
			} else {
				deviceInfo.setNetworkType(0);
				deviceInfo.setNetworkName(getNetworkDescription(activity));
			}

		}catch(Exception e){
			e.printStackTrace();
		}finally{
			return deviceInfo;
		}


	}


	public static boolean isTablet(Activity activity) {
		return ((activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE);
	}


	public static int getConnectionType(Activity activity) {

		ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		if (networkInfo == null) {
			return -1;
		}
		// 1 is ConnectivityManager.TYPE_WIFI. Every other active type is reported as 0.
		if (networkInfo.getType() == 1) {
			return 1;
		}

		return 0;
	}


	public static String getNetworkDescription(Activity activity) {

		String des = null;
		// Does its own connectivity lookup, so on its own it returns "" when offline, "wifi" on
		// Wi-Fi, and otherwise the mobile generation label.
		int connectionType = getConnectionType(activity);

		if (connectionType == -1) {

			des = "";
		} else if (connectionType == 1) {

			des = "wifi";
		} else if (connectionType == 0) {

			des = getMobileNetworkGeneration(activity);
		}
		return des;
	}

	public static String getMobileNetworkGeneration(Activity activity) {

		String generationStr = "";

		TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);

		int nType = telephonyManager.getNetworkType();

		int generation = toNetworkTypeCategory(nType);

		// For example, LTE maps to 3 and gives "4g", and GPRS maps to 5 and gives "gprs". Bucket 0
		// leaves the label empty.
		if (generation == 0) {

			generationStr = "";
		} else if (generation == 1) {

			generationStr = "2g";
		} else if (generation == 2) {

			generationStr = "3g";
		} else if (generation == 3) {

			generationStr = "4g";
		} else if (generation == 5) {

			generationStr = "gprs";
		}

		return generationStr;
	}
}
