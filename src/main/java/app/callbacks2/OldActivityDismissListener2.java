/*
 * Dismiss listener that finishes MainActivityOld when the dialog closes, but only if the
 * activity's tapCount is exactly 1 at that moment.
 */
package app.callbacks2;

public final class OldActivityDismissListener2 implements android.content.DialogInterface.OnDismissListener {

    public final qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld oldActivity;

    public OldActivityDismissListener2(qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld oldActivity) {
        this.oldActivity = oldActivity;
    }

    @Override
    public final void onDismiss(android.content.DialogInterface dialog) {
        if (oldActivity.tapCount == 1) {
            oldActivity.finish();
        }
    }
}
