/*
 * On any message, removes old_noti's progress footer from its list on the UI thread and notifies
 * the adapter that its data changed.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class FooterRemoveHandler extends Handler {
    public FooterRemoveHandler(old_noti old_noti, Looper looper) {
        super(looper);
        this.activity = old_noti;
    }

    @Override  // android.os.Handler
    public final void handleMessage(Message message) {
        this.activity.runOnUiThread(new Runnable() {
            @Override  // java.lang.Runnable
            public final void run() {
                System.out.println("onPostExecute");
                // Any exception from removing the footer or notifying the adapter is swallowed,
                // for example a null listView or adapter or a footer that is already gone. The
                // handler therefore never throws on the UI thread.
                try {
                    old_noti oldNoti = FooterRemoveHandler.this.activity;
                    oldNoti.listView.removeFooterView(oldNoti.footerProgress);
                    FooterRemoveHandler.this.activity.adapter.notifyDataSetChanged();
                } catch (Exception unused) {
                }
            }
        });
    }

    public final old_noti activity;
}
