package qualetec.lanvomex.horoscope.calendar.progithar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class ResponseHandler extends Handler {
    public final Main_otpcheck activity;

    public ResponseHandler(Main_otpcheck main_otpcheck, Looper looper) {
        super(looper);
        this.activity = main_otpcheck;
    }

    @Override
    public final void handleMessage(Message message) {
        ResponseRunnable responseRunnable = new ResponseRunnable(this, message);
        this.activity.runOnUiThread(responseRunnable);
    }
}
