/*
 * Runnable that dismisses a stored dialog; any Exception thrown by dismiss is printed instead of
 * propagating to whoever runs it.
 */
package app.callbacks2;

import android.app.Dialog;

public final class DialogDismissRunnable implements Runnable {
    public final Dialog dialog;

    public DialogDismissRunnable(Dialog dialog) {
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
