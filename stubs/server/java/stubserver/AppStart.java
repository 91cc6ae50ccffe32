/*
 * The app's start under Robolectric, its host here (not a test; run it by name, see the README).
 * Starts the stand-in server in-process, points the app at it, launches the launcher activity
 * and prints what the screen shows. Optional steps, given as -Dsteps="click btn_login; ...",
 * drive it (the README lists them); the screen is printed after each one. It does the device's
 * part: the looper's clock moves on with the time that passes, taps press, a finger swipes, the
 * back key goes to the showing window, started screens open (honouring the manifest's launch mode)
 * and cover the one below, which is paused, and finished ones close, handing their result to the
 * one below, which resumes; the showing screen's window is visible to its views, a covered one is
 * not. It draws for real, so a picture's pixels are what was drawn. The device's storage holds one
 * photo, DCIM/photo.png, for the image picker.
 */
package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.LoginActivity2;
import com.makeramen.roundedimageview.RoundedDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /** The request of each screen that was started for a result. */
    private final Map<Activity, Intent> forResult = new HashMap<>();
    /** The toasts shown since the last printout, and how many had been shown in all. */
    private final List<String> toasts = new ArrayList<>();
    private int toastCount;
    /** The window told that it is visible: the showing screen's. */
    private View visibleWindow;
    /** The pixel hashes of the app's own art, which the printout leaves out. */
    private final Set<Integer> art = new HashSet<>();

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer().start(0, ClassroomRelay.PORT);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/photo.png");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), Seed.image(0x336699));
        screens.push(Robolectric.buildActivity(LoginActivity2.class).setup());
        for (java.lang.reflect.Field f : R.drawable.class.getFields()) {
            Drawable d = screens.peek().get().getDrawable(f.getInt(null));
            if (d instanceof BitmapDrawable) art.add(pixels(((BitmapDrawable) d).getBitmap()));
        }
        settle(1);
        print("start");
        for (String step : System.getProperty("steps", "").split(";")) {
            if (!step.trim().isEmpty()) {
                run(step.trim().split(" ", 3));
                print(step.trim());
            }
        }
        server.stop();
    }

    private void run(String[] step) throws Exception {
        Activity a = screens.peek().get();
        switch (step[0]) {
            case "type":
                ((TextView) find(step[1])).setText(step.length > 2 ? step[2] : "");
                break;
            case "click":
                press(find(step[1]));
                break;
            case "tap":
                // the text may hold spaces; a last word that is a number picks the n-th view, unless the whole shows
                String text = step.length > 2 ? step[1] + " " + step[2] : step[1];
                int n = 1;
                List<View> views = showing(text);
                if (views.isEmpty() && text.matches(".* \\d+")) {
                    n = Integer.parseInt(text.substring(text.lastIndexOf(' ') + 1));
                    text = text.substring(0, text.lastIndexOf(' '));
                    views = showing(text);
                }
                if (views.size() < n) throw new IllegalArgumentException("no view " + n + " shows " + text);
                // a finger on the middle of the text: the touch goes to whatever takes it there
                finger(views.get(n - 1), 0, 0, 1);
                break;
            case "swipe":
                String[] by = step[2].split(" ");
                finger(find(step[1]), Float.parseFloat(by[0]), Float.parseFloat(by[1]), 6);
                break;
            case "date":
                Calendar day = Calendar.getInstance();
                day.add(Calendar.DATE, Integer.parseInt(step[1]));
                DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
                datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
                datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                break;
            case "time":
                TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
                timePicker.updateTime(Integer.parseInt(step[1]), Integer.parseInt(step[2]));
                timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                break;
            case "scroll":
                find(step[1]).scrollBy(0, 1 << 20);
                break;
            case "item":
                View list = find(step[1]);
                int pos = Integer.parseInt(step[2]);
                if (list instanceof AbsListView) {
                    shadowOf((AbsListView) list).performItemClick(pos);
                } else {
                    press(((RecyclerView) list).findViewHolderForAdapterPosition(pos).itemView);
                }
                break;
            case "back":
                for (int i = step.length > 1 ? Integer.parseInt(step[1]) : 1; i > 0; i--) {
                    for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                        Dialog dialog = dialog();
                        if (dialog != null) dialog.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
                        else a.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
                    }
                }
                break;
            case "wait":
                settle(Integer.parseInt(step[1]));
                break;
            default:
                System.out.println("unknown step " + step[0]);
        }
        settle(1);
    }

    /**
     * A finger put on the middle of the view and moved by dx, dy, sent to its window: DOWN, a MOVE
     * at each step but the last, UP at the last, 16 ms apart.
     */
    private static void finger(View v, float dx, float dy, int steps) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= steps; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == steps ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                    at[0] + v.getWidth() / 2f + dx * i / steps, at[1] + v.getHeight() / 2f + dy * i / steps, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** A finger's tap: the view is pressed while it is clicked. */
    private static void press(View v) {
        v.setPressed(true);
        v.performClick();
        v.setPressed(false);
    }

    /** The visible view with this id, in the showing dialog first, then on the current screen. */
    private View find(String name) {
        Activity a = screens.peek().get();
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        List<View> views = dialog() != null ? shown(dialog().getWindow().getDecorView(), new ArrayList<>()) : new ArrayList<>();
        shown(a.getWindow().getDecorView(), views);
        return views.stream().filter(v -> v.getId() == id).findFirst().orElseThrow(() -> new IllegalArgumentException("no view " + name));
    }

    private static Dialog dialog() {
        // Only the latest dialog counts: an older one still showing under a dismissed newer one
        // gets no back key and no view lookups, unlike on a device.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The visible text views that show this text, in the showing dialog or else on the screen. */
    private List<View> showing(String text) {
        List<View> views = new ArrayList<>();
        for (View v : shown(root(), new ArrayList<>())) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) views.add(v);
        }
        return views;
    }

    /** The showing dialog's window, else the current screen's. */
    private View root() {
        return dialog() != null ? dialog().getWindow().getDecorView() : screens.peek().get().getWindow().getDecorView();
    }

    /** Runs the main looper, moving its clock on, so replies arrive; follows started and finished screens. */
    private void settle(int seconds) throws Exception {
        // The main looper's clock moves only in 20 ms steps, 50 to a second, unlike a device's. A
        // message posted 30 ms ahead runs at the 40 ms step. The 20 ms real sleep also gives the
        // server's threads real time to answer.
        for (int i = 0; i < seconds * 50; i++) {
            View window = screens.peek().get().getWindow().getDecorView();
            if (window != visibleWindow) {
                if (visibleWindow != null) visibleWindow.dispatchWindowVisibilityChanged(View.GONE);
                window.dispatchWindowVisibilityChanged(View.VISIBLE);
                visibleWindow = window;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (ShadowToast.shownToastCount() > toastCount) {
                toastCount = ShadowToast.shownToastCount();
                // Only the newest toast's text is kept per step, so two toasts shown within one 20
                // ms step print as one, though a device shows both.
                toasts.add(ShadowToast.getTextOfLatestToast());
            }
            ShadowActivity top = shadowOf(screens.peek().get());
            ShadowActivity.IntentForResult request = top.getNextStartedActivityForResult();
            Intent next = top.getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next, request.requestCode >= 0);
            }
            for (ActivityController<? extends Activity> screen : new ArrayList<>(screens)) {
                // The last screen is never closed, though a device would destroy it; print then
                // marks it closed.
                if (screen.get().isFinishing() && screens.size() > 1) close(screen);
            }
            Thread.sleep(20);
        }
    }

    private void open(Intent next, boolean forAResult) throws Exception {
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        int mode = screens.peek().get().getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode;
        ActivityController<? extends Activity> top = screens.peek();
        boolean running = screens.stream().anyMatch(s -> s.get().getClass() == cls && !s.get().isFinishing());
        top.pause();
        // Only singleTask (when running) and singleTop reuse a screen. Intent flags such as
        // FLAG_ACTIVITY_CLEAR_TOP and the singleInstance mode are not read, so any other start
        // pushes a new screen, where a device might not.
        if (mode == ActivityInfo.LAUNCH_SINGLE_TASK && running || mode == ActivityInfo.LAUNCH_SINGLE_TOP && top.get().getClass() == cls) {
            while (screens.peek().get().getClass() != cls) {
                ActivityController<? extends Activity> above = screens.pop();
                (above == top ? above.stop() : above).destroy();
            }
            screens.peek().newIntent(next);
            (screens.peek() == top ? top : screens.peek().restart()).resume();
        } else {
            screens.push(Robolectric.buildActivity(cls, next).setup());
            if (forAResult) forResult.put(screens.peek().get(), next);
            top.stop();
        }
    }

    /** Closes a finished screen; when it was on top, the one below gets its result and resumes. */
    private void close(ActivityController<? extends Activity> screen) {
        boolean onTop = screen == screens.peek();
        screens.remove(screen);
        // A result is handed on only when the finished screen is on top, and then to whichever
        // screen is on top next. A screen that finishes while covered hands on no result, though a
        // device would still deliver it to its requester.
        if (onTop) {
            screen.pause();
            Intent request = forResult.remove(screen.get());
            if (request != null) {
                shadowOf(screens.peek().get()).receiveResult(request, shadowOf(screen.get()).getResultCode(), shadowOf(screen.get()).getResultIntent());
            }
            screens.peek().restart().resume();
            screen.stop();
        }
        screen.destroy();
    }

    private void print(String step) throws Exception {
        Activity a = screens.peek().get();
        StringBuilder out = new StringBuilder("==== after \"" + step + "\": " + a.getClass().getSimpleName()
                + (a.isFinishing() ? " (closed)" : "") + "\n");
        dump(a.getWindow().getDecorView(), out);
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("-- dialog ").append(dialog.getClass().getSimpleName()).append('\n');
            dump(dialog.getWindow().getDecorView(), out);
        }
        for (String toast : toasts) out.append("-- toast: ").append(toast).append('\n');
        toasts.clear();
        System.out.println(out);
    }

    private void dump(View root, StringBuilder out) {
        for (View v : shown(root, new ArrayList<>())) {
            String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
            String picture = v instanceof ImageView ? picture(((ImageView) v).getDrawable()) : null;
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                CharSequence text = ((TextView) v).getText();
                out.append(v instanceof EditText ? "  [" + id + ": " + text + "]" : "  " + id + ": " + text).append('\n');
            } else if (v instanceof CompoundButton) {
                out.append("  ").append(id).append(((CompoundButton) v).isChecked() ? ": (ticked)\n" : ": (not ticked)\n");
            } else if (picture != null) {
                out.append("  ").append(id).append(": (picture ").append(picture).append(")\n");
            }
        }
    }

    /** A hash of a shown picture's pixels, unless it is the app's own art. */
    private String picture(Drawable d) {
        Bitmap bitmap = d instanceof RoundedDrawable ? ((RoundedDrawable) d).getSourceBitmap()
                : d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
        if (bitmap == null) return null;
        int hash = pixels(bitmap);
        return art.contains(hash) ? null : Integer.toHexString(hash);
    }

    private static int pixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return Arrays.hashCode(pixels);
    }

    /** The visible views under this one (laid out with no size counts as not shown), in drawing order. */
    private static List<View> shown(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE || v.isLaidOut() && (v.getWidth() == 0 || v.getHeight() == 0)) return out;
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) shown(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }
}
