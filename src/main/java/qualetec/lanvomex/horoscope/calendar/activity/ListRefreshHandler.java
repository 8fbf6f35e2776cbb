/*
 * After old_noti's items are loaded, inserts a placeholder entry named "ADS" into the list on the
 * UI thread. It then refreshes the adapter and stops the swipe-refresh spinner.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.model.SizedLink;

public final class ListRefreshHandler extends Handler {
    public ListRefreshHandler(old_noti old_noti, Looper looper) {
        super(looper);
        this.activity = old_noti;
    }

    @Override  // android.os.Handler
    public final void handleMessage(Message message) {
        this.activity.runOnUiThread(new Runnable() {
            @Override  // java.lang.Runnable
            public final void run() {
                System.out.println("onPostExecute");
                // Placement depends on the list size. With 4 or more items, the placeholder goes
                // in at index 3; with exactly 3 items, it goes in at index 2; with 0, 1 or 2
                // items, nothing is added. For example, a list of 5 items becomes 6, with the
                // placeholder fourth.
                if (ListRefreshHandler.this.activity.items.size() != 0) {
                    SizedLink sizedLink = new SizedLink();
                    sizedLink.name = "ADS";
                    sizedLink.url = "ADS";
                    sizedLink.size = 0;
                    if (ListRefreshHandler.this.activity.items.size() >= 4) {
                        ListRefreshHandler.this.activity.items.add(3, sizedLink);
                    } else if (ListRefreshHandler.this.activity.items.size() >= 3) {
                        ListRefreshHandler.this.activity.items.add(2, sizedLink);
                    }
                }
                // These two calls run whether or not a placeholder was added, so the refresh
                // spinner always stops.
                ListRefreshHandler.this.activity.adapter.notifyDataSetChanged();
                ListRefreshHandler.this.activity.swipeRefresh.setRefreshing(false);
            }
        });
    }

    public final old_noti activity;
}
