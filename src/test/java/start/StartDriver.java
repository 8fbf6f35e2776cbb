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
import java.lang.reflect.Modifier;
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
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: boots the app as the phone does (the Application from the manifest, then the launcher activity, the
 * activity named by -Dstart.activity, or the one whose intent filter takes the link -Dstart.link), with the stub server
 * running, and plays the steps of -Dstart.steps, separated by ';': "click ID-OR-TEXT[@N]" (or a toolbar menu item's
 * id, or a row of a shown drop-down), "hold ID-OR-TEXT" (a long press), "type ID TEXT" (a time picker's HH:MM, a date picker's YYYY-MM-DD),
 * "scroll ID-OR-TEXT", "back", "wait MS" or "wait [YYYY-MM-DD] HH:MM" (alarms due by then go off), "pick" (the phone's
 * picker gives the waiting request a picture), "notification TEXT" (taps a shown notification or its button),
 * "push KEY=VALUE,..." (a push message arrives), "rate ID N" (sets a rating bar). After the
 * start and after each step it prints the toasts, new notifications and intents handed to other apps, and the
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
        // the files folder first: the content providers that device() creates (the app's FileProvider) take their roots from it
        Phone.filesAtDevicePath();
        Phone.device();
        alarmManagers.add(app.getSystemService(android.app.AlarmManager.class));
        // A phone's media player plays the app's bundled sounds; Robolectric's knows none until told (a second each)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // and an accelerometer and a magnetometer, as a phone has
        android.hardware.SensorManager sensors = (android.hardware.SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_MAGNETIC_FIELD));
        // the system's chooser, an app that takes a text share (the app's share lists show it) and one that pays upi: links
        otherApp("android", "com.android.internal.app.ChooserActivity", "Chooser", Intent.ACTION_CHOOSER, null, null);
        otherApp("org.example.messages", "org.example.messages.Send", "Messages", Intent.ACTION_SEND, "text/plain", null);
        otherApp("org.example.upi", "org.example.upi.Pay", "UPI app", Intent.ACTION_VIEW, null, "upi");
        // a phone's URLConnection.getContent() gives the body's stream (this JVM gives an image as an AWT image source)
        java.net.URLConnection.setContentHandlerFactory(type -> new java.net.ContentHandler() {
            @Override public Object getContent(java.net.URLConnection connection) throws java.io.IOException { return connection.getInputStream(); }
        });
        // it lets the app set the exact alarms that its manifest asks for
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
        ShadowAlarmManager.setCanScheduleExactAlarms(asked != null && Arrays.asList(asked).contains(android.Manifest.permission.SCHEDULE_EXACT_ALARM));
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

    /** Installs another app's activity, labelled, taking the intents of that action (and MIME type or link scheme). */
    private static void otherApp(String pkg, String cls, String label, String action, String type, String scheme) throws Exception {
        ComponentName component = new ComponentName(pkg, cls);
        org.robolectric.shadows.ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(component).nonLocalizedLabel = label;
        android.content.IntentFilter filter = new android.content.IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (type != null) filter.addDataType(type);
        if (scheme != null) filter.addDataScheme(scheme);
        packages.addIntentFilterForActivity(component, filter);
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
        if (words[0].equals("call")) return;  // the servers' rows are there before the app starts (StubServerPlugin)
        if (words[0].equals("db")) {
            String[] db = words[1].split(" ", 2);
            RuntimeEnvironment.getApplication().openOrCreateDatabase(db[0], Context.MODE_PRIVATE, null).execSQL(db[1]);
            return;
        }
    }

    /** Calls a stub-server module's static method, "MODULE.METHOD A|B|...", and gives its answer. */
    static Object call(String entry) throws Exception {
        String[] call = entry.split(" ", 2);
        String[] args = call.length > 1 ? call[1].split("\\|", -1) : new String[0];
        int dot = call[0].lastIndexOf('.');
        for (Method method : Class.forName("stubserver." + call[0].substring(0, dot)).getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            // a StubServer parameter takes the running server (as the tests pass it), the others the given values
            int server = types.length > 0 && types[0] == StubServer.class ? 1 : 0;
            if (!Modifier.isStatic(method.getModifiers()) || !method.getName().equals(call[0].substring(dot + 1)) || (!method.isVarArgs() && types.length - server != args.length)) continue;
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
        alarmManagers.add(top().getSystemService(android.app.AlarmManager.class));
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
            Intent handedOn = ours(shadowOf(done).getNextStartedActivity());
            stack.pop().pause().stop().destroy();
            if (handedOn != null) {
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
        Intent mine = ours(next);
        if (next != null && mine == null && started != null) picking = started.intent;
        next = mine;
        if (next != null) {
            if (!stack.isEmpty()) stack.peek().pause().stop();
            open(next, started != null && started.requestCode >= 0);
        }
    }

    /** The intent as this app's activity takes it, or null when it goes to another app (printed: the share chooser, store, UPI, dialer, a file's viewer). */
    private static Intent ours(Intent intent) {
        if (intent == null) return null;
        Context app = RuntimeEnvironment.getApplication();
        android.content.pm.ResolveInfo taker = intent.getComponent() != null ? null : app.getPackageManager().resolveActivity(intent, 0);
        if (taker != null && taker.activityInfo.packageName.equals(app.getPackageName())) intent.setClassName(taker.activityInfo.packageName, taker.activityInfo.name);
        try {
            if (intent.getComponent() != null && Activity.class.isAssignableFrom(Class.forName(intent.getComponent().getClassName()))) return intent;
        } catch (ClassNotFoundException another) { /* an activity of another app */ }
        System.out.println("=== handed to another app: " + describe(intent));
        return null;
    }

    private static String describe(Intent intent) {
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        return "action " + intent.getAction() + (intent.getComponent() != null ? ", to " + intent.getComponent().flattenToShortString()
                : intent.getPackage() != null ? ", to " + intent.getPackage() : "")
                + ", type " + intent.getType() + ", data " + intent.getDataString() + ", text " + intent.getCharSequenceExtra(Intent.EXTRA_TEXT)
                + (intent.hasExtra(Intent.EXTRA_SUBJECT) ? ", subject " + intent.getCharSequenceExtra(Intent.EXTRA_SUBJECT) : "")
                + (intent.hasExtra(Intent.EXTRA_STREAM) ? ", stream " + intent.getParcelableExtra(Intent.EXTRA_STREAM) : "")
                + (inner != null ? " (choosing for: " + describe(inner) + ")" : "");
    }

    /** Does what a tapped notification (or one of its buttons) or a due alarm does with its pending intent: opens the activity, or delivers the broadcast to its receiver. */
    private void send(android.app.PendingIntent pending) throws Exception {
        Intent[] intents = shadowOf(pending).getSavedIntents();
        Intent intent = intents[intents.length - 1];  // a task stack's top
        if (shadowOf(pending).isActivity() && (intent = ours(intent)) != null) {
            if (!stack.isEmpty()) stack.peek().pause().stop();
            open(intent, false);
        } else if (shadowOf(pending).isBroadcast()) {
            Context app = RuntimeEnvironment.getApplication();
            if (intent.getComponent() == null) app.sendBroadcast(intent);
            else ((android.content.BroadcastReceiver) Class.forName(intent.getComponent().getClassName()).getDeclaredConstructor().newInstance()).onReceive(app, intent);
        }
        settle(300);
    }

    /** The alarm service as each context of the app holds it (each keeps the alarms set through it). */
    private static final java.util.Set<android.app.AlarmManager> alarmManagers = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    /** Delivers the alarms that fall due by the time until (ms of the wall clock), each once, in their order. */
    private void alarmsDue(long until) throws Exception {
        java.util.Map<ShadowAlarmManager.ScheduledAlarm, android.app.AlarmManager> due = new java.util.TreeMap<>();
        long later = until - System.currentTimeMillis();
        for (android.app.AlarmManager manager : alarmManagers) for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(manager).getScheduledAlarms()) {
            boolean wall = alarm.getType() == android.app.AlarmManager.RTC || alarm.getType() == android.app.AlarmManager.RTC_WAKEUP;
            if (alarm.getTriggerAtMs() <= (wall ? until : android.os.SystemClock.elapsedRealtime() + later)) due.put(alarm, manager);
        }
        for (ShadowAlarmManager.ScheduledAlarm alarm : due.keySet()) {
            android.app.AlarmManager alarms = due.get(alarm);
            if (alarm.operation != null) {
                alarms.cancel(alarm.operation);
                send(alarm.operation);
            } else if (alarm.onAlarmListener != null) {
                alarms.cancel(alarm.onAlarmListener);
                alarm.onAlarmListener.onAlarm();
                settle(300);
            }
        }
    }

    /** The texts a notification shows: its title and text, or those of its own layout. */
    private static String texts(android.app.Notification n) {
        StringBuilder out = new StringBuilder();
        for (String key : new String[] {android.app.Notification.EXTRA_TITLE, android.app.Notification.EXTRA_TEXT, android.app.Notification.EXTRA_BIG_TEXT, android.app.Notification.EXTRA_SUMMARY_TEXT})
            if (n.extras.getCharSequence(key) != null && n.extras.getCharSequence(key).length() > 0) out.append(n.extras.getCharSequence(key)).append(" — ");
        if (n.contentView != null) {
            StringBuilder shown = new StringBuilder();
            print(n.contentView.apply(RuntimeEnvironment.getApplication(), new android.widget.FrameLayout(RuntimeEnvironment.getApplication())), 0, shown);
            for (java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"(.*)\"").matcher(shown); m.find(); ) out.append(m.group(1)).append(" — ");
        }
        return out.toString();
    }

    private void run(String step) throws Exception {
        String[] words = step.split(" ", 3);
        switch (words[0]) {
            case "click": {
                if (clickMenuItem(step.substring(6).trim())) { settle(500); break; }
                View view = find(step.substring(6).trim());
                View parent = (View) view.getParent();
                if (parent instanceof android.widget.Spinner) {
                    parent.performClick();  // a spinner's shown choice: its drop-down opens
                } else if (parent instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) parent;
                    int position = list.getPositionForView(view);
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                } else {
                    // up to the first clickable view, or to the list row that holds the text
                    while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)
                            && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
                    if (!view.isClickable() && view.getParent() instanceof androidx.recyclerview.widget.RecyclerView) {
                        // a row that the list itself takes taps on (its touch listener): the finger goes down and up on it
                        View list = (View) view.getParent();
                        long now = android.os.SystemClock.uptimeMillis();
                        float x = view.getLeft() + view.getWidth() / 2f, y = view.getTop() + view.getHeight() / 2f;
                        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP})
                            list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, action, x, y, 0));
                    } else if (!view.isClickable() && view.getParent() instanceof AdapterView) {
                        AdapterView<?> list = (AdapterView<?>) view.getParent();
                        int position = list.getPositionForView(view);
                        list.performItemClick(view, position, list.getItemIdAtPosition(position));
                    } else if (view.isEnabled()) {  // a phone ignores a tap on a disabled view
                        view.performClick();
                    }
                }
                settle(500);
                break;
            }
            case "type":
                // "type ID call MODULE.METHOD A|B" types what the server knows, e.g. the OTP it texted to a number
                String text = words.length > 2 ? words[2] : "";
                View field = find(words[1]);
                if (field instanceof android.widget.TimePicker) { // a time picker's "HH:MM", as the user sets its hands
                    ((android.widget.TimePicker) field).setHour(Integer.parseInt(text.split(":")[0]));
                    ((android.widget.TimePicker) field).setMinute(Integer.parseInt(text.split(":")[1]));
                } else if (field instanceof android.widget.DatePicker) { // a date picker's "YYYY-MM-DD", as the user picks the day
                    String[] date = text.split("-");
                    ((android.widget.DatePicker) field).updateDate(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]));
                } else ((EditText) field).setText(text.startsWith("call ") ? String.valueOf(call(text.substring(5))) : text);
                settle(200);
                break;
            case "back": {
                Dialog dialog = dialog();
                if (dialog != null) dialog.onBackPressed();
                else top().onBackPressed();
                settle(300);
                break;
            }
            case "scroll": { // a user's swipe up: the list or scroll view shows its next screenful (a list moves its rows)
                View view = find(step.substring(7).trim()), under = view;
                // a swipe over a view that does not scroll moves the scroll view it lies in
                while (under != null && !(under instanceof android.widget.AbsListView) && !under.canScrollVertically(1))
                    under = under.getParent() instanceof View ? (View) under.getParent() : null;
                if (under != null) view = under;
                if (view instanceof android.widget.AbsListView) ((android.widget.AbsListView) view).scrollListBy(view.getHeight());
                else view.scrollBy(0, view.getHeight());
                settle(300);
                break;
            }
            case "wait": { // the phone is left for MS, or until [YYYY-MM-DD] HH:MM (not sat out): the alarms due by then go off
                boolean clock = words[1].contains(":") || words[1].contains("-");
                long until = System.currentTimeMillis() + (clock ? 0 : Long.parseLong(words[1]));
                if (clock) {
                    java.time.LocalDateTime now = java.time.LocalDateTime.now(), at = words.length > 2
                            ? java.time.LocalDate.parse(words[1]).atTime(java.time.LocalTime.parse(words[2])) : now.with(java.time.LocalTime.parse(words[1]));
                    at = at.plusMinutes(1).isBefore(now) && words.length < 3 ? at.plusDays(1) : at;  // up to the end of that minute
                    until = at.plusMinutes(1).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() - 1;
                    settle(300);
                } else settle(Long.parseLong(words[1]));
                alarmsDue(until);
                break;
            }
            case "notification": { // the user taps a shown notification by its text, or one of its buttons by its label
                String label = step.substring(13).trim();
                android.app.NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
                android.service.notification.StatusBarNotification tapped = null;
                android.app.PendingIntent pending = null;
                for (android.service.notification.StatusBarNotification shown : manager.getActiveNotifications()) {
                    android.app.Notification n = shown.getNotification();
                    if (n.actions != null) for (android.app.Notification.Action action : n.actions) if (label.contentEquals(action.title)) pending = action.actionIntent;
                    if (pending == null && texts(n).contains(label)) pending = n.contentIntent;
                    if (pending != null) { tapped = shown; break; }
                }
                if (pending == null) throw new IllegalArgumentException("no notification with text: " + label);
                if ((tapped.getNotification().flags & android.app.Notification.FLAG_AUTO_CANCEL) != 0) manager.cancel(tapped.getTag(), tapped.getId());
                send(pending);
                break;
            }
            case "push": { // a push message arrives: the app's messaging service gets its key=value pairs, off the main thread as on the phone
                Context app = RuntimeEnvironment.getApplication();
                android.content.pm.ResolveInfo info = app.getPackageManager().resolveService(new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
                android.app.Service service = Robolectric.buildService(Class.forName(info.serviceInfo.name).asSubclass(android.app.Service.class)).create().get();
                alarmManagers.add(service.getSystemService(android.app.AlarmManager.class));
                android.os.Bundle data = new android.os.Bundle();
                for (String pair : step.substring(5).trim().split(",")) data.putString(pair.split("=", 2)[0].trim(), pair.contains("=") ? pair.split("=", 2)[1] : "");
                Thread arrival = new Thread(() -> ((com.google.firebase.messaging.FirebaseMessagingService) service).onMessageReceived(new com.google.firebase.messaging.RemoteMessage(data)));
                arrival.start();
                while (arrival.isAlive()) settle(100);
                settle(300);
                break;
            }
            case "hold": { // a long press: on a list's row, the list's long-press listener; else the first view that takes one
                View view = find(step.substring(5).trim());
                while (!view.isLongClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) view = (View) view.getParent();
                if (!view.isLongClickable() && view.getParent() instanceof AdapterView && ((AdapterView<?>) view.getParent()).getOnItemLongClickListener() != null) {
                    AdapterView<?> list = (AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    list.getOnItemLongClickListener().onItemLongClick(list, view, position, list.getItemIdAtPosition(position));
                } else view.performLongClick();
                settle(500);
                break;
            }
            case "rate": // "rate ID N": the user sets the rating bar to N stars
                ((android.widget.RatingBar) find(words[1])).setRating(Float.parseFloat(words[2]));
                settle(200);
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
        if (id == 0) id = context.getResources().getIdentifier(key, "id", "android");  // e.g. a picker dialog's timePicker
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

    private int toasts;
    private final java.util.Set<android.app.Notification> told = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    private void show(String after) throws Exception {
        // the toasts shown since the last screen, and the notifications newly in the shade
        java.util.List<android.widget.Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            java.lang.reflect.Field text = org.robolectric.shadows.ShadowToast.class.getDeclaredField("text");
            text.setAccessible(true);
            android.widget.Toast toast = shown.get(toasts);
            StringBuilder custom = new StringBuilder();
            if (toast.getView() != null) print(toast.getView(), 0, custom);
            System.out.println("=== toast: " + (toast.getView() != null ? custom.toString().trim().replace('\n', ' ') : text.get(org.robolectric.shadow.api.Shadow.extract(toast))));
        }
        for (android.service.notification.StatusBarNotification bar : RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class).getActiveNotifications()) {
            android.app.Notification n = bar.getNotification();
            if (!told.add(n)) continue;
            StringBuilder actions = new StringBuilder();
            if (n.actions != null) for (android.app.Notification.Action action : n.actions) actions.append(" [").append(action.title).append(']');
            System.out.println("=== notification: " + texts(n) + actions);
        }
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
