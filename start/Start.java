// The start (run by ../start.sh, not by the build): plays the host's part for the app under Robolectric. It
// creates the app and its launcher activity, runs the main looper, starts each activity the app starts with
// the intent it gave, taps the view ids named as arguments in order (each in the topmost window that holds it)
// and after each step writes the screen (the topmost window and the activity under it) to stdout and target/start/.
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * JUnitCore creates the test class itself, so command-line ids reach start() through the
     * start.ids system property, set before the run. Each failure's stack trace goes to stderr,
     * and the process exits 0 only if the run succeeded.
     */
    public static void main(String[] args) {
        System.setProperty("start.ids", String.join(" ", args));
        Result result = new JUnitCore().run(Start.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The live activities, oldest first, with the top one last; windows() and screen() rank
     * windows by this order.
     */
    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();

    @Test
    @SuppressWarnings("deprecation")
    public void start() throws Exception {
        // Step files are named 0-start, then 1-<id>, 2-<id> and so on in tap order.
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        show("0-start");
        int step = 0;
        // With no arguments the property is empty, and splitting it gives one empty string, which
        // is skipped.
        for (String id : System.getProperty("start.ids").split(" ")) {
            if (id.isEmpty()) continue;
            View view = null;
            List<View> windows = windows();
            // Walks the windows from the top down and takes the first visible match, so a dialog's
            // view wins over one with the same id beneath it.
            for (int i = windows.size() - 1; i >= 0 && view == null; i--) view = find(windows.get(i), id);
            if (view == null) throw new AssertionError("No view with the id " + id + " on the screen");
            // checkedPerformClick, unlike performClick, throws when the view is not shown or not
            // enabled, so a tap a user could not make stops the run.
            shadowOf(view).checkedPerformClick();
            settle();
            show(++step + "-" + id);
        }
    }

    private void start(Intent intent) throws ClassNotFoundException {
        // The intent must name its component, and the class is loaded from that name.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The current top activity is paused and stopped before setup() builds the new one and
        // brings it to resumed.
        if (!activities.isEmpty()) activities.get(activities.size() - 1).pause().stop();
        activities.add(Robolectric.buildActivity(type, intent).setup());
    }

    /** Runs the main looper in step with the clock until the screen has not changed for 3 s (at most 30 s). */
    private void settle() throws Exception {
        String last = null;
        // since marks the last screen change and is reset on each one, while end caps the whole
        // wait at 30 s.
        long since = System.currentTimeMillis(), end = since + 30_000;
        while (System.currentTimeMillis() - since < 3_000 && System.currentTimeMillis() < end) {
            // Sleeping 50 ms and then advancing the looper by 50 ms keeps the looper clock near
            // real time, so delayed posts fire after about their delay.
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            // Iterates a copy, because finished controllers are removed from the list inside the
            // loop.
            for (ActivityController<? extends Activity> controller : new ArrayList<>(activities)) {
                if (!controller.get().isFinishing()) continue;
                boolean top = controller == activities.get(activities.size() - 1);
                // destroy() returns the same controller, so that is the one remove takes out.
                activities.remove(controller.pause().stop().destroy());
                // Only when the top activity finished does the one beneath it come back to the
                // front.
                if (top && !activities.isEmpty()) activities.get(activities.size() - 1).restart().resume();
            }
            // Every activity started during this pass is pushed in order, each on top of the last.
            for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) start(intent);
            // The comparison is on the printed text, so changes that alter no visible class, id,
            // text or hint do not count.
            String screen = screen();
            if (!screen.equals(last)) {
                last = screen;
                since = System.currentTimeMillis();
            }
        }
    }

    /** The windows from the bottom up: by their activity, then by their type (an activity's dialogs above it). */
    private List<View> windows() {
        List<View> windows = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        windows.sort(Comparator.comparingInt(window -> {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            // layer is the 1-based place of the window's activity in the stack, found by matching
            // the window token; a window no activity owns gets the top layer.
            int layer = activities.size();
            while (layer > 0 && activities.get(layer - 1).get().getActivityToken() != params.token) layer--;
            // Multiplying by 10 000 keeps layers apart, since window types stay below that. With
            // two activities, a dialog (TYPE_APPLICATION, 2) of the first ranks 10 002, under the
            // second's main window at 20 001. List.sort is stable, so ties keep
            // WindowManagerGlobal's order.
            return (layer == 0 ? activities.size() : layer) * 10_000 + params.type;
        }));
        return windows;
    }

    private void show(String step) throws Exception {
        String screen = screen();
        System.out.println("== " + step + "\n" + screen);
        // createDirectories does nothing when the folder exists, and writeString replaces an
        // earlier file of the same step name.
        Files.createDirectories(Path.of("target/start"));
        Files.writeString(Path.of("target/start", step + ".txt"), screen);
    }

    private String screen() {
        StringBuilder out = new StringBuilder();
        List<View> windows = windows();
        if (windows.isEmpty()) return "(no window)\n";
        // The top window is printed first.
        View top = windows.get(windows.size() - 1);
        tree(top, "", out);
        Activity activity = activities.isEmpty() ? null : activities.get(activities.size() - 1).get();
        // Compares by identity: when a dialog or other window is on top, the top activity's own
        // tree is printed after it.
        if (activity != null && activity.getWindow().getDecorView() != top) {
            out.append("-- under it: ").append(activity.getClass().getName()).append('\n');
            tree(activity.getWindow().getDecorView(), "", out);
        }
        return out.toString();
    }

    private static void tree(View view, String indent, StringBuilder out) {
        // Skips invisible and gone views along with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        out.append(indent).append(view.getClass().getSimpleName());
        if (name(view) != null) out.append(" #").append(name(view));
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Text is printed only when it is non-empty, and the hint only when it is set.
            if (text.getText().length() > 0) out.append(" \"").append(text.getText()).append('"');
            if (text.getHint() != null) out.append(" hint=\"").append(text.getHint()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) tree(group.getChildAt(i), indent + "  ", out);
        }
    }

    private static View find(View view, String id) {
        // isShown also checks every ancestor, so views in a hidden branch are never found.
        if (!view.isShown()) return null;
        if (id.equals(name(view))) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are searched last first, so of overlapping siblings the one drawn on top
            // wins.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String name(View view) {
        try {
            // Ids up to 0xffffff, such as NO_ID and ids from View.generateViewId, carry no package
            // byte and get no name. Resource ids resolve to their entry name, and one the
            // resources do not know yields null.
            return view.getId() <= 0xffffff ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
