/*
 * Handles any message by refreshing the activity's list adapter and ending the swipe-refresh
 * spinner, both posted to the UI thread.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class OldNotiRefreshHandler extends Handler {
    public final old_noti activity;

    public OldNotiRefreshHandler(old_noti notiview_Activity, Looper looper) {
        super(looper);
        this.activity = notiview_Activity;
    }

    public final void handleMessage(Message message) {
        Runnable myRunnable = new Runnable() {
            public void run() {
                System.out.println("onPostExecute");
                activity.companyAdapter.notifyDataSetChanged();
                // This call ends the spinner only after the adapter has been told its data
                // changed.
                activity.swipeRefresh.setRefreshing(false);
            }
        };
        this.activity.runOnUiThread(myRunnable);
    }
}
