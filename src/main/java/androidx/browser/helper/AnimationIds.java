package androidx.browser.helper;

import qualetec.lanvomex.horoscope.calendar.R;

/**
 * Holds only static final int constants. These are inlined into callers at compile time, so
 * changing a value needs those callers recompiled. aapt gives the first type number to attr, so
 * the animations' old numbers (0x7f01....) can't be pinned; each is the R id of its name.
 */
public final class AnimationIds {
    public static final int shake = R.anim.shake;
    public static final int zoom_out = R.anim.zoom_out;
    public static final int zoom_out_one_time = R.anim.zoom_out_one_time;
}
