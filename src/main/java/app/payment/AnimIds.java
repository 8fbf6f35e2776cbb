package app.payment;

import qualetec.lanvomex.horoscope.calendar.R;

/**
 * The app's animation resource ids. aapt gives the first type number to attr, so the numbers the
 * animations had (0x7f01....) can't be pinned to an animation; each is the R id of its name.
 */
public final class AnimIds {
    public static final int shake = R.anim.shake;
    public static final int zoom_out = R.anim.zoom_out;
    public static final int zoom_out_one_time = R.anim.zoom_out_one_time;
}
