// Stand-in for the push client library's packet listener (see com.galnovex.push.client.PushManager).
package com.galnovex.push.xmpp;

import com.galnovex.push.xmpp.packet.Packet;

public interface PacketListener {

	void processPacket(Packet packet);
}
