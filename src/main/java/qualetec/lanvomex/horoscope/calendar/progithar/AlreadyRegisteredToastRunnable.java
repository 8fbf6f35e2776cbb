package qualetec.lanvomex.horoscope.calendar.progithar;

import app.util.CalendarUtils;

public final class AlreadyRegisteredToastRunnable implements Runnable {
    public final ResponseRunnable runnable;

    public AlreadyRegisteredToastRunnable(ResponseRunnable responseRunnable) {
        this.runnable = responseRunnable;
    }

    @Override
    public final void run() {
        CalendarUtils.showCenteredToast(this.runnable.handler.activity, "Number already registered");
    }
}
