/*
 * Covers my leave requests through the helpers of LeaveTestCase: the month-grouped list and its
 * paging, keyword search with its history, and the status filter. It also covers a new request and
 * the approver's task list, a request's detail and attachments, edit with its time check, delete,
 * and a make-up leave from the attendance query. Most tests run on the seed's 4 requests; the
 * paging test first restarts the server with 30 more. The new request's effect on approval is
 * checked by asking the server, as lisi, for unhandled leave tasks.
 */
package wa.android.hrattendance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import nc.vo.wa.component.taskcenter.TaskGroupVO;
import nc.vo.wa.component.taskcenter.TaskListVO;
import nc.vo.wa.component.taskcenter.TaskVO;

import org.junit.Test;

import wa.android.api.ServiceActions;

/** My leave requests, from the title bar's menu: list, search, filter, new, detail, edit, delete, make-up. */
public class LeaveMainActivityTest extends LeaveTestCase {

    @Test
    public void listShowsMyRequestsByMonthAndPagesOnBy25() throws Exception {
        // 30 more requests of 2025 make two pages; the newest come first.
        ArrayNode vouchers = new ObjectMapper().createArrayNode();
        // Each row is a whole working day on day i of January 2025, status "2", kind LT02, with
        // reason 旧假i.
        for (int i = 1; i <= 30; i++) {
            ObjectNode voucher = vouchers.addObject().put("voucherid", "OLD" + i).put("vouchertype", "leave")
                    .put("personid", "P001").put("usrid", "U001").put("status", "2").put("kind", "LT02")
                    .put("reason", "旧假" + i).put("submitdate", "2025-01-01 09:00");
            voucher.put("begintime", String.format("2025-01-%02d 09:00:00", i)).put("endtime",
                    String.format("2025-01-%02d 18:00:00", i));
        }
        // The server restarts with these rows appended to the seed's vouchers before the list
        // opens.
        restart("vouchers", vouchers);

        open("请假");
        assertEquals(LeaveMainActivity.class, app.current().getClass());
        List<String> rows = rows();
        // Rows are the list's texts, month headers and items alike, each ending with a space.
        assertEquals("2026年12月 ", rows.get(0));
        assertEquals("调休 保存 加班调休 开始：2026-12-28 09:00:00 结束：2026-12-28 12:00:00 ", rows.get(1));
        assertTrue(rows.contains("2026年11月 "));
        // Worked number: 4 seeded and 30 added give 34. The first 25 are the 4 of 2026 and 旧假30
        // down to 旧假10, newest first.
        assertEquals(25, items());
        assertShows("旧假30");
        // So 旧假9, the 26th item, is not shown yet.
        assertFalse(rows.toString().contains("旧假9 "));

        nextPage();
        // The next page brings the other 9: 25 + 9 = 34.
        assertEquals(34, items());
        assertShows("旧假30");
        // The trailing space keeps 旧假1 from matching 旧假10 to 旧假19.
        assertShows("旧假1 ");
    }

    @Test
    public void searchFindsByKeywordAndKeepsItInTheHistory() {
        open("请假");
        assertEquals("请假类型/时间/事由", ((android.widget.EditText) app.view(app.id("searchtext"))).getHint());
        search("感冒");
        assertEquals(1, items());
        // Only the rejected sick leave has 感冒 in its reason.
        assertShows("病假 审核未通过 感冒发烧");

        search("没有这个");
        // A search with no match shows the no-data panel instead of rows.
        assertEquals(View.VISIBLE, app.view(app.id("taskMain_nodataPanel")).getVisibility());
        assertEquals(0, items());

        app.click(app.id("searchtext"));
        // Earlier keywords stay in the history under the search box, and picking 感冒 runs that
        // search again.
        app.pick(app.id("searchListView"), "感冒");
        assertEquals(1, items());
        app.click(app.id("searchtext"));
        // Picking 全部 in the history clears the keyword, and all 4 requests return.
        app.pick(app.id("searchListView"), "全部");
        assertEquals(4, items());
    }

    @Test
    public void statusFilterShowsTheRequestsOfTheStatusPicked() {
        open("请假");
        filter("审核未通过");
        // The filter button takes the name of the picked status.
        assertEquals("审核未通过", ((android.widget.Button) app.view(app.id("btnShowType"))).getText().toString());
        assertEquals(1, items());
        assertShows("感冒发烧");
        filter("保存");
        assertEquals(1, items());
        assertShows("加班调休");
        filter("审核通过");
        assertEquals(1, items());
        assertShows("回老家探亲");
        filter("全部");
        assertEquals(4, items());
    }

    @Test
    public void newRequestIsListedAndWaitsForTheApprover() throws Exception {
        open("请假");
        app.menu(app.id("leave_travel_add"));
        assertEquals(LeaveDetailActivity.class, app.current().getClass());
        refer("请假类型", "年假");
        assertEquals("年假", cell("请假类型").getText());
        app.click(app.id("submit_btn"));
        // Submitting with no reason is refused, and the answer names the missing field.
        assertTrue(answer().contains("事由"));

        fill("事由", "陪家人看病");
        submit("提交成功");
        assertEquals(LeaveMainActivity.class, app.current().getClass());
        // The new request is the fifth, listed as under review.
        assertEquals(5, items());
        assertShows("年假 审核中 陪家人看病");

        TaskListVO tasks = (TaskListVO) as("lisi", "654321", "WA00002", ServiceActions.taskListMethod, "statuscode",
                "unhandled", "vouchertype", "leave", "condition", "").getResultObject();
        List<String> waiting = new ArrayList<String>();
        for (TaskGroupVO group : tasks.getGroup()) {
            for (TaskVO task : group.getTask()) {
                waiting.add(task.getTaskid());
            }
        }
        // lisi's unhandled leave tasks, flattened over their groups, number 2, with TLV002 among
        // them.
        assertEquals(2, waiting.size());
        assertTrue(waiting.contains("TLV002"));
    }

    @Test
    public void detailShowsTheRequestAndOpensItsAttachments() {
        open("请假");
        app.pick(list(), "回老家探亲");
        assertEquals(LeaveDetailActivity.class, app.current().getClass());
        String screen = app.screenText();
        // The screen text puts each label and value on its own line, so each label is checked
        // together with its value.
        assertTrue(screen, screen.contains("请假类型\n年假\n开始时间\n2026-12-07 09:00:00"));
        assertTrue(screen, screen.contains("天数\n3\n状态\n审核通过"));
        // A decided request shows no submit button.
        assertEquals(View.GONE, app.view(app.id("submit_btn")).getVisibility());

        app.click(app.id("leaveDetail_AttachmentBtn"));
        assertEquals(LeaveAttachmentListActivity.class, app.current().getClass());
        // The attachment list gets the request's id, LV001.
        assertEquals("LV001", app.current().getIntent().getStringExtra("VoucherId"));
    }

    @Test
    public void editResubmitsASavedRequest() {
        open("请假");
        app.longPress(list(), "加班调休");
        app.pick("编辑");
        assertEquals(LeaveEditActivity.class, app.current().getClass());
        assertEquals("2026-12-28 12:00:00", cell("结束时间").getText());
        fill("事由", "加班调休半天");
        fill("结束时间", "2026-12-28 09:00:00");
        app.click(app.id("submit_btn"));
        // An end equal to the start, 09:00:00, is refused with this message.
        assertTrue(answer().contains("结束时间必须晚于开始时间"));

        fill("结束时间", "2026-12-28 18:00:00");
        submit("提交成功");
        assertEquals(LeaveMainActivity.class, app.current().getClass());
        assertEquals(4, items());
        // The resubmitted request is under review with the new reason and end, and the count stays
        // at 4.
        assertShows("调休 审核中 加班调休半天 开始：2026-12-28 09:00:00 结束：2026-12-28 18:00:00");
    }

    @Test
    public void deleteRemovesAnOpenRequestButNotADecidedOne() {
        open("请假");
        app.longPress(list(), "回老家探亲");
        // Both the approved and the rejected request refuse deletion with a message.
        assertTrue(answer().contains("不能"));
        app.longPress(list(), "感冒发烧");
        assertTrue(answer().contains("不能"));

        app.longPress(list(), "加班调休");
        app.pick("删除");
        assertTrue(app.screenText().contains("是否删除该请假单?"));
        app.press(android.content.DialogInterface.BUTTON_POSITIVE);
        assertTrue(answer().contains("删除成功"));
        // Deleting the saved request leaves 3.
        assertEquals(3, items());
        assertFalse(rows().toString().contains("加班调休"));
    }

    @Test
    public void makeUpLeaveIsAskedForTheDayTheQueryShows() {
        open("考勤查询");
        app.click(app.id("btn_add_attendance"));
        app.pickInPopup("请假");
        assertEquals(RetrieveLeaveActivity.class, app.current().getClass());
        // The day the query screen shows, read from text_date.
        String day = ((android.widget.TextView) app.view(app.id("text_date"))).getText().toString();
        // The form begins that day at 09:00:00.
        assertEquals(day + " 09:00:00", cell("开始时间").getText());
        // The make-up form shows no attachment button.
        assertEquals(View.GONE, app.view(app.id("leaveDetail_AttachmentBtn")).getVisibility());
        refer("请假类型", "事假");
        fill("事由", "补办请假");
        submit("提交成功");
        // Submitting returns to the query screen.
        assertEquals(QueryActivity.class, app.current().getClass());

        menu("请假");
        // The request is listed as under review, starting on that day.
        assertShows("事假 审核中 补办请假 开始：" + day + " 09:00:00");
    }
}
