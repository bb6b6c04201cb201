/*
 * Fills and submits a new leave request against a fresh MobileServer. After login it opens the
 * leave list, starts a new request and works on the first group of the detail view. Submitting
 * while the form is empty shows the required-row check. Then the kind is picked in the reference
 * screen, a date is set through the wheel popup and the reason is typed. Finally the stored
 * request is read back from the leave list.
 */
package wa.android.common.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;

import java.util.Calendar;

import mobileserver.MobileServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wa.android.AppDriver;
import wa.android.common.conponets.ReferenceSelect.ReferenceSelectActivity;
import wa.android.common.conponets.wawheel.WAWheelView;
import wa.android.common.view.CellView;
import wa.android.common.view.DetailGroupView;
import wa.android.common.view.WADetailView;

/**
 * The detail form as the new leave request renders it from the server's rows: its required rows
 * are checked, its refer cell is filled through the reference picker, its date cell through the
 * date popup, and the form it exports is the request the server stores.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailFormTest {

    private MobileServer server;

    @Before
    public void startServer() throws Exception {
        server = MobileServer.start(0, MobileServer.DEFAULT_DATA);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void leaveFormFilledThroughPickerAndDatePopupIsSubmitted() {
        AppDriver app = new AppDriver();
        app.login(server.port(), "zhangsan", "123456");
        app.menu(app.id("action_leavelist"));
        app.menu(app.id("leave_travel_add"));
        DetailGroupView form = ((WADetailView) app.view(app.id("retrieve_detailview"))).getItem(0);

        // Submitting before anything is filled raises the required-field alert for the kind row.
        app.click(app.id("submit_btn"));
        assertTrue(app.screenText().contains("请假类型: 不能为空"));
        app.press(DialogInterface.BUTTON_POSITIVE);

        // Row 0 is the kind cell. Clicking it opens ReferenceSelectActivity, and returnResults
        // delivers the pick back into the cell.
        form.rows.get(0).performClick();
        app.run(1500);
        assertEquals(ReferenceSelectActivity.class, app.current().getClass());
        app.pick(app.id("ReferenceSelect_loadlistview"), "病假");
        app.menu(app.id("action_select"));
        app.returnResults();
        assertEquals("病假", ((CellView) form.rows.get(0)).getText());

        form.rows.get(2).performClick();
        app.run(500);
        Dialog popup = app.dialog();
        assertTrue(app.screenText().contains("选择日期和时间"));
        WAWheelView year = popup.findViewById(app.id("year"));
        WAWheelView month = popup.findViewById(app.id("month"));
        WAWheelView day = popup.findViewById(app.id("day"));
        // The year wheel starts 100 years before the current year, so a year's index is year -
        // firstYear; for example, in 2025 the year 2027 is index 102.
        int firstYear = Calendar.getInstance().get(Calendar.YEAR) - 100;
        year.setCurrentItem(2027 - firstYear);
        // Month index 1 is February, so the day wheel has 28 items in 2027 and 29 in the leap year
        // 2028, where day index 28 is the 29th.
        month.setCurrentItem(1);
        assertEquals(28, day.getAdapter().getItemsCount());
        year.setCurrentItem(2028 - firstYear);
        assertEquals(29, day.getAdapter().getItemsCount());
        day.setCurrentItem(28);
        app.press(DialogInterface.BUTTON_POSITIVE);
        // Only the start of the text is checked; the time is left as the popup had it.
        assertTrue(((CellView) form.rows.get(2)).getText().startsWith("2028-02-29 18:00"));

        CellView reason = (CellView) form.rows.get(3);
        // The reason cell holds its EditText among other children, so every child is checked
        // instead of assuming a position.
        for (int i = 0; i < reason.getChildCount(); i++) {
            if (reason.getChildAt(i) instanceof EditText) {
                ((EditText) reason.getChildAt(i)).setText("看牙");
            }
        }
        app.click(app.id("submit_btn"));
        // Confirms the submit result, then drags the list down by 600 before reading its text for
        // the new row.
        app.press(DialogInterface.BUTTON_POSITIVE);
        app.drag(app.id("leaveMain_leaveListExListView"), 600);
        String list = app.screenText();
        assertTrue(list, list.contains("病假\n审核中\n看牙\n"));
        assertTrue(list, list.contains("结束：2028-02-29 18:00"));
    }
}
