/*
 * Holds the literal compile-time id of the menu resource dash_menu_pdf.
 */
package androidx.browser.helper;

public final class MenuIds {
    public static final int dash_menu_pdf = 2131689474;
}
