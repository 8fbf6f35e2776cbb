package qualetec.lanvomex.horoscope.calendar.progithar;

import app.util.CalendarUtils;

public final class ChangedToastRunnable implements Runnable {
    public final ResponseRunnable runnable;

    public ChangedToastRunnable(ResponseRunnable responseRunnable) {
        this.runnable = responseRunnable;
    }

    @Override
    public final void run() {
        CalendarUtils.showCenteredToast(this.runnable.handler.activity, "Your Mobile Number has been changed");
    }
}
