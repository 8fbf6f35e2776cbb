/*
 * Gives view ids as literal ints for findViewById calls on inflated layouts, as MyPdfListFragment
 * does with rc_view, empty_lay1 and swipe_refresh_layout. An id only finds a view in a hierarchy
 * that declares it; in any other, findViewById returns null. Every entry except the last two is a
 * constant copied into callers at compile time, so it must equal the build's own numbering; the
 * last two read R.id and need no hand-kept value.
 */
package androidx.browser.helper;

public final class ViewIds {
    /**
     * Literals span 2131361806 here to 2131364245 at web, a range that overlaps no other id class
     * in this package, so an id from another class cannot equal one of these.
     */
    public static final int FrameLayout1 = 2131361806;
    public static final int action_call = 2131361877;
    public static final int action_dash = 2131361880;
    public static final int action_fav = 2131361884;
    public static final int action_filter = 2131361886;
    public static final int ads_lay = 2131361940;
    public static final int allpdf = 2131361962;
    public static final int amount_txt = 2131361973;
    public static final int app_bar = 2131361987;
    public static final int backup_rgroup = 2131362021;
    public static final int book_image = 2131362044;
    public static final int btnSend = 2131362068;
    public static final int btn_ok = 2131362077;
    public static final int btncancel = 2131362082;
    public static final int card_no = 2131362141;
    public static final int card_pay = 2131362142;
    public static final int card_paytxt = 2131362143;
    public static final int card_view = 2131362153;
    public static final int card_yes = 2131362157;
    /**
     * Entries are not strictly in value order: cancel_card, 2131362124, comes after card_yes,
     * 2131362157, so code must not assume the constants are sorted.
     */
    public static final int cancel_card = 2131362124;
    /**
     * MyPdfListFragment looks this up and sets it to GONE straight away.
     */
    public static final int category_spinner = 2131362186;
    public static final int center_design = 2131362194;
    public static final int check_internet = 2131362204;
    public static final int circleView = 2131362234;
    public static final int container = 2131362280;
    public static final int coordinatorlayout = 2131362293;
    public static final int dialog_lay = 2131362396;
    public static final int dist_check_lay = 2131362412;
    /**
     * empty_imgg and empty_imgg1, empty_lay and empty_lay1, and empty_txttt and empty_txttt1 are
     * distinct ids one apart; MyPdfListFragment uses the 1 variants, and swapping one for its twin
     * finds a different view or none.
     */
    public static final int empty_imgg = 2131362565;
    public static final int empty_imgg1 = 2131362566;
    public static final int empty_lay = 2131362567;
    public static final int empty_lay1 = 2131362568;
    public static final int empty_txttt = 2131362571;
    public static final int empty_txttt1 = 2131362572;
    /**
     * g_pay, g_paytxt and select_gpay_img share a name stem, as do card_pay, net_pay, other_pay
     * and p_pay with their text and select_ ids; each is a separate id and must be matched to its
     * own view.
     */
    public static final int g_pay = 2131362685;
    public static final int g_paytxt = 2131362686;
    public static final int head_layyy = 2131362726;
    public static final int head_txt1 = 2131362728;
    public static final int hola = 2131362748;
    public static final int image = 2131362789;
    public static final int imageView = 2131362793;
    public static final int img_close = 2131362822;
    public static final int imgrel = 2131362836;
    public static final int in_txt = 2131362842;
    public static final int intimate_text = 2131362852;
    public static final int item_check = 2131362867;
    public static final int item_crd = 2131362869;
    public static final int item_img = 2131362870;
    public static final int item_text = 2131362874;
    public static final int item_title = 2131362875;
    public static final int iv_logo = 2131362884;
    /**
     * MyPdfListFragment assigns this lookup to a TextView, so the view with this id in
     * content_main1_pdf must be a TextView or subclass, or the assignment throws
     * ClassCastException.
     */
    public static final int lang_img = 2131362897;
    public static final int lang_lay = 2131362899;
    public static final int language_listview = 2131362904;
    public static final int layoutBottom = 2131362918;
    public static final int layout_upgrade = 2131362939;
    public static final int line = 2131362957;
    public static final int line1 = 2131362958;
    public static final int loadwebview = 2131363001;
    public static final int main_lay = 2131363039;
    public static final int main_page = 2131363045;
    public static final int mobile_number = 2131363091;
    public static final int mobile_number_error = 2131363092;
    public static final int net_pay = 2131363218;
    public static final int net_paytxt = 2131363219;
    public static final int none = 2131363247;
    public static final int ok_card = 2131363278;
    public static final int other_pay = 2131363314;
    public static final int other_paytxt = 2131363315;
    public static final int otp_cview = 2131363326;
    public static final int otp_layout = 2131363328;
    public static final int p_pay = 2131363337;
    public static final int pay_crd = 2131363379;
    public static final int payment_list = 2131363382;
    public static final int payment_page_img = 2131363386;
    public static final int payment_page_title = 2131363387;
    public static final int phone_paytxt = 2131363397;
    public static final int pinView = 2131363404;
    public static final int progressBar = 2131363466;
    public static final int progressBar2 = 2131363468;
    public static final int progress_lay = 2131363472;
    public static final int progress_text = 2131363473;
    public static final int purchasedpdf = 2131363475;
    public static final int purchasedpdf_count = 2131363476;
    /**
     * The Button MyPdfListFragment wires to NavClickListener(4) and shows in its empty panel only
     * while the network is available.
     */
    public static final int puynow_but = 2131363478;
    /**
     * That fragment's RecyclerView, hidden whenever its empty panel is shown.
     */
    public static final int rc_view = 2131363511;
    public static final int rectangle = 2131363519;
    public static final int resend = 2131363549;
    public static final int resend_lay = 2131363550;
    public static final int rotateloading = 2131363579;
    public static final int rotateloading_txt = 2131363580;
    public static final int select_cardpay_img = 2131363633;
    public static final int select_gpay_img = 2131363635;
    public static final int select_netpay_img = 2131363637;
    public static final int select_othpay_img = 2131363638;
    public static final int select_ppay_img = 2131363639;
    public static final int send_cview = 2131363648;
    public static final int share_list = 2131363670;
    public static final int sharemainlayy1 = 2131363675;
    public static final int submit_cview = 2131363758;
    public static final int submit_language = 2131363759;
    /**
     * Must be a SwipeRefreshLayout; MyPdfListFragment hides it when online with no rows and shows
     * it when offline.
     */
    public static final int swipe_refresh_layout = 2131363769;
    public static final int tabs = 2131363776;
    public static final int textView1 = 2131363826;
    public static final int text_content = 2131363876;
    public static final int text_head = 2131363880;
    public static final int text_no = 2131363890;
    public static final int text_yes = 2131363914;
    public static final int textt = 2131363927;
    public static final int tit_txtx = 2131363978;
    public static final int title = 2131363980;
    public static final int txt_bookdiscount = 2131364121;
    public static final int txt_bookname = 2131364122;
    public static final int txt_bookprice = 2131364123;
    public static final int txt_buybook = 2131364124;
    public static final int txt_buybook1 = 2131364125;
    public static final int txt_detailbook = 2131364131;
    public static final int txt_language = 2131364138;
    public static final int txt_retry = 2131364142;
    public static final int txt_share = 2131364144;
    public static final int txt_viewbook = 2131364151;
    public static final int txt_viewbook1 = 2131364152;
    /**
     * tv_app_name, 2131364058, sits below txt_viewbook1, 2131364152, another place where listing
     * order and value order differ.
     */
    public static final int tv_app_name = 2131364058;
    public static final int tv_app_package_name = 2131364059;
    public static final int upi_pay_id = 2131364179;
    public static final int web = 2131364245;
    /** The payment SDK's OTP views, which the SDK's own layouts declare; not numbered in the first build. */
    public static final int otpEditText = qualetec.lanvomex.horoscope.calendar.R.id.otpEditText;
    /**
     * Its value is read from R.id rather than written here, so it follows any renumbering; only
     * this entry and otpEditText are not literals.
     */
    public static final int tvInvalidOtpText = qualetec.lanvomex.horoscope.calendar.R.id.tvInvalidOtpText;
}
