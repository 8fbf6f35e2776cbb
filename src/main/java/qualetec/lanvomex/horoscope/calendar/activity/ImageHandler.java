/*
 * Handler that, on any message, posts an ImageLoadRunnable to the activity's UI thread to show the
 * image for the month held in calendar.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Calendar;

public final class ImageHandler extends Handler {
    public final MainActivity activity;
    public final Calendar calendar;
    /**
     * Only element 0 is read, as the first year of the image range.
     */
    public final int[] yearBase;

    public ImageHandler(MainActivity activity, Looper looper, Calendar calendar, int[] yearBase) {
        super(looper);
        this.activity = activity;
        this.calendar = calendar;
        this.yearBase = yearBase;
    }

    @Override
    public final void handleMessage(Message message) {
        final ImageLoadRunnable runnableObject = new ImageLoadRunnable(this);
        activity.runOnUiThread(runnableObject);
    }
}
