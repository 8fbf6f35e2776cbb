/*
 * Holds integer ids for drawables as public static final int fields, one per name, in a final
 * class that declares no methods. Each field is a compile-time constant, so Java copies its number
 * into every class that reads it at compile time; a changed value only reaches those classes after
 * they are recompiled. Within this list the names run in alphabetical order and the values
 * strictly increase with them, so no two fields share an id.
 */
package app.resources;

/**
 * Drawable resource ids.
 */
public final class DrawableResources {
  /**
   * Smallest value in the list; it opens a run of 79 fields, ending at abc_vector_test with
   * 2131230848, whose values go up by exactly one per line with no gaps. A new name sorted into
   * this run has no free value between its neighbours, so keeping both orders would mean
   * renumbering the fields after it.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230770;
  /**
   * Because these fields are constant expressions, they can serve as switch case labels and
   * annotation values, and a duplicate value would make two such case labels collide at compile
   * time.
   */
  public static final int abc_action_bar_item_background_material = 2131230771;
  public static final int abc_btn_borderless_material = 2131230772;
  public static final int abc_btn_check_material = 2131230773;
  /**
   * Each _anim name sorts right after its base name, so under the one-step run it gets the next
   * value, here 2131230774 against 2131230773 for abc_btn_check_material.
   */
  public static final int abc_btn_check_material_anim = 2131230774;
  /**
   * Numeric suffixes in names bear no relation to the ids: the _000 and _015 fields differ by one,
   * 2131230775 and 2131230776.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230775;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230776;
  public static final int abc_btn_colored_material = 2131230777;
  public static final int abc_btn_default_mtrl_shape = 2131230778;
  public static final int abc_btn_radio_material = 2131230779;
  public static final int abc_btn_radio_material_anim = 2131230780;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230781;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230782;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230783;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230784;
  public static final int abc_cab_background_internal_bg = 2131230785;
  public static final int abc_cab_background_top_material = 2131230786;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230787;
  public static final int abc_control_background_material = 2131230788;
  public static final int abc_dialog_material_background = 2131230789;
  public static final int abc_edit_text_material = 2131230790;
  public static final int abc_ic_ab_back_material = 2131230791;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230792;
  public static final int abc_ic_clear_material = 2131230793;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230794;
  public static final int abc_ic_go_search_api_material = 2131230795;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230796;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230797;
  public static final int abc_ic_menu_overflow_material = 2131230798;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230799;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230800;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230801;
  public static final int abc_ic_search_api_material = 2131230802;
  public static final int abc_ic_voice_search_api_material = 2131230803;
  public static final int abc_item_background_holo_dark = 2131230804;
  public static final int abc_item_background_holo_light = 2131230805;
  public static final int abc_list_divider_material = 2131230806;
  public static final int abc_list_divider_mtrl_alpha = 2131230807;
  public static final int abc_list_focused_holo = 2131230808;
  public static final int abc_list_longpressed_holo = 2131230809;
  public static final int abc_list_pressed_holo_dark = 2131230810;
  public static final int abc_list_pressed_holo_light = 2131230811;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230812;
  public static final int abc_list_selector_background_transition_holo_light = 2131230813;
  public static final int abc_list_selector_disabled_holo_dark = 2131230814;
  public static final int abc_list_selector_disabled_holo_light = 2131230815;
  public static final int abc_list_selector_holo_dark = 2131230816;
  public static final int abc_list_selector_holo_light = 2131230817;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230818;
  public static final int abc_popup_background_mtrl_mult = 2131230819;
  public static final int abc_ratingbar_indicator_material = 2131230820;
  public static final int abc_ratingbar_material = 2131230821;
  public static final int abc_ratingbar_small_material = 2131230822;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230823;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230824;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230825;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230826;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230827;
  public static final int abc_seekbar_thumb_material = 2131230828;
  public static final int abc_seekbar_tick_mark_material = 2131230829;
  public static final int abc_seekbar_track_material = 2131230830;
  public static final int abc_spinner_mtrl_am_alpha = 2131230831;
  public static final int abc_spinner_textfield_background_material = 2131230832;
  public static final int abc_star_black_48dp = 2131230833;
  public static final int abc_star_half_black_48dp = 2131230834;
  public static final int abc_switch_thumb_material = 2131230835;
  public static final int abc_switch_track_mtrl_alpha = 2131230836;
  public static final int abc_tab_indicator_material = 2131230837;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230838;
  public static final int abc_text_cursor_material = 2131230839;
  public static final int abc_text_select_handle_left_mtrl = 2131230840;
  public static final int abc_text_select_handle_middle_mtrl = 2131230841;
  public static final int abc_text_select_handle_right_mtrl = 2131230842;
  public static final int abc_textfield_activated_mtrl_alpha = 2131230843;
  public static final int abc_textfield_default_mtrl_alpha = 2131230844;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230845;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230846;
  public static final int abc_textfield_search_material = 2131230847;
  /**
   * Last value of the opening run; the next field jumps by 23 to 2131230871, so an id cannot be
   * found by counting entries from the first one.
   */
  public static final int abc_vector_test = 2131230848;
  public static final int avd_hide_password = 2131230871;
  public static final int avd_show_password = 2131230872;
  /**
   * Gap of 32 above avd_show_password, from 2131230872 to 2131230904; the four btn_checkbox_
   * fields that follow are again consecutive.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230904;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230905;
  public static final int btn_checkbox_unchecked_mtrl = 2131230906;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230907;
  /**
   * Skips 2131230908, one past btn_checkbox_unchecked_to_checked_mtrl_animation, so this field is
   * 2131230909 and not the next number in sequence.
   */
  public static final int btn_radio_off_mtrl = 2131230909;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230910;
  public static final int btn_radio_on_mtrl = 2131230911;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230912;
  /**
   * Jump of 67 from 2131230912; the design_ fields then rise by one, with a single break before
   * design_password_eye.
   */
  public static final int design_fab_background = 2131230979;
  public static final int design_ic_visibility = 2131230980;
  public static final int design_ic_visibility_off = 2131230981;
  /**
   * 2131230982 is skipped between design_ic_visibility_off and this field, the only break inside
   * the design_ group.
   */
  public static final int design_password_eye = 2131230983;
  public static final int design_snackbar_background = 2131230984;
  /**
   * Largest gap in the list, 281 from 2131230984 to 2131231265. The ic_ fields are mostly sparse,
   * for example 2131231265, 2131231284 and 2131231286, while the seven ic_m3_ and ic_mtrl_ fields
   * run consecutively from 2131231309 to 2131231315.
   */
  public static final int ic_arrow_back_black_24 = 2131231265;
  public static final int ic_clear_black_24 = 2131231284;
  public static final int ic_clock_black_24dp = 2131231286;
  public static final int ic_keyboard_black_24dp = 2131231307;
  public static final int ic_m3_chip_check = 2131231309;
  public static final int ic_m3_chip_checked_circle = 2131231310;
  public static final int ic_m3_chip_close = 2131231311;
  public static final int ic_mtrl_checked_circle = 2131231312;
  public static final int ic_mtrl_chip_checked_black = 2131231313;
  public static final int ic_mtrl_chip_checked_circle = 2131231314;
  public static final int ic_mtrl_chip_close_circle = 2131231315;
  public static final int ic_search_black_24 = 2131231337;
  /**
   * The eleven m3_ fields occupy 2131231395 to 2131231405 with no gaps, 58 above
   * ic_search_black_24.
   */
  public static final int m3_avd_hide_password = 2131231395;
  public static final int m3_avd_show_password = 2131231396;
  public static final int m3_bottom_sheet_drag_handle = 2131231397;
  public static final int m3_password_eye = 2131231398;
  public static final int m3_popupmenu_background_overlay = 2131231399;
  public static final int m3_radiobutton_ripple = 2131231400;
  public static final int m3_selection_control_ripple = 2131231401;
  public static final int m3_tabs_background = 2131231402;
  public static final int m3_tabs_line_indicator = 2131231403;
  public static final int m3_tabs_rounded_line_indicator = 2131231404;
  public static final int m3_tabs_transparent_background = 2131231405;
  /**
   * Ten material_ fields span 2131231415 to 2131231424; they come after the m3_ names because the
   * digit 3 sorts before any lowercase letter.
   */
  public static final int material_cursor_drawable = 2131231415;
  public static final int material_ic_calendar_black_24dp = 2131231416;
  public static final int material_ic_clear_black_24dp = 2131231417;
  public static final int material_ic_edit_black_24dp = 2131231418;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231419;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231420;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231421;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231422;
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231423;
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231424;
  /**
   * Starts the longest run after the opening one: 37 mtrl_ fields from 2131231434 to 2131231470,
   * each one above the last.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131231434;
  public static final int mtrl_checkbox_button = 2131231435;
  public static final int mtrl_checkbox_button_checked_unchecked = 2131231436;
  public static final int mtrl_checkbox_button_icon = 2131231437;
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231438;
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231439;
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231440;
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231441;
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231442;
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231443;
  public static final int mtrl_checkbox_button_unchecked_checked = 2131231444;
  public static final int mtrl_dialog_background = 2131231445;
  public static final int mtrl_dropdown_arrow = 2131231446;
  public static final int mtrl_ic_arrow_drop_down = 2131231447;
  public static final int mtrl_ic_arrow_drop_up = 2131231448;
  public static final int mtrl_ic_cancel = 2131231449;
  public static final int mtrl_ic_check_mark = 2131231450;
  public static final int mtrl_ic_checkbox_checked = 2131231451;
  public static final int mtrl_ic_checkbox_unchecked = 2131231452;
  public static final int mtrl_ic_error = 2131231453;
  public static final int mtrl_ic_indeterminate = 2131231454;
  public static final int mtrl_navigation_bar_item_background = 2131231455;
  public static final int mtrl_popupmenu_background = 2131231456;
  public static final int mtrl_popupmenu_background_overlay = 2131231457;
  /**
   * Ten mtrl_switch_thumb fields sit at 2131231458 through 2131231467. Pairs such as
   * mtrl_switch_thumb_checked_pressed and mtrl_switch_thumb_pressed_checked are separate fields
   * with separate ids, so using one in place of the other passes a different number.
   */
  public static final int mtrl_switch_thumb = 2131231458;
  public static final int mtrl_switch_thumb_checked = 2131231459;
  public static final int mtrl_switch_thumb_checked_pressed = 2131231460;
  public static final int mtrl_switch_thumb_checked_unchecked = 2131231461;
  public static final int mtrl_switch_thumb_pressed = 2131231462;
  public static final int mtrl_switch_thumb_pressed_checked = 2131231463;
  public static final int mtrl_switch_thumb_pressed_unchecked = 2131231464;
  public static final int mtrl_switch_thumb_unchecked = 2131231465;
  public static final int mtrl_switch_thumb_unchecked_checked = 2131231466;
  public static final int mtrl_switch_thumb_unchecked_pressed = 2131231467;
  public static final int mtrl_switch_track = 2131231468;
  public static final int mtrl_switch_track_decoration = 2131231469;
  public static final int mtrl_tabs_default_indicator = 2131231470;
  /**
   * Stands alone, 20 above mtrl_tabs_default_indicator at 2131231470 and 31 below the first
   * notification_ field at 2131231521.
   */
  public static final int navigation_empty_icon = 2131231490;
  /**
   * Twelve consecutive ids, 2131231521 to 2131231532, cover the notification_ and notify_ names;
   * notify_ comes last because after the shared notif the letter y sorts after i.
   */
  public static final int notification_action_background = 2131231521;
  public static final int notification_bg = 2131231522;
  public static final int notification_bg_low = 2131231523;
  public static final int notification_bg_low_normal = 2131231524;
  public static final int notification_bg_low_pressed = 2131231525;
  public static final int notification_bg_normal = 2131231526;
  public static final int notification_bg_normal_pressed = 2131231527;
  public static final int notification_icon_background = 2131231528;
  public static final int notification_template_icon_bg = 2131231529;
  public static final int notification_template_icon_low_bg = 2131231530;
  public static final int notification_tile_bg = 2131231531;
  public static final int notify_panel_notification_icon_bg = 2131231532;
  /**
   * Jumps 218 from 2131231532, the second largest gap after the 281 before ic_arrow_back_black_24.
   */
  public static final int test_level_drawable = 2131231750;
  /**
   * Nine above test_level_drawable; the two tooltip_frame_ fields are consecutive.
   */
  public static final int tooltip_frame_dark = 2131231759;
  /**
   * Largest value, 2131231760, which stays 16,251,887 below Integer.MAX_VALUE, so every id here is
   * a positive int. All 180 fields fall within the 991 values from the first id to this one.
   */
  public static final int tooltip_frame_light = 2131231760;
}
