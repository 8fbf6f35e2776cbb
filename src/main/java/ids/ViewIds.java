/*
 * Holds int constants, one per name, and has no methods. Most are constant variables with inline
 * initializers, so the compiler copies their values into any class that uses them. Ten are blank
 * finals set in the static block, which keeps them out of that copying and out of switch case
 * labels. Values rise strictly down the listing, and each static-block value fits its field's
 * place, so no two names share a value.
 */
package ids;

public final class ViewIds {
    /**
     * A changed inline value reaches other classes only when those classes are recompiled.
     */
    public static final int accessibility_action_clickable_span = 2131361828;
    /**
     * The custom action numbers follow the names' text order, not numeric order, and values climb
     * by one along that order: _0 is 2131361829, _1 is 2131361830, then _10 is 2131361831.
     */
    public static final int accessibility_custom_action_0 = 2131361829;
    public static final int accessibility_custom_action_1 = 2131361830;
    public static final int accessibility_custom_action_10 = 2131361831;
    public static final int accessibility_custom_action_11 = 2131361832;
    public static final int accessibility_custom_action_12 = 2131361833;
    public static final int accessibility_custom_action_13 = 2131361834;
    public static final int accessibility_custom_action_14 = 2131361835;
    public static final int accessibility_custom_action_15 = 2131361836;
    public static final int accessibility_custom_action_16 = 2131361837;
    public static final int accessibility_custom_action_17 = 2131361838;
    public static final int accessibility_custom_action_18 = 2131361839;
    public static final int accessibility_custom_action_19 = 2131361840;
    /**
     * So _2 is 2131361841, eleven past _1 rather than one, because _10 through _19 sit between
     * them; an index N can't be turned into a value as a base plus N.
     */
    public static final int accessibility_custom_action_2 = 2131361841;
    public static final int accessibility_custom_action_20 = 2131361842;
    public static final int accessibility_custom_action_21 = 2131361843;
    public static final int accessibility_custom_action_22 = 2131361844;
    public static final int accessibility_custom_action_23 = 2131361845;
    public static final int accessibility_custom_action_24 = 2131361846;
    public static final int accessibility_custom_action_25 = 2131361847;
    public static final int accessibility_custom_action_26 = 2131361848;
    public static final int accessibility_custom_action_27 = 2131361849;
    public static final int accessibility_custom_action_28 = 2131361850;
    public static final int accessibility_custom_action_29 = 2131361851;
    /**
     * The same pattern puts _3 at 2131361852, right after _29 at 2131361851, with _30 and _31
     * following before _4.
     */
    public static final int accessibility_custom_action_3 = 2131361852;
    public static final int accessibility_custom_action_30 = 2131361853;
    public static final int accessibility_custom_action_31 = 2131361854;
    public static final int accessibility_custom_action_4 = 2131361855;
    public static final int accessibility_custom_action_5 = 2131361856;
    public static final int accessibility_custom_action_6 = 2131361857;
    public static final int accessibility_custom_action_7 = 2131361858;
    public static final int accessibility_custom_action_8 = 2131361859;
    /**
     * _9 at 2131361860 closes the run of 32 custom actions, _0 through _31, which covers
     * 2131361829 to 2131361860 with no gaps.
     */
    public static final int accessibility_custom_action_9 = 2131361860;
    /**
     * The next value jumps to 2131361877, so the values are not one dense run across the whole
     * class.
     */
    public static final int action_bar = 2131361877;
    public static final int action_bar_activity_content = 2131361878;
    public static final int action_bar_container = 2131361879;
    public static final int action_bar_root = 2131361880;
    public static final int action_bar_spinner = 2131361881;
    public static final int action_bar_subtitle = 2131361882;
    public static final int action_bar_title = 2131361883;
    public static final int action_container = 2131361886;
    public static final int action_context_bar = 2131361887;
    public static final int action_divider = 2131361890;
    public static final int action_image = 2131361895;
    public static final int action_menu_divider = 2131361897;
    public static final int action_menu_presenter = 2131361898;
    public static final int action_mode_bar = 2131361899;
    public static final int action_mode_bar_stub = 2131361900;
    public static final int action_mode_close_button = 2131361901;
    public static final int action_text = 2131361908;
    public static final int actions = 2131361909;
    public static final int activity_chooser_view_content = 2131361913;
    public static final int add = 2131361939;
    public static final int adjust_height = 2131361951;
    public static final int adjust_width = 2131361952;
    public static final int alertTitle = 2131361969;
    public static final int async = 2131362008;
    public static final int auto = 2131362009;
    public static final int blocking = 2131362044;
    public static final int buttonPanel = 2131362109;
    public static final int checkbox = 2131362201;
    public static final int checked = 2131362218;
    public static final int chronometer = 2131362229;
    public static final int content = 2131362272;
    public static final int contentPanel = 2131362277;
    public static final int custom = 2131362310;
    public static final int customPanel = 2131362311;
    public static final int dark = 2131362323;
    public static final int decor_content_parent = 2131362360;
    public static final int default_activity_button = 2131362361;
    public static final int dialog_button = 2131362383;
    public static final int edit_query = 2131362483;
    public static final int expand_activities_button = 2131362552;
    public static final int expanded_menu = 2131362553;
    public static final int forever = 2131362617;
    public static final int fragment_container_view_tag = 2131362619;
    public static final int group_divider = 2131362657;
    public static final int home = 2131362696;
    public static final int icon = 2131362718;
    public static final int icon_group = 2131362723;
    public static final int icon_only = 2131362724;
    public static final int image = 2131362732;
    public static final int info = 2131362783;
    public static final int italic = 2131362795;
    public static final int iv_error = 2131362812;
    /**
     * iv_tip has no value here, which the language allows for a static final field only if the
     * static block assigns it exactly once; its value 2131362818 lies between iv_error and light.
     */
    public static final int iv_tip;
    public static final int light = 2131362880;
    public static final int line1 = 2131362888;
    public static final int line3 = 2131362893;
    /**
     * listMode sorts before list_item because uppercase letters come before the underscore in
     * character order, and its value is lower to match.
     */
    public static final int listMode = 2131362908;
    public static final int list_item = 2131362911;
    public static final int message = 2131363001;
    public static final int multiply = 2131363071;
    public static final int none = 2131363181;
    public static final int normal = 2131363182;
    public static final int notification_background = 2131363192;
    public static final int notification_main_column = 2131363193;
    public static final int notification_main_column_container = 2131363194;
    public static final int off = 2131363201;
    public static final int on = 2131363208;
    public static final int parentPanel = 2131363268;
    public static final int progressBar = 2131363377;
    public static final int progress_circular = 2131363381;
    public static final int progress_horizontal = 2131363382;
    public static final int radio = 2131363394;
    public static final int right_icon = 2131363469;
    public static final int right_side = 2131363470;
    public static final int screen = 2131363501;
    public static final int scrollIndicatorDown = 2131363503;
    public static final int scrollIndicatorUp = 2131363504;
    public static final int scrollView = 2131363505;
    public static final int search_badge = 2131363510;
    public static final int search_bar = 2131363511;
    public static final int search_button = 2131363513;
    public static final int search_close_btn = 2131363514;
    public static final int search_edit_frame = 2131363516;
    public static final int search_go_btn = 2131363517;
    public static final int search_mag_icon = 2131363520;
    public static final int search_plate = 2131363521;
    public static final int search_src_text = 2131363522;
    public static final int search_voice_btn = 2131363523;
    public static final int select_dialog_listview = 2131363536;
    public static final int shortcut = 2131363581;
    public static final int spacer = 2131363607;
    public static final int special_effects_controller_view_tag = 2131363608;
    public static final int split_action_bar = 2131363621;
    public static final int src_atop = 2131363626;
    public static final int src_in = 2131363627;
    public static final int src_over = 2131363628;
    public static final int standard = 2131363632;
    public static final int submenuarrow = 2131363654;
    public static final int submit_area = 2131363656;
    public static final int tabMode = 2131363671;
    /**
     * The thirteen tag_ constants run from 2131363676 through 2131363688 in steps of one.
     */
    public static final int tag_accessibility_actions = 2131363676;
    public static final int tag_accessibility_clickable_spans = 2131363677;
    public static final int tag_accessibility_heading = 2131363678;
    public static final int tag_accessibility_pane_title = 2131363679;
    public static final int tag_on_apply_window_listener = 2131363680;
    public static final int tag_on_receive_content_listener = 2131363681;
    public static final int tag_on_receive_content_mime_types = 2131363682;
    public static final int tag_screen_reader_focusable = 2131363683;
    public static final int tag_state_description = 2131363684;
    public static final int tag_transition_group = 2131363685;
    public static final int tag_unhandled_key_event_manager = 2131363686;
    public static final int tag_unhandled_key_listeners = 2131363687;
    public static final int tag_window_insets_animation_callback = 2131363688;
    public static final int text = 2131363699;
    /**
     * text2 sits before textSpacerNoButtons because the digit 2 sorts before an uppercase letter,
     * and the values follow the same order.
     */
    public static final int text2 = 2131363704;
    public static final int textSpacerNoButtons = 2131363718;
    public static final int textSpacerNoTitle = 2131363719;
    public static final int time = 2131363807;
    public static final int title = 2131363849;
    /**
     * titleDividerNoCustom comes before title_template for the same character-order reason,
     * matching 2131363851 below 2131363854.
     */
    public static final int titleDividerNoCustom = 2131363851;
    public static final int title_template = 2131363854;
    public static final int topPanel = 2131363876;
    /**
     * The tv_ names and v_underline are blank finals like iv_tip, so a class reading them gets the
     * value at run time, after this class has been initialized, and they cannot serve as case
     * labels in a switch.
     */
    public static final int tv_backPressMsg;
    public static final int tv_backPressTitle;
    public static final int tv_no;
    public static final int tv_okGotIt;
    public static final int tv_rejection;
    public static final int tv_retry;
    public static final int tv_transactionFailed;
    public static final int tv_yes;
    /**
     * unchecked at 2131364017 follows tv_yes at 2131363947, so the values keep rising past the
     * blank finals.
     */
    public static final int unchecked = 2131364017;
    public static final int uniform = 2131364018;
    public static final int up = 2131364020;
    /**
     * v_underline's value 2131364045 falls between up and view_tree_lifecycle_owner, in line with
     * its place here.
     */
    public static final int v_underline;
    public static final int view_tree_lifecycle_owner = 2131364075;
    public static final int view_tree_saved_state_registry_owner = 2131364077;
    public static final int view_tree_view_model_store_owner = 2131364078;
    public static final int visible_removing_fragment_view_tag = 2131364089;
    public static final int wide = 2131364118;
    /**
     * wrap_content holds the largest value in the class, 2131364125.
     */
    public static final int wrap_content = 2131364125;

    static {
        // Each blank final gets its single assignment here; leaving one out, or assigning one
        // twice, stops the class from compiling.
        iv_tip = 2131362818;
        // tv_backPressMsg and tv_backPressTitle differ by one, as do tv_no and tv_okGotIt, and
        // tv_rejection and tv_retry.
        tv_backPressMsg = 2131363921;
        tv_backPressTitle = 2131363922;
        tv_no = 2131363932;
        tv_okGotIt = 2131363933;
        tv_rejection = 2131363937;
        tv_retry = 2131363938;
        // tv_transactionFailed at 2131363943 and tv_yes at 2131363947 keep the rising order of
        // their field declarations.
        tv_transactionFailed = 2131363943;
        tv_yes = 2131363947;
        // v_underline is the last assignment; the order inside the block doesn't change any value,
        // since each field is set once while the class is initialized.
        v_underline = 2131364045;
    }
}
