/*
 * Holds fixed integer ids for view attributes: item count, size, radius and spacing, line color
 * and width, cursor color and width, hiding the line when filled, and pin view style and type.
 */
package app.payment;

public final class AttrIds {

    public static final int itemCount = 2130969279;
    public static final int itemHeight = 2130969281;
    public static final int itemRadius = 2130969292;
    public static final int itemSpacing = 2130969301;
    public static final int itemWidth = 2130969310;
    public static final int lineColor = 2130969413;
    public static final int lineWidth = 2130969421;
    public static final int pinViewStyle = 2130969657;
    public static final int viewTypePin = 2130970079;

    public static final int cursorWidth = 2130969009;
    public static final int hideLineWhenFilled = 2130969228;
    public static final int cursorColor = 2130969007;
}
