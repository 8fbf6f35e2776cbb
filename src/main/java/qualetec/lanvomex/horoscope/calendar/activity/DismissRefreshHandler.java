package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util.CalendarUtils;

/**
 * Once DbMoveThread signals, this closes the shared CalendarUtils progress dialog and then calls
 * refreshCalendarData, both on the UI thread.
 */
public final class DismissRefreshHandler extends Handler {

    public final MainActivity activity;

    @Override
    public final void handleMessage(Message message) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                CalendarUtils.progressDialog.dismiss();
                DismissRefreshHandler.this.activity.refreshCalendarData();
            }
        };
        activity.runOnUiThread(runnable);
    }

    public DismissRefreshHandler(MainActivity activity, Looper mainLooper) {
        super(mainLooper);
        this.activity = activity;
    }
}
