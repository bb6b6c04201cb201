/*
 * Tests the check-point change jobs on Robolectric against a MobileServer started per test on its
 * starting data, with location permissions granted. openMap logs in, fixes the location at LAT/LNG
 * and opens ChangeCPMapActivity; from there the tests touch the map through its projection, prime
 * the geocoder's answer, and go on to the join, register and request-list screens. Form rows are
 * found by their label text, picker results are handed back to the form by hand, and the tests
 * read activity fields such as filteredItems, pinnedMarker, listRefresher and progressDialog
 * directly.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.os.SystemClock;
import android.support.v7.view.menu.MenuItemImpl;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.baidu.mapapi.model.LatLng;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import mobileserver.MobileServer;
import nc.vo.wa.component.common.DataItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import wa.android.AppDriver;
import wa.android.api.CachedServerConfig;

/** The check-point change jobs from the app's start, as zhangsan, who may manage check points. */
@RunWith(RobolectricTestRunner.class)
public class ChangeCheckpointTest {

    /** Beside the head office (CP001, joined); the research centre lies about 0.8 km away. */
    private static final double LAT = 39.9090, LNG = 116.3980;

    /**
     * Replaced by a restarted server in the paging test, so stopServer stops whichever server is
     * current.
     */
    private MobileServer server;
    private final AppDriver app = new AppDriver();

    @Before
    public void startServer() throws Exception {
        server = MobileServer.start(0, MobileServer.DEFAULT_DATA);
        // Each test starts the app anew, with no server set yet (the address is also held in memory).
        CachedServerConfig.setServerAddress("");
        // Granted on the application before any activity starts, so every screen the tests open
        // already holds both location permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs in, has the GPS fix here and opens the check-point map from the main menu. */
    private ChangeCPMapActivity openMap() {
        app.login(server.port(), "zhangsan", "123456");
        // The fix is set after login and before the map entry is picked, so the map opens at the
        // position the scope checks rely on.
        app.locate(LAT, LNG);
        app.menu(app.id("action_change_checkpoint"));
        // The cast fails at once if the menu entry opened any other screen.
        return (ChangeCPMapActivity) app.current();
    }

    /** Has the device's geocoder answer every point with the address given. */
    private static void geocodeTo(ChangeCPMapActivity map, String line) {
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, line);
        List<Address> found = new ArrayList<Address>();
        found.add(address);
        // geoCoder holds the platform Geocoder in a field named geocoder, read by reflection so
        // its shadow can be primed with the list built above.
        Geocoder geocoder = ReflectionHelpers.getField(map.geoCoder, "geocoder");
        shadowOf(geocoder).setFromLocation(found);
    }

    /** Touches the map at a point, held for the time given (a long press when long enough). */
    private void touch(ChangeCPMapActivity map, LatLng at, long holdMillis) {
        // The projection turns the coordinate into the screen pixel to touch, so a touch lands on
        // a marker wherever the map is panned or zoomed.
        Point p = map.baiduMap.getProjection().toScreenLocation(at);
        long down = SystemClock.uptimeMillis();
        map.mapView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        // Running the looper for holdMillis between down and up decides tap or long press: 0 gives
        // a tap, 1500 a long press.
        app.run(holdMillis);
        map.mapView.dispatchTouchEvent(
                MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, p.x, p.y, 0));
        // The 800 ms after the release let the map deliver the click and update the popup before
        // the caller checks it.
        app.run(800);
    }

    private static LatLng position(DataItem item) {
        // The item's value holds "lat,lng", split on the comma; e.g. "39.91,116.41" gives
        // LatLng(39.91, 116.41).
        String[] latLng = item.getValue().split(",");
        return new LatLng(Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1]));
    }

    private static String names(List<DataItem> items) {
        StringBuilder names = new StringBuilder();
        for (DataItem item : items) {
            // Names are joined by commas without spaces, so the order of filteredItems is part of
            // every comparison.
            names.append(names.length() > 0 ? "," : "").append(item.getName());
        }
        return names.toString();
    }

    /** The form row of the screen in front labelled as given (a required row's label has a "*"). */
    private ViewGroup cell(String label) {
        return find(app.current().getWindow().getDecorView(), label);
    }

    private static ViewGroup find(View v, String label) {
        if (!(v instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) v;
        // A row is a group of at least two children whose first is a TextView with the label,
        // every "*" removed; the first match in depth-first order wins.
        if (group.getChildCount() > 1 && group.getChildAt(0) instanceof TextView
                && ((TextView) group.getChildAt(0)).getText().toString().replace("*", "").equals(label)) {
            return group;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            ViewGroup found = find(group.getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        // null when no row matches, so value, typeInto and refer then fail with a
        // NullPointerException.
        return null;
    }

    /** The value the form row labelled as given shows. */
    private String value(String label) {
        // The value is the row's second child, the view right after the label.
        return ((TextView) cell(label).getChildAt(1)).getText().toString();
    }

    private void typeInto(String label, String text) {
        ((EditText) cell(label).getChildAt(1)).setText(text);
        app.run(100);
    }

    /** Picks a row in the reference picker that the cell opens; the pick goes back to the form. */
    private void refer(String label, String row) {
        // The form is kept before the click because app.current() then moves to the picker.
        Activity form = app.current();
        cell(label).performClick();
        app.run(1500);
        Activity picker = app.current();
        pickIn("ReferenceSelect_loadlistview", row, false);
        app.menu(app.id("action_select"));
        // The picker's result code and intent are delivered straight to the form's shadow, as when
        // a finished picker returns its result.
        shadowOf(form).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        app.run(500);
    }

    /** Taps (or long-presses) the row that shows the text in the list with the given id. */
    private void pickIn(String listId, String text, boolean longPress) {
        AdapterView<?> list = app.view(app.id(listId));
        int i = 0;
        // Rows are rendered from the adapter by position, so rows not on screen are searched too.
        while (!texts(list.getAdapter().getView(i, null, list)).contains(text)) {
            i++;
        }
        View row = list.getAdapter().getView(i, null, list);
        if (longPress) {
            app.screenText();
            // A long press needs the child view on screen, so the position is turned into a child
            // index; e.g. position 12 with 10 first visible is child 2.
            app.longPress(list, list.getChildAt(i - list.getFirstVisiblePosition()));
        } else {
            // A tap goes through performItemClick with the rendered row and its adapter id, so the
            // row need not be laid out.
            list.performItemClick(row, i, list.getAdapter().getItemId(i));
        }
        app.run(1500);
    }

    private static String texts(View v) {
        // Each TextView adds its text and a newline, and groups add their children's texts in
        // order.
        StringBuilder texts = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return texts.toString();
    }

    /** Clicks the first view of the screen in front that shows the text given. */
    private void tap(String text) {
        List<View> found = new ArrayList<View>();
        app.current().getWindow().getDecorView().findViewsWithText((ArrayList<View>) found, text, View.FIND_VIEWS_WITH_TEXT);
        // get(0) throws when no view shows the text, so a missing label fails the test here.
        found.get(0).performClick();
        app.run(500);
    }

    /** Searches the request list for the keyword, as typed and sent with the Enter key. */
    private void search(String keyword) {
        EditText search = app.view(app.id("searchtext"));
        search.performClick();
        search.setText(keyword);
        // The search fires on the Enter key-down alone; the 1500 ms run lets the refreshed list
        // arrive.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        app.run(1500);
    }

    /** Picks a status in the filter popup of the request list. */
    private void filter(ChangeCPListMainActivity list, String status) {
        app.click(app.id("btnShowType"));
        // The popup's entries are invoked through listRefresher's menu instead of taps, matching
        // the title exactly; every entry with that title is invoked.
        for (int i = 0; i < list.listRefresher.getMenu().size(); i++) {
            if (status.equals(list.listRefresher.getMenu().getItem(i).getTitle())) {
                ((MenuItemImpl) list.listRefresher.getMenu().getItem(i)).invoke();
            }
        }
        app.run(1500);
    }

    private String text(String id) {
        return ((TextView) app.view(app.id(id))).getText().toString();
    }

    @Test
    public void mapShowsNearbyPointsWithinScopeAndAddressesOfPickedSpots() {
        ChangeCPMapActivity map = openMap();
        // The joined head office is no marker; only the research centre lies within 2 km.
        assertEquals("研发中心", names(map.filteredItems));
        assertEquals("我的位置", text("checkpoint_popup_title"));
        app.click(app.id("checkpoint_scope_4000"));
        // Each wider scope adds farther points; at 8000 m the map zooms to level 12.
        assertEquals("研发中心,东区仓库", names(map.filteredItems));
        app.click(app.id("checkpoint_scope_8000"));
        assertEquals("研发中心,东区仓库,西区门店", names(map.filteredItems));
        assertEquals(12f, map.baiduMap.getMapStatus().zoom, 0f);

        // At 8000 m the second point is the east warehouse; a 0 ms touch on it is a tap, showing
        // its title, address and join button.
        touch(map, position(map.filteredItems.get(1)), 0);
        assertEquals("东区仓库", text("checkpoint_popup_title"));
        assertEquals("北京市朝阳区工体北路8号", text("checkpoint_popup_address"));
        assertEquals(View.VISIBLE, app.view(app.id("checkpoint_popup_join")).getVisibility());

        app.click(app.id("checkpoint_scope_2000"));
        geocodeTo(map, "北京市东城区东单北大街5号");
        // Back at 2000 m, a long press on an empty spot pins a marker whose address comes from the
        // primed geocoder, and the popup offers register.
        touch(map, new LatLng(39.912, 116.41), 1500);
        assertEquals("我选取的点", text("checkpoint_popup_title"));
        assertEquals("北京市东城区东单北大街5号", text("checkpoint_popup_address"));
        assertNotNull(map.pinnedMarker);
        assertEquals(View.VISIBLE, app.view(app.id("checkpoint_popup_register")).getVisibility());

        touch(map, new LatLng(LAT, LNG), 0);
        assertEquals("我的位置", text("checkpoint_popup_title"));
        // Tapping the own position shows its title but keeps the address of the last lookup.
        assertEquals("北京市东城区东单北大街5号", text("checkpoint_popup_address"));

        touch(map, new LatLng(39.905, 116.390), 0);
        // A tap on a spot with no marker hides the popup.
        assertEquals(View.GONE, app.view(app.id("checkpoint_popup")).getVisibility());
    }

    @Test
    public void registerAPointAtAPickedSpot() {
        ChangeCPMapActivity map = openMap();
        geocodeTo(map, "北京市东城区东单北大街5号");
        touch(map, new LatLng(39.912, 116.41), 1500);
        app.click(app.id("checkpoint_popup_register"));
        assertEquals("北京市东城区东单北大街5号", value("地址"));
        typeInto("名称", "东单门店");
        refer("范围", "1000米");
        assertEquals("1000米", value("范围"));
        // Menu item 0 sends the register form; closing its confirmation returns to the map.
        app.menu(0);
        assertTrue(app.screenText().contains("考勤点注册申请已提交，等待审批。"));
        app.press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(ChangeCPMapActivity.class, app.current().getClass());

        // The request waits for approval, with the form's values.
        app.menu(0);
        String screen = app.screenText();
        assertTrue(screen, screen.contains("考勤点注册\n审核中\n东单门店\n"));
        // The listed request opens with the address and range the form sent.
        pickIn("leaveMain_leaveListExListView", "东单门店", false);
        assertEquals("北京市东城区东单北大街5号", value("地址"));
        assertEquals("1000米", value("范围"));
    }

    @Test
    public void joinAPointAndLeaveAnotherWithAReason() {
        ChangeCPMapActivity map = openMap();
        app.click(app.id("checkpoint_scope_4000"));
        touch(map, position(map.filteredItems.get(1)), 0);
        app.click(app.id("checkpoint_popup_join"));
        // The point tapped on the map is marked to join; the joined head office may be left.
        String screen = app.screenText();
        assertTrue(screen, screen.contains("研发中心\n北京市东城区王府井大街88号\n我要加入\n东区仓库\n北京市朝阳区工体北路8号\n取消加入\n"));
        assertTrue(screen, screen.contains("总部大楼\n北京市东城区东长安街1号\n我要脱离\n"));
        // Marking the joined point to leave and sending with a reason gives one pending change
        // request naming both points.
        tap("我要脱离");
        app.menu(0);
        ((EditText) app.dialog().findViewById(app.id("etChangeReason"))).setText("调往东区");
        app.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(app.screenText().contains("考勤点变更申请已提交，等待审批。"));
        app.press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(ChangeCPMapActivity.class, app.current().getClass());

        app.menu(0);
        screen = app.screenText();
        assertTrue(screen, screen.contains("考勤点变更\n审核中\n加入东区仓库，脱离总部大楼\n"));
    }

    @Test
    public void aChangeThatCannotBeSentLeavesTheFormUsable() {
        ChangeCPMapActivity map = openMap();
        touch(map, position(map.filteredItems.get(0)), 0);
        app.click(app.id("checkpoint_popup_join"));
        app.menu(0);
        // The server stops after the join form is ready and before the positive press, so the send
        // meets a connection error; the progress dialog must be dismissed so the form stays
        // usable.
        server.stop();
        app.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(app.screenText().contains("服务器连接异常。"));
        assertFalse(((JoinCheckPointActivity) app.current()).progressDialog.isShowing());
    }

    @Test
    public void requestsAreListedSearchedShownEditedAndDeleted() throws Exception {
        // 30 older requests make two pages of 25
        ObjectNode data = (ObjectNode) new ObjectMapper().readTree(new File(MobileServer.DEFAULT_DATA));
        // Thirty approved register requests from January 2025 join the starting requests; the
        // first page shows 25.
        for (int i = 1; i <= 30; i++) {
            ((ArrayNode) data.get("checkpointapplies")).addObject().put("pk", "OLD" + i).put("personid", "P001")
                    .put("type", "1").put("status", "2").put("time", String.format("2025-01-%02d 09:00", i));
        }
        File file = File.createTempFile("checkpoint", ".json");
        file.deleteOnExit();
        new ObjectMapper().writeValue(file, data);
        server.stop();
        // The same restart as LeaveTestCase.restart, written out because this class does not
        // extend it.
        server = MobileServer.start(0, file.getPath());
        openMap();
        app.menu(0);
        ChangeCPListMainActivity list = (ChangeCPListMainActivity) app.current();
        String screen = app.screenText();
        assertTrue(screen, screen.contains("2026-12-10\n考勤点注册\n保存\n北区食堂\n2026-12-10 11:20\n食堂就餐打卡\n"));
        assertTrue(screen, screen.contains("考勤点变更\n审核中\n加入研发中心\n"));
        assertEquals(25, list.countItems(list.groups));
        // The pull-up is made by calling the listener's onCancel directly, the callback the list
        // uses for the next page.
        new ChangeCpPullRefreshListener(list).onCancel();
        app.run(1500);
        // 34 after the pull means the 4 starting requests plus all 30 added.
        assertEquals(34, list.countItems(list.groups));

        search("研发");
        screen = app.screenText();
        assertTrue(screen, screen.contains("加入研发中心") && !screen.contains("北区食堂"));
        filter(list, "保存");
        screen = app.screenText();
        // The status filter shows a request the search had left out, so filtering does not keep
        // the keyword.
        assertTrue(screen, screen.contains("北区食堂") && !screen.contains("加入研发中心"));

        // A register request's detail, then a change request's with its detail rows.
        pickIn("leaveMain_leaveListExListView", "北区食堂", false);
        assertEquals("北京市东城区东直门南大街3号", value("地址"));
        assertEquals("300米", value("范围"));
        app.current().finish();
        filter(list, "全部");
        pickIn("leaveMain_leaveListExListView", "加入研发中心", false);
        // The change request's detail shows its reason; menu item 0 lists its rows, and each row
        // opens its change kind and address.
        assertEquals("调往研发中心", value("变更原因"));
        app.menu(0);
        screen = app.screenText();
        assertTrue(screen, screen.contains("原考勤点：无\n新考勤点：研发中心\n变更原因：调往研发中心\n申请人：张三\n"));
        pickIn("lv_common", "研发中心", false);
        assertEquals("加入", value("变更"));
        assertEquals("北京市东城区王府井大街88号", value("地址"));
        app.current().finish();
        app.current().finish();
        // Three finishes close the row detail, the row list and the request detail, back to the
        // request list.
        app.current().finish();

        // Edit the saved register request; it is then pending.
        pickIn("leaveMain_leaveListExListView", "北区食堂", true);
        app.pick("编辑");
        typeInto("名称", "北区餐厅");
        app.menu(0);
        assertTrue(app.screenText().contains("考勤点注册变更已经提交成功!"));
        app.press(DialogInterface.BUTTON_POSITIVE);
        // The sent edit returns to the same list activity.
        assertEquals(list, app.current());
        filter(list, "全部");
        screen = app.screenText();
        assertTrue(screen, screen.contains("考勤点注册\n审核中\n北区餐厅\n"));

        // Delete the pending change request.
        pickIn("leaveMain_leaveListExListView", "加入研发中心", true);
        app.pick("删除");
        assertTrue(app.screenText().contains("是否删除该单据?"));
        app.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(app.screenText().contains("单据已删除。"));
        app.press(DialogInterface.BUTTON_POSITIVE);
        screen = app.screenText();
        // After the confirmation and the success dialog the change request is gone while the
        // edited request remains.
        assertTrue(screen, !screen.contains("加入研发中心") && screen.contains("北区餐厅"));
    }

    @Test
    public void emptyChangesFormsAndSearchesAndClosedRequestsAreRefused() {
        ChangeCPMapActivity map = openMap();
        // The point tapped is marked to join; unmarked, nothing is left to change.
        touch(map, position(map.filteredItems.get(0)), 0);
        app.click(app.id("checkpoint_popup_join"));
        tap("取消加入");
        app.menu(0);
        app.press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("请选择需要变更的考勤点", ShadowToast.getTextOfLatestToast());
        // Unmarking the only point leaves nothing to change, so sending is refused with a toast
        // and the join screen stays in front.
        assertEquals(JoinCheckPointActivity.class, app.current().getClass());
        app.current().finish();

        // A register form without a name is not sent.
        touch(map, new LatLng(LAT, LNG), 0);
        app.click(app.id("checkpoint_popup_register"));
        app.menu(0);
        // Tapping the own position offers register; sending without a name gives a dialog naming
        // the empty row.
        assertTrue(app.screenText().contains("名称: 不能为空"));
        app.press(DialogInterface.BUTTON_POSITIVE);
        app.current().finish();

        // Approved and rejected requests can be neither edited nor deleted.
        app.menu(0);
        pickIn("leaveMain_leaveListExListView", "西区门店", true);
        assertTrue(app.screenText().contains("单据已审核通过，不能编辑或删除。"));
        app.press(DialogInterface.BUTTON_POSITIVE);
        pickIn("leaveMain_leaveListExListView", "南门岗亭", true);
        // Approved and rejected requests answer a long press with a refusal dialog instead of the
        // edit menu.
        assertTrue(app.screenText().contains("单据审核未通过，不能编辑或删除。"));
        app.press(DialogInterface.BUTTON_POSITIVE);

        search("不存在的考勤点");
        assertEquals(View.VISIBLE, app.view(app.id("taskMain_nodataPanel")).getVisibility());
        // A search with no match shows the no-data panel and hides the list itself.
        assertEquals(View.GONE, app.view(app.id("leaveMain_leaveListExListView")).getVisibility());
    }
}
