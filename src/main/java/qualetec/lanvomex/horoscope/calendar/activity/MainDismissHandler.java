/*
 * Receives the message the database-copy thread sends when it finishes, whether or not the copy
 * succeeded, and on the UI thread closes the shared loading dialog and tells the activity the move
 * is done.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.calendar.util.CalendarUtils;

public final class MainDismissHandler extends Handler {
    public final MainActivity activity;

    @Override
    public final void handleMessage(Message msg) {
        Runnable task = new Runnable() {
            @Override
            public final void run() {
                CalendarUtils.loadingDialog.dismiss();
                activity.onDatabaseMoved();
            }
        };
        activity.runOnUiThread(task);
    }


    public MainDismissHandler(MainActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }
}
