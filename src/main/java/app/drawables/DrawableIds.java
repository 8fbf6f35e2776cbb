/*
 * Holds integer resource ids as public static int fields, with each value differing from the
 * others only in its low 16 bits under a shared 0x7f08 prefix. Callers read a field by name and
 * pass the number wherever an id is expected; the class has no methods and keeps no other state.
 * Most fields are compile-time constants that javac copies into the classes that use them. Two
 * fields are blank finals filled in by the static initializer at the end, so they are read at run
 * time and first access to either one runs that initializer.
 */
package app.drawables;

/**
 * Being final, the class cannot be subclassed. Since no constructor is declared, the default one
 * still exists, but an instance would carry no state because every field is static.
 */
public final class DrawableIds {

  /**
   * Every value is 0x7f08 in the high half plus a 16-bit index in the low half, and the values
   * rise in declaration order with no duplicates. This field opens a gap-free run from 0x7f080032
   * to 0x7f080080, which is 0x4e + 1 = 79 ids for the 79 fields down to the one named
   * abc_vector_test. Inserting or renumbering a field here means keeping that order unique, or two
   * names would share one id.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080032;

  public static final int abc_action_bar_item_background_material = 0x7f080033;

  public static final int abc_btn_borderless_material = 0x7f080034;

  public static final int abc_btn_check_material = 0x7f080035;

  public static final int abc_btn_check_material_anim = 0x7f080036;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080037;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080038;

  public static final int abc_btn_colored_material = 0x7f080039;

  public static final int abc_btn_default_mtrl_shape = 0x7f08003a;

  public static final int abc_btn_radio_material = 0x7f08003b;

  public static final int abc_btn_radio_material_anim = 0x7f08003c;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08003d;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08003e;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08003f;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080040;

  public static final int abc_cab_background_internal_bg = 0x7f080041;

  public static final int abc_cab_background_top_material = 0x7f080042;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080043;

  public static final int abc_control_background_material = 0x7f080044;

  public static final int abc_dialog_material_background = 0x7f080045;

  public static final int abc_edit_text_material = 0x7f080046;

  public static final int abc_ic_ab_back_material = 0x7f080047;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080048;

  public static final int abc_ic_clear_material = 0x7f080049;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08004a;

  public static final int abc_ic_go_search_api_material = 0x7f08004b;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08004c;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08004d;

  public static final int abc_ic_menu_overflow_material = 0x7f08004e;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08004f;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080050;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080051;

  public static final int abc_ic_search_api_material = 0x7f080052;

  public static final int abc_ic_voice_search_api_material = 0x7f080053;

  public static final int abc_item_background_holo_dark = 0x7f080054;

  public static final int abc_item_background_holo_light = 0x7f080055;

  public static final int abc_list_divider_material = 0x7f080056;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080057;

  public static final int abc_list_focused_holo = 0x7f080058;

  public static final int abc_list_longpressed_holo = 0x7f080059;

  public static final int abc_list_pressed_holo_dark = 0x7f08005a;

  public static final int abc_list_pressed_holo_light = 0x7f08005b;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08005c;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08005d;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08005e;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08005f;

  public static final int abc_list_selector_holo_dark = 0x7f080060;

  public static final int abc_list_selector_holo_light = 0x7f080061;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080062;

  public static final int abc_popup_background_mtrl_mult = 0x7f080063;

  public static final int abc_ratingbar_indicator_material = 0x7f080064;

  public static final int abc_ratingbar_material = 0x7f080065;

  public static final int abc_ratingbar_small_material = 0x7f080066;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080067;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080068;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080069;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08006a;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08006b;

  public static final int abc_seekbar_thumb_material = 0x7f08006c;

  public static final int abc_seekbar_tick_mark_material = 0x7f08006d;

  public static final int abc_seekbar_track_material = 0x7f08006e;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08006f;

  public static final int abc_spinner_textfield_background_material = 0x7f080070;

  public static final int abc_star_black_48dp = 0x7f080071;

  public static final int abc_star_half_black_48dp = 0x7f080072;

  public static final int abc_switch_thumb_material = 0x7f080073;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080074;

  public static final int abc_tab_indicator_material = 0x7f080075;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080076;

  public static final int abc_text_cursor_material = 0x7f080077;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080078;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080079;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08007a;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08007b;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08007c;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08007d;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08007e;

  public static final int abc_textfield_search_material = 0x7f08007f;

  /**
   * This is the last id of the first contiguous run. The next field jumps from 0x80 to 0xb8, so
   * the 55 values in between are not declared in this class.
   */
  public static final int abc_vector_test = 0x7f080080;

  /**
   * Four consecutive ids run 0xb8 to 0xbb here, then 0xbc is skipped and four more follow from
   * 0xbd to 0xc0.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800b8;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800b9;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800ba;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800bb;

  public static final int btn_radio_off_mtrl = 0x7f0800bd;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800be;

  public static final int btn_radio_on_mtrl = 0x7f0800bf;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800c0;

  /**
   * A gap of 0xde - 0xc0 = 30 precedes this field. From here a gap-free run of 19 ids ends at
   * 0x7f0800f0.
   */
  public static final int common_full_open_on_phone = 0x7f0800de;

  public static final int common_google_signin_btn_icon_dark = 0x7f0800df;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800e0;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800e1;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800e2;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0800e3;

  public static final int common_google_signin_btn_icon_light = 0x7f0800e4;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0800e5;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0800e6;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800e7;

  public static final int common_google_signin_btn_text_dark = 0x7f0800e8;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0800e9;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0800ea;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800eb;

  public static final int common_google_signin_btn_text_disabled = 0x7f0800ec;

  public static final int common_google_signin_btn_text_light = 0x7f0800ed;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0800ee;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0800ef;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0800f0;

  /**
   * After 0xf0 the index jumps to 0x19b, leaving 170 values undeclared. This pair and the next
   * single field sit alone between large gaps, for example 0x260 - 0x19c = 196.
   */
  public static final int googleg_disabled_color_18 = 0x7f08019b;

  public static final int googleg_standard_color_18 = 0x7f08019c;

  public static final int ic_paytm_logo = 0x7f080260;

  /**
   * Starts a run of 12 ids, 0x2f4 to 0x2ff, that stays contiguous only because the two blank
   * finals below take the missing 0x2f9 and 0x2fd.
   */
  public static final int native_bg_btn_ok_got_it = 0x7f0802f4;

  public static final int native_bg_button_no = 0x7f0802f5;

  public static final int native_bg_button_yes = 0x7f0802f6;

  public static final int native_bg_retry_dialog = 0x7f0802f7;

  public static final int native_bg_seperator = 0x7f0802f8;

  /**
   * Declared without an initializer, so this is a blank final and not a compile-time constant. It
   * cannot serve as a switch case label, and other classes read it at run time instead of inlining
   * it. The static block must assign it exactly once or compilation fails.
   */
  public static final int native_button_onloading;

  public static final int native_ic_alert = 0x7f0802fa;

  public static final int native_ic_tip = 0x7f0802fb;

  public static final int nativesdk_button_blue = 0x7f0802fc;

  /**
   * Like the blank final above, this field gets its value only in the static block, so reading it
   * from another class starts class initialization if it has not yet run.
   */
  public static final int nativesdk_button_click;

  public static final int nativesdk_button_disabled = 0x7f0802fe;

  public static final int nativesdk_button_gray = 0x7f0802ff;

  /**
   * Another gap-free run of 12 ids, 0x321 to 0x32c, follows a gap of 0x321 - 0x2ff = 34.
   */
  public static final int notification_action_background = 0x7f080321;

  public static final int notification_bg = 0x7f080322;

  public static final int notification_bg_low = 0x7f080323;

  public static final int notification_bg_low_normal = 0x7f080324;

  public static final int notification_bg_low_pressed = 0x7f080325;

  public static final int notification_bg_normal = 0x7f080326;

  public static final int notification_bg_normal_pressed = 0x7f080327;

  public static final int notification_icon_background = 0x7f080328;

  public static final int notification_template_icon_bg = 0x7f080329;

  public static final int notification_template_icon_low_bg = 0x7f08032a;

  public static final int notification_tile_bg = 0x7f08032b;

  public static final int notify_panel_notification_icon_bg = 0x7f08032c;

  /**
   * Two adjacent ids at 0x343 and 0x344 follow a gap of 23 from 0x32c.
   */
  public static final int paytm_bg_circle_hollow = 0x7f080343;

  public static final int paytm_ic_back_arrow_white = 0x7f080344;

  /**
   * The final two ids, 0x40f and 0x410, come after a gap of 0x40f - 0x344 = 203, the widest
   * between neighbouring fields in this class.
   */
  public static final int tooltip_frame_dark = 0x7f08040f;

  public static final int tooltip_frame_light = 0x7f080410;

  static {
    // 0x7f0802f9 falls between the 0x2f8 and 0x2fa fields, keeping the id order matching the
    // declaration order.
    native_button_onloading = 0x7f0802f9;
    // 0x7f0802fd likewise fills the slot between 0x2fc and 0x2fe. Changing either value here
    // changes it for every reader, since neither field is inlined elsewhere.
    nativesdk_button_click = 0x7f0802fd;
  }

}
