/*
 * Drives the app from its launcher through connection setup, account-set choice, login, the
 * settings menu and logout, against a MobileServer that is started on a free port before each test
 * and stopped after it. Every step goes through the AppDriver field, which launches activities,
 * types into and clicks views by resource name, and reads the current screen's text. The helpers
 * toLogin and relaunch bundle the steps that several tests share. State carried between steps is
 * checked in the app's "COMMON" shared preferences through pref, and in the static session id of
 * SingleSignSession. The connection must be saved before any login screen appears.
 */
package wa.android.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import mobileserver.MobileServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import galnovex.u8.ma.hrattendance.R;

import wa.android.AppDriver;
import wa.android.api.PermissionManager;
import wa.android.hrattendance.activity.CheckInActivity;
import wa.android.integration.SingleSignSession;

/** The start, the connection, the login and the session jobs, from the launcher on. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Reassigned in timedOutSessionLogsInAgain to a new server on the same port, so stopServer
     * stops whichever instance is current.
     */
    private MobileServer server;

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own driver and
     * no driver state carries over.
     */
    private final AppDriver app = new AppDriver();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take any free port; tests read it back through server.port() when
        // they type the connection.
        server = MobileServer.start(0, MobileServer.DEFAULT_DATA);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Reads from the app's "COMMON" preferences in private mode (0). A missing key reads as "",
     * which is how the tests see that nothing was saved, for example SERVER_ADDRESS after a
     * refused save.
     */
    private static String pref(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("COMMON", 0).getString(key, "");
    }

    private String text(String id) {
        // The cast to TextView also covers EditText fields and the account-set selector, since
        // both are TextViews.
        return ((TextView) app.view(app.id(id))).getText().toString();
    }

    /** Connection set, user and password typed, the first account set picked: the login screen in front. */
    private void toLogin(String user, String password) {
        // On a fresh app the launch lands on the connection screen; saving the host and the
        // server's port then moves on to the login screen.
        app.launch();
        app.type(app.id("setconnection_ipEditText"), "127.0.0.1");
        app.type(app.id("setconnection_portEditText"), String.valueOf(server.port()));
        app.click(app.id("setconnection_saveButton"));
        app.type(app.id("login_usernameEditText"), user);
        app.type(app.id("login_passwordEditText"), password);
        // Tapping the account-set field fetches the user's sets with the typed credentials, so
        // user and password must be filled in before it.
        app.click(app.id("login_accountset_selectTextView"));
        app.pick("演示账套");
    }

    /** The second start: the app asks once to download UU, which is not installed; Cancel goes on. */
    private Activity relaunch() {
        app.launch();
        // The prompt comes up as a dialog over the launched activity, so it is matched in the
        // whole screen text.
        assertTrue(app.screenText().contains("未安装UU，是否下载？"));
        // BUTTON_NEGATIVE is the Cancel choice; the activity returned is whatever the app moved on
        // to after it.
        app.press(DialogInterface.BUTTON_NEGATIVE);
        return app.current();
    }

    @Test
    public void firstStartSetsTheConnectionLaterStartsLogIn() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The package's launcher entry must be WelcomeActivity, and app.launch starts the app
        // through that entry.
        assertEquals(WelcomeActivity.class.getName(), launcher.getComponent().getClassName());
        // With no saved connection, the first launch lands on SetConnectionActivity.
        assertTrue(app.launch() instanceof SetConnectionActivity);
        app.type(app.id("setconnection_ipEditText"), "127.0.0.1");
        app.type(app.id("setconnection_portEditText"), String.valueOf(server.port()));
        app.click(app.id("setconnection_saveButton"));
        assertTrue(relaunch() instanceof LoginActivity);
        // asked once only
        app.launch();
        // On the third launch no prompt is answered, yet the login screen is already current.
        assertTrue(app.current() instanceof LoginActivity);
    }

    @Test
    public void closingTheDownloadPromptAlsoGoesOnToLogIn() {
        app.launch();
        app.type(app.id("setconnection_ipEditText"), "127.0.0.1");
        app.type(app.id("setconnection_portEditText"), String.valueOf(server.port()));
        app.click(app.id("setconnection_saveButton"));
        app.launch();
        assertTrue(app.screenText().contains("未安装UU，是否下载？"));
        // Cancelling the dialog instead of pressing a button must lead the same way; run(1500)
        // gives the app time to move to the login screen before the check.
        app.dialog().cancel();
        assertTrue(app.run(1500) instanceof LoginActivity);
    }

    @Test
    public void connectionRefusesEmptyAndMalformedHosts() {
        app.launch();
        // An empty host is refused with an alert, and BUTTON_POSITIVE dismisses it.
        app.type(app.id("setconnection_ipEditText"), "");
        app.click(app.id("setconnection_saveButton"));
        assertTrue(app.screenText().contains("连接设置为空，不能保存！"));
        app.press(DialogInterface.BUTTON_POSITIVE);
        // A host containing a space is refused as malformed.
        app.type(app.id("setconnection_ipEditText"), "bad host");
        app.click(app.id("setconnection_saveButton"));
        assertTrue(app.screenText().contains("输入地址格式有误！"));
        app.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(app.current() instanceof SetConnectionActivity);
        // Neither refused save wrote the address, so the preference still reads as the empty
        // default.
        assertEquals("", pref("SERVER_ADDRESS"));

        app.type(app.id("setconnection_ipEditText"), "127.0.0.1");
        app.type(app.id("setconnection_portEditText"), String.valueOf(server.port()));
        app.click(app.id("setconnection_saveButton"));
        assertTrue(app.current() instanceof LoginActivity);
        assertEquals("http://127.0.0.1:" + server.port(), pref("SERVER_ADDRESS"));
        // the login screen's link opens the connection as saved
        app.click(app.id("login_setconnectionBtn"));
        // The connection screen opened from login is prefilled from the saved address, so its port
        // field shows the server's port.
        assertEquals(String.valueOf(server.port()), text("setconnection_portEditText"));
    }

    @Test
    public void accountSetsOfTheUserArePicked() {
        app.launch();
        app.type(app.id("setconnection_ipEditText"), "127.0.0.1");
        app.type(app.id("setconnection_portEditText"), String.valueOf(server.port()));
        app.click(app.id("setconnection_saveButton"));
        app.type(app.id("login_usernameEditText"), "zhangsan");
        app.type(app.id("login_passwordEditText"), "wrong");
        app.click(app.id("login_accountset_selectTextView"));
        // A wrong password fails the account-set fetch. The message goes to the inline error text,
        // and no picker dialog opens.
        assertEquals("获取账套失败:用户名或密码错误。", text("login_errorTextView"));
        assertNull(app.dialog());

        app.type(app.id("login_passwordEditText"), "123456");
        app.click(app.id("login_accountset_selectTextView"));
        // Both sets the user may use are listed in this order, each followed by a newline in the
        // screen text.
        assertTrue(app.screenText().contains("演示账套\n分公司账套\n"));
        app.pick("分公司账套");
        assertEquals("分公司账套", text("login_accountset_selectTextView"));
        // Picking a set saves its code and name to the preferences straight away, before any
        // login.
        assertEquals("002", pref("GROUP_CODE"));
        assertEquals("分公司账套", pref("GROUP_NAME"));
    }

    @Test
    public void logInOpensCheckInWithTheSessionsPreferences() {
        toLogin("zhangsan", "123456");
        app.type(app.id("login_passwordEditText"), "wrong");
        app.click(app.id("login_loginBtn"));
        assertTrue(app.current() instanceof LoginActivity);
        // A failed login keeps the login screen and shows the server's message without the
        // account-set prefix.
        assertEquals("用户名或密码错误。", text("login_errorTextView"));

        app.type(app.id("login_passwordEditText"), "123456");
        app.click(app.id("login_loginBtn"));
        assertTrue(app.current() instanceof CheckInActivity);
        // A successful login stores the session id and the user's ids and name from the reply.
        // GROUP_CODE is "001" because toLogin picked the first set.
        assertFalse(pref("SESSION_ID_SP").isEmpty());
        assertEquals("U001", pref("USER_ID"));
        assertEquals("001", pref("GROUP_CODE"));
        assertEquals("P001", pref("PERSON_ID"));
        assertEquals("张三", pref("PERSON_NAME"));
        assertTrue(pref("AUDIT_VOUCHER_TYPES").contains("\"type\":\"leave\""));
        // Permissions are loaded back from what the login saved; a remote permission name and a
        // module function code are checked separately.
        assertTrue(PermissionManager.loadPermissions(app.current(), null).isRemotePermitted("changepassword"));
        assertTrue(PermissionManager.loadPermissions(app.current(), null)
                .isPermitted("DPMOD_93D68FF3-EB1F-4ABC-96F7-51D557439011.VIEW"));
    }

    private void logOut() {
        // Opens the settings menu and picks its logout entry; callers expect the login screen
        // afterwards.
        app.menu(app.id("action_settings"));
        app.pick("注销");
    }

    @Test
    public void passwordIsChangedAtLogIn() {
        // app.login saves the connection and logs in in one call. Logging out then shows the login
        // screen with the change-password box.
        app.login(server.port(), "zhangsan", "123456");
        logOut();
        CheckBox change = app.view(app.id("login_changePw_checkBox"));
        assertTrue(change.isShown());
        change.setChecked(true);
        app.type(app.id("login_passwordEditText"), "123456");
        ((CheckBox) app.view(app.id("login_autoLogin_checkBox"))).setChecked(true);
        // With the change box ticked, login opens a dialog for the new password instead of going
        // straight on.
        app.click(app.id("login_loginBtn"));
        ((EditText) app.dialog().findViewById(app.id("new_pw_editText"))).setText("abc123");
        ((EditText) app.dialog().findViewById(app.id("renew_pw_editText"))).setText("abc124");
        app.press(DialogInterface.BUTTON_POSITIVE);
        // Differing entries are refused and the dialog stays open, so the second field can be
        // corrected in place.
        assertTrue(app.screenText().contains("两次密码输入不一致"));
        ((EditText) app.dialog().findViewById(app.id("renew_pw_editText"))).setText("abc123");
        app.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(app.current() instanceof CheckInActivity);

        // remembered: the new password stands in the field, and the server takes it
        logOut();
        // Auto-login was ticked, so the remembered password is the new one, and the server accepts
        // it on the next login.
        assertEquals("abc123", text("login_passwordEditText"));
        app.click(app.id("login_loginBtn"));
        assertTrue(app.current() instanceof CheckInActivity);
    }

    @Test
    public void rememberedPasswordIsFilledInNextTime() {
        toLogin("zhangsan", "123456");
        ((CheckBox) app.view(app.id("login_autoLogin_checkBox"))).setChecked(true);
        app.click(app.id("login_loginBtn"));
        // relaunch answers the download prompt that the second launch raises before the filled
        // fields are checked.
        relaunch();
        assertEquals("zhangsan", text("login_usernameEditText"));
        assertEquals("123456", text("login_passwordEditText"));
        assertEquals("演示账套", text("login_accountset_selectTextView"));

        ((CheckBox) app.view(app.id("login_autoLogin_checkBox"))).setChecked(false);
        // Logging in with the box unticked drops the remembered password, so the next launch shows
        // an empty field.
        app.click(app.id("login_loginBtn"));
        app.launch();
        assertEquals("", text("login_passwordEditText"));
    }

    @Test
    public void settingsOpenAboutConnectionAndReminders() {
        app.login(server.port(), "zhangsan", "123456");
        app.menu(app.id("action_settings"));
        // The whole screen text must equal these lines in this order while the menu is open.
        assertEquals("关于\n签到提醒\n连接设置\n注销\n设置\n", app.screenText());
        app.pick("关于");
        assertTrue(app.current() instanceof AboutActivity);
        assertEquals("版本: V1.0", text("text_versionname"));
        assertEquals("移动考勤", text("text_appname"));
        // After the pushed activity finishes, the next entry is picked without reopening the menu.
        app.current().finish();
        app.pick("签到提醒");
        assertEquals("CheckInRemindActivity", app.current().getClass().getSimpleName());
        app.current().finish();
        app.pick("连接设置");
        // Changing the connection asks for confirmation first; accepting opens the connection
        // screen prefilled with the saved host.
        assertTrue(app.screenText().contains("修改连接并重新登录？"));
        app.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(app.current() instanceof SetConnectionActivity);
        assertEquals("127.0.0.1", text("setconnection_ipEditText"));
    }

    @Test
    public void logOutEndsTheSessionAndBackQuits() {
        app.login(server.port(), "zhangsan", "123456");
        // Login sets the static session id, and logout must clear it back to null.
        assertFalse(SingleSignSession.getSessionId() == null);
        logOut();
        assertTrue(app.current() instanceof LoginActivity);
        assertNull(SingleSignSession.getSessionId());

        Activity login = app.current();
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back on the login screen finishes it and starts WelcomeActivity with finish=true; once
        // the looper has run, LogoutActivity is current.
        assertTrue(login.isFinishing());
        Intent quit = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), quit.getComponent().getClassName());
        assertTrue(quit.getBooleanExtra("finish", false));
        app.run(500);
        assertTrue(app.current() instanceof LogoutActivity);
    }

    /** Whether the menu button shows the red badge at its top right corner. */
    private boolean badgeShown(String name) throws Exception {
        // Saves a screenshot under the given name, then renders the whole window into an ARGB
        // bitmap and looks for any pixel exactly equal to the badge colour. One match returns
        // true; if none matches, the result is false.
        View menu = app.view(app.id("action_menulist"));
        app.screenshot(name);
        View root = app.current().getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        int[] at = new int[2];
        menu.getLocationInWindow(at);
        // x covers the right half of the button and y its upper half. For example, a 96×96 button
        // at (600,40) is scanned over x 648..695 and y 40..87.
        for (int x = at[0] + menu.getWidth() / 2; x < at[0] + menu.getWidth(); x++) {
            for (int y = at[1]; y < at[1] + menu.getHeight() / 2; y++) {
                if (screen.getPixel(x, y) == RuntimeEnvironment.getApplication().getColor(R.color.badge_background)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Native graphics mode is needed so that drawing the window into a bitmap gives real pixels
     * for badgeShown to read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pendingApprovalsShowOnTheMenuBadge() throws Exception {
        BaseActivity main = (BaseActivity) app.login(server.port(), "lisi", "654321");
        // Right after login, lisi's menu button shows no badge yet.
        assertFalse(badgeShown("StartTest-nobadge"));
        // The message count and the badge are checked only after the window gets focus, and only
        // then do they show the three pending items.
        app.focus();
        assertEquals(3, main.getMessageCount());
        assertTrue(badgeShown("StartTest-badge"));
    }

    @Test
    public void timedOutSessionLogsInAgain() throws Exception {
        assertTrue(app.login(server.port(), "zhangsan", "123456") instanceof CheckInActivity);
        // the server starts again: the session it gave is gone
        int port = server.port();
        server.stop();
        server = MobileServer.start(port, MobileServer.DEFAULT_DATA);
        app.menu(app.id("action_query"));
        assertTrue(app.current() instanceof LoginActivity);
    }
}
