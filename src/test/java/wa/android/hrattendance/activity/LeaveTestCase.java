package wa.android.hrattendance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import mobileserver.MobileServer;
import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.SessionInfo;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import org.apache.http.Header;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wa.android.AppDriver;
import wa.android.api.CachedServerConfig;
import wa.android.common.request.ComponentRequester;
import wa.android.common.view.CellView;
import wa.android.common.view.SearchListener;
import wa.android.common.view.WAEXLoadListView;

/**
 * The steps the leave, cancel-leave, trip and balance tests share: zhangsan logs in against the
 * server stand-in and opens a screen from the title bar's menu; forms are filled by their labels.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LeaveTestCase {

    MobileServer server;
    final AppDriver app = new AppDriver();

    @Before
    public void startServer() throws Exception {
        server = MobileServer.start(0, MobileServer.DEFAULT_DATA);
        // Each test starts the app afresh, as a new process: no server address cached yet.
        CachedServerConfig.setServerAddress(null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Restarts the server stand-in on the seed data with the rows added to its list of this key. */
    void restart(String key, ArrayNode rows) throws Exception {
        ObjectNode data = (ObjectNode) new ObjectMapper().readTree(new File(MobileServer.DEFAULT_DATA));
        ((ArrayNode) data.get(key)).addAll(rows);
        File file = File.createTempFile("leave", ".json");
        file.deleteOnExit();
        new ObjectMapper().writeValue(file, data);
        server.stop();
        server = MobileServer.start(0, file.getPath());
    }

    /** Logs zhangsan in and opens the title bar menu's entry with this title. */
    void open(String menuTitle) {
        // The login waits for a location fix, 3 s at most, before it goes out.
        app.locate(39.9087, 116.3975);
        app.login(server.port(), "zhangsan", "123456");
        for (int i = 0; i < 100 && !(app.current() instanceof CheckInActivity); i++) {
            app.run(250);
        }
        assertEquals(app.screenText(), CheckInActivity.class, app.current().getClass());
        menu(menuTitle);
    }

    void menu(String menuTitle) {
        app.menu(app.id("action_menulist"));
        app.pickInPopup(menuTitle);
    }

    int list() {
        return app.id("leaveMain_leaveListExListView");
    }

    /** The rows the list shows, group heads and items, one text each. */
    List<String> rows() {
        ExpandableListView list = app.view(list());
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        List<String> rows = new ArrayList<String>();
        for (int group = 0; list.getVisibility() == View.VISIBLE && adapter != null && group < adapter.getGroupCount();
                group++) {
            rows.add(text(adapter.getGroupView(group, true, null, list)));
            for (int child = 0; child < adapter.getChildrenCount(group); child++) {
                rows.add(text(adapter.getChildView(group, child, false, null, list)));
            }
        }
        return rows;
    }

    /** The items the list shows, without group heads. */
    int items() {
        ExpandableListView list = app.view(list());
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        int count = 0;
        for (int group = 0; list.getVisibility() == View.VISIBLE && adapter != null && group < adapter.getGroupCount();
                group++) {
            count += adapter.getChildrenCount(group);
        }
        return count;
    }

    void assertShows(String text) {
        assertTrue(rows().toString(), rows().toString().contains(text));
    }

    static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /** Pulls the list up for its next page, as the list view reports it to its listener. */
    void nextPage() throws Exception {
        java.lang.reflect.Field field = WAEXLoadListView.class.getDeclaredField("refreshListener");
        field.setAccessible(true);
        ((SearchListener) field.get(app.view(list()))).onCancel();
        app.run(1500);
    }

    /** Types a keyword into the search bar and presses Enter. */
    void search(String keyword) {
        app.click(app.id("searchtext"));
        app.type(app.id("searchtext"), keyword);
        EditText field = app.view(app.id("searchtext"));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        app.run(1500);
    }

    void filter(String status) {
        app.click(app.id("btnShowType"));
        app.pickInPopup(status);
    }

    /** The form row with this label. */
    CellView cell(String label) {
        return cell(app.current().getWindow().getDecorView(), label);
    }

    private static CellView cell(View view, String label) {
        if (view instanceof CellView && text(view).startsWith(label)) {
            return (CellView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CellView found = cell(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Writes the text into the form row with this label, as typing or a picker does. */
    void fill(String label, String text) {
        CellView cell = cell(label);
        for (int i = 0; i < cell.getChildCount(); i++) {
            if (cell.getChildAt(i) instanceof EditText) {
                ((EditText) cell.getChildAt(i)).setText(text);
            }
        }
        app.run(100);
    }

    /** Picks the row with this text in the reference picker the form row opens. */
    void refer(String label, String row) {
        cell(label).performClick();
        app.run(1500);
        app.pick(app.id("ReferenceSelect_loadlistview"), row);
        app.menu(app.id("action_select"));
        app.returnResults();
    }

    /** The message of the dialog in front, which its OK button then closes. */
    String answer() {
        String message = app.screenText();
        message = message.substring(message.indexOf("[dialog]"));
        app.press(DialogInterface.BUTTON_POSITIVE);
        return message;
    }

    /** Submits the form and closes the success message, back on the screen that opened the form. */
    void submit(String success) {
        app.click(app.id("submit_btn"));
        assertEquals(true, answer().contains(success));
        app.returnResults();
    }

    /** Sends a request as the user, logged in apart from the app, as the app's request code does. */
    ResResultVO as(String user, String password, String componentId, String action, String... params)
            throws Exception {
        ComponentRequester requester = ComponentRequester.getInstance(RuntimeEnvironment.getApplication());
        String url = "http://127.0.0.1:" + server.port();
        WAComponentInstancesVO login = new WAComponentInstancesVO();
        login.appendComponent("WA00001").appendAction(wa.android.api.ServiceActions.loginMethod)
                .appendParameter("password", password).appendParameter("usrcode", user)
                .appendParameter("groupid", "001");
        SessionInfo session = requester.sendRequest(url + CachedServerConfig.loginPath, login, new ArrayList<Header>(),
                false).getInstances().getSp();
        WAComponentInstancesVO request = new WAComponentInstancesVO();
        Action sent = request.appendComponent(componentId).appendAction(action);
        for (int i = 0; i < params.length; i += 2) {
            sent.appendParameter(params[i], params[i + 1]);
        }
        request.setSp(session);
        return requester.sendRequest(url + CachedServerConfig.servicePath, request, new ArrayList<Header>(), false)
                .getInstances().getComponent(componentId).getAction(action).getResresulttags();
    }
}
