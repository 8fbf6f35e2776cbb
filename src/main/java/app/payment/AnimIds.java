package app.payment;

/**
 * Fixed animation resource ids that must equal the app's generated values.
 */
public final class AnimIds {
    public static final int shake = 2130772032;
    public static final int zoom_out = 2130772035;
    public static final int zoom_out_one_time = 2130772036;
}
