/*
 * Covers the vacation balance screens and how an approved leave changes them, built on
 * LeaveTestCase. The year filter picks which balances the list loads, and a page holds 25 rows, so
 * rows are added to the server's data to reach a second page. The second test submits a leave in
 * the app, approves it with as(), which logs the approver in apart from the app, and then reads
 * the balance again.
 */
package wa.android.hrattendance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import nc.vo.wa.component.taskcenter.TaskGroupVO;
import nc.vo.wa.component.taskcenter.TaskListVO;
import nc.vo.wa.component.taskcenter.TaskVO;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;

import org.junit.Test;

import wa.android.api.ServiceActions;

/** My vacation balances, from the title bar's menu: a year's balances, and the detail of a kind. */
public class VacRateMainActivityTest extends LeaveTestCase {

    @Test
    public void balancesOfTheYearPickedAndTheDetailOfAKind() throws Exception {
        // 30 balances of 2024 make two pages
        ArrayNode rows = new ObjectMapper().createArrayNode();
        // Thirty annual-type balances of 2024 with 1 to 30 days: the first page shows 25 and
        // nextPage adds the other 5.
        for (int i = 1; i <= 30; i++) {
            rows.addObject().put("personid", "P001").put("year", "2024").put("kind", "LT02").put("days", i);
        }
        restart("entitlements", rows);
        open("假期余额");
        assertEquals(VacRateMainActivity.class, app.current().getClass());
        filter("2024");
        assertEquals(25, items());
        nextPage();
        assertEquals(30, items());
        assertShows("享有 1 天");
        filter("2025");
        // The 2025 list, one year head and one balance, is compared whole.
        assertEquals("[2025年度 , 年假 2025年 剩余 8 天 享有 8 天 已休 0 天 ]", rows().toString());
        filter("2026");
        // 2026 has three balances; annual leave reads 7 left of 10, with 3 taken.
        assertEquals(3, items());
        assertShows("年假 2026年 剩余 7 天 享有 10 天 已休 3 天 ");
        assertShows("调休 2026年 剩余 3 天 享有 3 天 已休 0 天 ");

        app.pick(list(), "年假");
        assertEquals(VacRateDetailActivity.class, app.current().getClass());
        String screen = app.screenText();
        // The detail repeats the kind's entitled, taken and remaining days and lists each counted
        // leave with its days.
        assertTrue(screen, screen.contains("享有天数\n10\n已休天数\n3\n剩余天数\n7\n休假明细\n2026-12-07 09:00 至 2026-12-09 18:00\n3 天"));
        app.current().finish();
        app.returnResults();
        app.pick(list(), "调休");
        // A kind with nothing taken shows no leave lines under its detail head.
        assertTrue(app.screenText().contains("剩余天数\n3\n休假明细\n休假明细\n无"));
    }

    @Test
    public void leaveTheApproverAgreesToCountsInTheBalance() throws Exception {
        open("请假");
        app.menu(app.id("leave_travel_add"));
        refer("请假类型", "年假");
        fill("开始时间", "2026-12-30 09:00:00");
        fill("结束时间", "2026-12-31 18:00:00");
        fill("事由", "年底休假");
        submit("提交成功");

        String taskid = null;
        TaskListVO tasks = (TaskListVO) as("lisi", "654321", "WA00002", ServiceActions.taskListMethod, "statuscode",
                "unhandled", "vouchertype", "leave", "condition", "").getResultObject();
        for (TaskGroupVO group : tasks.getGroup()) {
            for (TaskVO task : group.getTask()) {
                // The loop keeps the id of the last listed task other than TLV002, which must be
                // the leave just submitted; if TLV002 were the only task, taskid would stay null.
                taskid = task.getTaskid().equals("TLV002") ? taskid : task.getTaskid();
            }
        }
        // The agreement goes straight to the server; a flag of 0 is required before the balance is
        // read.
        assertEquals(0, as("lisi", "654321", "WA00002", ServiceActions.doAgreeMethod, "taskid", taskid, "note", "同意")
                .getFlag());

        menu("假期余额");
        filter("2026");
        // The two days taken, 30 and 31 December, move annual leave from 7 to 5 left and from 3 to
        // 5 taken, still out of 10.
        assertShows("年假 2026年 剩余 5 天 享有 10 天 已休 5 天 ");
        menu("请假");
        assertShows("年假 审核通过 年底休假");
    }
}
