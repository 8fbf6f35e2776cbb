/*
 * Dismiss listener for a Temp_month_1 dialog that shows a one-time demo dialog afterwards, using
 * the int preference demo_dialog as the shown-once flag.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import app.util.CalendarUtils;
import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.activity.Temp_month_1;

public final class DemoDialogDismissListener implements DialogInterface.OnDismissListener {
    public final Temp_month_1 activity;

    public DemoDialogDismissListener(Temp_month_1 temp_month_1) {
        this.activity = temp_month_1;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Temp_month_1 temp_month_1 = this.activity;
        // show the demo dialog only once
        if (temp_month_1.prefs.getInt(temp_month_1, "demo_dialog") == 0) {
            Temp_month_1 temp_month_12 = this.activity;
            // The flag is written before the dialog is built and shown, so later dismissals skip
            // this branch even if the demo dialog is never closed normally.
            temp_month_12.prefs.setInt(temp_month_12, "demo_dialog", 1);
            Temp_month_1 temp_month_13 = this.activity;
            // Full-screen translucent theme with no title bar; setLayout(-1, -1) then makes the
            // window MATCH_PARENT in both directions.
            Dialog dialog = new Dialog(temp_month_13, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.setContentView(R.layout.demo_lay);
            dialog.getWindow().setLayout(-1, -1);
            View btnok = (Button) dialog.findViewById(R.id.btnok);
            // The OK button takes the theme color from CalendarUtils, and its only action is to
            // dismiss the demo dialog.
            btnok.setBackgroundColor(CalendarUtils.getThemeColor(temp_month_13));
            btnok.setOnClickListener(new DialogDismissClickListener2(dialog));
            dialog.show();
        }
    }
}
