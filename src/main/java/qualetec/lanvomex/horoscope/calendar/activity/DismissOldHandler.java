/*
 * Reacts to any message, whatever its contents, by closing the shared CalendarUtils progress
 * dialog and then calling fillWeekStrip on MainActivityOld, both on the UI thread.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util.CalendarUtils;

public final class DismissOldHandler extends Handler {

    public final MainActivityOld activity;

    @Override
    public final void handleMessage(Message message) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The dialog is dismissed before the week strip is refilled.
                CalendarUtils.progressDialog.dismiss();
                DismissOldHandler.this.activity.fillWeekStrip();
            }
        };
        activity.runOnUiThread(runnable);
    }

    public DismissOldHandler(MainActivityOld activity, Looper mainLooper) {
        super(mainLooper);
        this.activity = activity;
    }
}
