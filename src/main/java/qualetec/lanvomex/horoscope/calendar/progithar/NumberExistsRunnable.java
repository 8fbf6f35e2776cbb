/*
 * Shows the "Number already registered" toast on the activity held by the ResponseRunnable's
 * OtpHandler; ResponseRunnable runs it for any reply without status:changed.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import app.util.CalendarUtils;

public final class NumberExistsRunnable implements Runnable {
    public final ResponseRunnable responseRunnable;

    public NumberExistsRunnable(ResponseRunnable responseRunnable) {
        this.responseRunnable = responseRunnable;
    }

    @Override
    public final void run() {
        CalendarUtils.showCenteredToast(this.responseRunnable.otpHandler.activity, "Number already registered");
    }
}
