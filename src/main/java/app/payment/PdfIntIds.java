/*
 * Holds a single compile-time int constant, which is inlined wherever callers read it.
 */
package app.payment;

public final class PdfIntIds {
    public static final int dash_menu_pdf = 2131689474;
}
