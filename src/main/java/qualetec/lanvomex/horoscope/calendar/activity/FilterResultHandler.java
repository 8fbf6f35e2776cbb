/*
 * Completes a filter change on the UI thread in three steps. It shows a centered toast whose text
 * depends on whether storedFilterLength is zero, dismisses the static progress dialog held by
 * CalendarUtils, and finishes the activity. The message contents are ignored.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util.CalendarUtils;

public final class FilterResultHandler extends Handler {
    public FilterResultHandler(Filter_Activity filter_Activity, Looper looper) {
        super(looper);
        this.activity = filter_Activity;
    }

    @Override  // android.os.Handler
    public final void handleMessage(Message message) {
        this.activity.runOnUiThread(new Runnable() {
            @Override  // java.lang.Runnable
            public final void run() {
                System.out.println("onPostExecute");
                Filter_Activity filter_Activity = FilterResultHandler.this.activity;
                // The outer Runnable already runs on the UI thread, so this runOnUiThread call
                // runs the inner Runnable at once. The toast is therefore shown before the dialog
                // is dismissed below.
                filter_Activity.runOnUiThread(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        // A zero length selects the first message and any other value selects the
                        // second.
                        if (FilterResultHandler.this.activity.storedFilterLength == 0) {
                            CalendarUtils.showCenteredToast(FilterResultHandler.this.activity, "\u0906\u092a\u0915\u093e \u0930\u093e\u091c\u094d\u092f \u091a\u0941\u0928\u093e \u0917\u092f\u093e \u0939\u0948");
                        } else {
                            CalendarUtils.showCenteredToast(FilterResultHandler.this.activity, "\u0906\u092a\u0915\u093e \u0930\u093e\u091c\u094d\u092f \u092c\u0926\u0932 \u0926\u093f\u092f\u093e \u0917\u092f\u093e \u0939\u0948");
                        }
                    }
                });
                // CalendarUtils.progressDialog is static and may be null or not showing. Any
                // exception is printed and ignored, so finish() still runs.
                try {
                    CalendarUtils.progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Closes the filter screen whether or not the dialog dismissal succeeded.
                FilterResultHandler.this.activity.finish();
            }
        });
    }

    public final Filter_Activity activity;
}
