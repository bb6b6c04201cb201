/*
 * Checks that an AttendanceSetting written as a string into SharedPreferences and parsed back
 * keeps its person, last check-in time and periods; Robolectric supplies the Android preferences.
 */
package nc.vo.wa.component.hr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AttendanceSettingTest {

    @Test
    public void storedSettingKeepsPeriodsAndLastCheckIn() {
        AttendanceSetting setting = new AttendanceSetting();
        setting.setPersonid("P1");
        setting.setLastcheckin("2026-12-18 08:55:00");
        Period period = new Period();
        period.setName("上午");
        period.setStart("09:00");
        period.setEnd("12:00");
        // The read-back setting holds this period, so getPeriods hands out the setting's own list.
        setting.getPeriods().add(period);

        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("COMMON", Context.MODE_PRIVATE);
        // commit writes synchronously, so the read just after sees the value.
        prefs.edit().putString("ATTENDANCE_SETTING", setting.toString()).commit();
        AttendanceSetting read = AttendanceSetting.fromString(prefs.getString("ATTENDANCE_SETTING", null));

        assertEquals("P1", read.getPersonid());
        assertEquals("2026-12-18 08:55:00", read.getLastcheckin());
        assertEquals(1, read.getPeriods().size());
        assertEquals("上午", read.getPeriods().get(0).getName());
        assertEquals("12:00", read.getPeriods().get(0).getEnd());
        // Text that is not valid JSON gives null rather than an exception.
        assertNull(AttendanceSetting.fromString("{not json"));
    }
}
