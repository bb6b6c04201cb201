// Stand-in for the push client library's phone state listener (see PushManager): polls again when
// mobile data connects.
package com.galnovex.push.client;

import android.app.Service;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class PhoneStateChangeListener extends PhoneStateListener {

	private final Service service;

	public PhoneStateChangeListener(Service service) {
		this.service = service;
	}

	@Override
	public void onDataConnectionStateChanged(int state) {
		if (state == TelephonyManager.DATA_CONNECTED) {
			PushManager.getInstance(service).startPush();
		}
	}
}
