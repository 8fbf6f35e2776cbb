package app.feedback;

import android.os.Looper;
import android.widget.LinearLayout;

import app.util.CalendarUtils;
import qualetec.lanvomex.horoscope.calendar.smart_tools.cash_tally.Main_Cash1;

/**
 * Posted by the cash tally's share item once its loading dialog shows: saves the tally layout as
 * an image on a background thread (SecondarySaveImageThread), after which SecondaryShareHandler
 * shares it and closes that dialog.
 */
public final class ReloadRunnable implements Runnable {
    public final LinearLayout layout;
    public final Main_Cash1 activity;
    public final String packageName;

    public ReloadRunnable(LinearLayout layout, Main_Cash1 activity, String packageName) {
        this.layout = layout;
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        String[] imagePaths = {""};
        SecondaryShareHandler handler = new SecondaryShareHandler(activity, Looper.myLooper(), imagePaths, activity, CalendarUtils.progressDialog);
        new SecondarySaveImageThread(layout, activity, imagePaths, handler).start();
    }
}
