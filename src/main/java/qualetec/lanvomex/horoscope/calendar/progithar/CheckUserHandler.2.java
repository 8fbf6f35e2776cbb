/*
 * Receives the check_user reply message on the given looper and passes it, wrapped in a
 * CheckUserResult, to the owning num_reg activity's UI thread.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class CheckUserHandler extends Handler {

    public final num_reg activity;

    CheckUserHandler(num_reg homes, Looper looper) {
        super(looper);
        activity = homes;
    }

    public void handleMessage(Message msg) {


        CheckUserResult po = new CheckUserResult(this, msg);
        activity.runOnUiThread(po);


    }
}
