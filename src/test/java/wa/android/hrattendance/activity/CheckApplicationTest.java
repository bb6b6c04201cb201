/*
 * Drives the check-in application screens end to end on a local server seeded from the shared
 * data. One test checks the list's paging, status filter and search. Another checks an
 * application's detail, creation, edit and deletion. The helpers here read the list screen's item
 * count, pick a status from the filter popup, or type a search and press Enter, each then running
 * 1500 ms for the reload. Alongside the screens, the approver's count of waiting tasks is asked of
 * the server directly under lisi's own login, so each submission, edit and deletion is also
 * checked on the approval side.
 */
package wa.android.hrattendance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import nc.vo.wa.component.common.DataValue;
import nc.vo.wa.component.struct.SessionInfo;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import org.apache.http.Header;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import galnovex.u8.ma.hrattendance.R;
import wa.android.api.CachedServerConfig;
import wa.android.api.ServiceActions;
import wa.android.common.request.ComponentRequester;
import wa.android.common.view.WAEditText;

/**
 * The check-in applications (签卡单): the list with its search, status filter and next page, an
 * application's detail, a new one, its edit and its delete, and its approval task.
 */
public class CheckApplicationTest extends CheckInTestSupport {

    /** Opens zhangsan's applications, with 30 more saved ones, one each day of October, when asked. */
    private void start(boolean more) throws Exception {
        // With more set, 30 extra rows of status "0" are added to the seed's vouchers, one per
        // day. With it false the loop never runs, and the empty array appended leaves the seed as
        // it is.
        ObjectMapper mapper = new ObjectMapper();
        ArrayNode vouchers = mapper.createArrayNode();
        for (int day = 1; more && day <= 30; day++) {
            // %02d pads the day to two digits, so day 5 gives "2026-10-05 09:00:00", used as both
            // begin and end.
            String time = String.format("2026-10-%02d 09:00:00", day);
            vouchers.addObject().put("voucherid", "QKX" + day).put("vouchertype", "checkin").put("personid", "P001")
                    .put("usrid", "U001").put("status", "0").put("kind", "R01").put("begintime", time).put("endtime", time)
                    .put("reason", "批量补卡").put("submitdate", "2026-10-31 10:00");
        }
        ObjectNode extra = mapper.createObjectNode();
        extra.set("vouchers", vouchers);
        // Must come before the login, which needs the server's port.
        startServer(extra);
        login("zhangsan", "123456");
        app.menu(R.id.action_checkinlist);
    }

    private int shown() {
        CheckInMainActivity list = (CheckInMainActivity) app.current();
        // groups is null until the list has loaded, which counts as 0 shown; otherwise the count
        // comes from the list screen's own countItems over its groups.
        return list.groups == null ? 0 : list.countItems(list.groups);
    }

    /** Picks the status in the filter menu of the list. */
    private void filter(String status) {
        app.click(R.id.btnShowType);
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's content is either the status list itself or a group holding it as its first
        // child; both shapes are handled.
        ListView statuses = menu instanceof ListView ? (ListView) menu : (ListView) ((android.view.ViewGroup) menu).getChildAt(0);
        for (int i = 0; i < statuses.getAdapter().getCount(); i++) {
            View row = statuses.getAdapter().getView(i, null, statuses);
            // withText matches by prefix, so the first row whose text starts with the status is
            // taken. Rows are built from the adapter, so rows not laid out on screen are still
            // found.
            if (withText(row, status) != null) {
                // Position and id are both passed as the row index.
                statuses.performItemClick(row, i, i);
                app.run(1500);
                return;
            }
        }
        // Reached only when no adapter row shows the status.
        throw new IllegalStateException("no status " + status);
    }

    private void search(String text) {
        // The search box is a WAEditText wrapper, so the click, text and key event go to the
        // EditText inside it.
        android.widget.EditText edit = ((WAEditText) app.view(R.id.leaveMain_searchEditText)).getRealText();
        edit.performClick();
        edit.setText(text);
        // A single key-down Enter submits the typed text; the run then lets the filtered list
        // load.
        edit.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        app.run(1500);
    }

    @Test
    public void applicationsAreListedPagedFilteredAndSearched() throws Exception {
        start(true);
        // Worked number: the seed's 3 applications plus the 30 added give 33, of which the first
        // page shows 25.
        assertEquals(25, shown());
        assertEquals("输入日期或地点", ((WAEditText) app.view(R.id.leaveMain_searchEditText)).getRealText().getHint().toString());
        pullUp((AbsListView) app.view(R.id.leaveMain_leaveListExListView));
        // Pulling up loads the remaining 8, so 25 + 8 = 33.
        assertEquals(33, shown());

        // Each filter replaces the list with the rows of one status; one seeded application each
        // is under review and rejected.
        filter("审核中");
        assertEquals(1, shown());
        assertTrue(app.screenText().contains("外出公干"));
        filter("审核未通过");
        assertEquals(1, shown());
        assertTrue(app.screenText().contains("考勤机故障"));
        // All statuses come back first, so the search runs over every application, not just the
        // rejected one.
        filter("全部");
        search("设备");
        assertEquals(1, shown());
        assertTrue(app.screenText().contains("设备故障"));
    }

    /** How many approval tasks of check-in applications wait for lisi, zhangsan's approver. */
    private int tasksOfTheApprover() throws Exception {
        // Requests go straight to the server, outside the app's screens, so the count is the
        // approver's view rather than zhangsan's.
        ComponentRequester requester = ComponentRequester.getInstance(RuntimeEnvironment.getApplication());
        String url = "http://127.0.0.1:" + server.port();
        WAComponentInstancesVO login = new WAComponentInstancesVO();
        login.appendComponent("WA00001").appendAction(ServiceActions.loginMethod).appendParameter("password", "654321")
                .appendParameter("usrcode", "lisi").appendParameter("groupid", "001");
        // The session this login returns is set on the count request below, tying that request to
        // lisi's login.
        SessionInfo session = requester.sendRequest(url + CachedServerConfig.loginPath, login, new ArrayList<Header>(), false)
                .getInstances().getSp();
        WAComponentInstancesVO count = new WAComponentInstancesVO();
        // Only unhandled tasks of check-in vouchers are counted.
        count.appendComponent("WA00002").appendAction(ServiceActions.taskCountMethod).appendParameter("statuskey", "ishandled")
                .appendParameter("statuscode", "unhandled").appendParameter("vouchertype", "checkin");
        count.setSp(session);
        DataValue value = (DataValue) requester.sendRequest(url + CachedServerConfig.servicePath, count, new ArrayList<Header>(), false)
                .getInstances().getComponent("WA00002").getAction(ServiceActions.taskCountMethod).getResresulttags().getResultObject();
        // The count arrives as a string in a DataValue; parseInt throws if it is not a number.
        return Integer.parseInt(value.getValue());
    }

    @Test
    public void anApplicationIsShownMadeEditedAndDeleted() throws Exception {
        start(false);
        Activity list = app.current();
        // Before any change the approver has one waiting task; the deletion below brings the count
        // back to it.
        assertEquals(1, tasksOfTheApprover());
        clickRow("leaveMain_leaveListExListView", "外出公干");
        String screen = app.screenText();
        assertTrue(screen, screen.contains("2026-12-15") && screen.contains("上午在研发中心开会") && screen.contains("审核中"));
        Activity detail = app.current();
        // The detail is finished by hand, and back() passes on any result and resumes the list.
        detail.finish();
        back(detail, list);

        // a new application: its form comes for today, at the start of the first period
        String made = new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 09:00";
        // made holds today's date plus 09:00, the text the new row begins with, used below to find
        // that row by prefix.
        app.menu(R.id.leave_travel_add);
        Activity form = app.current();
        pickReason("设备故障");
        app.click(R.id.submit_btn);
        assertTrue(app.screenText().contains("提交成功"));
        app.press(DialogInterface.BUTTON_POSITIVE);
        back(form, list);
        // The 3 seeded applications plus the new one give 4 rows.
        assertEquals(4, shown());
        // Submitting creates one more approval task for lisi: 1 + 1 = 2.
        assertEquals(2, tasksOfTheApprover());

        longPressRow("leaveMain_leaveListExListView", made);
        app.pick("编辑");
        form = app.current();
        assertTrue(app.screenText().contains("设备故障"));
        pickReason("忘记签到");
        app.click(R.id.submit_btn);
        app.press(DialogInterface.BUTTON_POSITIVE);
        back(form, list);
        // The edit changes the row in place, so the count stays at 4 and no second task is made
        // for the approver.
        assertEquals(4, shown());
        assertTrue(withText(row("leaveMain_leaveListExListView", made), "忘记签到") != null);
        assertEquals(2, tasksOfTheApprover());

        longPressRow("leaveMain_leaveListExListView", made);
        app.pick("删除");
        assertTrue(app.screenText().contains("是否删除该签卡单?"));
        // The first positive answer confirms the deletion; the second closes the notice that
        // follows.
        app.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(app.screenText().contains("签卡单已删除。"));
        app.press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(3, shown());
        // Deleting the application also removes its task, taking the count from 2 back to 1.
        assertEquals(1, tasksOfTheApprover());

        // an approved application can be neither edited nor deleted
        longPressRow("leaveMain_leaveListExListView", "忘记签到");
        // The long-press on an approved row shows the string resource's message. The open dialog's
        // window is then searched for a 删除 choice, which must be absent.
        assertTrue(app.screenText().contains(list.getString(R.string.edit_leave_argee_cannout)));
        assertNull(withText(app.dialog().getWindow().getDecorView(), "删除"));
    }
}
