/*
 * Click handler on a Main_Reg2 dialog that leads to Paytm_activity1. With no network it shows a
 * toast and keeps the dialog open. With network it closes the dialog and copies the user id for
 * the current type into "progithar_reg_userid_new". It then finishes this activity and starts the
 * new one.
 */
package app.calendar.feedback;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.util.CalendarUtils;
import qualetec.lanvomex.horoscope.calendar.progithar.Main_Reg2;
import qualetec.lanvomex.horoscope.calendar.progithar.Paytm_activity1;
import app.prefs.SharedPrefs;

public final class PaytmClickListener implements View.OnClickListener {
    public final Main_Reg2 activity;
    public final Dialog dialog;

    public PaytmClickListener(Main_Reg2 main_Reg2, Dialog dialog) {
        this.activity = main_Reg2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (!CalendarUtils.isNetworkAvailable(this.activity)) {
            CalendarUtils.showCenteredToast(this.activity, "कृपया अपना इंटरनेट कनेक्शन जांच करें");
            return;
        }
        this.dialog.dismiss();
        SharedPrefs prefsHelper = this.activity.prefs;
        // The source key is "progithar_reg_userid" plus the stored type, so the copy picks the id
        // for the current type.
        prefsHelper.setString(this.activity, "progithar_reg_userid_new", "" + this.activity.prefs.getString(this.activity, "progithar_reg_userid" + this.activity.prefs.getString(this.activity, "progithar_type")));
        Intent intent = new Intent(this.activity, Paytm_activity1.class);
        // finish() only schedules this activity to close, so the startActivity call after it still
        // runs.
        this.activity.finish();
        this.activity.startActivity(intent);

    }
}
