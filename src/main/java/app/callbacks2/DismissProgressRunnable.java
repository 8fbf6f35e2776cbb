/*
 * Runnable that dismisses the static progress dialog held in CalendarUtils; any exception, such as
 * a NullPointerException when none is set, is printed and swallowed.
 */
package app.callbacks2;

import app.util.CalendarUtils;

public final class DismissProgressRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        try {
            CalendarUtils.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
