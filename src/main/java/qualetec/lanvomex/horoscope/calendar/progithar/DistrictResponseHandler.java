package qualetec.lanvomex.horoscope.calendar.progithar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handles the response from DistrictFetchThread and posts
 * a DistrictParseTask to the UI thread.
 */
public final class DistrictResponseHandler extends Handler {

    Main_Reg2 activity;

    public DistrictResponseHandler(Main_Reg2 activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        // Parsing opens picker dialogs on the activity, so the task is posted to the UI thread
        // whatever looper this handler uses.
        activity.runOnUiThread(new DistrictParseTask(this, message));
    }
}
