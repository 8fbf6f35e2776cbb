/*
 * Receives the editmobile reply message on the given looper and passes it, wrapped in a
 * RegisterResult, to the owning num_reg activity's UI thread.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class RegisterHandler extends Handler {

    public final num_reg activity;

    RegisterHandler(num_reg homes, Looper looper) {
        super(looper);
        activity = homes;
    }

    public void handleMessage(Message msg) {


        RegisterResult po = new RegisterResult(this, msg);
        activity.runOnUiThread(po);


    }
}
