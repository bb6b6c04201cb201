/*
 * Robolectric tests of the main screen's title-bar submenu, each run against a MobileServer
 * started before the test and stopped after it. submenu() opens the menu and takes the newest
 * window's ListView, rows() reads its titles, and pick() clicks one row and reports the class of
 * the activity it started. One test maps every row to its screen, one restarts the server with a
 * user lacking the query permission, and one draws a row to look for the badge colour.
 */
package wa.android.hrattendance.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManagerImpl;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import mobileserver.MobileServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import wa.android.AppDriver;
import wa.android.hrattendance.activity.CheckInActivity;

/** The main screen's title-bar menu and its submenu. */
@RunWith(RobolectricTestRunner.class)
public class MenuNavigatorTest {

    private MobileServer server;

    private final AppDriver app = new AppDriver();

    @Before
    public void startServer() throws Exception {
        // The tests never assume a port: every login passes server.port().
        server = MobileServer.start(0, MobileServer.DEFAULT_DATA);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens the submenu from the title bar and gives back its list. */
    private ListView submenu() {
        app.menu(app.id("action_menulist"));
        WindowManagerImpl windows = (WindowManagerImpl) app.current().getSystemService(Context.WINDOW_SERVICE);
        // The submenu popup is the window added last, so the last view in this list is its root;
        // with no popup shown, get(-1) throws.
        List<View> shown = ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews();
        return AppDriver.find(shown.get(shown.size() - 1), ListView.class);
    }

    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(((MenuItem) list.getAdapter().getItem(i)).getTitle().toString());
        }
        return rows;
    }

    /** Picks the row and gives back the screen it starts, which opens on the next run, or null. */
    private String pick(ListView list, String row) {
        // The row must be shown: indexOf gives -1 for a missing title, and no valid position is
        // clicked.
        int i = rows(list).indexOf(row);
        list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getItemIdAtPosition(i));
        // Peek leaves the intent queued, so the caller must take it off (as the loop does) or the
        // next pick reports the same screen again.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // The greedy pattern cuts up to the last dot, e.g. ".activity.QueryActivity" becomes
        // "QueryActivity".
        return started == null ? null : started.getComponent().getShortClassName().replaceFirst(".*\\.", "");
    }

    @Test
    public void everyEntryOpensItsScreen() {
        app.login(server.port(), "zhangsan", "123456");
        ListView list = submenu();
        assertEquals("[签到, 考勤查询, 请假, 销假, 假期余额, 出差, 签到申请, 审批, 考勤点变更, 设置]", rows(list).toString());
        String[][] entries = { { "签到", "CheckInActivity" }, { "考勤查询", "QueryActivity" }, { "请假", "LeaveMainActivity" },
                { "销假", "AnnulLeaveMainActivity" }, { "假期余额", "VacRateMainActivity" }, { "出差", "TravelMainActivity" },
                { "签到申请", "CheckInMainActivity" }, { "审批", "AuditActivity" }, { "考勤点变更", "ChangeCPMapActivity" },
                { "设置", "SettingActivity" } };
        for (String[] entry : entries) {
            // the main screen is already in front: it is not started again
            if (!entry[1].equals("CheckInActivity")) {
                // The row title is the failure message, so a wrong mapping names its row.
                assertEquals(entry[0], entry[1], pick(submenu(), entry[0]));
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        // each started screen opens, and its own title bar carries the same menu
        pick(submenu(), "请假");
        // Lets the queued start run so the new screen is current before its own menu is opened.
        app.run(1500);
        assertEquals("LeaveMainActivity", app.current().getClass().getSimpleName());
        assertEquals("AuditActivity", pick(submenu(), "审批"));
    }

    @Test
    public void queryWithoutItsPermissionIsRefused() throws Exception {
        // Builds a data file from the default one in which the second user holds only the gps and
        // camera permissions; putArray replaces any permissions array already there.
        ObjectNode data = (ObjectNode) new ObjectMapper().readTree(new File(MobileServer.DEFAULT_DATA));
        ((ObjectNode) data.get("users").get(1)).putArray("permissions").add("gps").add("camera");
        File file = File.createTempFile("mobileserver", ".json");
        file.deleteOnExit();
        new ObjectMapper().writeValue(file, data);
        server.stop();
        // The server only reads the new file when it starts, so it is stopped and started again on
        // it.
        server = MobileServer.start(0, file.getPath());
        app.login(server.port(), "lisi", "654321");
        // Null means no activity was started for the row.
        assertNull(pick(submenu(), "考勤查询"));
        assertTrue(app.screenText(), app.screenText().contains("您没有查询考勤的权限。"));
        app.run(1500);
        // After the refusal message the app stays on, or returns to, the check-in screen.
        assertEquals(CheckInActivity.class, app.current().getClass());
    }

    /** Whether the view, drawn, shows the colour. */
    private static boolean shows(View view, int color) {
        // createBitmap throws on a zero width or height, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // An exact ARGB match: opaque pure red counts, blended edge pixels do not.
                if (bitmap.getPixel(x, y) == color) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Native graphics mode makes draw() produce real pixels to inspect.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void entriesWithoutPermissionAreLeftOutAndApprovalsKeepTheBadge() {
        app.login(server.port(), "lisi", "654321");
        app.focus();
        ListView list = submenu();
        assertEquals("[签到, 考勤查询, 请假, 出差, 签到申请, 审批, 设置]", rows(list).toString());
        // Child 5 is the sixth visible row, the approvals entry in the list checked above; the
        // title's parent is the whole row, which is what gets drawn.
        View approvals = (View) list.getChildAt(5).findViewById(android.support.v7.appcompat.R.id.title).getParent();
        // Below target 28 a window's first focusable view takes focus as the window first lays out:
        // the submenu's list does as it shows, and its focus listener draws the badge.
        assertTrue(list.isFocused());
        assertTrue(shows(approvals, Color.RED));
    }
}
