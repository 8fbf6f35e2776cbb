package start;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: boots the app as the phone does (the Application from the manifest, then the launcher activity, the
 * activity named by -Dstart.activity, or the one whose intent filter takes the link -Dstart.link), with the stub server
 * running, and plays the steps of -Dstart.steps, separated by ';': "click ID-OR-TEXT[@N]" (or a toolbar menu item's
 * id), "type ID TEXT", "scroll ID-OR-TEXT", "back", "wait MS", "pick" (the phone's picker gives the waiting request a picture). After the start and after each step it prints the
 * screen (the texts and view ids of the top window) and saves it as target/screen-N.png. An activity that the screen
 * starts is started in turn, as the phone would. -Dstart.data puts in the rows the run needs first (see data()). This
 * does the host's part and no more.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartDriver {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The activities started for a result, with the intent that started them. */
    private final java.util.Map<Activity, Intent> forResult = new java.util.HashMap<>();
    /** The request for content (e.g. a picture) that waits for the phone's picker. */
    private Intent picking;
    private int shot;

    @Test
    public void start() throws Exception {
        StubServer.start();
        // a phone's spinner reports a picked item once it has laid it out, with its view (Robolectric's stand-in gives none)
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        Context app = RuntimeEnvironment.getApplication();
        Phone.device();
        // A phone's media player plays the app's bundled sounds; Robolectric's knows none until told (a second each)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // and an accelerometer and a magnetometer, as a phone has
        android.hardware.SensorManager sensors = (android.hardware.SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_MAGNETIC_FIELD));
        for (String entry : System.getProperty("start.data", "").split(";")) if (!entry.isBlank()) data(entry.trim());
        String name = System.getProperty("start.activity", ""), link = System.getProperty("start.link", "");
        Intent intent = !link.isEmpty() ? new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link))
                : name.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        if (!link.isEmpty()) {
            // a tapped link opens the activity whose intent filter in the manifest takes it, as on the phone
            android.content.pm.ActivityInfo taker = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
            intent.setClassName(taker.packageName, taker.name);
        }
        open(intent, false);
        show("start");
        for (String step : System.getProperty("start.steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            run(step);
            show(step);
        }
    }

    /**
     * Puts in a row the run needs, before the start: "sql STATEMENT" into calender_hindi.db, "db NAME STATEMENT" into the
     * app's database NAME (e.g. myDB), "file PATH TEXT" under the app's files folder, or "call MODULE.METHOD A|B|..." on
     * a stub-server module (e.g. "call ShopModule.addProduct p1|Brass lamp|250|5"; a first StubServer parameter takes
     * the running server).
     */
    private static void data(String entry) throws Exception {
        String[] words = entry.split(" ", 2);
        if (words[0].equals("sql")) {
            Phone.sql(words[1]);
            // as on a phone where the app has started before: the almanac was moved then, so this start keeps its rows
            Context host = RuntimeEnvironment.getApplication();
            host.getSharedPreferences("pref", 0).edit().putInt("DB_MOVE_neww" + app.db.AppUtils.versioncode_get(host), 1)
                    .putInt("DB_MOVE_YES", 1).commit();
            return;
        }
        if (words[0].equals("file")) {  // a file under the app's files folder, e.g. a content pack's page
            String[] file = words[1].split(" ", 2);
            File to = new File(RuntimeEnvironment.getApplication().getFilesDir(), file[0]);
            to.getParentFile().mkdirs();
            java.nio.file.Files.writeString(to.toPath(), file.length > 1 ? file[1] : "");
            return;
        }
        if (words[0].equals("db")) {
            String[] db = words[1].split(" ", 2);
            RuntimeEnvironment.getApplication().openOrCreateDatabase(db[0], Context.MODE_PRIVATE, null).execSQL(db[1]);
            return;
        }
        call(words[1]);
    }

    /** Calls a stub-server module's static method, "MODULE.METHOD A|B|...", and gives its answer. */
    private static Object call(String entry) throws Exception {
        String[] call = entry.split(" ", 2);
        String[] args = call.length > 1 ? call[1].split("\\|", -1) : new String[0];
        int dot = call[0].lastIndexOf('.');
        for (Method method : Class.forName("stubserver." + call[0].substring(0, dot)).getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            // a StubServer parameter takes the running server (as the tests pass it), the others the given values
            int server = types.length > 0 && types[0] == StubServer.class ? 1 : 0;
            if (!method.getName().equals(call[0].substring(dot + 1)) || (!method.isVarArgs() && types.length - server != args.length)) continue;
            Object[] values = new Object[types.length];
            if (server == 1) values[0] = StubServer.start();
            for (int i = server; i < types.length; i++) {
                if (method.isVarArgs() && i == types.length - 1) values[i] = Arrays.copyOfRange(args, i - server, args.length);
                else values[i] = types[i] == int.class ? (Object) Integer.parseInt(args[i - server]) : types[i] == boolean.class ? (Object) Boolean.parseBoolean(args[i - server]) : args[i - server];
            }
            return method.invoke(null, values);
        }
        throw new IllegalArgumentException("no such call: " + entry);
    }

    /** Starts the activity of the intent, as the system does, and makes it the top one. */
    private void open(Intent intent, boolean asksResult) throws Exception {
        ComponentName component = intent.getComponent();
        Class<? extends Activity> cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        if (asksResult) forResult.put(top(), intent);
        settle(200);
    }

    private Activity top() { return stack.peek().get(); }

    /** Lets the main looper and the app's own threads run for about ms milliseconds, and follows started activities. */
    private void settle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        do {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        ShadowLooper.idleMainLooper();
        if (!stack.isEmpty()) pagesLoaded(top().getWindow().getDecorView());
        if (!stack.isEmpty() && dialog() != null) pagesLoaded(dialog().getWindow().getDecorView());
        while (!stack.isEmpty() && top().isFinishing()) {
            Activity done = top();
            // what it started as it finished comes up over it, as on the phone: the one below does not resume in between
            Intent handedOn = shadowOf(done).getNextStartedActivity();
            stack.pop().pause().stop().destroy();
            if (handedOn != null && handedOn.getComponent() != null) {
                open(handedOn, false);
                continue;
            }
            // the one below comes back to the front, as on the phone, with the result if it asked for one
            if (!stack.isEmpty() && !top().isFinishing()) {
                stack.peek().restart();
                Intent asked = forResult.remove(done);
                if (asked != null) shadowOf(top()).receiveResult(asked, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                stack.peek().resume();
            }
        }
        Intent next = stack.isEmpty() ? null : shadowOf(top()).getNextStartedActivity();
        ShadowActivity.IntentForResult started = stack.isEmpty() ? null : shadowOf(top()).getNextStartedActivityForResult();
        if (next == null && stack.isEmpty()) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // a request for content that no activity of the app takes waits for the phone's picker ("pick")
        if (next != null && next.getComponent() == null && started != null) picking = started.intent;
        if (next != null && next.getComponent() != null) {
            if (!stack.isEmpty()) stack.peek().pause().stop();
            open(next, started != null && started.requestCode >= 0);
        }
    }

    private void run(String step) throws Exception {
        String[] words = step.split(" ", 3);
        switch (words[0]) {
            case "click": {
                if (clickMenuItem(step.substring(6).trim())) { settle(500); break; }
                View view = find(step.substring(6).trim());
                View parent = (View) view.getParent();
                if (parent instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) parent;
                    int position = list.getPositionForView(view);
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                } else {
                    // up to the first clickable view, or to the list row that holds the text
                    while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) view = (View) view.getParent();
                    if (!view.isClickable() && view.getParent() instanceof AdapterView) {
                        AdapterView<?> list = (AdapterView<?>) view.getParent();
                        int position = list.getPositionForView(view);
                        list.performItemClick(view, position, list.getItemIdAtPosition(position));
                    } else {
                        view.performClick();
                    }
                }
                settle(500);
                break;
            }
            case "type":
                // "type ID call MODULE.METHOD A|B" types what the server knows, e.g. the OTP it texted to a number
                String text = words.length > 2 ? words[2] : "";
                ((EditText) find(words[1])).setText(text.startsWith("call ") ? String.valueOf(call(text.substring(5))) : text);
                settle(200);
                break;
            case "back": {
                Dialog dialog = dialog();
                if (dialog != null) dialog.onBackPressed();
                else top().onBackPressed();
                settle(300);
                break;
            }
            case "scroll": { // a user's swipe up: the list or scroll view shows its next screenful
                View view = find(step.substring(7).trim());
                view.scrollBy(0, view.getHeight());
                settle(300);
                break;
            }
            case "wait":
                settle(Long.parseLong(words[1]));
                break;
            case "pick": { // the phone's picker: the user picks a picture (a plain one of the camera's roll) for the asking screen
                File picture = new File(top().getCacheDir(), "picked.png");
                Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(0xFF6538B6);
                try (FileOutputStream out = new FileOutputStream(picture)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
                shadowOf(top()).receiveResult(picking, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
                picking = null;
                settle(300);
                break;
            }
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    private final java.util.Map<android.webkit.WebView, Object> loaded = new java.util.WeakHashMap<>();

    /** A phone's web views load the pages they are given (a url, or html with a base url): each new page reports that it has finished loading. */
    private void pagesLoaded(View view) {
        if (view instanceof android.webkit.WebView) {
            android.webkit.WebView web = (android.webkit.WebView) view;
            String url = shadowOf(web).getLastLoadedUrl();
            org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL data = shadowOf(web).getLastLoadDataWithBaseURL();
            Object page = url != null ? url : data;
            if (url == null && data != null) url = data.baseUrl == null ? "about:blank" : data.baseUrl;
            if (page != null && !page.equals(loaded.get(web)) && shadowOf(web).getWebViewClient() != null) {
                loaded.put(web, page);
                shadowOf(web).getWebViewClient().onPageFinished(web, url);
            }
        }
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) pagesLoaded(((ViewGroup) view).getChildAt(i));
    }

    /** A shown item of the toolbar's menu with that id name, as a user taps it (opening the overflow first). */
    private boolean clickMenuItem(String key) {
        int id = top().getResources().getIdentifier(key, "id", top().getPackageName());
        if (id == 0 || dialog() != null) return false;
        Deque<View> views = new ArrayDeque<>(java.util.List.of(root()));
        while (!views.isEmpty()) {
            View view = views.pop();
            if (view instanceof androidx.appcompat.widget.Toolbar) {
                android.view.MenuItem item = ((androidx.appcompat.widget.Toolbar) view).getMenu().findItem(id);
                if (item != null && item.isVisible()) {
                    ((androidx.appcompat.widget.Toolbar) view).getMenu().performIdentifierAction(id, 0);
                    return true;
                }
            }
            if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views.push(((ViewGroup) view).getChildAt(i));
        }
        return false;
    }

    /** The top activity's newest dialog still showing (one shown earlier stays on screen when a later one closes). */
    private Dialog dialog() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context owner = shown.get(i).getContext();
            while (owner != top() && owner instanceof android.content.ContextWrapper) owner = ((android.content.ContextWrapper) owner).getBaseContext();
            if (shown.get(i).isShowing() && owner == top()) return shown.get(i);
        }
        return null;
    }

    private View root() {
        // a shown drop-down (a spinner's list) lies over the screen, as on the phone
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) return popup.getContentView().getRootView();
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /** The view with that id name, else the first shown view whose text is that text (or an image's drawable name, as
     *  the home tiles show their labels as pictures), else one that contains it; ID@N and TEXT@N take the N-th. */
    private View find(String key) {
        String[] at = key.split("@(?=\\d+$)");
        int nth = at.length > 1 ? Integer.parseInt(at[1]) : 1;
        key = at[0];
        Context context = top();
        int id = context.getResources().getIdentifier(key, "id", context.getPackageName());
        View byId = id == 0 ? findLabel(root(), key) : findId(root(), id, new int[] {nth});
        if (byId != null) return byId;
        View exact = findText(root(), key, true, new int[] {nth});
        View view = exact != null ? exact : findText(root(), key, false, new int[] {nth});
        if (view == null) throw new IllegalArgumentException("no view with id or text: " + key);
        return view;
    }

    private static View findId(View view, int id, int[] left) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id && --left[0] == 0) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findId(((ViewGroup) view).getChildAt(i), id, left);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View findText(View view, String text, boolean exact, int[] left) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView) {
            String shown = String.valueOf(((TextView) view).getText());
            if ((exact ? shown.equals(text) : shown.contains(text)) && --left[0] == 0) return view;
        }
        if (exact && view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            int res = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            if (res > 0 && text.equals(view.getResources().getResourceEntryName(res))) return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text, exact, left);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown icon with that label (the toolbar's menu button says "मेनू खोलें"). */
    private static View findLabel(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (!(view instanceof TextView) && label.contentEquals(String.valueOf(view.getContentDescription()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findLabel(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void show(String after) throws Exception {
        if (stack.isEmpty()) {
            System.out.println("=== screen after: " + after + " — the app has closed (no activity left)");
            return;
        }
        View root = root();
        System.out.println("=== screen after: " + after + " — " + top().getClass().getName()
                + (dialog() != null ? " (dialog)" : ""));
        StringBuilder out = new StringBuilder();
        print(root, 0, out);
        System.out.print(out);
        int width = root.getWidth() > 0 ? root.getWidth() : 480, height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screen-" + (shot++) + ".png");
        try (FileOutputStream png = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("=== saved " + file);
    }

    private static void print(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = "#" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException unnamed) {
                id = "#" + view.getId();
            }
        }
        String text = view instanceof TextView ? String.valueOf(((TextView) view).getText()) : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            out.append("  ".repeat(Math.min(depth, 20))).append(view.getClass().getSimpleName()).append(' ').append(id);
            if (!text.isEmpty()) out.append(" \"").append(text.replace('\n', ' ')).append('"');
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth + 1, out);
        }
    }
}
