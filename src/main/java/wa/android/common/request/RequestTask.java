/*
 * Runs one component request off the calling thread and reports the outcome as a Message posted to
 * the service's handler, where ResponseHandler turns it into listener calls. Before sending, a
 * stored session id is attached to the request. After a send completes, the login time is
 * refreshed, a logout endpoint clears the single-sign session id, and the elapsed time is written
 * to the log file. The outcome becomes a numeric code in Message.what, and obj holds the
 * ComponentResult only when the send completed.
 */
package wa.android.common.request;

import android.annotation.SuppressLint;
import android.os.Message;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Date;
import java.util.List;

import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.SessionInfo;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import org.apache.http.Header;
import org.apache.http.conn.ConnectTimeoutException;

import wa.android.api.CachedServerConfig;
import wa.android.common.WaApplication;
import wa.android.common.util.LogUtils;
import wa.android.integration.SingleSignSession;
import wa.component.model.ComponentResult;

class RequestTask implements Runnable {
	/**
	 * Supplies the preferences, the context for the requester, and the handler that receives the
	 * result.
	 */
	final RemoteService service;
	private final WAComponentInstancesVO instances;
	private final String endpoint;
	private final List attachments;

	RequestTask(RemoteService service, WAComponentInstancesVO waciVO,
			String endpoint, List attachments) {
		this.service = service;
		this.instances = waciVO;
		this.endpoint = endpoint;
		this.attachments = attachments;
	}

	@Override
	@SuppressLint("HandlerLeak")
	public void run() {
		Message awhat = new Message();
		try {
			long startTime = System.currentTimeMillis();
			String componentIdList = "";
			String sessionid = this.service.getPreference("SESSION_ID_SP");
			// An empty stored id leaves the request's session info as it was.
			if (!"".equals(sessionid)) {
				SessionInfo sp = new SessionInfo();
				sp.setSessionid(sessionid);
				this.instances.setSp(sp);
			}

			// componentIdList joins each component id with its action types, with no separator
			// between components; e.g. component A with actions x and y, then B with z, gives
			// A+x+yB+z.
			List<WAComponentInstanceVO> waci = this.instances.getWaci();
			if (waci != null) {
				for (WAComponentInstanceVO instanceVO : waci) {
					String componentId = instanceVO.getComponentid();
					componentIdList += componentId;

					for (Action action : instanceVO.getActions().getActions()) {
						String actionType = action.getActiontype();
						componentIdList += "+" + actionType;
					}
				}
			}

			ComponentResult componentResult = ComponentRequester.getInstance(
					this.service.context).sendRequest(this.endpoint,
					this.instances, this.attachments, false);

			SingleSignSession.setLoginTime(new Date());

			if (endpoint.endsWith(CachedServerConfig.logoutPath)) {
				SingleSignSession.setSessionId(null);
			}

			long stopTime = System.currentTimeMillis();
			long timeCost = stopTime - startTime;
			// Each log line is the id list, a slash and the milliseconds taken, e.g. A+x+yB+z/152.
			LogUtils.writeLogToFile(componentIdList + "/" + timeCost
					+ "\r\n");

			if ((componentResult != null) && (componentResult.getStatus() == 200)) {
				String appserverHeader = "";
				// The last Appserver header wins, and the last Set-Cookie value is stored for
				// later requests.
				for (Header header : componentResult.getResponseHeaders()) {
					if ("Appserver".equalsIgnoreCase(header.getName())) {
						appserverHeader = header.getValue();
					} else if ("Set-Cookie".equalsIgnoreCase(header.getName())) {
						this.service.putPreference("SESSION_ID_HEADER", header.getValue());
					}
				}

				// 16 means status 200 from the expected product server; 17 means status 200 from a
				// server whose Appserver header differs or is absent.
				if (WaApplication.productName
						.equalsIgnoreCase(appserverHeader)) {
					awhat.what = 16;
				} else {
					awhat.what = 17;
				}

				// A Sessiontimout header, with surrounding spaces ignored, overrides 16 or 17 with
				// 18.
				for (Header header : componentResult.getResponseHeaders()) {
					if (header.getName().trim()
							.equalsIgnoreCase("Sessiontimout")) {
						awhat.what = 18;
					}
				}
			} else {
				// For any status other than 200: 500 gives 19, 404 gives 20, and every other
				// status gives 23.
				if (componentResult.getStatus() == 500)
					awhat.what = 19;
				else if (componentResult.getStatus() == 404) {
					awhat.what = 20;
				} else {
					awhat.what = 23;
				}
			}
			awhat.obj = componentResult;
		} catch (ConnectTimeoutException e) {
			e.printStackTrace();
			awhat.what = 31;
		} catch (SocketTimeoutException e) {
			e.printStackTrace();
			awhat.what = 31;
		} catch (IOException e) {
			e.printStackTrace();
			awhat.what = 22;
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			awhat.what = 24;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			awhat.what = 25;
		} catch (Exception e) {
			e.printStackTrace();
			awhat.what = 23;
		} finally {
			// Sent in finally, so the handler gets one message per run even when the run fails; a
			// failed run's message has no obj.
			this.service.handler.sendMessage(awhat);
		}
	}
}
