package androidx.browser.helper;

/**
 * Holds only static final int constants. These are inlined into callers at compile time, so
 * changing a value needs those callers recompiled.
 */
public final class AnimationIds {
    public static final int shake = 2130772025;
    public static final int zoom_out = 2130772027;
    public static final int zoom_out_one_time = 2130772028;
}
