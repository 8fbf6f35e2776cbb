/*
 * Receives RequestThread's reply on the looper given at construction and hands the message to a
 * ResponseRunnable run through the activity's runOnUiThread.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class OtpHandler extends Handler {
    public final Main_otpcheck activity;

    public OtpHandler(Main_otpcheck activity, Looper myLooper) {
        super(myLooper);
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        this.activity.runOnUiThread(new ResponseRunnable(this, message));
    }
}
