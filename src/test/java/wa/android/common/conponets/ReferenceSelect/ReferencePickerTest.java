package wa.android.common.conponets.ReferenceSelect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;

import mobileserver.MobileServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wa.android.AppDriver;
import wa.android.common.view.CellView;
import wa.android.common.view.WADetailView;

/**
 * The reference picker on a list longer than its page, opened from the leave form's kind cell:
 * pulling the list up loads the next page, a search asks the server with its condition and is
 * remembered, and the pick comes back into the cell.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferencePickerTest {

    private MobileServer server;

    @Before
    public void startServer() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        ObjectNode data = (ObjectNode) mapper.readTree(new File(MobileServer.DEFAULT_DATA));
        for (int i = 5; i <= 30; i++) {
            ((ObjectNode) data.get("leavetypes")).put(String.format("LT%02d", i), String.format("类型%02d", i));
        }
        File file = File.createTempFile("refer", ".json");
        file.deleteOnExit();
        mapper.writeValue(file, data);
        server = MobileServer.start(0, file.getPath());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Rows of the picker's list, its header and footer left out. */
    private static int rows(AppDriver app) {
        ListView list = app.view(app.id("ReferenceSelect_loadlistview"));
        return list.getAdapter().getCount() - 2;
    }

    /** Scrolls the picker's list to its end, then pulls its footer up. */
    private static void pullUp(AppDriver app) {
        app.drag(app.id("ReferenceSelect_loadlistview"), -1500);
        app.drag(app.id("ReferenceSelect_loadlistview"), -1500);
    }

    @Test
    public void pagesSearchesAndRemembersTheSearch() {
        AppDriver app = new AppDriver();
        app.login(server.port(), "zhangsan", "123456");
        app.menu(app.id("action_leavelist"));
        app.menu(app.id("leave_travel_add"));
        WADetailView form = app.view(app.id("retrieve_detailview"));
        form.getItem(0).rows.get(0).performClick();
        app.run(1500);
        assertEquals(25, rows(app));
        pullUp(app);
        assertEquals(30, rows(app));
        pullUp(app);
        assertEquals(30, rows(app));

        EditText search = app.view(app.id("searchtext"));
        search.performClick();
        search.setText("类型1");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        app.run(1500);
        assertEquals(10, rows(app));
        search.performClick();
        app.run(500);
        app.pick(app.id("referSearchListView"), "类型1");
        assertEquals(10, rows(app));
        search.performClick();
        app.run(500);
        app.pick(app.id("referSearchListView"), "全部");
        assertEquals(25, rows(app));

        app.pick(app.id("ReferenceSelect_loadlistview"), "类型07");
        app.menu(app.id("action_select"));
        app.returnResults();
        assertEquals("类型07", ((CellView) form.getItem(0).rows.get(0)).getText());
    }
}
