/*
 * Last step of the feedback chain: it shows a centered toast, reaching the activity through the
 * dismiss runnable and then the handler.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import app.calendar.util.CalendarUtils;

class FeedbackToastRunnable implements Runnable {
    final FeedbackDismissRunnable outer;

    FeedbackToastRunnable(FeedbackDismissRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        CalendarUtils.showCenteredToast(outer.outer.outer, "शिकायत को भेज दिया गया है।");
    }
}
