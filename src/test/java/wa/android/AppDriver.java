package wa.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import wa.android.common.activity.LoginActivity;
import wa.android.common.activity.WelcomeActivity;

/**
 * Drives the app as a user would under Robolectric: starts it from its launcher, lets the main
 * looper and the background requests run, follows each screen the app starts, and reads, clicks
 * and types on the screen in front.
 */
public class AppDriver {

    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    /**
     * Starts the launcher activity and runs until the app settles. The device's clock, which starts
     * in 1970, shows the wall time as a phone's does, unless the test has set it.
     */
    public Activity launch() {
        newProcess();
        if (org.robolectric.shadows.ShadowSystemClock.currentTimeMillis() < 86400000L) {
            android.os.SystemClock.setCurrentTimeMillis(new java.util.Date().getTime());
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), WelcomeActivity.class.getName());
        open(intent);
        return run(1500);
    }

    private void open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screens.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The screen in front: the last one started that has not finished. */
    public Activity current() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            Activity a = screens.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        return null;
    }

    /**
     * Whether a request is on its way: a thread is inside the app's request code, from the task
     * that sends it to the message that answers, or a login waits for its GPS fix to send.
     */
    private static boolean requesting() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().matches("wa\\.android\\.common\\.(request\\..*|activity\\.(ComponentRequestTask|LoginLockTask))")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs the main looper for about the given time (the clock moves on with it), and on while a
     * request is on its way (20 s at most), and opens each screen the app starts.
     */
    public Activity run(long millis) {
        long end = System.currentTimeMillis() + 20000;
        for (long t = 0; t < millis || settling(end); t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            openStarted();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        settling(end);
        return current();
    }

    /**
     * From the start of the app to its main screen: sets the connection to this machine's port,
     * picks the first account set and logs in.
     */
    public Activity login(int port, String user, String password) {
        launch();
        type(id("setconnection_ipEditText"), "127.0.0.1");
        type(id("setconnection_portEditText"), String.valueOf(port));
        click(id("setconnection_saveButton"));
        type(id("login_usernameEditText"), user);
        type(id("login_passwordEditText"), password);
        click(id("login_accountset_selectTextView"));
        pick("演示账套");
        click(id("login_loginBtn"));
        // the login waits up to 3 s for the device's position before it sends
        for (int i = 0; i < 50 && current() instanceof LoginActivity; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            run(100);
        }
        return current();
    }

    /** The device's position as its GPS reports it. */
    public void locate(double latitude, double longitude) {
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        android.location.LocationManager manager = (android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(fix);
        run(500);
    }

    public int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id",
                RuntimeEnvironment.getApplication().getPackageName());
    }

    public <T extends View> T view(int id) {
        T v = current().findViewById(id);
        if (v == null) {
            throw new IllegalStateException("no view " + id + " on " + current().getClass().getSimpleName());
        }
        return v;
    }

    public void type(int id, String text) {
        EditText edit = view(id);
        edit.requestFocus();
        edit.setText(text);
        run(100);
    }

    public void click(int id) {
        View v = view(id);
        v.requestFocus();
        v.performClick();
        run(1500);
    }

    public void menu(int itemId) {
        current().onOptionsItemSelected(new RoboMenuItem(itemId));
        run(1500);
    }

    /** The dialog in front, or null. */
    public Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Presses a button (DialogInterface.BUTTON_POSITIVE, ...) of the alert in front. */
    public void press(int which) {
        ((AlertDialog) dialog()).getButton(which).performClick();
        run(1500);
    }

    /** Picks the row with the given text in the list of the dialog in front, or of the screen. */
    public void pick(String text) {
        Dialog d = dialog();
        ListView list = d instanceof AlertDialog ? ((AlertDialog) d).getListView() : null;
        if (list == null) {
            list = find(current().getWindow().getDecorView(), ListView.class);
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (text(row).contains(text)) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                run(1500);
                return;
            }
        }
        throw new IllegalStateException("no row " + text);
    }

    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible text of the screen in front and of its dialog, one line per view. */
    public String screenText() {
        StringBuilder sb = new StringBuilder();
        layout(current().getWindow().getDecorView());
        sb.append(text(current().getWindow().getDecorView()));
        if (dialog() != null) {
            layout(dialog().getWindow().getDecorView());
            sb.append("[dialog]\n").append(text(dialog().getWindow().getDecorView()));
        }
        return sb.toString();
    }

    private static String text(View v) {
        StringBuilder sb = new StringBuilder();
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup && !(v instanceof AdapterView && ((ViewGroup) v).getChildCount() == 0)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(text(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    private static void layout(View root) {
        int w = 1080, h = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
    }

    /** Writes the screen in front, and its dialog over it, to target/screens/NAME.png. */
    public File screenshot(String name) throws Exception {
        View root = current().getWindow().getDecorView();
        layout(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        if (dialog() != null) {
            View d = dialog().getWindow().getDecorView();
            d.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth() * 9 / 10, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.AT_MOST));
            d.layout(0, 0, d.getMeasuredWidth(), d.getMeasuredHeight());
            canvas.drawColor(0x66000000);
            canvas.translate(root.getWidth() / 20f, (root.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * A start of the app is a new process, whose static state begins empty; Robolectric keeps the
     * app's classes loaded from one test to the next, so the statics the start reads are reset.
     */
    public static void newProcess() {
        wa.android.api.CachedServerConfig.setServerAddress(null);
        wa.android.integration.SingleSignSession.setSessionId(null);
        // the file provider's roots, kept by authority, lie in the last test's data folder
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(android.support.v4.content.FileProvider.class, "sCache")).clear();
    }

    /** Gives the screen in front the window focus, as the platform does once it shows. */
    public Activity focus() {
        for (ActivityController<? extends Activity> screen : screens) {
            if (screen.get() == current()) {
                screen.windowFocusChanged(true);
            }
        }
        return run(1500);
    }

    /**
     * Whether the app is still busy (until the end): runs what the main looper holds, which may
     * send another request, and opens the screens it starts; then whether a request is on its way
     * or its answer waits.
     */
    private boolean settling(long end) {
        shadowOf(Looper.getMainLooper()).idle();
        openStarted();
        try {
            Thread.sleep(10); // a thread just started shows its code a moment later
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // a thread that has just ended may have left its answer in the queue
        return (requesting() || !shadowOf(Looper.getMainLooper()).isIdle()) && System.currentTimeMillis() < end;
    }

    /** Opens each screen the app has started since. */
    private void openStarted() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                open(next);
            }
        }
    }

    /**
     * Goes back from each screen that has finished to the live screen under it, which started it,
     * as Android does: that screen pauses, gets the result, resumes, and the app runs until it settles.
     */
    public Activity returnResults() {
        for (int i = screens.size() - 1; i > 0; i--) {
            Activity done = screens.get(i).get();
            int under = i - 1;
            while (under > 0 && screens.get(under).get().isFinishing()) {
                under--;
            }
            ActivityController<? extends Activity> caller = screens.get(under);
            if (done.isFinishing() && !caller.get().isFinishing() && returned.add(done)) {
                caller.pause();
                try {
                    shadowOf(caller.get()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(),
                            shadowOf(done).getResultIntent());
                } catch (NullPointerException startedForNoResult) {
                    // the caller wants no result
                }
                caller.resume();
            }
        }
        return run(500);
    }

    private final java.util.Set<Activity> returned = new java.util.HashSet<>();

    /** Picks the row with the given text in the list with the given id on the screen in front. */
    public void pick(int listId, String text) {
        AdapterView<?> list = view(listId);
        list.performItemClick(row(list, text), position(list, text), 0);
        run(1500);
    }

    /** Long-presses the row with the given text in the list with the given id on the screen in front. */
    public void longPress(int listId, String text) {
        AdapterView<?> list = view(listId);
        layout(current().getWindow().getDecorView());
        longPress(list, list.getChildAt(position(list, text) - list.getFirstVisiblePosition()));
    }

    /** Holds a finger on the row, a child of the list on the screen, past the long-press time, then lifts it. */
    public void longPress(View list, View row) {
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(),
                android.view.MotionEvent.ACTION_UP, x, y, 0));
        run(1500);
    }

    /** The row showing the text as a line of its own, else the first row holding it. */
    private static int position(AdapterView<?> list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (("\n" + text(list.getAdapter().getView(i, null, list))).contains("\n" + text + "\n")) {
                return i;
            }
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text(list.getAdapter().getView(i, null, list)).contains(text)) {
                return i;
            }
        }
        throw new IllegalStateException("no row " + text);
    }

    private static View row(AdapterView<?> list, String text) {
        return list.getAdapter().getView(position(list, text), null, list);
    }

    /**
     * Drags a finger dy pixels down (up when negative) over the view with the given id, in two
     * moves with a layout between them, and lets go.
     */
    public void drag(int id, int dy) {
        View v = view(id);
        layout(current().getWindow().getDecorView());
        long t = android.os.SystemClock.uptimeMillis();
        float y = v.getHeight() / 2f;
        v.onTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= 2; i++) {
            v.onTouchEvent(android.view.MotionEvent.obtain(t, t + i, android.view.MotionEvent.ACTION_MOVE, 10, y + dy, 0));
            layout(current().getWindow().getDecorView());
        }
        v.onTouchEvent(android.view.MotionEvent.obtain(t, t + 3, android.view.MotionEvent.ACTION_UP, 10, y + dy, 0));
        run(1500);
    }

    /** The popup window in front (a drop-down menu, the voice input), or null. */
    public android.widget.PopupWindow popup() {
        android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p : null;
    }

    /** Picks the row with the given text in the popup window in front (a popup menu, a grid). */
    public void pickInPopup(String text) {
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AdapterView<?> list = find(popup.getContentView(), AdapterView.class);
        list.performItemClick(row(list, text), position(list, text), 0);
        run(1500);
    }

    /** Clicks the view of the screen in front that shows just the text, or its nearest clickable parent. */
    public void clickText(String text) {
        View root = current().getWindow().getDecorView();
        layout(root);
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = null;
        for (View f : found) {
            if (v == null && f instanceof TextView && ((TextView) f).getText().toString().equals(text)) {
                v = f;
            }
        }
        while (v != null && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new IllegalStateException("nothing to click shows " + text);
        }
        v.performClick();
        run(1500);
    }
}
