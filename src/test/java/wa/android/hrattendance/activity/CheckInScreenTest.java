/*
 * Runs the check-in screen after a real login as one of two users, against a server holding only
 * seed data. It checks the greeting, periods and last check-in time, check-in by button and by
 * accelerometer shake, the map of the device's own position, and the check points offered after a
 * check-in. Each test sets the position up in order: address() fixes what the geocoder answers,
 * then app.locate() gives the fix, so the screen's lookup gets that address. The feedback icon is
 * read back by the drawable resource it was made from and compared with the one expected.
 */
package wa.android.hrattendance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import com.baidu.mapapi.map.Marker;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import nc.vo.wa.component.common.DataItemList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import galnovex.u8.ma.hrattendance.R;
import wa.android.hrattendance.change_checkpoint.activity.JoinCheckPointActivity;

/**
 * The check-in screen from the login on: the day's periods and last check-in, a check-in by
 * button and by shaking with the feedback the reply's flag picks, the own position on the map, and
 * joining a check point near the place of a check-in.
 */
public class CheckInScreenTest extends CheckInTestSupport {

    /** 总部大楼, zhangsan's check point, 300 m around this position. */
    private static final double HQ_LATITUDE = 39.9087, HQ_LONGITUDE = 116.3975;

    /**
     * No extra rows: every test here uses the seed data as it stands.
     */
    @Before
    public void start() throws Exception {
        startServer(new ObjectMapper().createObjectNode());
    }

    private int feedbackIcon(View icon) {
        // Robolectric records the resource id a drawable was created from; comparing it with an
        // R.drawable id tells which icon the view shows.
        return shadowOf(icon.getBackground()).getCreatedFromResId();
    }

    @Test
    public void checkInByButtonShowsTheFeedbackTheReplyFlagPicks() {
        // lisi has one period, 08:30-17:30, and no check-in yet.
        login("lisi", "654321");
        String screen = app.screenText();
        assertTrue(screen, screen.contains("李四， 您好!") && screen.contains("08:30 - 17:30"));
        assertTrue(screen.contains("最后打卡时间：无"));
        // Set before locating, so the screen's reverse geocoding of the fix answers with this
        // address.
        address("北京市东城区东长安街1号");
        app.locate(HQ_LATITUDE, HQ_LONGITUDE);
        // lisi belongs to no check point
        assertTrue(app.screenText().contains("无匹配的考勤点"));

        // The button is looked up by its id name.
        app.click(app.id("btn_check_punch"));
        screen = app.screenText();
        assertTrue(screen, screen.contains("打卡成功，不在考勤点范围内。"));
        // A check-in outside any check point shows feedback icon 02 in the dialog.
        assertEquals(R.drawable.punchcard_icon_feedback_02,
                feedbackIcon(app.dialog().findViewById(R.id.iv_check_after_remind)));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The last check-in line now shows the device's date; the time part is not checked.
        assertTrue(screen.contains("最后打卡时间 : " + today));
        // After a successful check-in the button stays disabled.
        assertFalse(app.view(R.id.btn_check_punch).isEnabled());
    }

    @Test
    public void shakingChecksIn() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The accelerometer is added before the login, so it is present when the check-in screen
        // starts.
        shadowOf(sensors).addSensor(accelerometer);
        login("zhangsan", "123456");
        String screen = app.screenText();
        assertTrue(screen, screen.contains("09:00 - 12:00") && screen.contains("13:30 - 18:00"));
        // zhangsan's last seeded check-in, shown before any new one.
        assertTrue(screen.contains("最后打卡时间：2026-12-15 18:01:27"));
        address("北京市东城区东长安街1号");
        app.locate(HQ_LATITUDE, HQ_LONGITUDE);
        assertTrue(app.screenText().contains("总部大楼"));

        // holding the phone still is no shake
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {0, 0, 9.8f}).build());
        // A reading of 9.8 on the z axis alone is gravity at rest; after 3 s the check-in screen
        // is still in front.
        app.run(3000);
        assertTrue(app.current() instanceof CheckInActivity);

        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {30, 20, 9.8f}).build());
        // A strong jolt on x and y counts as a shake, checks in and brings up the timeline.
        app.run(3000);
        // with the timeline permission the timeline shows the new check-in
        RecordCheckTimeListActivity timeline = (RecordCheckTimeListActivity) app.current();
        assertTrue(app.screenText().contains("打卡成功。"));
        // Inside 总部大楼's radius the feedback is icon 01, unlike the 02 for a check-in outside any
        // check point.
        assertEquals(R.drawable.punchcard_icon_feedback_01, feedbackIcon(timeline.findViewById(R.id.iv_check_after_remind)));
        assertEquals("总部大楼", timeline.records.get(0).get("name"));
        // The newest record, at index 0, is today's check-in at 总部大楼.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), timeline.records.get(0).get("frameLayoutDateValue"));
    }

    @Test
    public void ownPositionOnTheMap() {
        login("zhangsan", "123456");
        address("北京市东城区王府井大街88号");
        app.locate(39.915, 116.404);
        // Tapping the location name opens the map screen.
        app.click(R.id.iv_location_name);

        CheckInMapActivity map = (CheckInMapActivity) app.current();
        assertEquals("北京市东城区王府井大街88号", map.getSupportActionBar().getTitle());
        // The map's overlays are read by reflection; the first is the marker of the device's own
        // position.
        Marker marker = ReflectionHelpers.<List<Marker>>getField(map.baiduMap, "overlays").get(0);
        // A tolerance of 1e-9 degrees is about 0.1 mm, so the marker must sit exactly at the fix.
        assertEquals(39.915, marker.getPosition().latitude, 1e-9);
        assertEquals(116.404, marker.getPosition().longitude, 1e-9);
        // Tapping the marker's screen point shows its address over the map.
        tap(app.view(R.id.bmapView), marker.getPosition());
        assertNotNull(withText(app.view(R.id.bmapView), "北京市东城区王府井大街88号"));
    }

    @Test
    public void joinACheckPointNearACheckIn() {
        login("zhangsan", "123456");
        address("北京市东城区王府井大街88号");
        app.locate(39.915, 116.404);
        assertTrue(app.screenText().contains("无匹配的考勤点"));
        app.click(R.id.btn_check_punch);
        assertTrue(app.screenText().contains("打卡成功，不在考勤点范围内。"));

        // This choice is offered after the out-of-range check-in.
        clickText("加入考勤点");
        JoinCheckPointActivity join = (JoinCheckPointActivity) app.current();
        DataItemList offered = (DataItemList) join.getIntent().getSerializableExtra("checkpiontlist");
        // The offered list comes in the intent; its first group, keyed near, leads with 研发中心.
        assertEquals("near", offered.getDatagroups().get(0).getGroupkey());
        assertEquals("研发中心", offered.getDatagroups().get(0).getItems().get(0).getName());
        assertTrue(app.screenText().contains("研发中心"));
    }

    @Test
    public void aCheckInNeedsAnAddressAndMatchesACheckPointWithinItsRadius() {
        login("zhangsan", "123456");
        // the geocoder finds no address
        app.locate(HQ_LATITUDE, HQ_LONGITUDE);
        // No address was set for the geocoder, so locating fails with error_locate and check-in
        // stays off.
        assertTrue(app.screenText().contains(app.current().getString(R.string.error_locate)));
        assertFalse(app.view(R.id.btn_check_punch).isEnabled());
        // Closes the error dialog before relocating.
        app.press(DialogInterface.BUTTON_POSITIVE);

        // 250 m north of 总部大楼, within its 300 m
        relocate(HQ_LATITUDE + 250 / 111195.0, HQ_LONGITUDE, "北京市东城区东长安街2号");
        // One degree of latitude is about 111195 m (6371 km × π / 180), so 250 m north is about
        // 0.00225°, inside the 300 m radius, and check-in is enabled.
        assertTrue(app.screenText().contains("总部大楼"));
        assertTrue(app.view(R.id.btn_check_punch).isEnabled());
        // 350 m north, outside
        relocate(HQ_LATITUDE + 350 / 111195.0, HQ_LONGITUDE, "北京市东城区东长安街3号");
        // 350 m is about 0.00315° north, past the 300 m radius, so no check point matches.
        assertTrue(app.screenText().contains("无匹配的考勤点"));
    }
}
