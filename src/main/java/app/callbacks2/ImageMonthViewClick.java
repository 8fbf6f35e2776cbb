/*
 * Button handler on MainActivityOld2 that logs the tap, stores a colour code under color_codee
 * through the activity's prefs, opens ImageMonthViewActivity and then dismisses the dialog that
 * held the button.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import qualetec.lanvomex.horoscope.calendar.activity.ImageMonthViewActivity;
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2;

public final class ImageMonthViewClick implements View.OnClickListener {
    public final MainActivityOld2 activity;
    public final Dialog dialog;

    public ImageMonthViewClick(MainActivityOld2 mainActivityOld2, Dialog dialog) {
        this.activity = mainActivityOld2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.activity.logSelectContent("HC3_IMAGE_MONTH_VIEW_BUTTON");
        // The value is written before the new activity is started, so it is already stored when
        // that screen opens.
        MainActivityOld2.prefs.setString(this.activity, "color_codee", "#E9476D");
        this.activity.startActivity(new Intent(this.activity, ImageMonthViewActivity.class));
        // Dismissed last, after the new activity has been requested.
        this.dialog.dismiss();
    }
}
