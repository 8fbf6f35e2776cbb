/*
 * Shows a centred Try again toast on the activity of the given LinkRunnable's handler;
 * LinkRunnable posts it when opening a link throws.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import app.util.CalendarUtils;

public final class RetryToastRunnable implements Runnable {
    public final LinkRunnable linkRunnable;

    public RetryToastRunnable(LinkRunnable linkRunnable) {
        this.linkRunnable = linkRunnable;
    }

    @Override
    public final void run() {
        CalendarUtils.showCenteredToast(linkRunnable.handler.activity, "Try again...");
    }
}
