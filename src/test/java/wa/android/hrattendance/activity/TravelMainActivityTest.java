/*
 * Covers the trip screens reached from the title bar menu, built on LeaveTestCase: open logs in
 * and picks the menu entry, rows and items read the expandable list, and fill, refer and submit
 * drive the forms. The list holds the server's one starting trip unless restart adds rows before
 * open. Every form goes back to the list through submit, whose success dialog is closed before
 * returnResults, and long presses on list rows decide which trips may be edited or deleted.
 */
package wa.android.hrattendance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;

import org.junit.Test;

/** My business trips, from the title bar's menu: list, search, filter, new, detail, edit, delete, make-up. */
public class TravelMainActivityTest extends LeaveTestCase {

    @Test
    public void listSearchesAndFiltersMyTrips() {
        open("出差");
        assertEquals(TravelMainActivity.class, app.current().getClass());
        // rows() gives one text per group head and per item, each view's texts followed by a
        // space, so this pins the one starting trip under its month head.
        assertEquals("[2026年11月 , 外地出差 审核通过 上海 开始：2026-11-23 08:00:00 结束：2026-11-25 20:00:00 ]",
                rows().toString());
        search("北京");
        // A keyword with no match shows the no-data panel; after a matching search, the status
        // filter gives 0 under the pending status and 1 again under all.
        assertEquals(View.VISIBLE, app.view(app.id("taskMain_nodataPanel")).getVisibility());
        search("上海");
        assertEquals(1, items());
        filter("审核中");
        assertEquals(0, items());
        filter("全部");
        assertEquals(1, items());
    }

    @Test
    public void loadMoreAddsTheNextPageOf25() throws Exception {
        ArrayNode rows = new ObjectMapper().createArrayNode();
        // Thirty approved trips in January 2025, each with its own destination, join the starting
        // trip for 31 in all, of which the first page shows 25.
        for (int i = 1; i <= 30; i++) {
            rows.addObject().put("voucherid", "OLD" + i).put("vouchertype", "travel").put("personid", "P001")
                    .put("status", "2").put("kind", "TT01").put("destination", "旧地" + i)
                    .put("begintime", String.format("2025-01-%02d 09:00:00", i))
                    .put("endtime", String.format("2025-01-%02d 18:00:00", i));
        }
        restart("vouchers", rows);
        open("出差");
        assertEquals(25, items());
        nextPage();
        // After nextPage all 31 are listed: the 6 added trips left over join the 25 already shown;
        // the trailing space in the next check keeps the first added destination from also
        // matching the tenth.
        assertEquals(31, items());
        assertShows("上海");
        assertShows("旧地1 ");
    }

    @Test
    public void newTripIsListedThenShownEditedAndDeleted() {
        open("出差");
        app.menu(app.id("leave_travel_add"));
        assertEquals(TravelDetailActivity.class, app.current().getClass());
        refer("出差类型", "市内出差");
        fill("事由", "拜访客户");
        app.click(app.id("submit_btn"));
        // Sending without the trip place is refused with a dialog naming that field, and the form
        // stays open so the place can still be filled.
        assertTrue(answer().contains("出差地点"));
        fill("出差地点", "海淀");
        submit("提交成功");
        assertEquals(TravelMainActivity.class, app.current().getClass());
        assertShows("市内出差 审核中 海淀");

        // Picking the new row opens its detail; finishing it and returning results brings the list
        // back in front.
        app.pick(list(), "海淀");
        assertEquals(TravelDetailActivity.class, app.current().getClass());
        assertTrue(app.screenText().contains("出差地点\n海淀\n事由\n拜访客户"));
        app.current().finish();
        app.returnResults();

        app.longPress(list(), "上海");
        // The approved starting trip refuses editing with a dialog, while the pending new trip
        // opens a menu with edit and delete.
        assertTrue(answer().contains("不能"));
        app.longPress(list(), "海淀");
        app.pick("编辑");
        assertEquals(TravelEditActivity.class, app.current().getClass());
        fill("出差地点", "朝阳");
        submit("提交成功");
        assertShows("市内出差 审核中 朝阳");

        app.longPress(list(), "朝阳");
        app.pick("删除");
        assertTrue(app.screenText().contains("是否删除该出差单?"));
        app.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(answer().contains("删除成功"));
        // After the confirmation and the success dialog only the starting trip is left.
        assertEquals(1, items());
    }

    @Test
    public void makeUpTripIsAskedForTheDayTheQueryShows() {
        open("考勤查询");
        app.click(app.id("btn_add_attendance"));
        app.pickInPopup("出差");
        assertEquals(RetrieveTravelActivity.class, app.current().getClass());
        String day = ((android.widget.TextView) app.view(app.id("text_date"))).getText().toString();
        // The make-up form takes its day from the query screen's date label and sets the end to
        // 18:00 of that day; the start, 09:00 of the same day, is checked later in the list.
        assertEquals(day + " 18:00:00", cell("结束时间").getText());
        refer("出差类型", "外地出差");
        fill("出差地点", "天津");
        fill("事由", "补办出差");
        submit("提交成功");
        assertEquals(QueryActivity.class, app.current().getClass());

        // submit returns to the query screen, so the trip list is opened from the menu again to
        // find the new pending trip.
        menu("出差");
        assertShows("外地出差 审核中 天津 开始：" + day + " 09:00:00");
    }
}
