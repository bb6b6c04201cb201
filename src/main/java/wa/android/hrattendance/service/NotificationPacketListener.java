/*
 * Handles packets delivered by the push client. A NotificationPacket whose child XML contains the
 * notification namespace has its id saved in the push session preferences. Its message is then
 * rebroadcast under NotifyAction.notifyAction, where NotificationReceiver turns it into a
 * status-bar notification. All other packets are only logged.
 */
package wa.android.hrattendance.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.galnovex.push.client.PushManager;
import com.galnovex.push.xmpp.PacketListener;
import com.galnovex.push.xmpp.PreferenceHandler;
import com.galnovex.push.xmpp.packet.Packet;
import com.galnovex.push.xmpp.packet.PreferenceValues;

public class NotificationPacketListener implements PacketListener {
	static final String logTag = NotificationPacketListener.class.getName();

	@Override
	public void processPacket(Packet packet) {
		Log.d(logTag, "NotificationPacketListener.processPacket()...");
		Log.d(logTag, "packet.toXML()=" + packet.toXml());
		if (packet instanceof NotificationPacket) {
			NotificationPacket notificationPacket = (NotificationPacket) packet;
			// The namespace test ignores case, because the child XML is lower-cased before
			// contains is called.
			if (notificationPacket.getChildElementXml().toLowerCase()
					.contains("androidpn:iq:notification")) {

				String notificationId = notificationPacket.getId();
				String notificationApiKey = notificationPacket.getApiKey();
				String notificationTitle = notificationPacket.getTitle();
				notificationPacket.getMessage();
				String notificationUri = notificationPacket.getUri();

				// The id is saved under NotificationId before broadcasting, so it is stored even
				// if the broadcast step throws.
				PreferenceHandler spHandler = PushManager.getSession().getPreferenceHandler();
				PreferenceValues values = new PreferenceValues();
				values.put("NotificationId", notificationId);
				spHandler.save(values);

				// 广播通知消息
				broadcastNotification(notificationPacket);
			}
		}
	}

	/**
	 * Only the message text travels in the intent, under NotificationMessage, which
	 * NotificationReceiver reads back. The context comes from PushManager rather than from a
	 * parameter.
	 */
	public void broadcastNotification(NotificationPacket notificationPacket) {
		String notificationMessage = notificationPacket.getMessage();
		Intent intent = new Intent(NotifyAction.notifyAction);
		Context context = PushManager.getInstance((Context) null).getContext();
		intent.putExtra("NotificationMessage", notificationMessage);
		context.sendBroadcast(intent);
	}
}
