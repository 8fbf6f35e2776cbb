/*
 * Shows a centered toast saying the entered number is already registered, reaching the activity
 * through the result's handler.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import app.util.CalendarUtils;

public final class AlreadyRegisteredToast implements Runnable {

    public final RegisterResult result;

    public AlreadyRegisteredToast(RegisterResult registerResult) {
        result = registerResult;

    }

    public void run() {
        CalendarUtils.showCenteredToast(result.handler.activity, "Number already registered");
    }
}
