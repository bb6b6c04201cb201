/*
 * Checks zhangsan's records screens on seed data plus 30 November check-ins. The device clock is
 * set to noon on 2026-12-16 before the login, so the calendar opens on December. The timeline's
 * first and next page are counted, and the month calendar's day dots are read back by drawable
 * resource. A day's check-ins are followed into their list, their map and back. A make-up check-in
 * is then submitted for today from the calendar, and the day's state is checked after the query
 * screen restarts.
 */
package wa.android.hrattendance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.View;
import android.widget.GridView;

import com.baidu.mapapi.map.Marker;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import org.robolectric.shadows.ShadowInstrumentation;
import galnovex.u8.ma.hrattendance.R;
import wa.android.hrattendance.ui.calendar.CalendarDayView;

/**
 * The check-in records: the timeline with its next page, the month calendar with a day's
 * check-ins, their list and map, and a make-up check-in for a day from the calendar.
 */
public class CheckRecordTest extends CheckInTestSupport {

    /**
     * Before each test, the rows are added, the clock is set and then the login runs, in that
     * order, so the server holds the rows and the clock is in place before the screens read it.
     */
    @Before
    public void start() throws Exception {
        // 30 more check-ins of zhangsan, one each day of November
        ObjectMapper mapper = new ObjectMapper();
        ArrayNode punches = mapper.createArrayNode();
        for (int day = 1; day <= 30; day++) {
            // Each row is a 09:00:00 check-in at 总部大楼 on one day, 2026-11-01 to 2026-11-30.
            punches.addObject().put("personid", "P001").put("checkdate", String.format("2026-11-%02d", day))
                    .put("checktime", "09:00:00").put("location", "39.9087,116.3975").put("address", "北京市东城区东长安街1号")
                    .put("checkpoint", "CP001").put("checkpointname", "总部大楼");
        }
        ObjectNode extra = mapper.createObjectNode();
        extra.set("punches", punches);
        startServer(extra);
        // the device's calendar shows 2026-12-16 (Wednesday), a day after the seeded check-ins
        GregorianCalendar noon = new GregorianCalendar(TimeZone.getTimeZone("GMT+8"));
        // Calendar months start at 0, so 11 is December: 2026-12-16 12:00 at GMT+8.
        noon.set(2026, 11, 16, 12, 0, 0);
        // Sets Android's SystemClock to that noon.
        SystemClock.setCurrentTimeMillis(noon.getTimeInMillis());
        login("zhangsan", "123456");
    }

    @Test
    public void timelineLoadsMoreCheckInsBelowThoseShown() {
        app.click(R.id.imageview_recordList);
        RecordCheckTimeListActivity timeline = (RecordCheckTimeListActivity) app.current();
        // The first page holds 25 records, newest first: 18:01:27 on 2026-12-15.
        assertEquals(25, timeline.records.size());
        assertEquals("18:01:27", timeline.records.get(0).get("time"));
        assertEquals("2026-12-15", timeline.records.get(0).get("frameLayoutDateValue"));

        pullUp(timeline.listView);
        // Worked number: 4 seeded plus 30 added give 34, so the next page adds 9 to the 25; the
        // newest stays at index 0.
        assertEquals(34, timeline.records.size());
        assertEquals("18:01:27", timeline.records.get(0).get("time"));
        // The oldest, at index 33, is the first of the added November rows.
        assertEquals("2026-11-01", timeline.records.get(33).get("frameLayoutDateValue"));
    }

    /** The calendar's cell of the day of the month shown. */
    private CalendarDayView day(String date) {
        // Searches the calendar's root view for the cell showing that day number.
        return day((View) app.view(R.id.calender_root_view), date);
    }

    /**
     * Unlike withText, the match is exact, so "1" does not find the cell "14".
     */
    private static CalendarDayView day(View root, String date) {
        if (root instanceof CalendarDayView && ((CalendarDayView) root).getText().equals(date)) {
            return (CalendarDayView) root;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            CalendarDayView found = day(((android.view.ViewGroup) root).getChildAt(i), date);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private int dot(String date) {
        // The resource id of the day's attendance dot, read the same way as the feedback icons.
        return shadowOf(day(date).findViewById(R.id.attendencePoint).getBackground()).getCreatedFromResId();
    }

    @Test
    public void monthCalendarWithADaysCheckInsTheirListAndMap() {
        app.menu(R.id.action_query);
        app.screenText();
        assertEquals("2026-12", ((android.widget.TextView) app.view(R.id.text_current_month)).getText().toString());
        // Each day shows a different dot: 14 green, 15 yellow, and 16, today with no check-in,
        // red.
        assertEquals(R.drawable.record_calendar_dots_green, dot("14"));
        assertEquals(R.drawable.record_calendar_dots_yellow, dot("15"));
        assertEquals(R.drawable.record_calendar_dots_red, dot("16"));
        assertTrue(app.screenText().contains("上午 09:00-12:00，下午 13:30-18:00"));

        // Selecting 15 shows its check-ins and its application under review below the calendar.
        day("15").performClick();
        app.run(1500);
        String screen = app.screenText();
        assertTrue(screen, screen.contains("已签卡") && screen.contains("签卡：外出公干（审核中）"));
        assertTrue(screen.contains("总部大楼 北京市东城区东长安街1号"));

        app.click(R.id.text_record_list);
        RecordListActivity records = (RecordListActivity) app.current();
        assertEquals("2026-12-15", records.recordDate);
        // That day has two check-ins, earliest first at 09:12:03.
        assertEquals(2, records.records.size());
        assertEquals("09:12:03", records.records.get(0).get("time"));

        app.screenText();
        // The switch between list and map is looked up in the window's decor view and clicked.
        app.current().getWindow().getDecorView().findViewById(R.id.button_switch).performClick();
        app.run(1500);
        RecordMapActivity map = (RecordMapActivity) app.current();
        List<Object> overlays = ReflectionHelpers.getField(map.baiduMap, "overlays");
        // a marker for each check point of the day, and the line between them
        assertEquals(3, overlays.size());
        // The polyline comes last, after both markers.
        assertEquals("Polyline", overlays.get(2).getClass().getSimpleName());
        // the markers in time order: 09:12 away from any check point, then 总部大楼 at 18:01
        Marker headquarters = (Marker) overlays.get(1);
        assertEquals(39.9087, headquarters.getPosition().latitude, 1e-9);
        // Tapping the 总部大楼 marker shows the records of that check point.
        tap(app.view(R.id.bmapsView), headquarters.getPosition());
        View window = map.findViewById(R.id.list_records);
        // The 18:01:27 record is looked for under the parent of list_records.
        assertNotNull(withText((View) window.getParent(), "18:01:27"));

        app.screenText();
        // Switching again returns to the list with the same 2 records.
        app.current().getWindow().getDecorView().findViewById(R.id.button_switch).performClick();
        app.run(1500);
        assertEquals(2, ((RecordListActivity) app.current()).records.size());
    }

    @Test
    public void makeUpAMissedCheckInFromTheCalendar() {
        app.menu(R.id.action_query);
        QueryActivity query = (QueryActivity) app.current();
        day("16").performClick();
        app.run(1500);
        // Today, the 16th, has no check-in, so its state reads 异常.
        assertTrue(app.screenText().contains("异常"));
        app.click(R.id.btn_add_attendance);
        GridView grid = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.grid_menu_retrieve);
        // The third item of the popup's grid, with position and id both 2, opens the make-up
        // check-in form.
        grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
        app.run(1500);

        RetrieveCheckInActivity retrieve = (RetrieveCheckInActivity) app.current();
        // The form comes for the day picked, 2026-12-16.
        assertTrue(app.screenText().contains("2026-12-16"));
        app.click(R.id.submit_btn);
        assertTrue(app.screenText().contains("签卡原因"));
        // Submitting with no reason is refused, and after closing the warning the form is still
        // open.
        app.press(android.content.DialogInterface.BUTTON_POSITIVE);
        assertFalse(retrieve.isFinishing());

        pickReason("忘记签到");
        app.click(R.id.submit_btn);
        assertTrue(app.screenText().contains("提交成功"));
        app.press(android.content.DialogInterface.BUTTON_POSITIVE);
        // A successful submission finishes the form.
        assertTrue(retrieve.isFinishing());

        // the calendar comes back to the day, now waiting for the application's approval
        ShadowInstrumentation.getInstrumentation().callActivityOnRestart(query);
        app.run(1500);
        // The day's state changes from 异常 to 已签卡.
        assertEquals("已签卡", ((android.widget.TextView) app.view(R.id.text_attendance_state_msg)).getText().toString());
    }
}
