/*
 * Drives an approver through the task detail screens: each test logs in, opens the audit list and
 * picks a request by its title, then checks the screen text, whose view texts appear in screen
 * order with a newline after each. Actions start from the bottom buttons or the more-popup and go
 * through an audit dialog whose positive button sends them. The result prompt must be closed and
 * returnResults called before the list shows the change. Handled requests are found again only
 * after switching the handle-type popup to its handled entry, so each test keeps the order: act,
 * return, refilter, reopen.
 */
package wa.android.hrattendance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A task's request, its actions, the person picker, the approval history and a person's detail. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailActivityTest extends ApprovalTestSupport {

    @Test
    public void agreeingWithACommentApprovesTheRequest() throws Exception {
        login("lisi", "654321");
        openAudit();
        pickIn(null, "张三的请假单");
        String detail = app.screenText();
        // Each check pins a run of consecutive texts, so a field moved or inserted between them
        // fails the check even when every value is still shown.
        assertTrue(detail.contains("同意\n更多\n张三的请假单\n审批历史\n附件\n提交人\n张三\n"));
        assertTrue(detail.contains("状态\n审批中\n类别\n事假\n开始时间\n2026-12-21 09:00:00\n"));
        assertTrue(detail.contains("事由\n办理房产手续\n明细\n日期\n2026-12-21\n时段\n09:00-18:00\n天数\n1\n"));

        // The first bottom button is the agree action; its dialog carries the comment field, which
        // must be filled before the positive button sends it.
        app.click(app.id("taskDetail_bottom_firstBtn"));
        ((EditText) app.dialog().findViewById(app.id("txtAuditInfo"))).setText("同意，注意安全");
        app.press(DialogInterface.BUTTON_POSITIVE);
        // The first positive press sends the agreement; the second closes the result prompt, and
        // only then does returnResults hand the detail's result back so the unhandled list drops
        // the request.
        assertTrue(app.screenText().contains("提示\n处理成功。"));
        app.press(DialogInterface.BUTTON_POSITIVE);
        app.returnResults();
        assertFalse(app.screenText().contains("张三的请假单"));

        // Handled requests sit behind a separate filter of the list; the agreed request is
        // reopened there to see its new status and the action panel gone.
        app.click(app.id("btnHandleType"));
        app.pickInPopup("已处理");
        pickIn(null, "张三的请假单");
        assertTrue(app.screenText().contains("状态\n审批通过\n"));
        assertEquals(View.GONE, app.view(app.id("taskDetail_bottom_panel")).getVisibility());
        app.click(app.id("taskDetail_taskHistoryBtn"));
        // The history shows the handler and the exact comment typed above, so the note went out
        // with the agree request.
        assertTrue(app.screenText().contains("处理人:\n李四\n同意\n"));
        assertTrue(app.screenText().contains("\n同意，注意安全\n"));
    }

    @Test
    public void aRequestOfThreeLinesListsThemAndOpensEach() throws Exception {
        login("lisi", "654321");
        openAudit();
        pickIn(null, "张三的签卡单");
        // A request of several lines shows their count beside the detail header and numbers each
        // line; clicking a line's text opens TaskChildDetailActivity with only that line's fields.
        assertTrue(app.screenText().contains("事由\n上午在研发中心开会\n明细(3)\n1\n上班签到\n2\n午间签退\n3\n午间签到\n"));

        app.clickText("午间签退");
        assertTrue(app.current() instanceof TaskChildDetailActivity);
        assertTrue(app.screenText().contains("午间签退\n签卡时间\n2026-12-15 12:00\n地点\n研发中心\n事项\n方案评审\n"));
    }

    @Test
    public void historyOpensTheSubmitterAndTheHandlers() throws Exception {
        login("lisi", "654321");
        openAudit();
        app.click(app.id("btnHandleType"));
        app.pickInPopup("已处理");
        pickIn(null, "张三的请假单");
        app.click(app.id("taskDetail_taskHistoryBtn"));
        // The test submits nothing first, so this history with both entries and their times comes
        // from the server's starting data.
        assertTrue(app.screenText().contains("张三的请假单\n提交人:\n张三\n2026-12-01 10:12\n处理人:\n李四\n同意\n2026-12-01 14:00\n同意\n"));

        // A name in the history opens that person's detail, whose last text is the role of the
        // entry tapped; finishing it returns to the history before the second name is clicked.
        app.clickText("张三");
        assertTrue(app.screenText().contains("张三\n工程师\n研发部\n演示公司\n手机\n13800000001\n邮箱\nzhangsan@example.com\n提交人"));
        app.current().finish();
        app.clickText("李四");
        assertTrue(app.screenText().contains("李四\n部门经理\n研发部\n演示公司\n手机\n13800000002\n"));
        assertTrue(app.screenText().endsWith("处理人\n"));
    }

    @Test
    public void moreActionReturnsTheRequestToItsOwner() throws Exception {
        login("lisi", "654321");
        openAudit();
        pickIn(null, "张三的销假单");
        app.click(app.id("taskDetail_bottom_moreBtn"));
        app.pickInPopup("驳回到提交人");
        // Returning a request to its submitter offers no person to add, so the add-contact control
        // is hidden in this dialog.
        assertEquals(View.GONE, app.dialog().findViewById(app.id("add_contact")).getVisibility());
        ((EditText) app.dialog().findViewById(app.id("txtAuditInfo"))).setText("请补充说明");
        app.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(app.screenText().contains("提示\n操作成功。"));
        app.press(DialogInterface.BUTTON_POSITIVE);
        app.returnResults();
        assertFalse(app.screenText().contains("张三的销假单"));

        app.click(app.id("btnHandleType"));
        app.pickInPopup("已处理");
        pickIn(null, "张三的销假单");
        // Once returned, the request is listed under handled with its status changed to the value
        // checked here.
        assertTrue(app.screenText().contains("状态\n自由\n"));
    }

    @Test
    public void reassigningNeedsAPersonPickedFromTheList() throws Exception {
        login("lisi", "654321");
        openAudit();
        pickIn(null, "张三的请假单");

        // Rejecting offers the owner and the earlier handlers, by name only.
        app.click(app.id("taskDetail_bottom_moreBtn"));
        app.pickInPopup("驳回");
        AlertDialog reject = (AlertDialog) app.dialog();
        reject.findViewById(app.id("add_contact")).performClick();
        app.run(1500);
        // The reject picker offers only the submitter here, so the whole screen is compared; after
        // finishing it and returning results, the negative button closes the dialog without
        // sending.
        assertEquals("张三\n选择人员\n", app.screenText());
        app.current().finish();
        app.returnResults();
        reject.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        app.click(app.id("taskDetail_bottom_moreBtn"));
        app.pickInPopup("改派");
        app.press(DialogInterface.BUTTON_POSITIVE);
        // Confirming a reassignment with nobody picked is refused with a toast, and the detail
        // stays in front, so nothing was sent.
        assertEquals("尚未添加人员名单", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof TaskDetailActivity);

        app.click(app.id("taskDetail_bottom_moreBtn"));
        app.pickInPopup("改派");
        AlertDialog reassign = (AlertDialog) app.dialog();
        reassign.findViewById(app.id("add_contact")).performClick();
        app.run(1500);
        assertTrue(app.screenText().contains("王五\nwangwu\n"));
        EditText search = app.view(app.id("taskaddperson_searchEditText"));
        search.setText("张");
        // The person search runs on the keyboard's search action: a term matching nobody shows the
        // no-data text, and the next term narrows the list to the person picked.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.run(1500);
        assertTrue(app.screenText().contains("暂无数据"));
        search.setText("王");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.run(1500);
        pickIn("taskaddperson_userListView", "王五");
        app.returnResults();
        // returnResults carries the pick back into the still-open reassign dialog, whose name
        // field must show it before its positive button sends the reassignment.
        assertEquals("王五", ((TextView) reassign.findViewById(app.id("person_name"))).getText().toString());
        reassign.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.run(1500);
        assertTrue(app.screenText().contains("提示\n操作成功。"));
        app.press(DialogInterface.BUTTON_POSITIVE);
        app.returnResults();
        assertFalse(app.screenText().contains("张三的请假单"));
    }
}
