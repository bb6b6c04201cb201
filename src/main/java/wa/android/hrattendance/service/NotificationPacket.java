/*
 * Push notification packet that adds msgType and communicationType, both filled by
 * NotificationParser, to the base notification fields.
 */
package wa.android.hrattendance.service;

import com.galnovex.push.client.BaseNotification;

public class NotificationPacket extends BaseNotification {

	private String msgType;
	private String communicationType;

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

	public void setCommunicationType(String communicationType) {
		this.communicationType = communicationType;
	}

}
