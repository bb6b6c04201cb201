/*
 * Drives the app's ComponentRequester directly against a MobileServer, with no screens involved;
 * the server is started on DEFAULT_DATA before each test and stopped after it. Each test builds a
 * WAComponentInstancesVO of component, action and parameter entries and posts it through send to
 * the login, service or logout path. It then reads each component's result back with result, and
 * response headers with header. The session test has an order: countTasks fails before login,
 * succeeds with the session id that login returns, and fails again after logout.
 */
package wa.android.common.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import mobileserver.MobileServer;
import nc.vo.wa.component.common.DataValue;
import nc.vo.wa.component.hr.AttendanceSetting;
import nc.vo.wa.component.login.LoginVO;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.SessionInfo;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wa.android.api.CachedServerConfig;
import wa.android.api.ServiceActions;
import wa.component.model.ComponentResult;

/** The app's request code against the running mobile server stand-in and its seeded data. */
@RunWith(RobolectricTestRunner.class)
public class MobileServerLoginTest {

    private MobileServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 is passed in, and send reads the port back through server.port(), so every URL
        // follows the port the server reports.
        server = MobileServer.start(0, MobileServer.DEFAULT_DATA);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private ComponentResult send(String path, WAComponentInstancesVO request, List<Header> headers) throws Exception {
        // Builds the URL from loopback, the server's port and one of CachedServerConfig's paths,
        // and hands the caller's headers to the app's shared requester with the request.
        return ComponentRequester.getInstance(RuntimeEnvironment.getApplication())
                .sendRequest("http://127.0.0.1:" + server.port() + path, request, headers, false);
    }

    private ComponentResult login(String password, List<Header> headers) throws Exception {
        // One login request carries two components, the login and the same user's attendance
        // settings, so one round trip answers both; the refused case below checks that the second
        // is then left out.
        WAComponentInstancesVO request = new WAComponentInstancesVO();
        request.appendComponent("WA00001").appendAction(ServiceActions.loginMethod).appendParameter("password", password)
                .appendParameter("usrcode", "zhangsan").appendParameter("groupid", "001");
        request.appendComponent("WAHRATTENDANCE").appendAction(ServiceActions.attendanceSettingMethod)
                .appendParameter("userid", "zhangsan");
        return send(CachedServerConfig.loginPath, request, headers);
    }

    private static ResResultVO result(ComponentResult result, String componentId, String actionType) {
        // Walks from component to action to its result tags; a missing component would fail here,
        // so the refused case checks absence with getComponent directly.
        return result.getInstances().getComponent(componentId).getAction(actionType).getResresulttags();
    }

    private static String header(ComponentResult result, String name) {
        // Names are matched ignoring case and the first match wins; null means the response lacked
        // the header, which the session checks rely on.
        for (Header header : result.getResponseHeaders()) {
            if (header.getName().equalsIgnoreCase(name)) {
                return header.getValue();
            }
        }
        return null;
    }

    private ComponentResult countTasks(String sessionId) throws Exception {
        WAComponentInstancesVO request = new WAComponentInstancesVO();
        request.appendComponent("WA00002").appendAction(ServiceActions.taskCountMethod)
                .appendParameter("statuskey", "ishandled").appendParameter("statuscode", "unhandled")
                .appendParameter("vouchertype", "leave,travel");
        // The session id travels in the request's SessionInfo; passing an id the server never
        // issued is how the first check draws the timeout header.
        SessionInfo sp = new SessionInfo();
        sp.setSessionid(sessionId);
        request.setSp(sp);
        return send(CachedServerConfig.servicePath, request, new ArrayList<Header>());
    }

    @Test
    public void loginSucceedsWithTheSeededPasswordOnly() throws Exception {
        ComponentResult ok = login("123456", new ArrayList<Header>());
        assertEquals("wa", header(ok, "Appserver"));
        assertEquals(0, result(ok, "WA00001", ServiceActions.loginMethod).getFlag());
        LoginVO user = (LoginVO) result(ok, "WA00001", ServiceActions.loginMethod).getResultObject();
        assertEquals("U001", user.getUsrid());
        assertEquals("001", user.getGroupcode());
        String sessionId = ok.getInstances().getSp().getSessionid();
        // The cookie has the form JSESSIONID=<session id>.<suffix>; only the part up to the dot is
        // compared.
        assertTrue(header(ok, "Set-Cookie").startsWith("JSESSIONID=" + sessionId + "."));
        AttendanceSetting setting = (AttendanceSetting) result(ok, "WAHRATTENDANCE",
                ServiceActions.attendanceSettingMethod).getResultObject();
        assertEquals("P001", setting.getPersonid());

        List<Header> encoded = new ArrayList<Header>();
        // The refused login carries encryption and compression headers, so the refusal is also
        // read back with these set on the request.
        encoded.add(new BasicHeader("encryption", "Y"));
        encoded.add(new BasicHeader("compress", "Y"));
        ComponentResult wrong = login("wrong", encoded);
        ResResultVO refused = result(wrong, "WA00001", ServiceActions.loginMethod);
        assertNotEquals(0, refused.getFlag());
        assertEquals("用户名或密码错误。", refused.getDesc());
        // A refused login returns no session, and the attendance component is dropped from the
        // reply altogether.
        assertNull(wrong.getInstances().getSp());
        assertNull(wrong.getInstances().getComponent("WAHRATTENDANCE"));
    }

    @Test
    public void serviceCallsNeedALiveSession() throws Exception {
        // The header name is matched exactly as spelled here; only its presence matters, not its
        // value.
        assertNotNull(header(countTasks("unknown"), "Sessiontimout"));

        String sessionId = login("123456", new ArrayList<Header>()).getInstances().getSp().getSessionid();
        ComponentResult counted = countTasks(sessionId);
        assertNull(header(counted, "Sessiontimout"));
        // With a live session the count comes back as a DataValue, and the seed gives "0" for
        // unhandled leave and travel tasks.
        assertEquals("0", ((DataValue) result(counted, "WA00002", ServiceActions.taskCountMethod).getResultObject()).getValue());

        WAComponentInstancesVO logout = new WAComponentInstancesVO();
        logout.appendComponent("WA00001").appendAction(ServiceActions.logoutMethod);
        SessionInfo sp = new SessionInfo();
        sp.setSessionid(sessionId);
        logout.setSp(sp);
        // The logout reply is not read; the next count proves the session is gone.
        send(CachedServerConfig.logoutPath, logout, new ArrayList<Header>());
        assertNotNull(header(countTasks(sessionId), "Sessiontimout"));
    }
}
