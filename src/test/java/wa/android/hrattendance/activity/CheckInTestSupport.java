package wa.android.hrattendance.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.util.Collections;
import java.util.Locale;

import mobileserver.MobileServer;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import wa.android.AppDriver;

/**
 * What the check-in tests share: the server stand-in on seed data with extra rows, the app logged
 * in, the address the device's geocoder finds, and finding, clicking and long-pressing what the
 * screen in front shows.
 */
@RunWith(RobolectricTestRunner.class)
abstract class CheckInTestSupport {

    final AppDriver app = new AppDriver();

    MobileServer server;

    /** The seed data, with each extra row {"key": [rows]} appended to its list. */
    void startServer(ObjectNode extra) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        ObjectNode data = (ObjectNode) mapper.readTree(new File(MobileServer.DEFAULT_DATA));
        extra.fields().forEachRemaining(rows -> ((ArrayNode) data.get(rows.getKey())).addAll((ArrayNode) rows.getValue()));
        File file = File.createTempFile("mobileserver", ".json");
        file.deleteOnExit();
        mapper.writeValue(file, data);
        server = MobileServer.start(0, file.getPath());
        // a start of the app is a new process, whose statics begin empty
        wa.android.api.CachedServerConfig.setServerAddress(null);
        wa.android.integration.SingleSignSession.setSessionId(null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Logs in from the start of the app and waits for the check-in screen: the login waits up to 3 s
     * for the device's position first.
     */
    void login(String user, String password) {
        app.login(server.port(), user, password);
        for (long end = System.currentTimeMillis() + 10000; !(app.current() instanceof CheckInActivity)
                && System.currentTimeMillis() < end;) {
            app.run(200);
        }
    }

    /** The address that Android's geocoder gives the check-in screen's next reverse geocoding. */
    void address(String text) {
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, text);
        Geocoder geocoder = ReflectionHelpers.getField(((CheckInActivity) app.current()).geoCoder, "geocoder");
        shadowOf(geocoder).setFromLocation(Collections.singletonList(address));
    }

    /** The device is at the position and address given, and the check-in screen locates again. */
    void relocate(double latitude, double longitude, String text) {
        app.locate(latitude, longitude);
        app.view(app.id("btn_check_reflash")).performClick();
        address(text);
        app.run(1500);
    }

    /** The view on the screen in front, or under root, whose text starts with the given text. */
    static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(text)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    View withText(String text) {
        app.screenText();
        return withText(app.current().getWindow().getDecorView(), text);
    }

    /** Clicks the clickable view that shows the text, or its nearest clickable parent. */
    void clickText(String text) {
        View v = withText(text);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        app.run(1500);
    }

    /** The row, laid out on the screen in front, of the list with the given id that shows the text. */
    View row(String listId, String text) {
        AdapterView<?> list = app.view(app.id(listId));
        app.screenText();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new IllegalStateException("no row " + text);
    }

    void clickRow(String listId, String text) {
        AdapterView<?> list = app.view(app.id(listId));
        View row = row(listId, text);
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        app.run(1500);
    }

    void longPressRow(String listId, String text) {
        app.longPress(app.view(app.id(listId)), row(listId, text));
    }

    /**
     * Goes back from the screen that finished to the screen under it, which started it: that one
     * gets the result, when there is one, and resumes.
     */
    void back(Activity done, Activity caller) {
        if (shadowOf(done).getResultCode() != Activity.RESULT_CANCELED) {
            shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        }
        org.robolectric.shadows.ShadowInstrumentation.getInstrumentation().callActivityOnResume(caller);
        app.run(1500);
    }

    /** Pulls the last row of the list up past its footer, which loads the next page. */
    void pullUp(AbsListView list) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 12; i++) {
            app.screenText();
            list.scrollListBy(list.getHeight());
            if (i >= 10) {
                list.onTouchEvent(MotionEvent.obtain(t, t + i, i == 10 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 10,
                        i == 10 ? 1500 : 700, 0));
            }
        }
        list.onTouchEvent(MotionEvent.obtain(t, t + 13, MotionEvent.ACTION_UP, 10, 700, 0));
        app.run(1500);
    }

    /** Taps the map where the position shows. */
    void tap(MapView map, LatLng position) {
        Point at = map.getMap().getProjection().toScreenLocation(position);
        long down = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
        app.run(1000);
    }

    /** Picks the check-in reason in the reference picker that its form cell opens. */
    void pickReason(String reason) {
        Activity form = app.current();
        clickText("签卡原因");
        clickRow("ReferenceSelect_loadlistview", reason);
        Activity picker = app.current();
        app.menu(app.id("action_select"));
        back(picker, form);
    }
}
