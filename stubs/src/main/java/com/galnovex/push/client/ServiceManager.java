// Stand-in for the push client library's service manager (see PushManager): keeps the message
// server's address for the client and starts the app's push service.
package com.galnovex.push.client;

import android.content.Context;
import android.content.Intent;

import com.galnovex.push.xmpp.PreferenceHandler;
import com.galnovex.push.xmpp.packet.PreferenceValues;

public class ServiceManager {

	static final String MSG_IP = "msgIp";

	static final String MSG_PORT = "msgPort";

	private final Context context;

	private final Intent serviceIntent;

	public ServiceManager(Context context, Intent serviceIntent) {
		this.context = context;
		this.serviceIntent = serviceIntent;
	}

	/**
	 * The message server that the client polls and the management server (which the app posts to
	 * itself); the further settings, which the app leaves empty, this stand-in does not need. The
	 * client is made here, so the device's token is there for the app from now on.
	 */
	public void configure(String msgIp, String msgPort, String mngIp, String mngPort, String... further) {
		PreferenceValues values = new PreferenceValues();
		values.put(MSG_IP, msgIp);
		values.put(MSG_PORT, msgPort);
		new PreferenceHandler(context).save(values);
		PushManager.getInstance(context);
	}

	public void startService() {
		context.startService(serviceIntent);
	}
}
