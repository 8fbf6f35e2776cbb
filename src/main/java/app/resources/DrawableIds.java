/*
 * Collects named int constants, all public static final, with no methods or instance state. Most
 * are compile-time constants, which javac copies into every class that reads them, so changing a
 * value here has no effect on already-compiled callers until they are rebuilt. Two fields,
 * native_button_onloading and nativesdk_button_click, are blank finals set in the static
 * initializer instead, so each read of them compiles to a field access on this class. No two
 * fields share a value, so a value maps back to at most one name.
 */
package app.resources;

/**
 * Holds only static fields, and nothing here changes them after initialization, so the class acts
 * as a read-only table of names and values.
 */
public final class DrawableIds {
    /**
     * Values from here to abc_vector_test run consecutively, one per line, from 2131230771 to
     * 2131230849. Inserting a field in the middle would mean either shifting every later value or
     * reusing a number, and reusing a number would make two names share a value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230771;
    public static final int abc_action_bar_item_background_material = 2131230772;
    public static final int abc_btn_borderless_material = 2131230773;
    public static final int abc_btn_check_material = 2131230774;
    public static final int abc_btn_check_material_anim = 2131230775;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230776;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230777;
    public static final int abc_btn_colored_material = 2131230778;
    public static final int abc_btn_default_mtrl_shape = 2131230779;
    public static final int abc_btn_radio_material = 2131230780;
    public static final int abc_btn_radio_material_anim = 2131230781;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230782;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230783;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230784;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230785;
    public static final int abc_cab_background_internal_bg = 2131230786;
    public static final int abc_cab_background_top_material = 2131230787;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230788;
    public static final int abc_control_background_material = 2131230789;
    public static final int abc_dialog_material_background = 2131230790;
    public static final int abc_edit_text_material = 2131230791;
    public static final int abc_ic_ab_back_material = 2131230792;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230793;
    public static final int abc_ic_clear_material = 2131230794;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230795;
    public static final int abc_ic_go_search_api_material = 2131230796;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230797;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230798;
    public static final int abc_ic_menu_overflow_material = 2131230799;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230800;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230801;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230802;
    public static final int abc_ic_search_api_material = 2131230803;
    public static final int abc_ic_voice_search_api_material = 2131230804;
    public static final int abc_item_background_holo_dark = 2131230805;
    public static final int abc_item_background_holo_light = 2131230806;
    public static final int abc_list_divider_material = 2131230807;
    public static final int abc_list_divider_mtrl_alpha = 2131230808;
    public static final int abc_list_focused_holo = 2131230809;
    public static final int abc_list_longpressed_holo = 2131230810;
    public static final int abc_list_pressed_holo_dark = 2131230811;
    public static final int abc_list_pressed_holo_light = 2131230812;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230813;
    public static final int abc_list_selector_background_transition_holo_light = 2131230814;
    public static final int abc_list_selector_disabled_holo_dark = 2131230815;
    public static final int abc_list_selector_disabled_holo_light = 2131230816;
    public static final int abc_list_selector_holo_dark = 2131230817;
    public static final int abc_list_selector_holo_light = 2131230818;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230819;
    public static final int abc_popup_background_mtrl_mult = 2131230820;
    public static final int abc_ratingbar_indicator_material = 2131230821;
    public static final int abc_ratingbar_material = 2131230822;
    public static final int abc_ratingbar_small_material = 2131230823;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230824;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230825;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230826;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230827;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230828;
    public static final int abc_seekbar_thumb_material = 2131230829;
    public static final int abc_seekbar_tick_mark_material = 2131230830;
    public static final int abc_seekbar_track_material = 2131230831;
    public static final int abc_spinner_mtrl_am_alpha = 2131230832;
    public static final int abc_spinner_textfield_background_material = 2131230833;
    public static final int abc_star_black_48dp = 2131230834;
    public static final int abc_star_half_black_48dp = 2131230835;
    public static final int abc_switch_thumb_material = 2131230836;
    public static final int abc_switch_track_mtrl_alpha = 2131230837;
    public static final int abc_tab_indicator_material = 2131230838;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230839;
    public static final int abc_text_cursor_material = 2131230840;
    public static final int abc_text_select_handle_left_mtrl = 2131230841;
    public static final int abc_text_select_handle_middle_mtrl = 2131230842;
    public static final int abc_text_select_handle_right_mtrl = 2131230843;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230844;
    public static final int abc_textfield_default_mtrl_alpha = 2131230845;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230846;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230847;
    public static final int abc_textfield_search_material = 2131230848;
    public static final int abc_vector_test = 2131230849;
    /**
     * The sequence jumps by 57, from 2131230849 on the line above to 2131230906, and no field here
     * takes the values in between.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230906;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230907;
    public static final int btn_checkbox_unchecked_mtrl = 2131230908;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230909;
    /**
     * 2131230910 is skipped between this group and the one above, which ends at 2131230909, so
     * this run covers 2131230911 through 2131230914.
     */
    public static final int btn_radio_off_mtrl = 2131230911;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230912;
    public static final int btn_radio_on_mtrl = 2131230913;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230914;
    /**
     * This run of 19 fields covers 2131230944 through 2131230962 without gaps.
     */
    public static final int common_full_open_on_phone = 2131230944;
    public static final int common_google_signin_btn_icon_dark = 2131230945;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230946;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230947;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230948;
    public static final int common_google_signin_btn_icon_disabled = 2131230949;
    public static final int common_google_signin_btn_icon_light = 2131230950;
    public static final int common_google_signin_btn_icon_light_focused = 2131230951;
    public static final int common_google_signin_btn_icon_light_normal = 2131230952;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230953;
    public static final int common_google_signin_btn_text_dark = 2131230954;
    public static final int common_google_signin_btn_text_dark_focused = 2131230955;
    public static final int common_google_signin_btn_text_dark_normal = 2131230956;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230957;
    public static final int common_google_signin_btn_text_disabled = 2131230958;
    public static final int common_google_signin_btn_text_light = 2131230959;
    public static final int common_google_signin_btn_text_light_focused = 2131230960;
    public static final int common_google_signin_btn_text_light_normal = 2131230961;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230962;
    /**
     * Values are not kept in sorted order. This one, 2131231385, comes before two fields with the
     * smaller values 2131231186 and 2131231187, so code must not assume that declaration order
     * matches numeric order.
     */
    public static final int ic_paytm_logo = 2131231385;
    public static final int googleg_disabled_color_18 = 2131231186;
    public static final int googleg_standard_color_18 = 2131231187;
    /**
     * Also out of numeric order: these two, 2131231617 and 2131231618, come before the run that
     * starts at 2131231534 on the next lines.
     */
    public static final int paytm_bg_circle_hollow = 2131231617;
    public static final int paytm_ic_back_arrow_white = 2131231618;
    /**
     * This run, together with the two blank finals below, fills 2131231534 through 2131231545
     * without gaps. The static block supplies 2131231539 and 2131231543.
     */
    public static final int native_bg_btn_ok_got_it = 2131231534;
    public static final int native_bg_button_no = 2131231535;
    public static final int native_bg_button_yes = 2131231536;
    public static final int native_bg_retry_dialog = 2131231537;
    public static final int native_bg_seperator = 2131231538;
    /**
     * A blank final with no initializer here, so it is not a compile-time constant and cannot
     * serve as a switch case label. Java requires the static block to assign it exactly once.
     */
    public static final int native_button_onloading;
    public static final int native_ic_alert = 2131231540;
    public static final int native_ic_tip = 2131231541;
    public static final int nativesdk_button_blue = 2131231542;
    /**
     * Like native_button_onloading, this field is assigned only in the static block. Removing that
     * assignment is a compile error, because a blank static final must be definitely assigned
     * during class initialization.
     */
    public static final int nativesdk_button_click;
    public static final int nativesdk_button_disabled = 2131231544;
    public static final int nativesdk_button_gray = 2131231545;

    /**
     * A gap separates this group from the one above, which ends at 2131231545. This run goes from
     * 2131231579 to 2131231586.
     */
    public static final int notification_action_background = 2131231579;
    public static final int notification_bg = 2131231580;
    public static final int notification_bg_low = 2131231581;
    public static final int notification_bg_low_normal = 2131231582;
    public static final int notification_bg_low_pressed = 2131231583;
    public static final int notification_bg_normal = 2131231584;
    public static final int notification_bg_normal_pressed = 2131231585;
    public static final int notification_icon_background = 2131231586;
    /**
     * 2131231587 is skipped, so this run resumes at 2131231588 and ends at 2131231591.
     */
    public static final int notification_template_icon_bg = 2131231588;
    public static final int notification_template_icon_low_bg = 2131231589;
    public static final int notification_tile_bg = 2131231590;
    public static final int notify_panel_notification_icon_bg = 2131231591;
    /**
     * The last two values, 2131231822 and 2131231823, are the largest here. Every value stays
     * below Integer.MAX_VALUE, 2147483647, so each one fits in an int.
     */
    public static final int tooltip_frame_dark = 2131231822;
    public static final int tooltip_frame_light = 2131231823;

    static {
        native_button_onloading = 2131231539;
        nativesdk_button_click = 2131231543;
    }
}
