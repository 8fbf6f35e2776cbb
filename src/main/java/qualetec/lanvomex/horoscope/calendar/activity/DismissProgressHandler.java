/*
 * A handler that, on any message, switches to the activity's UI thread to dismiss the shared
 * CalendarUtils progress dialog and refresh the activity's titles. DbMoveThread2 takes this type
 * as its completion handler.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util.CalendarUtils;

public final class DismissProgressHandler extends Handler {
    public final MainActivityOld2 activity;

    public DismissProgressHandler(MainActivityOld2 activity, Looper myLooper) {
        super(myLooper);
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CalendarUtils.progressDialog.dismiss();
                activity.updateTitles();
            }
        });
    }
}
