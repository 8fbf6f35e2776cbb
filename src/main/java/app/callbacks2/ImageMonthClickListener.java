/*
 * Click handler on a MainActivity dialog button. It logs a content-select event and saves a colour
 * code under "color_codee". It then opens ImageMonthViewActivity and closes the dialog.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import qualetec.lanvomex.horoscope.calendar.activity.ImageMonthViewActivity;
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity;

public final class ImageMonthClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public ImageMonthClickListener(MainActivity mainActivity, Dialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // The event name identifies this button in the analytics log.
        mainActivity.logContentSelect("HC3_IMAGE_MONTH_VIEW_BUTTON");
        // Saved before startActivity, so the value is already in preferences when the new screen
        // starts.
        MainActivity.sharedPrefs.setString(mainActivity, "color_codee", "#E9476D");
        mainActivity.startActivity(new Intent(mainActivity, ImageMonthViewActivity.class));
        // Dismissed after the launch, so the dialog is not left open on MainActivity.
        this.dialog.dismiss();
    }
}
