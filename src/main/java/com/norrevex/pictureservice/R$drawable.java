/*
 * Holds the integer IDs that Android resource lookups take for drawables, one named constant per
 * drawable, so calling code passes a field's value where a drawable reference is needed. The class
 * has no methods and no mutable state, so there is no call order to respect. The fields are listed
 * in ascending name order, and their values rise in the same order from the first field to the
 * last. The values are not contiguous, though, so a field's value is only meaningful as itself and
 * never as a base for arithmetic.
 */
package com.norrevex.pictureservice;

/**
 * Every value here shares the top two bytes 0x7f08. In Android's resource ID layout the first byte
 * marks the app package and the second the resource type, so only the low 16 bits tell these
 * drawables apart. For example, 0x7f080021 is entry 0x0021 and 0x7f0806de is entry 0x06de.
 */
public final class R$drawable {
  /**
   * Each field is a static final int set from a literal, which makes it a compile-time constant
   * that javac copies into every class reading it. Changing a value here therefore reaches callers
   * only when they are recompiled as well.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080021;

  public static final int abc_action_bar_item_background_material = 0x7f080022;

  public static final int abc_btn_borderless_material = 0x7f080023;

  public static final int abc_btn_check_material = 0x7f080024;

  /**
   * The _anim variant comes right after its plain counterpart because the IDs follow name order.
   * abc_btn_check_material is 0x7f080024 and abc_btn_check_material_anim is 0x7f080025, so the two
   * are always one apart while no name sorts between them.
   */
  public static final int abc_btn_check_material_anim = 0x7f080025;

  /**
   * The numeric suffixes sort as text, and the zero padding to three digits keeps that text order
   * equal to numeric order. Here 000 gets 0x7f080026 and 015 gets 0x7f080027.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080026;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080027;

  public static final int abc_btn_colored_material = 0x7f080028;

  public static final int abc_btn_default_mtrl_shape = 0x7f080029;

  public static final int abc_btn_radio_material = 0x7f08002a;

  public static final int abc_btn_radio_material_anim = 0x7f08002b;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08002c;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08002d;

  /**
   * The same rule holds with five-digit padding: 00001 gets 0x7f08002e and 00012 gets 0x7f08002f,
   * each one step above the previous field.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08002e;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08002f;

  public static final int abc_cab_background_internal_bg = 0x7f080030;

  public static final int abc_cab_background_top_material = 0x7f080031;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080032;

  public static final int abc_control_background_material = 0x7f080033;

  public static final int abc_dialog_material_background = 0x7f080034;

  public static final int abc_edit_text_material = 0x7f080035;

  public static final int abc_ic_ab_back_material = 0x7f080036;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080037;

  public static final int abc_ic_clear_material = 0x7f080038;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080039;

  public static final int abc_ic_go_search_api_material = 0x7f08003a;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08003b;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08003c;

  public static final int abc_ic_menu_overflow_material = 0x7f08003d;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08003e;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08003f;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080040;

  public static final int abc_ic_search_api_material = 0x7f080041;

  public static final int abc_ic_voice_search_api_material = 0x7f080042;

  public static final int abc_item_background_holo_dark = 0x7f080043;

  public static final int abc_item_background_holo_light = 0x7f080044;

  public static final int abc_list_divider_material = 0x7f080045;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080046;

  public static final int abc_list_focused_holo = 0x7f080047;

  public static final int abc_list_longpressed_holo = 0x7f080048;

  public static final int abc_list_pressed_holo_dark = 0x7f080049;

  public static final int abc_list_pressed_holo_light = 0x7f08004a;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08004b;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08004c;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08004d;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08004e;

  public static final int abc_list_selector_holo_dark = 0x7f08004f;

  public static final int abc_list_selector_holo_light = 0x7f080050;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080051;

  public static final int abc_popup_background_mtrl_mult = 0x7f080052;

  public static final int abc_ratingbar_indicator_material = 0x7f080053;

  public static final int abc_ratingbar_material = 0x7f080054;

  public static final int abc_ratingbar_small_material = 0x7f080055;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080056;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080057;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080058;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080059;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08005a;

  public static final int abc_seekbar_thumb_material = 0x7f08005b;

  public static final int abc_seekbar_tick_mark_material = 0x7f08005c;

  public static final int abc_seekbar_track_material = 0x7f08005d;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08005e;

  public static final int abc_spinner_textfield_background_material = 0x7f08005f;

  public static final int abc_star_black_48dp = 0x7f080060;

  public static final int abc_star_half_black_48dp = 0x7f080061;

  public static final int abc_switch_thumb_material = 0x7f080062;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080063;

  public static final int abc_tab_indicator_material = 0x7f080064;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080065;

  public static final int abc_text_cursor_material = 0x7f080066;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080067;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080068;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080069;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08006a;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08006b;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08006c;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08006d;

  public static final int abc_textfield_search_material = 0x7f08006e;

  /**
   * This run ends at 0x7f08006f, and the next field jumps to 0x7f080143. Code must not derive one
   * drawable's ID by adding an offset to another's, because an ID in such a gap matches no field
   * in this class.
   */
  public static final int abc_vector_test = 0x7f08006f;

  public static final int app_dialog_loading_bg = 0x7f080143;

  public static final int avd_hide_password = 0x7f080144;

  public static final int avd_show_password = 0x7f080145;

  public static final int btn_checkbox_checked_mtrl = 0x7f080146;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080147;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080148;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080149;

  public static final int btn_radio_off_mtrl = 0x7f08014a;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08014b;

  public static final int btn_radio_on_mtrl = 0x7f08014c;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08014d;

  /**
   * Another jump, from 0x7f08014d for btn_radio_on_to_off_mtrl_animation to 0x7f080179 here. Any
   * raw integer between them, such as 0x7f08014e, has no name in this class.
   */
  public static final int design_fab_background = 0x7f080179;

  public static final int design_ic_visibility = 0x7f08017a;

  public static final int design_ic_visibility_off = 0x7f08017b;

  public static final int design_password_eye = 0x7f08017c;

  public static final int design_snackbar_background = 0x7f08017d;

  /**
   * The values leap from 0x7f08017d to 0x7f0805e5 between design_snackbar_background and this
   * field, the widest gap in the class.
   */
  public static final int home_top_bar_out_icon = 0x7f0805e5;

  public static final int ic_clock_black_24dp = 0x7f0805e6;

  /**
   * Entries 0x7f0805e7 and 0x7f0805e8 are skipped between ic_clock_black_24dp and this field, so
   * even neighbouring names are not guaranteed consecutive IDs.
   */
  public static final int ic_keyboard_black_24dp = 0x7f0805e9;

  public static final int ic_mtrl_checked_circle = 0x7f0805eb;

  public static final int ic_mtrl_chip_checked_black = 0x7f0805ec;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0805ed;

  public static final int ic_mtrl_chip_close_circle = 0x7f0805ee;

  public static final int ic_user_avata_default = 0x7f0805f1;

  public static final int jz_add_volume = 0x7f0805f2;

  public static final int jz_back_normal = 0x7f0805f3;

  public static final int jz_back_pressed = 0x7f0805f4;

  public static final int jz_back_tiny_normal = 0x7f0805f5;

  public static final int jz_back_tiny_pressed = 0x7f0805f6;

  public static final int jz_backward_icon = 0x7f0805f7;

  /**
   * Names sort by character, not by number. jz_battery_level_100 (0x7f0805f9) sits between
   * level_10 (0x7f0805f8) and level_30 (0x7f0805fa). Stepping through these IDs in order therefore
   * yields 10, 100, 30, 50, 70, 90 rather than rising charge, so any mapping from a battery
   * percentage to an icon has to name each field explicitly.
   */
  public static final int jz_battery_level_10 = 0x7f0805f8;

  public static final int jz_battery_level_100 = 0x7f0805f9;

  public static final int jz_battery_level_30 = 0x7f0805fa;

  public static final int jz_battery_level_50 = 0x7f0805fb;

  public static final int jz_battery_level_70 = 0x7f0805fc;

  public static final int jz_battery_level_90 = 0x7f0805fd;

  public static final int jz_bottom_bg = 0x7f0805fe;

  public static final int jz_bottom_progress = 0x7f0805ff;

  public static final int jz_bottom_seek_progress = 0x7f080600;

  public static final int jz_bottom_seek_thumb = 0x7f080601;

  public static final int jz_brightness_video = 0x7f080602;

  public static final int jz_clarity_popwindow_bg = 0x7f080603;

  /**
   * Selector entries follow the plain icons in the jz group only because "click" sorts after
   * "brightness" and before "close". Their IDs, 0x7f080604 to 0x7f080609, are consecutive because
   * no other name falls between them.
   */
  public static final int jz_click_back_selector = 0x7f080604;

  public static final int jz_click_back_tiny_selector = 0x7f080605;

  public static final int jz_click_pause_selector = 0x7f080606;

  public static final int jz_click_play_selector = 0x7f080607;

  public static final int jz_click_replay_selector = 0x7f080608;

  public static final int jz_click_share_selector = 0x7f080609;

  public static final int jz_close_volume = 0x7f08060a;

  public static final int jz_dialog_progress = 0x7f08060b;

  public static final int jz_dialog_progress_bg = 0x7f08060c;

  public static final int jz_enlarge = 0x7f08060d;

  public static final int jz_forward_icon = 0x7f08060e;

  public static final int jz_loading = 0x7f08060f;

  public static final int jz_loading_bg = 0x7f080610;

  /**
   * Each normal and pressed pair gets adjacent IDs with normal first, since "n" sorts before "p".
   * For example, jz_pause_normal is 0x7f080611 and jz_pause_pressed is 0x7f080612.
   */
  public static final int jz_pause_normal = 0x7f080611;

  public static final int jz_pause_pressed = 0x7f080612;

  public static final int jz_play_normal = 0x7f080613;

  public static final int jz_play_pressed = 0x7f080614;

  public static final int jz_restart_normal = 0x7f080615;

  public static final int jz_restart_pressed = 0x7f080616;

  public static final int jz_seek_thumb_normal = 0x7f080617;

  public static final int jz_seek_thumb_pressed = 0x7f080618;

  public static final int jz_share_normal = 0x7f080619;

  public static final int jz_share_pressed = 0x7f08061a;

  public static final int jz_shrink = 0x7f08061b;

  public static final int jz_title_bg = 0x7f08061c;

  public static final int jz_volume_icon = 0x7f08061d;

  public static final int jz_volume_progress_bg = 0x7f08061e;

  /**
   * Entry 0x7f08061f, between jz_volume_progress_bg and this field, has no constant in this class.
   */
  public static final int material_cursor_drawable = 0x7f080620;

  public static final int material_ic_calendar_black_24dp = 0x7f080621;

  public static final int material_ic_clear_black_24dp = 0x7f080622;

  public static final int material_ic_edit_black_24dp = 0x7f080623;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080624;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080625;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080626;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080627;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080628;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080629;

  /**
   * The values jump from 0x7f080629 to 0x7f0806bf between the material_ and mtrl_ names, so the
   * two prefixes do not share a contiguous block.
   */
  public static final int mtrl_dialog_background = 0x7f0806bf;

  public static final int mtrl_dropdown_arrow = 0x7f0806c0;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0806c1;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0806c2;

  public static final int mtrl_ic_cancel = 0x7f0806c3;

  public static final int mtrl_ic_error = 0x7f0806c4;

  public static final int mtrl_navigation_bar_item_background = 0x7f0806c5;

  public static final int mtrl_popupmenu_background = 0x7f0806c6;

  public static final int mtrl_popupmenu_background_dark = 0x7f0806c7;

  public static final int mtrl_tabs_default_indicator = 0x7f0806c8;

  public static final int navigation_empty_icon = 0x7f0806c9;

  /**
   * From here through notify_panel_notification_icon_bg, the notification names take the unbroken
   * run 0x7f0806ca to 0x7f0806d5, one step per field.
   */
  public static final int notification_action_background = 0x7f0806ca;

  public static final int notification_bg = 0x7f0806cb;

  public static final int notification_bg_low = 0x7f0806cc;

  public static final int notification_bg_low_normal = 0x7f0806cd;

  public static final int notification_bg_low_pressed = 0x7f0806ce;

  public static final int notification_bg_normal = 0x7f0806cf;

  public static final int notification_bg_normal_pressed = 0x7f0806d0;

  public static final int notification_icon_background = 0x7f0806d1;

  public static final int notification_template_icon_bg = 0x7f0806d2;

  public static final int notification_template_icon_low_bg = 0x7f0806d3;

  public static final int notification_tile_bg = 0x7f0806d4;

  public static final int notify_panel_notification_icon_bg = 0x7f0806d5;

  public static final int notify_tips_bg = 0x7f0806d6;

  /**
   * Single skipped entries follow: 0x7f0806d8 after this field, 0x7f0806da after shadow_left and
   * 0x7f0806dc after test_custom_background.
   */
  public static final int retry_bg = 0x7f0806d7;

  public static final int shadow_left = 0x7f0806d9;

  public static final int test_custom_background = 0x7f0806db;

  public static final int tooltip_frame_dark = 0x7f0806dd;

  /**
   * This is the highest value in the class, 0x7f0806de, and it belongs to the name that sorts
   * last.
   */
  public static final int tooltip_frame_light = 0x7f0806de;

  /**
   * The private constructor, together with final on the class, keeps the type from being created
   * or extended. The constants can only be read statically, as R$drawable followed by the field
   * name.
   */
  private R$drawable() {}
}
