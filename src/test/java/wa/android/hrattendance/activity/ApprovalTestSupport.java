package wa.android.hrattendance.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.function.Consumer;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import mobileserver.MobileServer;

import org.junit.After;
import org.junit.Before;

import wa.android.AppDriver;
import wa.android.hrattendance.service.NotificationReceiver;

/**
 * What the approval and attachment tests share: the server stand-in with its seed data, the app
 * started from its launcher, and the moves on the screens they drive.
 */
abstract class ApprovalTestSupport {

    MobileServer server;

    final AppDriver app = new AppDriver();

    @Before
    public void startServer() throws Exception {
        server = MobileServer.start(0, MobileServer.DEFAULT_DATA);
    }

    @After
    public void stopServer() {
        server.stop();
        // The badge screens of this test are never destroyed; their listeners go with the test.
        NotificationReceiver.listeners.clear();
    }

    /** Starts the server again on the seed data as changed by the test. */
    void restartServer(Consumer<ObjectNode> change) throws Exception {
        server.stop();
        ObjectMapper mapper = new ObjectMapper();
        ObjectNode data = (ObjectNode) mapper.readTree(new File(MobileServer.DEFAULT_DATA));
        change.accept(data);
        File file = File.createTempFile("mobileserver", ".json");
        file.deleteOnExit();
        mapper.writeValue(file, data);
        server = MobileServer.start(0, file.getPath());
    }

    /** From the app's start to the check-in screen. */
    void login(String user, String password) {
        app.login(server.port(), user, password);
    }

    /** The approval list, opened from the title bar's menu. */
    AuditActivity openAudit() {
        app.menu(app.id("action_audit"));
        return (AuditActivity) app.current();
    }

    /** Taps the row showing the text in the list with this id, or in the first list shown. */
    void pickIn(String listId, String text) {
        ListView list = listId == null ? shownList(app.current().getWindow().getDecorView()) : app.view(app.id(listId));
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            ArrayList<View> found = new ArrayList<View>();
            row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                app.run(1500);
                return;
            }
        }
        throw new IllegalStateException("no row " + text);
    }

    private static ListView shownList(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = shownList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** Ticks the check box of the approval list's row, or day, that shows the text. */
    void tick(String text) {
        app.screenText();
        ExpandableListView list = app.view(app.id("taskMain_taskListExListView"));
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            ArrayList<View> found = new ArrayList<View>();
            row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            View box = row.findViewById(app.id("taskmainlistitem_typeCheckBox"));
            box = box != null ? box : row.findViewById(app.id("task_group_checkbox"));
            if (!found.isEmpty() && box != null) {
                box.performClick();
                app.run(500);
                return;
            }
        }
        throw new IllegalStateException("no row " + text);
    }
}
