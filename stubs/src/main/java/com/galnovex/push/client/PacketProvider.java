// Stand-in for the push client library's packet provider (see PushManager): parses one element,
// from its start tag to its end tag, into a packet.
package com.galnovex.push.client;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import com.galnovex.push.xmpp.packet.IqPacket;

public interface PacketProvider {

	IqPacket parse(XmlPullParser parser) throws IOException, XmlPullParserException;
}
