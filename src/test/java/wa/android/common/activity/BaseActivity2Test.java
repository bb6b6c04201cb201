/*
 * Runs a real MobileServer on a local port and sends two requests through an activity's
 * sendRequest, waiting on the main looper until one of its callbacks fires. The first, to the path
 * that needs no login, succeeds with the account sets; the second, to the service path with no
 * session, fails and makes the screen show the relogin message.
 */
package wa.android.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import mobileserver.MobileServer;
import nc.vo.wa.component.login.GroupData;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import wa.android.api.CachedServerConfig;
import wa.android.api.ServiceActions;
import wa.component.model.ComponentResult;

/** A screen's request goes out through BaseActivity2 and comes back to its callback. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivity2Test {

    private MobileServer server;
    /**
     * Set by the callbacks; send clears both first so each request's outcome is read on its own.
     */
    private ComponentResult success;
    private ComponentResult failure;

    @Before
    public void startServer() throws Exception {
        // Port 0 is passed, and the port the server listens on is read back through port() when
        // the URL is built.
        server = MobileServer.start(0, MobileServer.DEFAULT_DATA);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void send(BaseActivity2 activity, String path, WAComponentInstancesVO request) throws Exception {
        success = null;
        failure = null;
        activity.sendRequest("http://127.0.0.1:" + server.port() + path, request, new RequestCallback() {
            @Override
            public void onSuccess(ComponentResult result) {
                success = result;
            }

            @Override
            public void onFailure(ComponentResult result) {
                failure = result;
            }
        });
        // Up to 400 rounds of 50 ms looper time and a 25 ms sleep, about 20 s of device time, so
        // the background request can finish and post its answer to the main looper.
        for (int i = 0; i < 400 && success == null && failure == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
    }

    @Test
    public void requestComesBackToItsCallback() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        WAComponentInstancesVO accounts = new WAComponentInstancesVO();
        // Asks component WA00000 for the account sets of user zhangsan.
        accounts.appendComponent("WA00000").appendAction(ServiceActions.accountMethod)
                .appendParameter("usrcode", "zhangsan").appendParameter("password", "123456");
        send(activity, CachedServerConfig.unneededLoginPath, accounts);
        assertNull(failure);
        // The answer is found under the same component and action the request named.
        GroupData first = (GroupData) success.getInstances().getComponent("WA00000").getAction(ServiceActions.accountMethod)
                .getResresulttags().getResultObject();
        assertEquals("演示账套", first.getGroupname());

        // With no session the server answers Sessiontimout: the callback hears of the failure and
        // the screen asks the user to log in again.
        WAComponentInstancesVO count = new WAComponentInstancesVO();
        count.appendComponent("WA00002").appendAction(ServiceActions.taskCountMethod);
        send(activity, CachedServerConfig.servicePath, count);
        assertNull(success);
        assertNotNull(failure);
        // Compared with the app's own string resource rather than literal text.
        assertEquals(activity.getString(galnovex.u8.ma.hrattendance.R.string.error_sessionTimeOut_pleaseRelogin),
                
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
