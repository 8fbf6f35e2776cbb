/*
 * Handles any message by posting to the activity's UI thread, where the footer progress view
 * leaves the list and the adapter is told its data changed.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class OldNotiFooterHandler extends Handler {
    public final old_noti activity;

    public OldNotiFooterHandler(old_noti old_noti, Looper looper) {
        super(looper);
        this.activity = old_noti;
    }

    public final void handleMessage(Message message) {
        Runnable myRunnable = new Runnable() {
            public void run() {
                System.out.println("onPostExecute");
                try {
                    // Both calls share one try, so a failed removal also skips the adapter
                    // refresh, and errors are dropped.
                    activity.listView.removeFooterView(activity.footerProgress);
                    activity.companyAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
            }
        };
        this.activity.runOnUiThread(myRunnable);
    }
}
