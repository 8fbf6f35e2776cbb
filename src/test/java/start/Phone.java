package start;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** What every part's tests share: a phone as the app finds one, waiting for replies, and finding and tapping shown text. */
public final class Phone {
    private Phone() {}

    /**
     * A phone as the app finds one: its own id (the shop and homam screens send it), an installed version name (the homam
     * screens send it), an active network with internet (checked before each request) and the manifest's content providers
     * created, all of which Robolectric leaves unset.
     */
    public static void device() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5f2c9a31d0e8b747");
        org.robolectric.Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        android.net.ConnectivityManager connectivity = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(capabilities).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        org.robolectric.Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // and the manifest's content providers, which a phone creates as the app starts (Picasso.get() reads its provider's context)
        try {
            for (android.content.pm.ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PROVIDERS).providers)
                org.robolectric.Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class)).create(provider);
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The app's files folder where a phone has it: DownloadTask unzips content packs from data/data/PACKAGE/files, relative
     * to the working directory, which on the phone is / (so the path is filesDir); here filesDir is made to lead to that
     * path, emptied first.
     */
    public static void filesAtDevicePath() throws java.io.IOException {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        java.nio.file.Path device = java.nio.file.Paths.get("data/data/" + app.getPackageName() + "/files").toAbsolutePath();
        java.io.File files = app.getFilesDir();  // getFilesDir makes the folder again each time it is called
        for (java.io.File dir : new java.io.File[] {device.toFile(), files}) {
            if (!dir.exists()) continue;
            try (java.util.stream.Stream<java.nio.file.Path> walk = java.nio.file.Files.walk(dir.toPath())) {
                walk.sorted(java.util.Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
            }
        }
        java.nio.file.Files.createDirectories(device);
        java.nio.file.Files.createSymbolicLink(files.toPath(), device);
    }

    /** Runs statements on the almanac database (calender_hindi.db) the screens read, opened afresh in this test's files. */
    public static void sql(String... statements) {
        qualetec.lanvomex.horoscope.calendar.room.database.AssetDatabase.Companion.setINSTANCE(null);
        androidx.appcompat.app.AppCompatActivity host = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        for (String s : statements) qualetec.lanvomex.horoscope.calendar.room.database.AssetDatabase.Companion.getInstance(host).getOpenHelper().getWritableDatabase().execSQL(s);
    }

    /**
     * Runs the main looper at least once, its clock moving on as a phone's does, until the condition holds (replies come
     * on other threads and loaders post back to it); 10 s at most. Returns whether it holds.
     */
    public static boolean waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return true;
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        return condition.getAsBoolean();
    }

    /** As waitUntil, and fails the test when the condition does not come to hold. */
    public static void waitFor(BooleanSupplier condition) {
        if (!waitUntil(condition)) throw new AssertionError("timed out");
    }

    /** Lays the screen out as a phone would, so lists bind their rows. */
    public static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    /** Whether a shown TextView under the view holds this text. */
    public static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    /** The shown TextView under the view that holds this text, or null. */
    public static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.isShown()) return (TextView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The list row (a child of a RecyclerView) under the root that shows this text. */
    public static View row(View root, String text) {
        View view = find(root, text);
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** Taps the shown text where a user would: the nearest view holding it that takes clicks. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }
}
