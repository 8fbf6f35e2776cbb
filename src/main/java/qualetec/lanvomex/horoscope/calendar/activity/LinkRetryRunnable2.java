/*
 * Shows a centered "Try again..." toast on the activity reached through the failed task's handler.
 * LinkOpenTask2 creates it in its catch block.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import app.util.CalendarUtils;

public final class LinkRetryRunnable2 implements Runnable {

    public final LinkOpenTask2 task;

    public LinkRetryRunnable2(LinkOpenTask2 linkOpenTask2) {
        this.task = linkOpenTask2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CalendarUtils.showCenteredToast(this.task.handler.activity, "Try again...");
    }
}
