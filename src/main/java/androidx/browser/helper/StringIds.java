package androidx.browser.helper;

/**
 * Int constants passed to Resources.getString, where an unknown value fails at runtime. They are
 * inlined into callers at compile time.
 */
public final class StringIds {
    public static final int alert_pdf = 2131951646;
    public static final int con_txt_pdf = 2131951696;
    public static final int dia_end_pdf = 2131951709;
    public static final int dia_mid_1_pdf = 2131951710;
    public static final int dia_mid_pdf = 2131951711;
    public static final int dia_one_pdf = 2131951712;
    public static final int edit_txt_pdf = 2131951740;
    public static final int exit_dia_pdf = 2131951748;
    public static final int exit_no_pdf = 2131951749;
    public static final int exit_title_pdf = 2131951750;
    public static final int exit_yes_pdf = 2131951751;
    public static final int head_text_pdf = 2131951769;
    public static final int info_1_pdf = 2131951774;
    public static final int info_pdf = 2131951775;
    /**
     * Text for the progress dialog shown while MyPdfListFragment loads.
     */
    public static final int loading_page_pdf = 2131951782;
    public static final int no_activity_pdf = 2131951909;
    public static final int no_network_pdf = 2131951912;
    /**
     * Empty-state text that MyPdfListFragment shows when it finds no network.
     */
    public static final int no_network_text_pdf = 2131951913;
    public static final int no_pdf_pdf = 2131951914;
    public static final int ok_pdf = 2131951931;
    public static final int page_link = 2131951935;
    public static final int try_again_pdf = 2131952026;
    public static final int you_pdf = 2131952041;
    public static final int you_purchase_pdf = 2131952042;
}
