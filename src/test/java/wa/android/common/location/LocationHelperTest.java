/*
 * Checks that the login screen's private location field starts empty and, once the driver reports
 * a position, holds the latitude and longitude joined by a comma.
 */
package wa.android.common.location;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wa.android.AppDriver;

/**
 * The login screen locates the device through LocationHelper over the Baidu stand-in; the fix it
 * gets is the "latitude,longitude" the login sends.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest {

    private static String loginLocation(Activity login) throws Exception {
        // Reads the private field by reflection, so renaming location in the login activity breaks
        // this test.
        Field location = login.getClass().getDeclaredField("location");
        location.setAccessible(true);
        return (String) location.get(login);
    }

    @Test
    public void loginScreenTakesTheDevicesFix() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.type(app.id("setconnection_ipEditText"), "127.0.0.1");
        app.type(app.id("setconnection_portEditText"), "18999");
        app.click(app.id("setconnection_saveButton"));
        Activity login = app.current();
        assertEquals("", loginLocation(login));
        app.locate(31.2304, 121.4737);
        // The coordinates appear as given, with no rounding or padding.
        assertEquals("31.2304,121.4737", loginLocation(login));
    }
}
