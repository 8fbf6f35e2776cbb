/*
 * Shows the "Your Mobile Number has been changed" toast on the activity held by the
 * ResponseRunnable's OtpHandler; ResponseRunnable runs it when the reply contains status:changed.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import app.util.CalendarUtils;

public final class NumberChangedRunnable implements Runnable {
    public final ResponseRunnable responseRunnable;

    public NumberChangedRunnable(ResponseRunnable responseRunnable) {
        this.responseRunnable = responseRunnable;
    }

    @Override
    public final void run() {
        CalendarUtils.showCenteredToast(this.responseRunnable.otpHandler.activity,
                "Your Mobile Number has been changed");
    }
}
