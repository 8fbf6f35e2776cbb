/*
 * Closes the captured dialog when run, so a dismiss can be posted to a handler or the UI thread.
 */
package app.callbacks2;

import android.app.Dialog;

/** Dismisses the dialog, swallowing any exception. */
public final class DialogDismissRunnable2 implements Runnable {
    public final Dialog dialog;

    public DialogDismissRunnable2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        try {
            this.dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
