// Stand-in for the push client library (com.galnovex.push), which cannot be had. Instead of a
// long-lived XMPP connection it polls the message server (the mobile server stand-in's push side,
// mobileserver.PushActions) for the notification IQs waiting for this device's token, parses each
// <notification xmlns="androidpn:iq:notification"> with the app's provider and hands the packets of
// the app's notification class to the app's listener.
package com.galnovex.push.client;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParser;

import com.galnovex.push.xmpp.PacketListener;
import com.galnovex.push.xmpp.PreferenceHandler;
import com.galnovex.push.xmpp.packet.IqPacket;
import com.galnovex.push.xmpp.packet.PreferenceValues;

public class PushManager {

	static final String NAMESPACE = "androidpn:iq:notification";

	/** The message server's path that answers the notifications waiting for a device token. */
	static final String POLL_PATH = "/wa/push/poll";

	static final String TOKEN = "deviceToken";

	/** Seconds from the end of one poll to the next while push runs. */
	private static final int POLL_SECONDS = 5;

	private static PushManager instance;

	private static PacketListener packetListener;

	private static Class<?> notificationClass;

	private static Class<? extends PacketProvider> notificationProvider;

	private final Context context;

	private final PreferenceHandler preferences;

	private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

	private ScheduledFuture<?> polling;

	/** The device token is made once, at the first start on the device, and kept. */
	private PushManager(Context context) {
		this.context = context;
		preferences = new PreferenceHandler(context);
		if (preferences.get(TOKEN).isEmpty()) {
			PreferenceValues values = new PreferenceValues();
			values.put(TOKEN, UUID.randomUUID().toString());
			preferences.save(values);
		}
	}

	/** The one push manager; with a null context, the one already made. */
	public static synchronized PushManager getInstance(Context context) {
		if (instance == null && context != null) {
			instance = new PushManager(context.getApplicationContext());
		}
		return instance;
	}

	/** This device's token, or "" while the push manager has not been made. */
	public static String getDeviceToken() {
		return instance == null ? "" : instance.preferences.get(TOKEN);
	}

	/** The client's session with the push server; in this stand-in, the manager itself. */
	public static PushManager getSession() {
		return instance;
	}

	public static void setPacketListener(PacketListener listener) {
		packetListener = listener;
	}

	/** Only packets of this class reach the listener. */
	public static void setNotificationClass(Class<?> packetClass) {
		notificationClass = packetClass;
	}

	/** Parses each notification element; made anew for each one. */
	public static void setNotificationProvider(Class<? extends PacketProvider> providerClass) {
		notificationProvider = providerClass;
	}

	public Context getContext() {
		return context;
	}

	public PreferenceHandler getPreferenceHandler() {
		return preferences;
	}

	/** Runs the client's tasks; after a shutdown, a new one. */
	public synchronized ScheduledExecutorService getTaskSubmitter() {
		if (executor.isShutdown()) {
			executor = Executors.newSingleThreadScheduledExecutor();
		}
		return executor;
	}

	public synchronized ScheduledExecutorService getExecutor() {
		return executor;
	}

	/** Polls now and then every POLL_SECONDS, unless already polling. */
	public synchronized void startPush() {
		if (polling == null) {
			polling = getTaskSubmitter().scheduleWithFixedDelay(this::poll, 0, POLL_SECONDS, TimeUnit.SECONDS);
		}
	}

	public synchronized void stopPush() {
		if (polling != null) {
			polling.cancel(false);
			polling = null;
		}
	}

	/** One poll; a failure is logged and the next poll tries again. */
	private void poll() {
		try {
			URL url = new URL("http://" + preferences.get(ServiceManager.MSG_IP) + ":" + preferences.get(ServiceManager.MSG_PORT)
					+ POLL_PATH + "?token=" + URLEncoder.encode(getDeviceToken(), "UTF-8"));
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(60000);
			try (InputStream in = connection.getInputStream()) {
				dispatch(in);
			} finally {
				connection.disconnect();
			}
		} catch (Exception e) {
			Log.w("PushManager", "poll failed", e);
		}
	}

	/** Hands each notification of the answer, parsed by the provider, to the listener. */
	private void dispatch(InputStream in) throws Exception {
		XmlPullParser parser = Xml.newPullParser();
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
		parser.setInput(in, "UTF-8");
		for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			if (event == XmlPullParser.START_TAG && "notification".equals(parser.getName())
					&& NAMESPACE.equals(parser.getNamespace()) && notificationProvider != null) {
				IqPacket packet = notificationProvider.getDeclaredConstructor().newInstance().parse(parser);
				if (packetListener != null && (notificationClass == null || notificationClass.isInstance(packet))) {
					packetListener.processPacket(packet);
				}
			}
		}
	}
}
