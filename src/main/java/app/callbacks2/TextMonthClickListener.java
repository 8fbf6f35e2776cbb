/*
 * Click handler on a MainActivity dialog button. It logs a content-select event and saves a colour
 * code under "color_codee". It empties "click_date1" and "click_year", opens Temp_month_1 and
 * closes the dialog.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivity;
import qualetec.lanvomex.horoscope.calendar.activity.Temp_month_1;

public final class TextMonthClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public TextMonthClickListener(MainActivity mainActivity, Dialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // The event name identifies this button in the analytics log.
        mainActivity.logContentSelect("HC3_TEXT_MONTH_VIEW_BUTTON");
        // A different colour than the image month button saves, written to the same key.
        MainActivity.sharedPrefs.setString(mainActivity, "color_codee", "#98C945");
        Intent intent = new Intent(mainActivity, Temp_month_1.class);
        // Both keys are set to empty strings before the launch, so no value from an earlier visit
        // remains in them.
        MainActivity.sharedPrefs.setString(mainActivity, "click_date1", "");
        MainActivity.sharedPrefs.setString(mainActivity, "click_year", "");
        mainActivity.startActivity(intent);
        // Dismissed after startActivity, so the dialog does not stay on MainActivity.
        this.dialog.dismiss();
    }
}
