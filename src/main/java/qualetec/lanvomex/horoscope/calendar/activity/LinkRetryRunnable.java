/*
 * Shows a centered "Try again..." toast on the activity reached through the failed task's handler.
 * LinkOpenTask creates it in its catch block.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import app.util.CalendarUtils;

public final class LinkRetryRunnable implements Runnable {

    public final LinkOpenTask task;

    public LinkRetryRunnable(LinkOpenTask linkOpenTask) {
        this.task = linkOpenTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CalendarUtils.showCenteredToast(this.task.handler.activity, "Try again...");
    }
}
