// Stand-in for the push client library's connectivity receiver (see PushManager): polls while the
// device has a network and stops without one.
package com.galnovex.push.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		PushManager push = PushManager.getInstance(context);
		if (network != null && network.isConnected()) {
			push.startPush();
		} else {
			push.stopPush();
		}
	}
}
