/*
 * Covers the cancel-leave screens through helpers from LeaveTestCase, starting from the seeded
 * waiting request for 2026-12-09. The tests move from the list to the detail or edit screens and
 * back. Each assertion reads the list as the previous step left it, so the steps within a test
 * depend on their order.
 */
package wa.android.hrattendance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;

import java.util.Calendar;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;

import org.junit.Test;

import wa.android.common.conponets.wawheel.WAWheelView;

/** My cancel-leave requests, from the title bar's menu: list, search, filter, new, detail, edit, delete. */
public class AnnulLeaveMainActivityTest extends LeaveTestCase {

    @Test
    public void listSearchesAndFiltersMyCancelLeave() {
        open("销假");
        assertEquals(AnnulLeaveMainActivity.class, app.current().getClass());
        // The seed holds one waiting annual-leave cancel request; the row shows its end time
        // without seconds.
        assertEquals("[2026年12月 , 年假 审核中 开始：2026-12-09 09:00:00 结束：2026-12-09 18:00 ]", rows().toString());
        filter("审核通过");
        assertEquals(0, items());
        filter("审核中");
        assertEquals(1, items());
        search("病假");
        assertEquals(0, items());
        // Tapping the search box shows the history list, and picking 全部 there clears the search
        // back to the full list.
        app.click(app.id("searchtext"));
        app.pick(app.id("searchListView"), "全部");
        assertEquals(1, items());
    }

    @Test
    public void loadMoreAddsTheNextPageOf25() throws Exception {
        ArrayNode rows = new ObjectMapper().createArrayNode();
        // Thirty rows, one per day of January 2025, plus the seeded request make 31; the first
        // page shows 25 and the next page the remaining 6.
        for (int i = 1; i <= 30; i++) {
            rows.addObject().put("voucherid", "OLD" + i).put("vouchertype", "annulleave").put("personid", "P001")
                    .put("status", "2").put("kind", "LT01").put("begintime", String.format("2025-01-%02d 09:00:00", i))
                    .put("endtime", String.format("2025-01-%02d 18:00:00", i));
        }
        // The seeded 2026 request is still listed after the restart, which is why the total is 31
        // rather than 30.
        restart("vouchers", rows);
        open("销假");
        assertEquals(25, items());
        nextPage();
        assertEquals(31, items());
        assertShows("开始：2026-12-09 09:00:00");
        assertShows("开始：2025-01-01 09:00:00");
    }

    @Test
    public void newCancelLeaveMustLieInAnApprovedLeave() {
        open("销假");
        app.menu(app.id("leave_travel_add"));
        assertEquals(AnnulLeaveDetailActivity.class, app.current().getClass());
        refer("销假类型", "年假");
        fill("事由", "提前回来");
        fill("开始时间", "2026-12-10 09:00:00");
        fill("结束时间", "2026-12-10 18:00:00");
        app.click(app.id("submit_btn"));
        // 2026-12-10 lies outside the only approved leave, so submitting is refused and the screen
        // stays open for the retry below.
        assertTrue(answer().contains("销假时间不在已审核通过的请假时间内"));

        // the end picked in the date popup is the approved leave's end, 2026-12-09 18:00:00
        fill("开始时间", "2026-12-08 09:00:00");
        // The end cell opens the wheel popup rather than taking typed text; app.run gives the
        // popup time to appear before it is read.
        cell("结束时间").performClick();
        app.run(500);
        // Year index 100 is the current year, so 2026 minus this year plus 100 lands on 2026 in
        // any year; month 11 and day 8 count from zero for December 9, and hour 18 and minute 0
        // read as they are.
        Dialog popup = app.dialog();
        ((WAWheelView) popup.findViewById(app.id("year"))).setCurrentItem(2026 - Calendar.getInstance().get(Calendar.YEAR) + 100);
        ((WAWheelView) popup.findViewById(app.id("month"))).setCurrentItem(11);
        ((WAWheelView) popup.findViewById(app.id("day"))).setCurrentItem(8);
        ((WAWheelView) popup.findViewById(app.id("hour"))).setCurrentItem(18);
        ((WAWheelView) popup.findViewById(app.id("min"))).setCurrentItem(0);
        app.press(DialogInterface.BUTTON_POSITIVE);
        submit("提交成功");
        assertEquals(AnnulLeaveMainActivity.class, app.current().getClass());
        // The new request joins the seeded one, so the list holds 2.
        assertEquals(2, items());
        assertShows("年假 审核中 开始：2026-12-08 09:00:00 结束：2026-12-09 18:00");
    }

    @Test
    public void detailEditAndDeleteOfAWaitingCancelLeave() {
        open("销假");
        app.pick(list(), "2026-12-09 09:00");
        assertEquals(AnnulLeaveDetailActivity.class, app.current().getClass());
        assertTrue(app.screenText().contains("事由\n提前返岗\n天数\n1\n状态\n审核中"));
        // Finishing the detail screen and returning results brings the list back to the front
        // before the long-press.
        app.current().finish();
        app.returnResults();

        app.longPress(list(), "2026-12-09 09:00");
        app.pick("编辑");
        assertEquals(AnnulLeaveEditActivity.class, app.current().getClass());
        assertEquals("提前返岗", cell("事由").getText());
        fill("开始时间", "2026-12-09 13:30:00");
        submit("提交成功");
        assertShows("年假 审核中 开始：2026-12-09 13:30:00");

        // The edited start time now marks the row, so the long-press looks for 13:30 instead of
        // 09:00.
        app.longPress(list(), "2026-12-09 13:30");
        app.pick("删除");
        app.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(answer().contains("删除成功"));
        assertEquals(0, items());
    }
}
