// Stand-in for the push client library's packet (see com.galnovex.push.client.PushManager).
package com.galnovex.push.xmpp.packet;

public abstract class Packet {

	public abstract String toXml();

	/** The element with its text escaped; an empty element for null. */
	protected static String element(String name, String text) {
		if (text == null) {
			return "<" + name + "/>";
		}
		String escaped = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		return "<" + name + ">" + escaped + "</" + name + ">";
	}
}
