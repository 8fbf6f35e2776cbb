/*
 * Dismisses a dialog when run, so it can be posted to a handler or thread; any exception from
 * dismiss is printed rather than thrown.
 */
package app.callbacks2;

import android.app.Dialog;

public final class DismissDialogRunnable implements Runnable {
    public final Dialog dialog;

    public DismissDialogRunnable(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
