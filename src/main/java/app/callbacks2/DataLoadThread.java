/*
 * Calls DataSaver.save off the UI thread with args[0] and the device key, email and device info
 * that CalendarUtils reads from the activity, then sends empty message 0 to the handler.
 */
package app.callbacks2;

import android.os.Handler;

import app.util.CalendarUtils;

import qualetec.lanvomex.horoscope.calendar.activity.FcmUpdateHandler2;
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2;

import network.DataSaver;

/** Background thread: passes the first argument with the user's details to DataSaver, then signals the handler. */
public final class DataLoadThread extends Thread {
    public final MainActivityOld2 activity;
    public final String[] args;
    public final Handler handler;

    public DataLoadThread(MainActivityOld2 old, String[] strArr, FcmUpdateHandler2 handler) {
        super();
        this.activity = old;
        this.args = strArr;
        this.handler = handler;
    }

    @Override
    public final void run() {
        try {
            // args must hold at least one element; an empty array throws inside the try, and the
            // exception is only printed.
            DataSaver.save(CalendarUtils.getDeviceKey(this.activity), this.activity, this.args[0], CalendarUtils.getEmail(this.activity), CalendarUtils.getDeviceInfo(this.activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sent outside the try, so a failed save still wakes the handler.
        this.handler.sendEmptyMessage(0);
    }
}
