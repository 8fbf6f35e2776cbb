/*
 * Decodes the drawable logo on construction and throws the result away; the object keeps no state.
 */
package app.calendar.feedback;

import android.content.Context;
import android.graphics.BitmapFactory;

import qualetec.lanvomex.horoscope.calendar.R;

public final class LogoLoader {
    public LogoLoader(Context context) {
        BitmapFactory.decodeResource(context.getResources(), R.drawable.logo);
    }
}
