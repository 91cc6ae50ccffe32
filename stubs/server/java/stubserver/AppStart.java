/*
 * The app's start under Robolectric, its host here (not a test; run it by name, see the README).
 * Starts the stand-in server in-process, points the app at it, launches the launcher activity
 * and prints what the screen shows. Optional steps, given as -Dsteps="click btn_login; ...",
 * drive it: "type <id> <text>", "click <id>", "item <id> <position>" (a list row), "back",
 * "wait <seconds>"; the screen is printed after each one, following each screen that opens.
 */
package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import com.braviro.wzjy.teacher.activity.LoginActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.Deque;

@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private final Deque<Activity> screens = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer().start(0, ClassroomRelay.PORT);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        screens.push(Robolectric.buildActivity(LoginActivity2.class).setup().get());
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
        Activity a = screens.peek();
        switch (step[0]) {
            case "type":
                ((TextView) find(step[1])).setText(step.length > 2 ? step[2] : "");
                break;
            case "click":
                find(step[1]).performClick();
                break;
            case "item":
                View list = find(step[1]);
                int pos = Integer.parseInt(step[2]);
                if (list instanceof AbsListView) {
                    shadowOf((AbsListView) list).performItemClick(pos);
                } else {
                    ((RecyclerView) list).findViewHolderForAdapterPosition(pos).itemView.performClick();
                }
                break;
            case "back":
                a.onBackPressed();
                break;
            case "wait":
                settle(Integer.parseInt(step[1]));
                break;
            default:
                System.out.println("unknown step " + step[0]);
        }
        settle(1);
    }

    /** The view with this id, in the showing dialog first, then on the current screen. */
    private View find(String name) {
        Activity a = screens.peek();
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View v = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        return v != null ? v : a.findViewById(id);
    }

    /** Runs the main looper for a while, so replies arrive, and follows started screens. */
    private void settle(int seconds) throws Exception {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screens.peek()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screens.push(Robolectric.buildActivity(cls, next).setup().get());
            }
            while (screens.size() > 1 && screens.peek().isFinishing()) {
                screens.pop();
            }
            Thread.sleep(20);
        }
    }

    private void print(String step) {
        Activity a = screens.peek();
        StringBuilder out = new StringBuilder("==== after \"" + step + "\": " + a.getClass().getSimpleName() + "\n");
        dump(a.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("-- dialog ").append(dialog.getClass().getSimpleName()).append('\n');
            dump(dialog.getWindow().getDecorView(), out);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            out.append("-- toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        System.out.println(out);
    }

    private void dump(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
            CharSequence text = ((TextView) v).getText();
            out.append(v instanceof EditText ? "  [" + id + ": " + text + "]" : "  " + id + ": " + text).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
