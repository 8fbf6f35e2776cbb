/*
 * Runs on the UI thread once a feedback reply arrives: it dismisses the shared progress dialog,
 * then queues a FeedbackToastRunnable to show the confirmation toast.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import app.calendar.util.CalendarUtils;

class FeedbackDismissRunnable implements Runnable {
    final FeedbackHandler outer;

    @Override
    public void run() {
        try {
            CalendarUtils.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        outer.outer.runOnUiThread(new FeedbackToastRunnable(this));
    }

    FeedbackDismissRunnable(FeedbackHandler outer) {
        this.outer = outer;
    }
}
