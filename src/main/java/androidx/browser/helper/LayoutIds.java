/*
 * Maps layout names to literal ids passed to LayoutInflater.inflate; MyPdfListFragment inflates
 * content_main1_pdf from here. Values ascend from 2131558440 to 2131558932 and, being constants,
 * are fixed into callers when compiled, so they must track the build's numbering.
 */
package androidx.browser.helper;

public final class LayoutIds {
    public static final int activity_group_pdf = 2131558440;
    public static final int activity_main_product_view_pdf = 2131558450;
    public static final int activity_payement_status_pdf = 2131558463;
    public static final int activity_quadevik_pdf = 2131558464;
    public static final int activity_web_details_pdf = 2131558478;
    /**
     * The layout MyPdfListFragment inflates; it must declare every ViewIds view that fragment
     * looks up, such as rc_view and swipe_refresh_layout, or findViewById returns null for it.
     */
    public static final int content_main1_pdf = 2131558500;
    public static final int drive_dialog_new_pdf = 2131558623;
    public static final int image_view_dialog_pdf = 2131558731;
    public static final int info_dia_pdf = 2131558739;
    public static final int language_layout_pdf = 2131558741;
    public static final int languageselection_layout_pdf = 2131558742;
    public static final int layout_share_app_pdf = 2131558747;
    public static final int brinoria_pdf_layout_loading = 2131558821;
    public static final int brinoria_pdf_layout_payment_choose_dialog = 2131558822;
    public static final int brinoria_pdf_layout_payment_list_item = 2131558823;
    public static final int nodate_dia2_pdf = 2131558825;
    public static final int payment_dialog = 2131558867;
    public static final int productview_layout_pdf = 2131558875;
    public static final int progressbar_dialog_pdf = 2131558883;
    public static final int share_dialog_pdf = 2131558904;
    public static final int spinner_pdf = 2131558913;
    public static final int webview_store_pdf = 2131558932;
}
