/*
 * Click handler on MainActivityOld that sets tapCount to 1, stores 1 under ratecheckval through
 * the activity's prefs and then replaces one dialog with another.
 */
package app.callbacks2;

import android.app.Dialog;
import android.view.View;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld;

public final class OldRatePrefClick implements View.OnClickListener {
    public final MainActivityOld activity;
    public final Dialog dismissDialog;
    public final Dialog showDialog;

    public OldRatePrefClick(MainActivityOld mainActivityOld, Dialog dialog, Dialog dialog2) {
        this.activity = mainActivityOld;
        // The first dialog argument is dismissed and the second shown, the reverse of
        // MainOldShowDialogClick.
        this.dismissDialog = dialog;
        this.showDialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        this.activity.tapCount = 1;
        // Uses the application context rather than the activity for the preference write.
        MainActivityOld.prefs.setInt(this.activity.getApplicationContext(), "ratecheckval", 1);
        this.dismissDialog.dismiss();
        this.showDialog.show();
    }
}
