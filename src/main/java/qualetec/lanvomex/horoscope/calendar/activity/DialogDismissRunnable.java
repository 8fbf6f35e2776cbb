/*
 * Runnable that dismisses its dialog. Any exception thrown by dismiss is caught and printed, so
 * the thread or handler running it never sees the failure.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;

public final class DialogDismissRunnable implements Runnable {

    public final Dialog dialog;

    public DialogDismissRunnable(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
