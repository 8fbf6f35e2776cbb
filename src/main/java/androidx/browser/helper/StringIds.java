/*
 * Collects string resource ids for getString calls, such as loading_page_pdf and
 * no_network_text_pdf in MyPdfListFragment. The four dia_ entries are literals; the rest copy the
 * same-named field of PdfStringIds, so one definition serves both classes. When those fields are
 * constant expressions, their values are fixed into this class and its callers at compile time, so
 * a change in PdfStringIds needs both recompiled.
 */
package androidx.browser.helper;

public final class StringIds {
    public static final int alert_pdf = app.payment.PdfStringIds.alert_pdf;
    public static final int con_txt_pdf = app.payment.PdfStringIds.con_txt_pdf;
    /**
     * dia_end_pdf through dia_one_pdf take 2131951709 to 2131951712 consecutively; alphabetical
     * order here is also value order.
     */
    public static final int dia_end_pdf = 2131951709;
    public static final int dia_mid_1_pdf = 2131951710;
    public static final int dia_mid_pdf = 2131951711;
    public static final int dia_one_pdf = 2131951712;
    public static final int edit_txt_pdf = app.payment.PdfStringIds.edit_txt_pdf;
    public static final int exit_dia_pdf = app.payment.PdfStringIds.exit_dia_pdf;
    public static final int exit_no_pdf = app.payment.PdfStringIds.exit_no_pdf;
    public static final int exit_title_pdf = app.payment.PdfStringIds.exit_title_pdf;
    public static final int exit_yes_pdf = app.payment.PdfStringIds.exit_yes_pdf;
    public static final int head_text_pdf = app.payment.PdfStringIds.head_text_pdf;
    public static final int info_1_pdf = app.payment.PdfStringIds.info_1_pdf;
    public static final int info_pdf = app.payment.PdfStringIds.info_pdf;
    public static final int loading_page_pdf = app.payment.PdfStringIds.loading_page_pdf;
    public static final int no_activity_pdf = app.payment.PdfStringIds.no_activity_pdf;
    public static final int no_network_pdf = app.payment.PdfStringIds.no_network_pdf;
    public static final int no_network_text_pdf = app.payment.PdfStringIds.no_network_text_pdf;
    public static final int no_pdf_pdf = app.payment.PdfStringIds.no_pdf_pdf;
    public static final int ok_pdf = app.payment.PdfStringIds.ok_pdf;
    public static final int page_link = app.payment.PdfStringIds.page_link;
    public static final int try_again_pdf = app.payment.PdfStringIds.try_again_pdf;
    public static final int you_pdf = app.payment.PdfStringIds.you_pdf;
    public static final int you_purchase_pdf = app.payment.PdfStringIds.you_purchase_pdf;
}
