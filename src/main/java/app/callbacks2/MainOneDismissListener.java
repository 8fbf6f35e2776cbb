/*
 * Dismiss listener that calls MainActivity.onDialogClosed() only while the activity's dialogFlag
 * equals 1.
 */
package app.callbacks2;

public final class MainOneDismissListener implements android.content.DialogInterface.OnDismissListener {

    public final qualetec.lanvomex.horoscope.calendar.activity.MainActivity mainActivity;

    public MainOneDismissListener(qualetec.lanvomex.horoscope.calendar.activity.MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onDismiss(android.content.DialogInterface dialog) {
        qualetec.lanvomex.horoscope.calendar.activity.MainActivity mainActivity = this.mainActivity;
        // The flag is read at dismiss time, not at registration, so its current value decides
        // whether the callback runs.
        if (mainActivity.dialogFlag == 1) {
            mainActivity.onDialogClosed();
        }
    }
}
