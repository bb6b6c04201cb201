/*
 * Tests single sign-on: another app's login reaches this one as a broadcast whose "logininfo"
 * extra is XML. Before each test a server starts, AppDriver gets a new process and the signing
 * app's package is installed in the shadow package manager. broadcast() sends the intent and runs
 * the app 1500 ms, handing back the current activity; the tests then read the "COMMON"
 * preferences, the latest toast or the dialog shown.
 */
package wa.android.integration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import mobileserver.MobileServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import wa.android.AppDriver;
import wa.android.hrattendance.activity.AuditActivity;
import wa.android.hrattendance.activity.QueryActivity;

/** Single sign-on: another app (UU) hands its login over by broadcast. */
@RunWith(RobolectricTestRunner.class)
public class SingleSignTest {

    private MobileServer server;

    private final AppDriver app = new AppDriver();

    @Before
    public void start() throws Exception {
        server = MobileServer.start(0, MobileServer.DEFAULT_DATA);
        AppDriver.newProcess();
        // UU, the app that signs on, is installed
        PackageInfo uu = new PackageInfo();
        uu.packageName = "com.galnovex.u8.ece.utu";
        uu.applicationInfo = new ApplicationInfo();
        uu.applicationInfo.packageName = uu.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(uu);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private String login(String user, String password, String type) {
        // The type chooses the screen opened: "0" gives QueryActivity, "1" AuditActivity, which
        // gets the taskid as its "messageid" extra.
        return "<login><server>127.0.0.1:" + server.port() + "</server><user>" + user + "</user><password>" + password
                + "</password><account>001</account><accountname>演示账套</accountname><type>" + type
                + "</type><taskid>TLV002</taskid></login>";
    }

    private Activity broadcast(String logininfo) {
        Intent intent = new Intent("galnovex.u8.ma.hrattendance.SINGLE_SIGN");
        // Null sends the intent with no extra at all, the case of a missing parameter.
        RuntimeEnvironment.getApplication().sendBroadcast(logininfo == null ? intent : intent.putExtra("logininfo", logininfo));
        return app.run(1500);
    }

    private static String pref(String key) {
        // A key never written reads as "", so an absent value compares as an empty string.
        return RuntimeEnvironment.getApplication().getSharedPreferences("COMMON", 0).getString(key, "");
    }

    @Test
    public void broadcastLogsInAndOpensTheScreenOfItsType() {
        assertTrue(broadcast(login("zhangsan", "123456", "0")) instanceof QueryActivity);
        assertEquals("http://127.0.0.1:" + server.port(), pref("SERVER_ADDRESS"));
        assertEquals("U001", pref("USER_ID"));
        assertEquals("演示账套", pref("GROUP_NAME"));
    }

    @Test
    public void broadcastResumesTheSameLoginAndAsksBeforeAnother() {
        broadcast(null);
        assertEquals("未指定登录参数，无法启动应用。", ShadowToast.getTextOfLatestToast());
        broadcast("<java.io.File><path>/</path></java.io.File>"); // no other type is read
        assertEquals("参数格式错误，无法启动应用。", ShadowToast.getTextOfLatestToast());
        // Dropping the account tag leaves the login incomplete, a third, separate refusal.
        broadcast(login("zhangsan", "123456", "0").replace("<account>001</account>", ""));
        assertEquals("参数信息不完整，无法启动应用。", ShadowToast.getTextOfLatestToast());
        // None of the three bad broadcasts opened any screen.
        assertEquals(null, app.current());

        app.login(server.port(), "zhangsan", "123456");
        // Kept to show that a broadcast for the user already logged in reuses the session instead
        // of logging in again.
        String session = pref("SESSION_ID_SP");
        // the same login: the approval task opens at once, in the same session
        Activity task = broadcast(login("zhangsan", "123456", "1"));
        assertTrue(task instanceof AuditActivity);
        assertEquals("TLV002", task.getIntent().getStringExtra("messageid"));
        assertEquals(session, pref("SESSION_ID_SP"));

        // another user: asked first, then logged in as that user
        assertTrue(broadcast(login("lisi", "654321", "1")) instanceof SingleSignActivity);
        assertTrue(app.screenText().contains("登录信息已改变，是否退出当前会话？"));
        app.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(app.current() instanceof AuditActivity);
        // Confirming logs in as the new user, so the stored id changes from U001 to U002.
        assertEquals("U002", pref("USER_ID"));
    }
}
