/*
 * Button handler on MainActivityOld2 that logs the tap, stores a colour code, resets the stored
 * click_date1 and click_year values to empty strings and opens Temp_month_1, then closes its
 * dialog. All preference writes happen before the new activity is started.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2;
import qualetec.lanvomex.horoscope.calendar.activity.Temp_month_1;

public final class TextMonthViewClick implements View.OnClickListener {
    public final MainActivityOld2 activity;
    public final Dialog dialog;

    public TextMonthViewClick(MainActivityOld2 mainActivityOld2, Dialog dialog) {
        this.activity = mainActivityOld2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.activity.logSelectContent("HC3_TEXT_MONTH_VIEW_BUTTON");
        // A different colour value from the one ImageMonthViewClick stores under the same key, so
        // the key holds whichever button was pressed last.
        MainActivityOld2.prefs.setString(this.activity, "color_codee", "#98C945");
        Intent staticcalnev = new Intent(this.activity, Temp_month_1.class);
        // Both keys are set to empty before startActivity, so values from an earlier visit are no
        // longer stored when the screen opens.
        MainActivityOld2.prefs.setString(this.activity, "click_date1", "");
        MainActivityOld2.prefs.setString(this.activity, "click_year", "");
        this.activity.startActivity(staticcalnev);
        // Dismissed only after the activity has been requested.
        this.dialog.dismiss();
    }
}
