/*
 * Refreshes the world-clock list when a message arrives. It posts a runnable to the UI thread that
 * shows either the list or the empty layout, depending on whether activity.zones is empty. It then
 * redraws the adapter and dismisses the shared progress dialog that Clock_Activity showed before
 * starting its WorkerThread.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.world_clock;

import app.util.CalendarUtils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;


public final class ClockUpdateHandler extends Handler {
    public final Clock_Activity activity;

    public ClockUpdateHandler(Clock_Activity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {

                if (activity.zones.size() == 0) {
                    activity.listView.setVisibility(View.GONE);
                    activity.emptyLayout.setVisibility(View.VISIBLE);

                } else {
                    activity.listView.setVisibility(View.VISIBLE);
                    activity.emptyLayout.setVisibility(View.GONE);
                }
                activity.adapter.notifyDataSetChanged();
                // Failures to dismiss, such as a null dialog, are caught and printed, so the list
                // update above still stands.
                try {
                    CalendarUtils.progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        activity.runOnUiThread(runnable);
    }
}
