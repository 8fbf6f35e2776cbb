/*
 * Runs a one-off save on a background thread. It gathers the device id and the app version name
 * and code from the activity, passes them with params[0] to DataSaver.save, then signals the
 * handler with message 0.
 */
package app.callbacks2;

import android.os.Handler;

import app.network.DataSaver;
import app.util.CalendarUtils;

import qualetec.lanvomex.horoscope.calendar.activity.FcmUpdateHandler;
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity;

public final class DataSyncThread extends Thread {
    public final String[] params;
    public final MainActivity activity;
    public final Handler handler;

    public DataSyncThread(MainActivity activity, String[] params, FcmUpdateHandler handler) {
        this.activity = activity;
        this.params = params;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            String adID = CalendarUtils.getAndroidId(activity);
            String versionName = CalendarUtils.getVersionName(activity);
            int versionCode = CalendarUtils.getVersionCode(activity);
            // An empty params array throws here and is caught below, so the save is skipped but
            // the handler is still signalled.
            DataSaver.save(versionCode, activity, params[0], adID, versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sent after the try block, so the handler gets message 0 whether the save succeeded or
        // failed.
        handler.sendEmptyMessage(0);
    }
}
