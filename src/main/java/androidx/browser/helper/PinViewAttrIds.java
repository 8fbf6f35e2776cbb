/*
 * Gives literal ids to twelve attributes, ascending from 2130969004 to 2130970150; these sit below
 * every other literal range in this package's id classes, matching AnimationIds' note that attr
 * takes the first type number.
 */
package androidx.browser.helper;

public final class PinViewAttrIds {
    public static final int cursorColor = 2130969004;
    public static final int cursorWidth = 2130969006;
    public static final int hideLineWhenFilled = 2130969232;
    public static final int itemCount = 2130969281;
    public static final int itemHeight = 2130969283;
    public static final int itemRadius = 2130969294;
    public static final int itemSpacing = 2130969303;
    public static final int itemWidth = 2130969312;
    public static final int lineColor = 2130969413;
    public static final int lineWidth = 2130969416;
    public static final int pinViewStyle = 2130969645;
    public static final int viewTypePin = 2130970150;
}
