// Stand-in for the push client library's notification packet (see PushManager): the
// <notification xmlns="androidpn:iq:notification"> IQ with its id, apiKey, title, message and uri.
package com.galnovex.push.client;

import com.galnovex.push.xmpp.packet.IqPacket;

/**
 * Holds a notification's fields and writes each as a child element, escaped, a null field as an
 * empty element.
 */
public class BaseNotification extends IqPacket {

	private String id;

	private String apiKey;

	private String title;

	private String message;

	private String uri;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getApiKey() {
		return apiKey;
	}

	public void setApiKey(String apiKey) {
		this.apiKey = apiKey;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	@Override
	public String getChildElementXml() {
		return "<notification xmlns=\"" + PushManager.NAMESPACE + "\">" + element("id", id) + element("apiKey", apiKey)
				+ element("title", title) + element("message", message) + element("uri", uri) + "</notification>";
	}
}
