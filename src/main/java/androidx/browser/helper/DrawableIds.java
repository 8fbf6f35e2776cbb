/*
 * Gives each drawable a literal int id, so callers such as MyPdfListFragment's setImageResource
 * call use a number written here instead of an R lookup. Every value is a compile-time constant
 * copied into each caller. A value here must therefore equal what the build assigns to the
 * drawable of that name, and a change only reaches callers that are recompiled.
 */
package androidx.browser.helper;

public final class DrawableIds {
    /**
     * Entries run in ascending value from 2131230853 here to 2131231829 at the end, a range that
     * overlaps none of the layout, view, menu, attribute or string literals in the sibling
     * classes.
     */
    public static final int add_new1_pdf = 2131230853;
    public static final int bg4_pdf = 2131230885;
    public static final int bg5_pdf = 2131230886;
    public static final int bg6_pdf = 2131230887;
    public static final int bg7_pdf = 2131230888;
    public static final int bg8_pdf = 2131230889;
    public static final int bg9_pdf = 2131230890;
    public static final int bg_temp_4_pdf = 2131230895;
    public static final int cardpay = 2131230927;
    public static final int contect_pdf = 2131230966;
    public static final int deselect_check = 2131230979;
    public static final int deselect_payment = 2131230980;
    public static final int fav_iconn_pdf = 2131231170;
    public static final int filter_add_pdf = 2131231179;
    public static final int gpay = 2131231189;
    public static final int ic_close_button_pdf = 2131231344;
    public static final int ic_close_pdf = 2131231346;
    public static final int ic_launcher_background_pdf = 2131231364;
    public static final int ic_phone1_pdf = 2131231388;
    public static final int netbank = 2131231549;
    public static final int nit_round = 2131231559;
    /**
     * Value order is kept even where names are not alphabetical: brinoria_logo_1 follows nit_round
     * because 2131231560 is one above 2131231559.
     */
    public static final int brinoria_logo_1 = 2131231560;
    public static final int brinoria_logo_pdf = 2131231562;
    public static final int brinoria_pdf_icon_check = 2131231563;
    public static final int brinoria_pdf_image_cashless_payment = 2131231564;
    public static final int brinoria_pdf_image_credit_card = 2131231565;
    public static final int brinoria_pdf_shape_oval = 2131231566;
    public static final int brinoria_pdf_store_brinoria_logo = 2131231567;
    public static final int nodate_dia2_pdf1 = 2131231570;
    public static final int nodate_dia2_pdf2 = 2131231571;
    public static final int other_pay = 2131231605;
    public static final int paytm = 2131231613;
    public static final int pdf_back = 2131231619;
    public static final int pdf_store_empty_pdf = 2131231620;
    public static final int pdf_store_help_pdf = 2131231621;
    public static final int quadevik_call_pdf = 2131231624;
    public static final int quadevik_mobile_pdf = 2131231625;
    /**
     * The image MyPdfListFragment puts in its empty panel whenever isNetworkAvailable reports no
     * network.
     */
    public static final int quadevik_no_internet_pdf = 2131231626;
    public static final int quadevik_otp_pdf = 2131231627;
    public static final int quadevik_purchase_pdf = 2131231628;
    public static final int phonepe = 2131231631;
    public static final int pv_invisible_image = 2131231665;
    public static final int search_empty_state_pdf = 2131231754;
    public static final int select_check = 2131231757;
    public static final int select_payment = 2131231758;
    public static final int spinner_bgpdf_pdf = 2131231777;
    public static final int tcnew_contect_pdf = 2131231809;
    public static final int tcnew_language = 2131231810;
    public static final int tcnew_pdf_store_help_pdf = 2131231811;
    public static final int tcnew_share = 2131231812;
    public static final int toolbar_background_pdf = 2131231821;
    public static final int translater_pdf = 2131231828;
    public static final int transparent_color = 2131231829;
}
