/*
 * Last step of the feedback flow: shows a centered Hindi toast confirming the complaint was sent,
 * on the activity held by the runnable's handler.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import app.util.CalendarUtils;

public final class ComplaintSentRunnable implements Runnable {

    public final DismissRunnable runnable;

    public ComplaintSentRunnable(DismissRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        CalendarUtils.showCenteredToast(runnable.handler.activity, "शिकायत को भेज दिया गया है।");
    }
}
