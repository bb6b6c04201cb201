package wa.component.model;

import nc.vo.wa.component.struct.WAComponentInstancesVO;

import org.apache.http.Header;

/**
 * The outcome of one request: the parsed reply (null when none was read), the headers sent and
 * received, and the HTTP status.
 */
public class ComponentResult {

	private final WAComponentInstancesVO instances;

	private final Header[] requestHeaders;

	private final Header[] responseHeaders;

	private final int status;

	public ComponentResult(WAComponentInstancesVO instances, Header[] requestHeaders, Header[] responseHeaders, int status) {
		this.instances = instances;
		this.requestHeaders = requestHeaders;
		this.responseHeaders = responseHeaders;
		this.status = status;
	}

	public WAComponentInstancesVO getInstances() {
		return instances;
	}

	public Header[] getResponseHeaders() {
		return responseHeaders;
	}

	public int getStatus() {
		return status;
	}
}
