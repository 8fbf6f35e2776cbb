/*
 * Loads the image for the month in the handler's calendar from the app's assets and shows it in
 * the activity's month image view. ImageHandler posts it to the UI thread, and it sets the view
 * directly.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

import app.util.CalendarUtils;

public final class ImageLoadRunnable implements Runnable {
    public final ImageHandler handler;

    public ImageLoadRunnable(ImageHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        // One image per month, counted from the first year of the range.
        int index = (handler.calendar.get(Calendar.YEAR) - handler.yearBase[0]) * 12 + handler.calendar.get(Calendar.MONTH);
        ImageView imageView = handler.activity.monthImageView;
        String assetName = CalendarUtils.calendarImageNames[index];
        Drawable drawable = null;
        try (InputStream in = handler.activity.getAssets().open(assetName)) {
            drawable = Drawable.createFromStream(in, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // On an IOException drawable stays null, which clears the image view.
        imageView.setImageDrawable(drawable);
    }
}
