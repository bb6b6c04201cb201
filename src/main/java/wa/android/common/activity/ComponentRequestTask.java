/*
 * Runnable that sends one component request through ComponentRequester and posts a result code to
 * the activity's messageHandler. Before sending, it attaches the stored session id, fills context
 * structs from componentCache for a fixed set of component ids, and builds a log key. After the
 * reply, it stores those components' new structs, records the login time and picks the code from
 * the status and headers. Exceptions map to their own codes, and the finally block posts the
 * message and clears the busy flag on every exit.
 */
package wa.android.common.activity;

import android.annotation.SuppressLint;
import android.os.Message;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.SessionInfo;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import org.apache.http.Header;
import org.apache.http.conn.ConnectTimeoutException;

import wa.android.api.CachedServerConfig;
import wa.android.common.WaApplication;
import wa.android.common.request.ComponentRequester;
import wa.android.common.util.LogUtils;
import wa.android.integration.SingleSignSession;
import wa.component.model.ComponentResult;

class ComponentRequestTask implements Runnable {
	
	final BaseActivity2 activity;
	private final WAComponentInstancesVO instancesVO;
	private final String serviceName;
	private final List   actionList;
	private final boolean forceRefresh;
	
	ComponentRequestTask(BaseActivity2 activity, WAComponentInstancesVO instancesVO,
			String serviceName, List actionList, boolean forceRefresh) {
		this.activity = activity;
		this.instancesVO = instancesVO;
		this.serviceName = serviceName;
		this.actionList = actionList;
		this.forceRefresh = forceRefresh;
	}

	@SuppressLint("HandlerLeak")
	@Override
	public void run() {

		// The busy flag covers the whole run and is cleared in finally, after the message has been
		// posted.
		activity.setBusy(true);
		Message msg = new Message();
		
		try {
			long startTime = System.currentTimeMillis();
			
			String sessionId = activity.getSessionValue("SESSION_ID_SP");
			// Only a non-empty stored id replaces the request's session; otherwise instancesVO
			// keeps whatever sp it already had.
			if (!"".equals(sessionId)) {
				SessionInfo sp = new SessionInfo();
				sp.setSessionid(sessionId);
				instancesVO.setSp(sp);
			}
			
			List<WAComponentInstanceVO> waci = instancesVO.getWaci();
			// para becomes the log key. For example, component X with actions a and b gives X+a+b,
			// and a following component Y with action c makes it X+a+bY+c.
			String para = "";
			if (waci != null){
				for (Iterator iterator = waci.iterator(); iterator.hasNext();)
				{
					
					WAComponentInstanceVO element = (WAComponentInstanceVO) iterator.next();
					String componentid = element.getComponentid();
					para += componentid;
					for(Iterator it = element.getActions().getActions().iterator(); it.hasNext(); ){
						Action a = (Action) it.next();
						para += "+" + a.getActiontype();
					}
					// These five ids carry state between requests. The struct cached from their
					// last reply is sent back, or an empty string when nothing is cached yet.
					if(componentid.equals("WASAORDER") || componentid.equals("WACRMSALECHANCE") || 
							componentid.equals("WACRMACTION")|| componentid.equals("WACRMLEAD")
							|| componentid.equals("WACRMSERVICEEDIT") ){
						String s = ComponentRequester.getInstance(activity).componentCache.get(componentid);
						s = (s == null ? "" : s);
						element.setContextStruct(s);
					}
					// 根据跳转标记值，使用WASAORDER的缓存数据
					if(componentid.equals("WACRMREF") || componentid.equals("WAASARCHIVEREF")){
						if (activity.pendingOrderContext) {
							String s = ComponentRequester.getInstance(activity).componentCache.get("WASAORDER");
							s = (s == null ? "" : s);
							element.setContextStruct(s);
						}
					}
				}
			}
					
			// 跳转标记复位
			activity.pendingOrderContext = false;
			// pendingOrderContext was cleared just above, before the send, so a send that throws
			// does not leave it raised for the next request.
			ComponentResult result = ComponentRequester.getInstance(activity).sendRequest(
					this.serviceName, this.instancesVO, this.actionList, forceRefresh);
			// Login time is refreshed after every send that returns, before its status is
			// examined.
			SingleSignSession.setLoginTime(new Date());
			
			// After a logout request, the single-sign session id is dropped whatever the reply
			// status.
			if (this.serviceName.endsWith(CachedServerConfig.logoutPath)) {
				SingleSignSession.setSessionId(null);
			}
			
			WAComponentInstancesVO insts = result.getInstances();
			// A reply with no instances leaves componentCache untouched. Otherwise the five
			// stateful components' structs replace the cached ones; a null struct is stored as
			// null and later sent as an empty string.
			if(insts != null){
				List<WAComponentInstanceVO> waci2 = insts.getWaci();
				for (Iterator iterator = waci2.iterator(); iterator.hasNext();)
				{
					
					WAComponentInstanceVO element = (WAComponentInstanceVO) iterator.next();
					String componentid = element.getComponentid();
					if(componentid.equals("WASAORDER") || componentid.equals("WACRMSALECHANCE") || 
							componentid.equals("WACRMACTION")|| componentid.equals("WACRMLEAD")
							|| componentid.equals("WACRMSERVICEEDIT")){
						String s = element.getContextStruct();
						ComponentRequester.getInstance(activity).componentCache.put(componentid, s);
					}
				}
			}
			long endTime = System.currentTimeMillis();
			// The elapsed time covers everything from session setup to caching. For example, key
			// X+a taking 250 ms logs "X+a/250".
			LogUtils.writeLogToFile(para + "/" + (endTime - startTime) + "\r\n");
			
			// A 200 status counts as success only when the Appserver header equals
			// WaApplication.productName, ignoring case. A 200 without that header gives 17.
			if (result != null && result.getStatus() == 200) {
				String appServerVersion = "";
				Header[] headers = result.getResponseHeaders();
				for (Header header : headers) {
					if ("Appserver".equalsIgnoreCase(header.getName())) {
						appServerVersion = header.getValue();
					} else if ("Set-Cookie".equalsIgnoreCase(header.getName())) {
						// Each Set-Cookie header overwrites SESSION_ID_HEADER, so when there are
						// several, the last one is kept.
						activity.saveCache("SESSION_ID_HEADER", header.getValue());
					}
				}
				
				
				if (WaApplication.productName
						.equalsIgnoreCase(appServerVersion)) {
					msg.what = 16;
				} else {
					msg.what = 17;
				}
				
				// This second pass runs after 16 or 17 has been chosen, so a Sessiontimout header
				// (trimmed, any case) overrides either with 18.
				headers = result.getResponseHeaders();
				for (Header header : headers) {
					if (header.getName().trim()
							.equalsIgnoreCase("Sessiontimout")) {
						msg.what = 18;// 超时即为session超时
					}
				}
			} else {
				// 500 maps to 19, 404 to 20 and any other status to 23.
				if(result.getStatus() == 500){
					msg.what = 19;
				}else if(result.getStatus() == 404){//响应码错误
					msg.what = 20;
				}else{
					msg.what = 23;
				}
			}
			msg.obj = result;
		}catch(ConnectException e) {
			e.printStackTrace();
			// The catch clauses run from most specific to least: ConnectException,
			// ConnectTimeoutException and SocketTimeoutException are IOExceptions, so they must
			// come before the IOException clause. Each return leaves msg.obj null, and the finally
			// block still posts the chosen code.
			msg.what = 86;
			return;
        }catch (ConnectTimeoutException e) {
        	e.printStackTrace();
			msg.what = 31;
			return;
		}  catch (SocketTimeoutException e) {
			e.printStackTrace();
			msg.what = 31;
			return;
		} catch (IOException e) {
			e.printStackTrace();
			msg.what = 22;
			return;
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			msg.what = 24;
			return;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			msg.what = 25;
			return;
		} catch (Exception e) {
			e.printStackTrace();
			msg.what = 23;
			return;
		} finally {
			activity.messageHandler.sendMessage(msg);
			activity.setBusy(false);
		}
	}
}
