/*
 * Turns the XML of a notification IQ into a NotificationPacket by pulling events until the closing
 * notification tag. A start tag with a known name copies its text into the matching setter.
 * Unknown tags are passed over, and a repeated tag overwrites the earlier value.
 */
package wa.android.hrattendance.service;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import com.galnovex.push.client.PacketProvider;
import com.galnovex.push.xmpp.packet.IqPacket;

public class NotificationParser implements PacketProvider {

	@Override
	public IqPacket parse(XmlPullParser parser) throws IOException,
			XmlPullParserException {
		NotificationPacket packet = new NotificationPacket();
		boolean done = false;
		while (!done) {
			// Parsing stops only at an end tag named notification, so the parser must be
			// positioned inside that element.
			int eventType = parser.next();
			if (eventType == XmlPullParser.START_TAG) {
				if ("id".equals(parser.getName())) {
					packet.setId(parser.nextText());
				}
				if ("apiKey".equals(parser.getName())) {
					packet.setApiKey(parser.nextText());
				}
				if ("title".equals(parser.getName())) {
					packet.setTitle(parser.nextText());
				}
				if ("message".equals(parser.getName())) {
					packet.setMessage(parser.nextText());
				}
				if ("uri".equals(parser.getName())) {
					packet.setUri(parser.nextText());
				}
				if ("msgType".equals(parser.getName())) {
					packet.setMsgType(parser.nextText());
				}
				if ("communicationType".equals(parser.getName())) {
					packet.setCommunicationType(parser.nextText());
				}

			} else if (eventType == XmlPullParser.END_TAG) {
				if ("notification".equals(parser.getName())) {
					done = true;
				}
			}
		}
		return packet;
	}
}
