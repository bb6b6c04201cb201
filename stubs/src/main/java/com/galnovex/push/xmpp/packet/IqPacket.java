// Stand-in for the push client library's IQ packet (see com.galnovex.push.client.PushManager): an
// <iq> wrapping one child element.
package com.galnovex.push.xmpp.packet;

public abstract class IqPacket extends Packet {

	public abstract String getChildElementXml();

	@Override
	public String toXml() {
		return "<iq type=\"set\">" + getChildElementXml() + "</iq>";
	}
}
