// Stand-in for the push client library's preference values (see com.galnovex.push.client.PushManager):
// the keys and values to save together.
package com.galnovex.push.xmpp.packet;

import java.util.LinkedHashMap;

public class PreferenceValues extends LinkedHashMap<String, String> {
}
