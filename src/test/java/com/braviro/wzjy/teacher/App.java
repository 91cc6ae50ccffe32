/*
 * Helpers that Robolectric tests use to drive the app as a user would. server() gives one shared
 * test server, reset to its seed on each call. until pumps the paused main looper while background
 * replies arrive, and click, type, tab and check act on views and then idle. Activities are
 * started through ActivityControllers kept in weak maps, so recreate, newIntent and returnResult
 * can reach them later. Call server() before signIn, and call follow only after the action that
 * starts the next screen.
 */
package com.braviro.wzjy.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.braviro.wzjy.teacher.activity.LoginActivity2;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Test helpers: one stand-in server for all tests (reset to its seed for each), and driving the
 * app the way a teacher does, from the launcher.
 */
public class App {
    /**
     * Shared by every test in the JVM; it starts once and is only reset after that.
     */
    private static StubServer server;

    /** The stand-in server, back at its seed, with the app's HTTP pointed at it. */
    public static synchronized StubServer server() throws Exception {
        if (server == null) {
            server = new StubServer().start(0, 8881);
            // Clients that use the JVM's default proxy settings then send every plain HTTP request
            // to this server, whatever host the URL names.
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
        }
        // The reset also runs on the first call, so every test begins from the same seed data.
        server.reset();
        return server;
    }

    /** Runs the main looper until the condition holds (network replies arrive on it). */
    public static void until(String what, BooleanSupplier condition) {
        // The deadline is 15 seconds of wall-clock time.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            // Each pass advances the looper's clock 20 ms and runs the tasks now due; the sleep
            // gives background network threads time to post their replies.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // A final idle runs work already queued by the time the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    /** Row of a list once it is laid out. */
    public static View row(android.support.v7.widget.RecyclerView list, int position) {
        // A holder exists only for a laid-out row, so a position off screen times out here.
        until("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static int rows(android.support.v7.widget.RecyclerView list) {
        idle();
        // This is the adapter's count, so for a LoadMoreAdapter it includes the footer; a list
        // with no adapter has 0 rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Sets the date picker that is showing to a day counted from today, as a finger does. */
    public static void pickDay(int daysFromToday) {
        java.util.Calendar day = java.util.Calendar.getInstance();
        // Calendar rolls over month and year ends, and its zero-based month is passed straight
        // through, which is the convention DatePicker uses.
        day.add(java.util.Calendar.DATE, daysFromToday);
        // The latest dialog must be a DatePickerDialog, otherwise the cast fails.
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        ((org.robolectric.shadows.ShadowDatePickerDialog) org.robolectric.shadow.api.Shadow.extract(picker)).getOnDateSetListenerCallback()
                .onDateSet(picker.getDatePicker(), day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        idle();
    }

    /** The view of the tab that is showing. */
    public static View shown(Activity a) {
        // A one-element array lets the lambda hand back the view it found; if several children are
        // visible, the last one wins.
        View[] found = new View[1];
        until("tab", () -> {
            android.view.ViewGroup container = a.findViewById(R.id.fragment_container);
            for (int i = 0; i < container.getChildCount(); i++) {
                if (container.getChildAt(i).getVisibility() == View.VISIBLE) found[0] = container.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The list of the tab that is showing. */
    public static android.support.v7.widget.RecyclerView shownList(Activity a) {
        return shown(a).findViewById(R.id.recyclerview);
    }

    /** The URL the screen's web view was asked to load last. */
    public static String loaded(android.webkit.WebView web) {
        return shadowOf(web).getLastLoadedUrl();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static void click(View root, int id) {
        View v = root.findViewById(id);
        // The failure names the missing view by its resource entry name.
        if (v == null) fail("no view " + root.getResources().getResourceEntryName(id));
        v.performClick();
        idle();
    }

    public static void click(Activity a, int id) {
        // Searching from the decor view covers the whole window, including the action bar.
        click(a.getWindow().getDecorView(), id);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the toast with this text. */
    public static void toastShows(String text) {
        until("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Whether the image view shows a picture decoded from downloaded bytes (not a resource). */
    public static boolean showsLoadedImage(android.widget.ImageView view) {
        android.graphics.drawable.Drawable d = view.getDrawable();
        // Both RoundedDrawable and BitmapDrawable expose their bitmap; any other drawable counts
        // as not loaded.
        android.graphics.Bitmap bitmap = d instanceof com.makeramen.roundedimageview.RoundedDrawable
                ? ((com.makeramen.roundedimageview.RoundedDrawable) d).getSourceBitmap()
                : d instanceof android.graphics.drawable.BitmapDrawable ? ((android.graphics.drawable.BitmapDrawable) d).getBitmap() : null;
        // Robolectric records source bytes only for bitmaps decoded from a byte array, so images
        // taken from resources give false.
        return bitmap != null && shadowOf(bitmap).getCreatedFromBytes() != null;
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Weak keys let finished activities be collected. The controllers serve recreate and
     * newIntent, and forResult keeps the request intent that returnResult needs.
     */
    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<?>> controllers = new java.util.WeakHashMap<>();
    private static final java.util.Map<Activity, Intent> forResult = new java.util.WeakHashMap<>();

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup runs the activity through create, start, resume and becoming visible.
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** Starts the activity that the given one asked for, as the system would. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        until(expected.getSimpleName() + " started from " + from.getClass().getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent, so the next follow sees the next started
        // activity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(expected, intent);
    }

    /** Starts the activity that the given one asked a result of. */
    public static <T extends Activity> T followForResult(Activity from, Class<T> expected) {
        // This does not wait: the request must already have been made.
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        if (next == null) fail("no activity started for a result from " + from.getClass().getSimpleName());
        // The same intent can also sit in the plain started queue; it is removed there too so a
        // later follow does not start it again.
        if (next.intent.equals(shadowOf(from).peekNextStartedActivity())) shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.intent.getComponent().getClassName());
        T child = start(expected, next.intent);
        forResult.put(child, next.intent);
        return child;
    }

    /** Hands a finished child's result back to the activity that asked for it. */
    public static void returnResult(Activity child, Activity parent) {
        // The child must already be finished. Its result code and intent go to the parent, matched
        // by the intent it was started with.
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(forResult.get(child), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** Turns the device: the running activity is destroyed and built again from its saved state. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T running) {
        // Only activities started through these helpers have a controller; the new instance is
        // recorded so it can be recreated again.
        org.robolectric.android.controller.ActivityController<T> controller = (org.robolectric.android.controller.ActivityController<T>) controllers.get(running).recreate();
        controllers.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /** Delivers an intent to a running activity (singleTask/singleTop). */
    public static void newIntent(Activity running, Intent intent) {
        // Works only for an activity started through these helpers.
        controllers.get(running).newIntent(intent);
        idle();
    }

    /** Ticks a check box the way a finger does (the adapters ignore unpressed changes). */
    public static void check(View root, int id) {
        android.widget.CompoundButton box = root.findViewById(id);
        box.setPressed(true);
        box.performClick();
        // The pressed state is cleared again before idling, so the box is not left looking
        // pressed.
        box.setPressed(false);
        idle();
    }

    /** Taps tab index of a DetailTopTablet or CourseWareTopTablet. */
    public static void tab(Activity a, int tableId, int index) {
        ((android.view.ViewGroup) a.findViewById(tableId).findViewById(R.id.ll_parent)).getChildAt(index).performClick();
        // Idling runs what the tab click posted, such as a fragment switch.
        idle();
    }

    /** The launcher, with the permissions the home page asks for already allowed. */
    public static LoginActivity2 launch() {
        // Permissions are granted before the launcher starts, so no permission request is made
        // during the test.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        return start(LoginActivity2.class, null);
    }

    /** Signs in from the launcher and lands on the home page. */
    public static MainActivity signIn(String loginName, String password) {
        LoginActivity2 login = launch();
        type(login, R.id.et_login_name, loginName);
        type(login, R.id.et_login_pwd, password);
        click(login, R.id.btn_login);
        // A failed sign-in never starts the next screen and times out after 15 seconds.
        until("sign-in", () -> shadowOf(login).peekNextStartedActivity() != null);
        return follow(login, MainActivity.class);
    }

    public static MainActivity signIn() {
        // Signs in with the fixed test account.
        return signIn("wangli", "123456");
    }
}
