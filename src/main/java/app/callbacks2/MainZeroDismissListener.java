/*
 * Dismiss listener that calls MainActivity.onDialogClosed() only while the activity's dialogFlag
 * equals 0.
 */
package app.callbacks2;

public final class MainZeroDismissListener implements android.content.DialogInterface.OnDismissListener {

    public final qualetec.lanvomex.horoscope.calendar.activity.MainActivity mainActivity;

    public MainZeroDismissListener(qualetec.lanvomex.horoscope.calendar.activity.MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onDismiss(android.content.DialogInterface dialog) {
        qualetec.lanvomex.horoscope.calendar.activity.MainActivity mainActivity = this.mainActivity;
        // The flag is read when the dialog is dismissed. Any other value makes this dismissal a
        // no-op for the activity.
        if (mainActivity.dialogFlag == 0) {
            mainActivity.onDialogClosed();
        }
    }
}
