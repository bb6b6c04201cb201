/*
 * Checks the approver's task list as lisi against the seeded vouchers, with some tests first
 * reshaping the seed through restartServer. Tasks are grouped under day headers, and the type
 * filter, the handled-state filter and the search each reload the list. Rows picked with tick feed
 * the bottom approve and reject buttons. approveElsewhere posts straight through
 * ComponentRequester under a second login, so the app's later batch meets a task that is already
 * handled. pullUp sends raw touch events to load the next page.
 */
package wa.android.hrattendance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;

import nc.vo.wa.component.struct.WAComponentInstancesVO;

import com.fasterxml.jackson.databind.node.ArrayNode;

import org.apache.http.Header;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import wa.android.api.CachedServerConfig;
import wa.android.api.ServiceActions;
import wa.android.common.request.ComponentRequester;

/** The approval task list: grouping, filters, search, paging and the batch actions. */
@RunWith(RobolectricTestRunner.class)
public class AuditActivityTest extends ApprovalTestSupport {

    @Test
    public void listsTasksByDayFilteredByTypeStateAndSearch() throws Exception {
        login("lisi", "654321");
        openAudit();
        // Each task sits under a date header and repeats the date in its own row, with the newest
        // day first.
        assertTrue(app.screenText().contains("2026-12-16\n张三的请假单\n2026-12-16\n2026-12-10\n张三的销假单\n2026-12-10\n"));

        app.click(app.id("btnShowType"));
        app.pickInPopup("销假单");
        assertTrue(app.screenText().contains("张三的销假单"));
        assertFalse(app.screenText().contains("张三的请假单"));
        app.click(app.id("btnShowType"));
        app.pickInPopup("全部");

        app.click(app.id("btnHandleType"));
        app.pickInPopup("已处理");
        String handled = app.screenText();
        assertTrue(handled.contains("2026-12-01\n张三的请假单\n"));
        // The handled view shows the 2026-12-01 leave only, while the cancel-leave request is
        // still waiting.
        assertFalse(handled.contains("张三的销假单") || handled.contains("批准"));
        app.click(app.id("btnHandleType"));
        app.pickInPopup("未处理");

        app.click(app.id("searchtext"));
        app.type(app.id("searchtext"), "请假");
        EditText search = app.view(app.id("searchtext"));
        // The search runs on Enter, sent as a down and up pair, not while typing.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        app.run(1500);
        assertTrue(app.screenText().contains("张三的请假单"));
        assertFalse(app.screenText().contains("张三的销假单"));

        app.click(app.id("searchtext"));
        ListView history = app.view(app.id("searchListView"));
        assertEquals(View.VISIBLE, history.getVisibility());
        // The last term is saved at the top of the history list that appears when the box is
        // tapped; its 全部 entry clears the search.
        assertEquals("请假", history.getAdapter().getItem(0));
        pickIn("searchListView", "全部");
        assertTrue(app.screenText().contains("张三的请假单\n2026-12-16\n2026-12-10\n张三的销假单"));
    }

    @Test
    public void batchApprovalAndRejectionLowerTheBadgeAndMoveTheRequests() throws Exception {
        restartServer(data -> {
            ArrayNode vouchers = (ArrayNode) data.get("vouchers");
            // Only the leave, the cancel-leave and this trip wait for lisi.
            for (int i = vouchers.size() - 1; i >= 0; i--) {
                if (vouchers.get(i).get("vouchertype").asText().equals("checkin")) {
                    vouchers.remove(i);
                }
            }
            vouchers.addObject().put("voucherid", "TR002").put("vouchertype", "travel").put("usrid", "U001")
                    .put("personid", "P001").put("status", "1").put("submitdate", "2026-12-17 09:00").put("kind", "TT01")
                    .put("begintime", "2026-12-22 09:00:00").put("endtime", "2026-12-22 18:00:00");
        });
        login("lisi", "654321");
        AuditActivity audit = openAudit();
        // Focus is given by hand, and the count is read after app.run: three tasks wait in the
        // reshaped seed.
        audit.onWindowFocusChanged(true);
        app.run(1000);
        assertEquals(3, audit.getMessageCount());

        app.click(app.id("taskMain_bottom_firstBtn"));
        // With nothing ticked, the approve button only warns.
        assertTrue(app.screenText().contains("请先选择单据。"));
        app.press(DialogInterface.BUTTON_POSITIVE);

        // The leave request is approved on another device meanwhile.
        tick("张三的出差单");
        tick("张三的请假单");
        // TLV002 is approved through another session between the ticks and the tap, so the batch
        // of 2 reports 1 success and 1 failure for the handled task.
        approveElsewhere("TLV002");
        app.click(app.id("taskMain_bottom_firstBtn"));
        assertTrue(app.screenText().contains("审批完成\n1项任务审批成功。\n1项任务审批失败：该任务已处理。\n"));
        app.press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(app.screenText().contains("张三的出差单") || app.screenText().contains("张三的请假单"));
        // Both rows leave the list either way, and the badge drops from 3 to 1.
        assertEquals(1, audit.getMessageCount());

        // Ticking the 2026-12-10 day header selects the cancel-leave task under it.
        tick("2026-12-10");
        app.click(app.id("taskMain_bottom_regectBtn"));
        assertTrue(app.screenText().contains("审批完成\n1项任务驳回成功。"));
        app.press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, app.view(app.id("taskMain_nodataPanel")).getVisibility());
        assertEquals(0, audit.getMessageCount());

        // The approved request is approved, the rejected one is back with its owner.
        app.click(app.id("btnHandleType"));
        app.pickInPopup("已处理");
        pickIn(null, "张三的出差单");
        assertTrue(app.screenText().contains("状态\n审批通过\n"));
        app.current().finish();
        pickIn(null, "张三的销假单");
        // After rejection the request's state reads 自由 again.
        assertTrue(app.screenText().contains("状态\n自由\n"));
    }

    /** The user approves the task from another device, with a session of its own. */
    private void approveElsewhere(String taskid) throws Exception {
        // A separate login gives this call a session of its own, and its SessionInfo is set on the
        // agree request.
        ComponentRequester requester = ComponentRequester.getInstance(RuntimeEnvironment.getApplication());
        String url = "http://127.0.0.1:" + server.port();
        WAComponentInstancesVO login = new WAComponentInstancesVO();
        login.appendComponent("WA00001").appendAction(ServiceActions.loginMethod).appendParameter("password", "654321")
                .appendParameter("usrcode", "lisi").appendParameter("groupid", "001");
        WAComponentInstancesVO agree = new WAComponentInstancesVO();
        agree.appendComponent("WA00002").appendAction(ServiceActions.doAgreeMethod).appendParameter("taskid", taskid)
                .appendParameter("note", "");
        agree.setSp(requester.sendRequest(url + CachedServerConfig.loginPath, login, new ArrayList<Header>(), false)
                .getInstances().getSp());
        requester.sendRequest(url + CachedServerConfig.servicePath, agree, new ArrayList<Header>(), false);
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void pullingUpLoadsTheNextPage() throws Exception {
        restartServer(data -> {
            // Thirty more travel tasks fill the first page of 25 and push the older leave and
            // cancel-leave tasks past it.
            for (int i = 0; i < 30; i++) {
                ((ArrayNode) data.get("vouchers")).addObject().put("voucherid", "TR1" + i).put("vouchertype", "travel")
                        .put("usrid", "U001").put("personid", "P001").put("status", "1").put("submitdate", "2026-12-17 09:00")
                        .put("kind", "TT01").put("begintime", "2026-12-22 09:00:00").put("endtime", "2026-12-22 18:00:00");
            }
        });
        login("lisi", "654321");
        AuditActivity audit = openAudit();
        // The first day group holds the first page's 25 rows.
        assertEquals(25, audit.taskItems.get(0).getRowCount());
        assertFalse(app.screenText().contains("张三的销假单"));

        pullUp(app.view(app.id("taskMain_taskListExListView")));
        // The next page goes under the first one, which stays.
        assertEquals(25, audit.taskItems.get(0).getRowCount());
        // Dragging by 1500 pixels scrolls down to where the second page's older tasks appear.
        app.drag(app.id("taskMain_taskListExListView"), -1500);
        assertTrue(app.screenText().contains("2026-12-16\n张三的请假单\n2026-12-16\n2026-12-10\n张三的销假单\n"));

        // Another state starts again from its first page.
        app.click(app.id("btnHandleType"));
        app.pickInPopup("已处理");
        assertTrue(app.screenText().contains("2026-12-01\n张三的请假单\n"));
    }

    /** Scrolls the list to its end and drags it up past its footer. */
    private void pullUp(ListView list) {
        // Jumps to the last row first, so the drag starts at the list's end.
        list.setSelection(list.getCount() - 1);
        app.screenText();
        long t = SystemClock.uptimeMillis();
        // A down at y 1000, moves from 900 to 300 in steps of 100, and an up at 300 make a
        // 700-pixel pull upward, all stamped with the one time t.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 1000, 0));
        for (int y = 900; y >= 300; y -= 100) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 500, y, 0));
            app.screenText();
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 500, 300, 0));
        // Gives the next page time to load and show.
        app.run(1500);
    }
}
