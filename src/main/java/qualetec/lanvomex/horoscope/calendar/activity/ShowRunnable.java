/*
 * Shows its dialog when run, so showing it can be posted to the UI thread.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;

public final class ShowRunnable implements Runnable {
    public final Dialog dialog;

    public ShowRunnable(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.show();
    }
}
