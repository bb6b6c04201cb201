package com.qq.wx.voice.recognizer;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import wa.android.api.CachedServerConfig;
import wa.android.common.util.NetworkUtils;

/**
 * Stand-in for a part of the voice recogniser SDK that is missing from the tree: the
 * network facts a request carries. The voice service that the SDK would reach cannot be had, so
 * the service is asked for at the app's server (the connection setting), where the server
 * stand-in answers it; no proxy is used.
 */
final class NetworkConfig {

	private final Context context;

	NetworkConfig(Context context) {
		this.context = context;
	}

	static String getLocalDns() {
		return null;
	}

	/** 0 when a server is set; -202 (service unreachable) otherwise. */
	int init() {
		refreshUrl();
		return getUrl() == null ? -202 : 0;
	}

	String getProxyHost() {
		return null;
	}

	int getProxyPort() {
		return 0;
	}

	boolean isProxyEnabled() {
		return false;
	}

	String getNetworkType() {
		return "wifi";
	}

	String getUrl() {
		return VRHttpNative.serviceAddress;
	}

	int checkNetwork() {
		return NetworkUtils.isNetworkAvailable(context, false) && getUrl() != null ? 0 : -202;
	}

	void refreshUrl() {
		VRHttpNative.serviceAddress = CachedServerConfig.getServerAddress(context);
	}

	void refreshProxy() {
	}

	String getGuid() {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	String getOs() {
		return "android";
	}

	String getOsVersion() {
		return Build.VERSION.RELEASE;
	}

	String getNet() {
		return getNetworkType();
	}

	String getDeviceInfo() {
		return Build.MODEL;
	}

	String getSigInfo() {
		return "";
	}
}
