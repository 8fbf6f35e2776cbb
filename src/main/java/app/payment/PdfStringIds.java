/*
 * Collects named int constants that callers use in place of literal numbers. Each is a public
 * static final int with a literal initializer, so it is a compile-time constant that the Java
 * compiler copies into every class that reads it. Changing a value here therefore needs those
 * callers rebuilt as well. The class holds no state and has no methods.
 */
package app.payment;

public final class PdfStringIds {
    public static final int con_txt_pdf = 2131951697;
    public static final int dia_end_pdf = 2131951709;
    public static final int dia_mid_1_pdf = 2131951710;
    public static final int dia_mid_pdf = 2131951711;
    public static final int dia_one_pdf = 2131951712;
    public static final int edit_txt_pdf = 2131951725;
    public static final int exit_dia_pdf = 2131951733;
    public static final int exit_no_pdf = 2131951734;
    public static final int exit_title_pdf = 2131951735;
    public static final int exit_yes_pdf = 2131951736;
    public static final int head_text_pdf = 2131951754;
    public static final int info_1_pdf = 2131951759;
    public static final int info_pdf = 2131951760;
    public static final int loading_page_pdf = 2131951767;
    public static final int no_activity_pdf = 2131951894;
    public static final int no_network_pdf = 2131951897;
    public static final int no_network_text_pdf = 2131951898;
    public static final int no_pdf_pdf = 2131951899;
    public static final int ok_pdf = 2131951915;
    public static final int page_link = 2131951920;
    public static final int try_again_pdf = 2131952013;
    public static final int you_pdf = 2131952029;
    public static final int you_purchase_pdf = 2131952030;
    /**
     * Placed last although its value is the lowest; declaration order has no effect on constants.
     */
    public static final int alert_pdf = 2131951647;
}
