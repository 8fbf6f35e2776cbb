/*
 * Dismisses its dialog when run, so a dismissal can be posted to a thread or scheduled as a
 * Runnable.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;

public final class DismissRunnable implements Runnable {
    public final Dialog dialog;

    public DismissRunnable(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // Any exception from dismiss is printed rather than let out of run.
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
