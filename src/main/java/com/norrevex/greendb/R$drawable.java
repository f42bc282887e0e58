/*
 * Maps every drawable resource name to a fixed int ID, so code can name a drawable by field rather
 * than by raw number. Each field is a public static final int with a constant initializer, and
 * every value starts with the same 0x7f08 prefix. Fields are listed in ascending character order
 * of their names, and their values rise strictly in that same order, so no two fields share a
 * value. The values are not dense: runs of consecutive IDs are broken by several jumps, and some
 * numbered names do not map to evenly spaced values. There is no mutable state and no call order;
 * callers only read the constants.
 */
package com.norrevex.greendb;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated; it acts only as a holder for the static constants below. Each field is static
 * final with a constant initializer, so under Java's rules it is a compile-time constant. A class
 * that reads one copies the number in when that class is compiled, so changing a value here does
 * not reach that class until it is recompiled too. Every field is a plain int, so the compiler
 * will not stop a drawable ID from being passed where some other kind of int is expected.
 */
public final class R$drawable {
  /**
   * In the platform's resource ID layout, an int of the form 0xPPTTEEEE holds a package byte, a
   * type byte and a 16-bit entry index. Here 0x7f080021 splits into 0x7f, 0x08 and entry 0x0021,
   * which is 33. Every field in this class has the same 0x7f08 prefix, so fields differ only in
   * their low 16 bits. The top bit is clear in all of them, so every value is a positive int and
   * none is 0.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080021;

  /**
   * Values climb by one along this first run, from 0x7f080021 up to 0x7f08006f, as long as the
   * names stay in sorted order. Because the values are strictly increasing and therefore distinct,
   * any of these constants can be used as a case label in one switch without a duplicate-label
   * compile error.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080022;

  public static final int abc_btn_borderless_material = 0x7f080023;

  /**
   * A name that is a prefix of a longer name sorts first. So abc_btn_check_material gets
   * 0x7f080024, and abc_btn_check_material_anim right after it gets 0x7f080025.
   */
  public static final int abc_btn_check_material = 0x7f080024;

  public static final int abc_btn_check_material_anim = 0x7f080025;

  /**
   * Consecutive IDs do not follow the numeric suffix in the name. The _000 name here is 0x7f080026
   * and the _015 name below is 0x7f080027: one apart, not fifteen. A caller that needs both must
   * name both fields, because neither can be computed from the other and the suffix.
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
   * The same rule applies to this pair. Suffixes 00001 and 00012 map to 0x7f08002e and 0x7f08002f,
   * so the gap between suffix numbers says nothing about the gap between IDs.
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
   * This is the last value of the first unbroken run. The next field jumps from 0x7f08006f to
   * 0x7f080143, a step of 0xD4 (212). The 211 values in between are named by no field in this
   * class, so a loop that steps through IDs by adding one from here would produce numbers that
   * match none of these names.
   */
  public static final int abc_vector_test = 0x7f08006f;

  public static final int app_dialog_loading_bg = 0x7f080143;

  public static final int avd_hide_password = 0x7f080144;

  public static final int avd_show_password = 0x7f080145;

  /**
   * A new consecutive run starts here at 0x7f080146, three above app_dialog_loading_bg's
   * 0x7f080143. It continues through btn_radio_on_to_off_mtrl_animation at 0x7f08014d.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080146;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080147;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080148;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080149;

  public static final int btn_radio_off_mtrl = 0x7f08014a;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08014b;

  public static final int btn_radio_on_mtrl = 0x7f08014c;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08014d;

  /**
   * The values jump again, from 0x7f08014d to 0x7f080179, a step of 0x2C (44). The btn_ group and
   * the design_ group sit next to each other in name order but not in value.
   */
  public static final int design_fab_background = 0x7f080179;

  public static final int design_ic_visibility = 0x7f08017a;

  public static final int design_ic_visibility_off = 0x7f08017b;

  public static final int design_password_eye = 0x7f08017c;

  public static final int design_snackbar_background = 0x7f08017d;

  /**
   * From design_snackbar_background at 0x7f08017d, the values leap to 0x7f0805e3, a step of 0x466
   * (1126). Any ID arithmetic that crosses this boundary lands on values with no field here.
   */
  public static final int h5_auv_back_icon = 0x7f0805e3;

  public static final int h5_load_progress = 0x7f0805e4;

  public static final int home_top_bar_out_icon = 0x7f0805e5;

  public static final int ic_clock_black_24dp = 0x7f0805e6;

  public static final int ic_h5_page_close = 0x7f0805e7;

  public static final int ic_h5_page_show_more = 0x7f0805e8;

  public static final int ic_keyboard_black_24dp = 0x7f0805e9;

  /**
   * The value 0x7f0805ea is skipped between ic_keyboard_black_24dp and this field. These two
   * neighbours in name order therefore differ by two, not one.
   */
  public static final int ic_mtrl_checked_circle = 0x7f0805eb;

  public static final int ic_mtrl_chip_checked_black = 0x7f0805ec;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0805ed;

  public static final int ic_mtrl_chip_close_circle = 0x7f0805ee;

  /**
   * The value 0x7f0805ef is likewise skipped before this field. This ic_page_back is 0x7f0805f0,
   * and it is a different ID from yiper_drawable_ic_page_back further down, even though the two
   * names end the same way.
   */
  public static final int ic_page_back = 0x7f0805f0;

  public static final int ic_user_avata_default = 0x7f0805f1;

  /**
   * The jz_ names form one unbroken run from 0x7f0805f2 to 0x7f08061e. That is 0x2C above the
   * start, so the run holds 45 fields with consecutive values in name order.
   */
  public static final int jz_add_volume = 0x7f0805f2;

  public static final int jz_back_normal = 0x7f0805f3;

  public static final int jz_back_pressed = 0x7f0805f4;

  public static final int jz_back_tiny_normal = 0x7f0805f5;

  public static final int jz_back_tiny_pressed = 0x7f0805f6;

  public static final int jz_backward_icon = 0x7f0805f7;

  /**
   * The battery-level names sort as text, not by number. That gives _10 = 0x7f0805f8, _100 =
   * 0x7f0805f9, _30 = 0x7f0805fa, _50 = 0x7f0805fb, _70 = 0x7f0805fc and _90 = 0x7f0805fd. Mapping
   * a level to a field needs an explicit table; for example, adding 1 to the _10 value gives the
   * _100 field, not _30.
   */
  public static final int jz_battery_level_10 = 0x7f0805f8;

  public static final int jz_battery_level_100 = 0x7f0805f9;

  public static final int jz_battery_level_30 = 0x7f0805fa;

  public static final int jz_battery_level_50 = 0x7f0805fb;

  public static final int jz_battery_level_70 = 0x7f0805fc;

  public static final int jz_battery_level_90 = 0x7f0805fd;

  public static final int jz_bottom_bg = 0x7f0805fe;

  /**
   * jz_bottom_progress, jz_bottom_seek_progress and jz_bottom_seek_thumb have close counterparts
   * further down, such as yiper_dra_video_player_bottom_progress. Each of these has its own value,
   * and since all are ints, picking the wrong one still compiles.
   */
  public static final int jz_bottom_progress = 0x7f0805ff;

  public static final int jz_bottom_seek_progress = 0x7f080600;

  public static final int jz_bottom_seek_thumb = 0x7f080601;

  public static final int jz_brightness_video = 0x7f080602;

  public static final int jz_clarity_popwindow_bg = 0x7f080603;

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
   * The value 0x7f08061f is skipped between jz_volume_progress_bg and this field. The material_
   * run then continues consecutively up to 0x7f080629.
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
   * From 0x7f080629 the values jump to 0x7f0806bf, a step of 0x96 (150). The mtrl_ and
   * notification_ run that starts here is consecutive up to retry_bg at 0x7f0806d7.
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

  public static final int retry_bg = 0x7f0806d7;

  /**
   * Three single-value gaps follow one another. 0x7f0806d8 is skipped before shadow_left,
   * 0x7f0806da before test_custom_background, and 0x7f0806dc before tooltip_frame_dark. So none of
   * these neighbours is one apart from the name before it.
   */
  public static final int shadow_left = 0x7f0806d9;

  public static final int test_custom_background = 0x7f0806db;

  public static final int tooltip_frame_dark = 0x7f0806dd;

  public static final int tooltip_frame_light = 0x7f0806de;

  /**
   * From tooltip_frame_light at 0x7f0806de the values jump to 0x7f080771, a step of 0x93 (147).
   * The three x_et_svg_ fields then take 0x7f080771 to 0x7f080773.
   */
  public static final int x_et_svg_ic_clear_24dp = 0x7f080771;

  public static final int x_et_svg_ic_hide_password_24dp = 0x7f080772;

  public static final int x_et_svg_ic_show_password_24dp = 0x7f080773;

  /**
   * After a step of 0x19 (25) from 0x7f080773, one unbroken run begins here at 0x7f08078c and
   * lasts to the final field at 0x7f080a22. That is 0x296 + 1 = 663 fields with consecutive
   * values, and it covers every remaining yiper_ name in sorted order.
   */
  public static final int yiper_dra_award_progress = 0x7f08078c;

  public static final int yiper_dra_award_progress_bar = 0x7f08078d;

  public static final int yiper_dra_bg_alertbutton_bottom = 0x7f08078e;

  public static final int yiper_dra_bg_alertbutton_left = 0x7f08078f;

  public static final int yiper_dra_bg_alertbutton_none = 0x7f080790;

  public static final int yiper_dra_bg_alertbutton_right = 0x7f080791;

  public static final int yiper_dra_bg_alertview_alert = 0x7f080792;

  public static final int yiper_dra_bg_anchor = 0x7f080793;

  /**
   * Digits and letters in these suffixes only decide sort position, and through it the value. For
   * example, circle_884dff_20p (0x7f080794) comes before circle_black_40p (0x7f080795) because the
   * character '8' sorts before 'b'.
   */
  public static final int yiper_dra_bg_circle_884dff_20p = 0x7f080794;

  public static final int yiper_dra_bg_circle_black_40p = 0x7f080795;

  public static final int yiper_dra_bg_circle_ff008e = 0x7f080796;

  public static final int yiper_dra_bg_circle_ff4d4d = 0x7f080797;

  public static final int yiper_dra_bg_circle_white = 0x7f080798;

  public static final int yiper_dra_bg_circle_white_10p = 0x7f080799;

  public static final int yiper_dra_bg_circle_white_20p = 0x7f08079a;

  public static final int yiper_dra_bg_circle_white_40p = 0x7f08079b;

  public static final int yiper_dra_bg_video_play_btm = 0x7f08079c;

  public static final int yiper_dra_bg_video_play_top = 0x7f08079d;

  public static final int yiper_dra_btm_btn_bg = 0x7f08079e;

  public static final int yiper_dra_btn_disable_select = 0x7f08079f;

  public static final int yiper_dra_btn_enable_select = 0x7f0807a0;

  public static final int yiper_dra_btn_lottery_start = 0x7f0807a1;

  public static final int yiper_dra_btn_select = 0x7f0807a2;

  public static final int yiper_dra_btn_send_msg = 0x7f0807a3;

  public static final int yiper_dra_chat_call_pick_up_animation = 0x7f0807a4;

  /**
   * yiper_dra_chat_emoji_icon (0x7f0807a5) and yiper_drawable_chat_emoji_icon (0x7f0808c9) are
   * separate fields with separate values. Their names differ only in the middle word, so choosing
   * one in place of the other compiles silently and gives a different drawable ID.
   */
  public static final int yiper_dra_chat_emoji_icon = 0x7f0807a5;

  public static final int yiper_dra_chat_emoji_selecotr = 0x7f0807a6;

  public static final int yiper_dra_chat_play_voice_animation = 0x7f0807a7;

  public static final int yiper_dra_chat_play_voice_animation_other = 0x7f0807a8;

  public static final int yiper_dra_check_box_pay = 0x7f0807a9;

  public static final int yiper_dra_check_box_remind = 0x7f0807aa;

  public static final int yiper_dra_circle_progressbar = 0x7f0807ab;

  public static final int yiper_dra_coin_best_value_bg = 0x7f0807ac;

  public static final int yiper_dra_common_btn = 0x7f0807ad;

  public static final int yiper_dra_common_btn_disablel = 0x7f0807ae;

  public static final int yiper_dra_common_btn_normal = 0x7f0807af;

  public static final int yiper_dra_common_btn_selected = 0x7f0807b0;

  public static final int yiper_dra_common_button_effect = 0x7f0807b1;

  /**
   * The corner-size part of these names is compared character by character, not as a number. That
   * is why the 10dp, 12dp, 13dp, 14dp, 15dp, 16dp, 18dp, 20dp, 22dp, 24dp, 25dp, 28dp, 30dp, 32dp,
   * 34dp and 36dp groups all come before corners3dp, corners4dp, corners6dp and corners8dp. The
   * values follow that text order.
   */
  public static final int yiper_dra_corners10dp_3aebff_00ccff = 0x7f0807b2;

  public static final int yiper_dra_corners10dp_f6f6fa = 0x7f0807b3;

  public static final int yiper_dra_corners10dp_ff4d4d = 0x7f0807b4;

  public static final int yiper_dra_corners10dp_graded_ff3dac_ffbf1f = 0x7f0807b5;

  public static final int yiper_dra_corners10dp_graditen_ff4d4d_ff4dfb = 0x7f0807b6;

  public static final int yiper_dra_corners12dp_0dcc85 = 0x7f0807b7;

  public static final int yiper_dra_corners12dp_303035 = 0x7f0807b8;

  public static final int yiper_dra_corners12dp_3e3e4a_bottom = 0x7f0807b9;

  public static final int yiper_dra_corners12dp_3f3f4b = 0x7f0807ba;

  public static final int yiper_dra_corners12dp_5a5ada = 0x7f0807bb;

  public static final int yiper_dra_corners12dp_5a5ada_bottom = 0x7f0807bc;

  public static final int yiper_dra_corners12dp_884dff = 0x7f0807bd;

  public static final int yiper_dra_corners12dp_884dff_bottom = 0x7f0807be;

  public static final int yiper_dra_corners12dp_black40 = 0x7f0807bf;

  public static final int yiper_dra_corners12dp_black80p = 0x7f0807c0;

  public static final int yiper_dra_corners12dp_e8148b = 0x7f0807c1;

  public static final int yiper_dra_corners12dp_f4b53f = 0x7f0807c2;

  /**
   * A name that only extends another still sorts after it, and other suffixes fall between them by
   * character code. Here corners12dp_f4b53f is 0x7f0807c2, and the _bottom names that follow take
   * the next values in order.
   */
  public static final int yiper_dra_corners12dp_f6f6f6_bottom = 0x7f0807c3;

  public static final int yiper_dra_corners12dp_f6f6fa_bottom = 0x7f0807c4;

  public static final int yiper_dra_corners12dp_ff4dfb_bottom = 0x7f0807c5;

  public static final int yiper_dra_corners12dp_ffa900 = 0x7f0807c6;

  public static final int yiper_dra_corners12dp_fff4dc = 0x7f0807c7;

  public static final int yiper_dra_corners12dp_graded_de3ef7_0e74ef = 0x7f0807c8;

  public static final int yiper_dra_corners12dp_graditen_3dffa2_ffed4d = 0x7f0807c9;

  public static final int yiper_dra_corners12dp_stroke_1dp_5a5ada = 0x7f0807ca;

  public static final int yiper_dra_corners12dp_stroke_1dp_f6f6fa = 0x7f0807cb;

  public static final int yiper_dra_corners12dp_stroke_3dp_09d2d3 = 0x7f0807cc;

  public static final int yiper_dra_corners12dp_stroke_4dp_3e3e4a = 0x7f0807cd;

  public static final int yiper_dra_corners12dp_stroke_4dp_884dff = 0x7f0807ce;

  public static final int yiper_dra_corners12dp_stroke_4dp_f6f6fa = 0x7f0807cf;

  public static final int yiper_dra_corners12dp_stroke_4dp_f6f6fa_white = 0x7f0807d0;

  public static final int yiper_dra_corners12dp_stroke_4dp_ff4d5b = 0x7f0807d1;

  public static final int yiper_dra_corners12dp_top_white = 0x7f0807d2;

  public static final int yiper_dra_corners12dp_white = 0x7f0807d3;

  public static final int yiper_dra_corners12dp_white10p = 0x7f0807d4;

  public static final int yiper_dra_corners13dp_0dcc85 = 0x7f0807d5;

  public static final int yiper_dra_corners13dp_back_40p = 0x7f0807d6;

  public static final int yiper_dra_corners13dp_ffa900 = 0x7f0807d7;

  public static final int yiper_dra_corners14dp_0dcccc = 0x7f0807d8;

  public static final int yiper_dra_corners14dp_f1f1f7 = 0x7f0807d9;

  public static final int yiper_dra_corners14dp_ffa900 = 0x7f0807da;

  public static final int yiper_dra_corners14dp_graditen_f527e9_ff9700 = 0x7f0807db;

  public static final int yiper_dra_corners14dp_white = 0x7f0807dc;

  public static final int yiper_dra_corners14dp_white_20p = 0x7f0807dd;

  public static final int yiper_dra_corners15dp_black80 = 0x7f0807de;

  public static final int yiper_dra_corners16dp_161419 = 0x7f0807df;

  public static final int yiper_dra_corners16dp_29292f = 0x7f0807e0;

  public static final int yiper_dra_corners16dp_884dff_60p = 0x7f0807e1;

  public static final int yiper_dra_corners16dp_black20p = 0x7f0807e2;

  public static final int yiper_dra_corners16dp_black5p = 0x7f0807e3;

  public static final int yiper_dra_corners16dp_black60p = 0x7f0807e4;

  public static final int yiper_dra_corners16dp_black80p = 0x7f0807e5;

  public static final int yiper_dra_corners16dp_ef255f_bottom = 0x7f0807e6;

  public static final int yiper_dra_corners16dp_f2f2f2 = 0x7f0807e7;

  public static final int yiper_dra_corners16dp_f6f6f6 = 0x7f0807e8;

  public static final int yiper_dra_corners16dp_ff3b7d = 0x7f0807e9;

  public static final int yiper_dra_corners16dp_ff4d4d = 0x7f0807ea;

  public static final int yiper_dra_corners16dp_ff4d80_bottom = 0x7f0807eb;

  public static final int yiper_dra_corners16dp_graded_e4274e_df27e4 = 0x7f0807ec;

  public static final int yiper_dra_corners16dp_graded_ff4d4d_ff4dfb = 0x7f0807ed;

  public static final int yiper_dra_corners16dp_graded_ffbf1f_ff3dac = 0x7f0807ee;

  public static final int yiper_dra_corners16dp_graded_ffce17_0af2b6 = 0x7f0807ef;

  public static final int yiper_dra_corners16dp_graded_reigon_bg = 0x7f0807f0;

  public static final int yiper_dra_corners16dp_graditen_884dff = 0x7f0807f1;

  public static final int yiper_dra_corners16dp_stroke_1dp_f2ecff = 0x7f0807f2;

  public static final int yiper_dra_corners16dp_stroke_2dp_f6f6fa = 0x7f0807f3;

  public static final int yiper_dra_corners16dp_stroke_2dp_ff4d5b = 0x7f0807f4;

  public static final int yiper_dra_corners16dp_stroke_2dp_white = 0x7f0807f5;

  public static final int yiper_dra_corners16dp_stroke_4dp_f6f6fa = 0x7f0807f6;

  public static final int yiper_dra_corners16dp_stroke_4dp_ff4d5b = 0x7f0807f7;

  public static final int yiper_dra_corners16dp_white = 0x7f0807f8;

  /**
   * The digit '1' (character code 49) sorts before '_' (95), and '_' sorts before any lowercase
   * letter. So corners16dp_white is 0x7f0807f8, white15p is 0x7f0807f9 and white_20p is
   * 0x7f0807fa. The same character rule sets every neighbouring pair in this class.
   */
  public static final int yiper_dra_corners16dp_white15p = 0x7f0807f9;

  public static final int yiper_dra_corners16dp_white_20p = 0x7f0807fa;

  public static final int yiper_dra_corners18dp_111120_20p = 0x7f0807fb;

  public static final int yiper_dra_corners18dp_4444ea = 0x7f0807fc;

  public static final int yiper_dra_corners18dp_5050d5 = 0x7f0807fd;

  public static final int yiper_dra_corners18dp_884dff = 0x7f0807fe;

  public static final int yiper_dra_corners18dp_black20p = 0x7f0807ff;

  public static final int yiper_dra_corners18dp_black40p = 0x7f080800;

  public static final int yiper_dra_corners18dp_black60p = 0x7f080801;

  public static final int yiper_dra_corners18dp_f2f8f6 = 0x7f080802;

  public static final int yiper_dra_corners18dp_f6f6f6 = 0x7f080803;

  public static final int yiper_dra_corners18dp_f6f6fa = 0x7f080804;

  public static final int yiper_dra_corners18dp_f7f7fa10p = 0x7f080805;

  public static final int yiper_dra_corners18dp_stroke_1dp_c7c7c7 = 0x7f080806;

  public static final int yiper_dra_corners18dp_stroke_half1dp_c7c7c7 = 0x7f080807;

  public static final int yiper_dra_corners20dp_00ccff_left = 0x7f080808;

  public static final int yiper_dra_corners20dp_00ccff_right = 0x7f080809;

  public static final int yiper_dra_corners20dp_7904ff = 0x7f08080a;

  public static final int yiper_dra_corners20dp_f6_except_left_bottom = 0x7f08080b;

  public static final int yiper_dra_corners20dp_f6_except_left_top = 0x7f08080c;

  public static final int yiper_dra_corners20dp_ffcf23_except_right_bottom = 0x7f08080d;

  public static final int yiper_dra_corners20dp_white10p = 0x7f08080e;

  public static final int yiper_dra_corners20dp_white15p = 0x7f08080f;

  public static final int yiper_dra_corners20dp_white_except_left_bottom_stroke_6d = 0x7f080810;

  public static final int yiper_dra_corners20dp_white_except_right_bottom_stroke_6d = 0x7f080811;

  public static final int yiper_dra_corners22dp_884dff = 0x7f080812;

  public static final int yiper_dra_corners22dp_black20p = 0x7f080813;

  public static final int yiper_dra_corners22dp_white = 0x7f080814;

  public static final int yiper_dra_corners22dp_white10p = 0x7f080815;

  public static final int yiper_dra_corners22dp_white15p = 0x7f080816;

  public static final int yiper_dra_corners24dp_0ce9a3 = 0x7f080817;

  public static final int yiper_dra_corners24dp_111120 = 0x7f080818;

  public static final int yiper_dra_corners24dp_5a5ada = 0x7f080819;

  public static final int yiper_dra_corners24dp_60cfd1 = 0x7f08081a;

  public static final int yiper_dra_corners24dp_884dff = 0x7f08081b;

  public static final int yiper_dra_corners24dp_black20p = 0x7f08081c;

  public static final int yiper_dra_corners24dp_black40p = 0x7f08081d;

  public static final int yiper_dra_corners24dp_black5p = 0x7f08081e;

  public static final int yiper_dra_corners24dp_black_stoke = 0x7f08081f;

  public static final int yiper_dra_corners24dp_f6f6fa = 0x7f080820;

  public static final int yiper_dra_corners24dp_f7fafa = 0x7f080821;

  public static final int yiper_dra_corners24dp_ffd422_ff9b12 = 0x7f080822;

  public static final int yiper_dra_corners24dp_ffe1a3 = 0x7f080823;

  public static final int yiper_dra_corners24dp_graditen_7a5ada_5a5da = 0x7f080824;

  public static final int yiper_dra_corners24dp_graditen_ff4d4d_ff4dfb = 0x7f080825;

  public static final int yiper_dra_corners24dp_graditen_ff5bfe_e42247 = 0x7f080826;

  public static final int yiper_dra_corners24dp_graditen_ffe6c1_fdc47d = 0x7f080827;

  public static final int yiper_dra_corners24dp_white = 0x7f080828;

  public static final int yiper_dra_corners24dp_white_0ce9a3_10p_stroke_1dp = 0x7f080829;

  public static final int yiper_dra_corners24dp_white_0ce9a3_stroke_1dp = 0x7f08082a;

  public static final int yiper_dra_corners25dp_6c = 0x7f08082b;

  public static final int yiper_dra_corners28dp_00ccff = 0x7f08082c;

  public static final int yiper_dra_corners28dp_5a5ada = 0x7f08082d;

  public static final int yiper_dra_corners28dp_7a5ada_5a5ada = 0x7f08082e;

  public static final int yiper_dra_corners28dp_ff4d4d = 0x7f08082f;

  public static final int yiper_dra_corners28dp_ff4d80 = 0x7f080830;

  public static final int yiper_dra_corners28dp_ffe1a3 = 0x7f080831;

  public static final int yiper_dra_corners28dp_ffed80 = 0x7f080832;

  public static final int yiper_dra_corners28dp_followed_shape = 0x7f080833;

  public static final int yiper_dra_corners28dp_graded_ffce17_0af2b6 = 0x7f080834;

  public static final int yiper_dra_corners28dp_white = 0x7f080835;

  public static final int yiper_dra_corners30dp_5a5ada = 0x7f080836;

  public static final int yiper_dra_corners30dp_5a5ada10_stroke_1dp_5a5ada = 0x7f080837;

  public static final int yiper_dra_corners30dp_stroke_1dp_5a5ada = 0x7f080838;

  public static final int yiper_dra_corners32dp_884dff = 0x7f080839;

  public static final int yiper_dra_corners32dp_black60 = 0x7f08083a;

  public static final int yiper_dra_corners32dp_common_bg = 0x7f08083b;

  public static final int yiper_dra_corners32dp_f6f6fa = 0x7f08083c;

  public static final int yiper_dra_corners32dp_graditen_7a5ada_5a5da = 0x7f08083d;

  public static final int yiper_dra_corners34dp_black20p = 0x7f08083e;

  public static final int yiper_dra_corners36dp_ffd200 = 0x7f08083f;

  public static final int yiper_dra_corners36dp_graditen_dc9044_f1b788 = 0x7f080840;

  public static final int yiper_dra_corners36dp_graditen_ffd422_ff9b12 = 0x7f080841;

  /**
   * This shows the text-order rule in practice. corners3dp_black20 (0x7f080842) follows
   * corners36dp_graditen_ffd422_ff9b12 (0x7f080841), because '6' sorts before 'd'. Code that
   * assumes the corner sizes rise with the IDs would be wrong.
   */
  public static final int yiper_dra_corners3dp_black20 = 0x7f080842;

  public static final int yiper_dra_corners4dp_5a5ada = 0x7f080843;

  public static final int yiper_dra_corners4dp_black40p = 0x7f080844;

  public static final int yiper_dra_corners4dp_e4_stroke = 0x7f080845;

  public static final int yiper_dra_corners4dp_end_white_20p = 0x7f080846;

  public static final int yiper_dra_corners6dp_f6f6f6 = 0x7f080847;

  public static final int yiper_dra_corners6dp_stroke_1dp_f1c893 = 0x7f080848;

  public static final int yiper_dra_corners8dp_black80p = 0x7f080849;

  public static final int yiper_dra_corners8dp_f6f6f6 = 0x7f08084a;

  public static final int yiper_dra_corners8dp_f6f6fa = 0x7f08084b;

  public static final int yiper_dra_corners8dp_ff7839 = 0x7f08084c;

  public static final int yiper_dra_corners8dp_graded_ff3dac_ffbf1f = 0x7f08084d;

  public static final int yiper_dra_corners8dp_white10p = 0x7f08084e;

  public static final int yiper_dra_corners8dp_white80p = 0x7f08084f;

  public static final int yiper_dra_cursor_primary_color = 0x7f080850;

  public static final int yiper_dra_dialog_vip_price_bg_selector = 0x7f080851;

  public static final int yiper_dra_divider_4dp = 0x7f080852;

  public static final int yiper_dra_divider_5dp = 0x7f080853;

  public static final int yiper_dra_dot_white = 0x7f080854;

  public static final int yiper_dra_feed_video_player_bottom_progress = 0x7f080855;

  public static final int yiper_dra_fill_gender_female_background_seletor = 0x7f080856;

  public static final int yiper_dra_fill_gender_female_seletor = 0x7f080857;

  public static final int yiper_dra_fill_gender_male_background_seletor = 0x7f080858;

  public static final int yiper_dra_fill_gender_male_seletor = 0x7f080859;

  public static final int yiper_dra_getmembers_dialog_main_round_selector = 0x7f08085a;

  public static final int yiper_dra_getmembers_dialog_super_round_selector = 0x7f08085b;

  public static final int yiper_dra_getmembers_main_round_selector = 0x7f08085c;

  public static final int yiper_dra_getmembers_round_bottom_selector = 0x7f08085d;

  public static final int yiper_dra_getmembers_round_selector = 0x7f08085e;

  public static final int yiper_dra_getmembers_super_round_selector = 0x7f08085f;

  public static final int yiper_dra_getmembers_title_round_selector = 0x7f080860;

  /**
   * The gradient_ names start a new alphabetical group at 0x7f080861. The spelling variants
   * conners and corners in nearby names are different identifiers and must be written exactly as
   * declared.
   */
  public static final int yiper_dra_gradient_15f1af_40p_transparent = 0x7f080861;

  public static final int yiper_dra_gradient_can_vip_shape = 0x7f080862;

  public static final int yiper_dra_gradient_conners16dp_dc31ff_6510ff = 0x7f080863;

  public static final int yiper_dra_gradient_conners18dp_ff4d4d_ff4dfb = 0x7f080864;

  public static final int yiper_dra_gradient_conners24dp_ce66ff_4e52ff = 0x7f080865;

  public static final int yiper_dra_gradient_conners28dp_dc31ff_6510ff = 0x7f080866;

  public static final int yiper_dra_gradient_conners28dp_ff4d4d_ff4dfb = 0x7f080867;

  public static final int yiper_dra_gradient_conners28dp_ffc091_ffe9d9 = 0x7f080868;

  public static final int yiper_dra_gradient_conners28dp_ffdd8b_fff1bf = 0x7f080869;

  public static final int yiper_dra_gradient_conners32dp_ff4d4d_ff4dfb = 0x7f08086a;

  public static final int yiper_dra_gradient_corners24dp_ffce17_0af2b6 = 0x7f08086b;

  public static final int yiper_dra_gradient_corners28dp_ffce17_0af2b6 = 0x7f08086c;

  public static final int yiper_dra_gradient_ff4d4d_ff4dfb = 0x7f08086d;

  public static final int yiper_dra_gradient_gender_female = 0x7f08086e;

  public static final int yiper_dra_gradient_gender_male = 0x7f08086f;

  public static final int yiper_dra_gradient_main_bar = 0x7f080870;

  /**
   * The plain and _c12dp names interleave, so the plain names step by two. bg1 is 0x7f080871,
   * bg1_c12dp 0x7f080872, bg2 0x7f080873, bg3 0x7f080875 and bg4 0x7f080877. In general bgN = bg1
   * + 2 × (N − 1), for example bg3 = 0x7f080871 + 4. Each _c12dp partner is its plain name plus
   * one.
   */
  public static final int yiper_dra_gradient_vip_bg1 = 0x7f080871;

  public static final int yiper_dra_gradient_vip_bg1_c12dp = 0x7f080872;

  public static final int yiper_dra_gradient_vip_bg2 = 0x7f080873;

  public static final int yiper_dra_gradient_vip_bg2_c12dp = 0x7f080874;

  public static final int yiper_dra_gradient_vip_bg3 = 0x7f080875;

  public static final int yiper_dra_gradient_vip_bg3_c12dp = 0x7f080876;

  public static final int yiper_dra_gradient_vip_bg4 = 0x7f080877;

  public static final int yiper_dra_gradient_vip_bg4_c12dp = 0x7f080878;

  public static final int yiper_dra_home_bar_selector = 0x7f080879;

  public static final int yiper_dra_ic_camera_flash = 0x7f08087a;

  public static final int yiper_dra_ic_phone_call_interval = 0x7f08087b;

  public static final int yiper_dra_icon_socket_connected = 0x7f08087c;

  public static final int yiper_dra_icon_socket_connecting = 0x7f08087d;

  public static final int yiper_dra_icon_socket_disconnected = 0x7f08087e;

  public static final int yiper_dra_image_preview_selected = 0x7f08087f;

  public static final int yiper_dra_indicator_shape_bg = 0x7f080880;

  public static final int yiper_dra_layer_list_rating_bar = 0x7f080881;

  public static final int yiper_dra_match_bar_selector = 0x7f080882;

  public static final int yiper_dra_msg_bar_selector = 0x7f080883;

  public static final int yiper_dra_next_seletor = 0x7f080884;

  public static final int yiper_dra_panel_bg_white = 0x7f080885;

  public static final int yiper_dra_panel_gift_bg = 0x7f080886;

  public static final int yiper_dra_profile_bar_selector = 0x7f080887;

  /**
   * yiper_dra_profile_shape_bg here (0x7f080888) and yiper_drawable_profile_shape_bg (0x7f0809cd)
   * are different IDs despite the near-identical names.
   */
  public static final int yiper_dra_profile_shape_bg = 0x7f080888;

  public static final int yiper_dra_profile_tips_bg = 0x7f080889;

  public static final int yiper_dra_quick_login_view_bg = 0x7f08088a;

  public static final int yiper_dra_radial_gradient_trn_15f1af_10p_oval_1090dp = 0x7f08088b;

  public static final int yiper_dra_radial_gradient_trn_15f1af_10p_oval_900dp = 0x7f08088c;

  public static final int yiper_dra_radial_gradient_trn_15f1af_20p_oval_720dp = 0x7f08088d;

  /**
   * Two fields end in recharge_first_bg. This one is 0x7f08088e, and
   * yiper_drawable_recharge_first_bg is 0x7f0809df. The type system treats both as interchangeable
   * ints.
   */
  public static final int yiper_dra_recharge_first_bg = 0x7f08088e;

  public static final int yiper_dra_ripple_bg_white = 0x7f08088f;

  public static final int yiper_dra_selector_call_notify_pick_up = 0x7f080890;

  public static final int yiper_dra_selector_checkbox = 0x7f080891;

  public static final int yiper_dra_send_msg_selector = 0x7f080892;

  public static final int yiper_dra_start_bg_match_animation = 0x7f080893;

  public static final int yiper_dra_top_roundcorner_page_bg = 0x7f080894;

  public static final int yiper_dra_video_player_bottom_progress = 0x7f080895;

  public static final int yiper_dra_video_player_bottom_seek_progress = 0x7f080896;

  public static final int yiper_dra_video_player_bottom_seek_thumb = 0x7f080897;

  public static final int yiper_dra_vip_lifetime_bg_selector = 0x7f080898;

  public static final int yiper_dra_vip_price_bg_selector = 0x7f080899;

  /**
   * The run continues without a gap from yiper_dra_vip_price_bg_selector (0x7f080899) to here
   * (0x7f08089a). All yiper_dra_ names sort before yiper_drawable_ names because '_' sorts before
   * 'w' at the first character where the prefixes differ.
   */
  public static final int yiper_drawable_adapter_busy_icon = 0x7f08089a;

  public static final int yiper_drawable_adapter_offline_icon = 0x7f08089b;

  public static final int yiper_drawable_adapter_online_icon = 0x7f08089c;

  public static final int yiper_drawable_ads_award_bg = 0x7f08089d;

  public static final int yiper_drawable_ads_content_icon = 0x7f08089e;

  public static final int yiper_drawable_ads_logo = 0x7f08089f;

  public static final int yiper_drawable_anchor_vip_icon = 0x7f0808a0;

  public static final int yiper_drawable_app_unit_icon = 0x7f0808a1;

  public static final int yiper_drawable_appbar_camera_icon = 0x7f0808a2;

  public static final int yiper_drawable_appbar_lock_icon = 0x7f0808a3;

  public static final int yiper_drawable_appbar_normal_icon = 0x7f0808a4;

  public static final int yiper_drawable_appbar_video_icon = 0x7f0808a5;

  public static final int yiper_drawable_arrow_down = 0x7f0808a6;

  public static final int yiper_drawable_award_bt_bg = 0x7f0808a7;

  public static final int yiper_drawable_award_call_icon = 0x7f0808a8;

  public static final int yiper_drawable_award_info_oncall_icon = 0x7f0808a9;

  public static final int yiper_drawable_award_main_pg_icon = 0x7f0808aa;

  public static final int yiper_drawable_award_recharge_icon = 0x7f0808ab;

  public static final int yiper_drawable_balance_bg = 0x7f0808ac;

  public static final int yiper_drawable_balance_first_price_bg = 0x7f0808ad;

  public static final int yiper_drawable_balance_first_recharge_bg = 0x7f0808ae;

  public static final int yiper_drawable_balance_me_bg = 0x7f0808af;

  public static final int yiper_drawable_bar_shape_bg = 0x7f0808b0;

  public static final int yiper_drawable_bg_chat_oppoze_card_follower = 0x7f0808b1;

  public static final int yiper_drawable_bg_experience_card = 0x7f0808b2;

  public static final int yiper_drawable_bg_gift_item_big = 0x7f0808b3;

  public static final int yiper_drawable_bg_gift_item_middle = 0x7f0808b4;

  public static final int yiper_drawable_bg_gift_item_normal = 0x7f0808b5;

  public static final int yiper_drawable_bg_gift_selected = 0x7f0808b6;

  public static final int yiper_drawable_bg_hangup_confirm = 0x7f0808b7;

  public static final int yiper_drawable_bg_login_view = 0x7f0808b8;

  public static final int yiper_drawable_bg_page_common_fuzzy = 0x7f0808b9;

  public static final int yiper_drawable_bg_splash = 0x7f0808ba;

  public static final int yiper_drawable_bg_start_match = 0x7f0808bb;

  public static final int yiper_drawable_btn_selected = 0x7f0808bc;

  public static final int yiper_drawable_btn_unselected = 0x7f0808bd;

  public static final int yiper_drawable_call_vip_call_bg = 0x7f0808be;

  public static final int yiper_drawable_charge_coin_discount_bg = 0x7f0808bf;

  /**
   * The unsuffixed charge_coins_icon comes first at 0x7f0808c0, and icon1 through icon5 follow at
   * 0x7f0808c1 to 0x7f0808c5. With single-digit suffixes and no names in between, iconN equals
   * this value plus N; for example, icon3 is 0x7f0808c0 + 3 = 0x7f0808c3.
   */
  public static final int yiper_drawable_charge_coins_icon = 0x7f0808c0;

  public static final int yiper_drawable_charge_coins_icon1 = 0x7f0808c1;

  public static final int yiper_drawable_charge_coins_icon2 = 0x7f0808c2;

  public static final int yiper_drawable_charge_coins_icon3 = 0x7f0808c3;

  public static final int yiper_drawable_charge_coins_icon4 = 0x7f0808c4;

  public static final int yiper_drawable_charge_coins_icon5 = 0x7f0808c5;

  public static final int yiper_drawable_charge_discount_bg = 0x7f0808c6;

  public static final int yiper_drawable_chat_btn_play = 0x7f0808c7;

  public static final int yiper_drawable_chat_call_icon = 0x7f0808c8;

  public static final int yiper_drawable_chat_emoji_icon = 0x7f0808c9;

  public static final int yiper_drawable_chat_emoji_on_icon = 0x7f0808ca;

  public static final int yiper_drawable_chat_lock = 0x7f0808cb;

  public static final int yiper_drawable_chat_user_vip_icon = 0x7f0808cc;

  public static final int yiper_drawable_checkbox_checked = 0x7f0808cd;

  public static final int yiper_drawable_checkbox_normal = 0x7f0808ce;

  public static final int yiper_drawable_closed_x_icon = 0x7f0808cf;

  public static final int yiper_drawable_common_back_icon = 0x7f0808d0;

  public static final int yiper_drawable_common_closed_circle_icon = 0x7f0808d1;

  public static final int yiper_drawable_cover_vip_collect_bg = 0x7f0808d2;

  public static final int yiper_drawable_curve_indictor_icon = 0x7f0808d3;

  public static final int yiper_drawable_custom_service_icon = 0x7f0808d4;

  public static final int yiper_drawable_defalut_user_icon = 0x7f0808d5;

  public static final int yiper_drawable_default_check = 0x7f0808d6;

  public static final int yiper_drawable_default_error = 0x7f0808d7;

  public static final int yiper_drawable_dialog_closed_icon = 0x7f0808d8;

  public static final int yiper_drawable_dialog_super_vip__lifttime_icon = 0x7f0808d9;

  public static final int yiper_drawable_dialog_super_vip_icon = 0x7f0808da;

  public static final int yiper_drawable_dialog_vip_bg = 0x7f0808db;

  public static final int yiper_drawable_discover_normal_icon = 0x7f0808dc;

  public static final int yiper_drawable_discover_seleted_icon = 0x7f0808dd;

  public static final int yiper_drawable_disturb_icon = 0x7f0808de;

  public static final int yiper_drawable_drawer_shadow = 0x7f0808df;

  public static final int yiper_drawable_edit_head_icon = 0x7f0808e0;

  public static final int yiper_drawable_empty_photo = 0x7f0808e1;

  public static final int yiper_drawable_error_tips_icon = 0x7f0808e2;

  public static final int yiper_drawable_experience_card_stamp = 0x7f0808e3;

  public static final int yiper_drawable_facebook_login_icon = 0x7f0808e4;

  public static final int yiper_drawable_feed_bg_preview = 0x7f0808e5;

  public static final int yiper_drawable_feed_close = 0x7f0808e6;

  public static final int yiper_drawable_feed_coin = 0x7f0808e7;

  public static final int yiper_drawable_feed_confirm_pay_coin = 0x7f0808e8;

  public static final int yiper_drawable_feed_flag_video = 0x7f0808e9;

  public static final int yiper_drawable_feed_gift = 0x7f0808ea;

  public static final int yiper_drawable_feed_gift_btm = 0x7f0808eb;

  public static final int yiper_drawable_feed_lock_img = 0x7f0808ec;

  public static final int yiper_drawable_feed_lock_video = 0x7f0808ed;

  public static final int yiper_drawable_feed_media_lock = 0x7f0808ee;

  public static final int yiper_drawable_feed_msg = 0x7f0808ef;

  public static final int yiper_drawable_feed_msg_btm = 0x7f0808f0;

  public static final int yiper_drawable_feed_phone_call = 0x7f0808f1;

  public static final int yiper_drawable_feed_phone_call_btm = 0x7f0808f2;

  public static final int yiper_drawable_feed_sent_gift_bg = 0x7f0808f3;

  public static final int yiper_drawable_feed_video_flag = 0x7f0808f4;

  public static final int yiper_drawable_feed_video_pause = 0x7f0808f5;

  public static final int yiper_drawable_feed_video_play = 0x7f0808f6;

  public static final int yiper_drawable_feed_video_seek_handle = 0x7f0808f7;

  public static final int yiper_drawable_fill_camera_icon = 0x7f0808f8;

  public static final int yiper_drawable_fill_gender_female_icon = 0x7f0808f9;

  public static final int yiper_drawable_fill_gender_female_unseleted_icon = 0x7f0808fa;

  public static final int yiper_drawable_fill_gender_male_icon = 0x7f0808fb;

  public static final int yiper_drawable_fill_gender_male_unseleted_icon = 0x7f0808fc;

  public static final int yiper_drawable_fill_gender_tips_icon = 0x7f0808fd;

  public static final int yiper_drawable_first_charge_float_content_bg = 0x7f0808fe;

  public static final int yiper_drawable_first_charge_float_count_down_bg = 0x7f0808ff;

  public static final int yiper_drawable_first_charge_float_img = 0x7f080900;

  public static final int yiper_drawable_first_charge_float_option_bg = 0x7f080901;

  public static final int yiper_drawable_first_price_bg = 0x7f080902;

  public static final int yiper_drawable_first_tips_bg = 0x7f080903;

  public static final int yiper_drawable_free_video_card_dialog_bg = 0x7f080904;

  public static final int yiper_drawable_get_award_detail_bg = 0x7f080905;

  public static final int yiper_drawable_get_award_detail_main_bg = 0x7f080906;

  public static final int yiper_drawable_get_vip_top_bg = 0x7f080907;

  public static final int yiper_drawable_golbal_icon = 0x7f080908;

  public static final int yiper_drawable_gold_award_bg = 0x7f080909;

  public static final int yiper_drawable_gold_award_icon = 0x7f08090a;

  public static final int yiper_drawable_google_login_icon = 0x7f08090b;

  public static final int yiper_drawable_green_title_bg = 0x7f08090c;

  public static final int yiper_drawable_green_title_icon = 0x7f08090d;

  public static final int yiper_drawable_host_top_right_arrow_icon = 0x7f08090e;

  public static final int yiper_drawable_ic_alert_view_title = 0x7f08090f;

  public static final int yiper_drawable_ic_arrow_down = 0x7f080910;

  public static final int yiper_drawable_ic_arrow_right = 0x7f080911;

  public static final int yiper_drawable_ic_at_user_selector_handle = 0x7f080912;

  public static final int yiper_drawable_ic_attention = 0x7f080913;

  public static final int yiper_drawable_ic_audio_open = 0x7f080914;

  public static final int yiper_drawable_ic_btn_retake = 0x7f080915;

  public static final int yiper_drawable_ic_btn_save = 0x7f080916;

  public static final int yiper_drawable_ic_camera_flash_closed = 0x7f080917;

  public static final int yiper_drawable_ic_camera_flash_opened = 0x7f080918;

  public static final int yiper_drawable_ic_camera_record_play = 0x7f080919;

  public static final int yiper_drawable_ic_camera_switch = 0x7f08091a;

  public static final int yiper_drawable_ic_chat_detail_back = 0x7f08091b;

  public static final int yiper_drawable_ic_chat_detail_call_oppize = 0x7f08091c;

  public static final int yiper_drawable_ic_chat_detail_call_self = 0x7f08091d;

  public static final int yiper_drawable_ic_chat_detail_fan_count = 0x7f08091e;

  public static final int yiper_drawable_ic_chat_detail_more = 0x7f08091f;

  public static final int yiper_drawable_ic_chat_detail_status_busy = 0x7f080920;

  public static final int yiper_drawable_ic_chat_detail_status_offline = 0x7f080921;

  public static final int yiper_drawable_ic_chat_detail_status_online = 0x7f080922;

  public static final int yiper_drawable_ic_chat_detail_tool_call_video = 0x7f080923;

  public static final int yiper_drawable_ic_chat_detail_tool_call_voice = 0x7f080924;

  public static final int yiper_drawable_ic_chat_detail_tool_camera = 0x7f080925;

  public static final int yiper_drawable_ic_chat_detail_tool_gallery = 0x7f080926;

  public static final int yiper_drawable_ic_chat_detail_tool_gift = 0x7f080927;

  public static final int yiper_drawable_ic_chat_detail_vip = 0x7f080928;

  /**
   * The four float_heart names are consecutive, from 0x7f080929 to 0x7f08092c. The _N field equals
   * the _1 field plus N − 1, but only because the suffixes are single digits and no other name
   * falls between them.
   */
  public static final int yiper_drawable_ic_chat_gift_float_heart_1 = 0x7f080929;

  public static final int yiper_drawable_ic_chat_gift_float_heart_2 = 0x7f08092a;

  public static final int yiper_drawable_ic_chat_gift_float_heart_3 = 0x7f08092b;

  public static final int yiper_drawable_ic_chat_gift_float_heart_4 = 0x7f08092c;

  public static final int yiper_drawable_ic_close_image_picker = 0x7f08092d;

  public static final int yiper_drawable_ic_close_page_white = 0x7f08092e;

  public static final int yiper_drawable_ic_close_video_camera = 0x7f08092f;

  public static final int yiper_drawable_ic_close_video_preview = 0x7f080930;

  public static final int yiper_drawable_ic_close_voice_room_setting = 0x7f080931;

  public static final int yiper_drawable_ic_coin_lightning_icon = 0x7f080932;

  public static final int yiper_drawable_ic_confirm_media = 0x7f080933;

  public static final int yiper_drawable_ic_custom_services = 0x7f080934;

  public static final int yiper_drawable_ic_earnings_bg = 0x7f080935;

  public static final int yiper_drawable_ic_edit_password_hidden = 0x7f080936;

  public static final int yiper_drawable_ic_empty_common = 0x7f080937;

  public static final int yiper_drawable_ic_empty_network = 0x7f080938;

  public static final int yiper_drawable_ic_feed_sel_camera = 0x7f080939;

  public static final int yiper_drawable_ic_feed_sel_no_permission = 0x7f08093a;

  public static final int yiper_drawable_ic_gender_female_white = 0x7f08093b;

  public static final int yiper_drawable_ic_gender_male_white = 0x7f08093c;

  public static final int yiper_drawable_ic_gift_64_64 = 0x7f08093d;

  public static final int yiper_drawable_ic_gift_panel_gold_coin = 0x7f08093e;

  public static final int yiper_drawable_ic_gift_panel_item_coin = 0x7f08093f;

  public static final int yiper_drawable_ic_induce_video_charge = 0x7f080940;

  public static final int yiper_drawable_ic_logo = 0x7f080941;

  public static final int yiper_drawable_ic_match_connecting_point = 0x7f080942;

  public static final int yiper_drawable_ic_match_lightning = 0x7f080943;

  public static final int yiper_drawable_ic_notification = 0x7f080944;

  /**
   * This is 0x7f080945, a different value from the plain ic_page_back (0x7f0805f0) defined
   * earlier. The _image_preview, _white and _white_page names that follow take the next three
   * values.
   */
  public static final int yiper_drawable_ic_page_back = 0x7f080945;

  public static final int yiper_drawable_ic_page_back_image_preview = 0x7f080946;

  public static final int yiper_drawable_ic_page_back_white = 0x7f080947;

  public static final int yiper_drawable_ic_page_back_white_page = 0x7f080948;

  public static final int yiper_drawable_ic_pay_checked = 0x7f080949;

  public static final int yiper_drawable_ic_pay_unchecked = 0x7f08094a;

  public static final int yiper_drawable_ic_profile_follow = 0x7f08094b;

  public static final int yiper_drawable_ic_rating_star_background = 0x7f08094c;

  public static final int yiper_drawable_ic_rating_star_progress = 0x7f08094d;

  public static final int yiper_drawable_ic_remind_checked = 0x7f08094e;

  public static final int yiper_drawable_ic_remind_unchecked = 0x7f08094f;

  public static final int yiper_drawable_ic_rule_item = 0x7f080950;

  public static final int yiper_drawable_ic_share_38_38 = 0x7f080951;

  public static final int yiper_drawable_ic_system_notify = 0x7f080952;

  public static final int yiper_drawable_ic_video_player_btm_pause = 0x7f080953;

  public static final int yiper_drawable_ic_video_player_btm_start = 0x7f080954;

  public static final int yiper_drawable_ic_vip_chat = 0x7f080955;

  public static final int yiper_drawable_ic_vip_crown = 0x7f080956;

  public static final int yiper_drawable_ic_vip_crown_112 = 0x7f080957;

  public static final int yiper_drawable_ic_vip_images = 0x7f080958;

  public static final int yiper_drawable_ic_vip_region = 0x7f080959;

  public static final int yiper_drawable_ic_voice = 0x7f08095a;

  public static final int yiper_drawable_ic_voice_room_float_cloase = 0x7f08095b;

  public static final int yiper_drawable_ic_voice_room_send_gift = 0x7f08095c;

  public static final int yiper_drawable_im_icon = 0x7f08095d;

  public static final int yiper_drawable_im_seleted = 0x7f08095e;

  public static final int yiper_drawable_indicator_vip_icon = 0x7f08095f;

  public static final int yiper_drawable_login_checked_icon = 0x7f080960;

  public static final int yiper_drawable_login_quick_icon = 0x7f080961;

  public static final int yiper_drawable_lottery_body_bg = 0x7f080962;

  public static final int yiper_drawable_lottery_body_decoration1 = 0x7f080963;

  public static final int yiper_drawable_lottery_body_decoration2 = 0x7f080964;

  public static final int yiper_drawable_lottery_charge_coins = 0x7f080965;

  public static final int yiper_drawable_lottery_charge_lottery = 0x7f080966;

  public static final int yiper_drawable_lottery_charge_plus = 0x7f080967;

  public static final int yiper_drawable_lottery_close = 0x7f080968;

  public static final int yiper_drawable_lottery_content_bg = 0x7f080969;

  public static final int yiper_drawable_lottery_floating_bg = 0x7f08096a;

  /**
   * The animation frames sort as text, so numeric frame order does not match value order. _1 is
   * 0x7f08096b, then _10, _11 and _12 take 0x7f08096c to 0x7f08096e, and _2 only comes at
   * 0x7f08096f. Stepping through frames by adding one to the _1 value would play 1, 10, 11, 12, 2
   * and so on. A frame list has to name each field in the order wanted.
   */
  public static final int yiper_drawable_lottery_floating_bg_animation_1 = 0x7f08096b;

  public static final int yiper_drawable_lottery_floating_bg_animation_10 = 0x7f08096c;

  public static final int yiper_drawable_lottery_floating_bg_animation_11 = 0x7f08096d;

  public static final int yiper_drawable_lottery_floating_bg_animation_12 = 0x7f08096e;

  public static final int yiper_drawable_lottery_floating_bg_animation_2 = 0x7f08096f;

  public static final int yiper_drawable_lottery_floating_bg_animation_3 = 0x7f080970;

  public static final int yiper_drawable_lottery_floating_bg_animation_4 = 0x7f080971;

  public static final int yiper_drawable_lottery_floating_bg_animation_5 = 0x7f080972;

  public static final int yiper_drawable_lottery_floating_bg_animation_6 = 0x7f080973;

  public static final int yiper_drawable_lottery_floating_bg_animation_7 = 0x7f080974;

  public static final int yiper_drawable_lottery_floating_bg_animation_8 = 0x7f080975;

  public static final int yiper_drawable_lottery_floating_bg_animation_9 = 0x7f080976;

  public static final int yiper_drawable_lottery_floating_text = 0x7f080977;

  public static final int yiper_drawable_lottery_head = 0x7f080978;

  public static final int yiper_drawable_lottery_head_bg = 0x7f080979;

  /**
   * With single-digit suffixes, star1 to star4 are consecutive at 0x7f08097a to 0x7f08097d, so the
   * starN field equals star1 plus N − 1.
   */
  public static final int yiper_drawable_lottery_head_star1 = 0x7f08097a;

  public static final int yiper_drawable_lottery_head_star2 = 0x7f08097b;

  public static final int yiper_drawable_lottery_head_star3 = 0x7f08097c;

  public static final int yiper_drawable_lottery_head_star4 = 0x7f08097d;

  public static final int yiper_drawable_lottery_prize_item_bg = 0x7f08097e;

  public static final int yiper_drawable_lottery_prize_item_bg_selected = 0x7f08097f;

  public static final int yiper_drawable_lottery_prize_phone = 0x7f080980;

  public static final int yiper_drawable_lottery_prize_phone_bg_normle = 0x7f080981;

  public static final int yiper_drawable_lottery_prize_phone_bg_selected = 0x7f080982;

  public static final int yiper_drawable_lottery_result_bg = 0x7f080983;

  public static final int yiper_drawable_lottery_start_normle = 0x7f080984;

  public static final int yiper_drawable_lottery_start_pressed = 0x7f080985;

  public static final int yiper_drawable_match_tap_normal_icon = 0x7f080986;

  public static final int yiper_drawable_match_tap_seleted_icon = 0x7f080987;

  public static final int yiper_drawable_mb_msg_icon = 0x7f080988;

  public static final int yiper_drawable_membership_icon = 0x7f080989;

  public static final int yiper_drawable_membership_top_bg = 0x7f08098a;

  public static final int yiper_drawable_membership_vip_icon = 0x7f08098b;

  public static final int yiper_drawable_message_ads_logo = 0x7f08098c;

  public static final int yiper_drawable_more_tans_icon = 0x7f08098d;

  public static final int yiper_drawable_msg_sendding_icon = 0x7f08098e;

  public static final int yiper_drawable_msg_sending_status_failed = 0x7f08098f;

  public static final int yiper_drawable_msg_sending_status_icon = 0x7f080990;

  public static final int yiper_drawable_online_call_bg = 0x7f080991;

  public static final int yiper_drawable_online_call_icon = 0x7f080992;

  public static final int yiper_drawable_page_top_bg = 0x7f080993;

  public static final int yiper_drawable_pay_coin_icon = 0x7f080994;

  public static final int yiper_drawable_pay_coins_page_bg = 0x7f080995;

  public static final int yiper_drawable_pay_top_coin_bg = 0x7f080996;

  public static final int yiper_drawable_pay_top_vip_bg = 0x7f080997;

  public static final int yiper_drawable_pay_vip_icon = 0x7f080998;

  public static final int yiper_drawable_pay_vips_page_bg = 0x7f080999;

  /**
   * The two-digit zero-padded suffixes make text order match numeric order, so the 17 pick_up
   * fields are consecutive. pick_up_NN equals 0x7f08099a + (NN − 1); for example, _05 is
   * 0x7f08099a + 4 = 0x7f08099e, and _17 is 0x7f08099a + 16 = 0x7f0809aa.
   */
  public static final int yiper_drawable_pick_up_01 = 0x7f08099a;

  public static final int yiper_drawable_pick_up_02 = 0x7f08099b;

  public static final int yiper_drawable_pick_up_03 = 0x7f08099c;

  public static final int yiper_drawable_pick_up_04 = 0x7f08099d;

  public static final int yiper_drawable_pick_up_05 = 0x7f08099e;

  public static final int yiper_drawable_pick_up_06 = 0x7f08099f;

  public static final int yiper_drawable_pick_up_07 = 0x7f0809a0;

  public static final int yiper_drawable_pick_up_08 = 0x7f0809a1;

  public static final int yiper_drawable_pick_up_09 = 0x7f0809a2;

  public static final int yiper_drawable_pick_up_10 = 0x7f0809a3;

  public static final int yiper_drawable_pick_up_11 = 0x7f0809a4;

  public static final int yiper_drawable_pick_up_12 = 0x7f0809a5;

  public static final int yiper_drawable_pick_up_13 = 0x7f0809a6;

  public static final int yiper_drawable_pick_up_14 = 0x7f0809a7;

  public static final int yiper_drawable_pick_up_15 = 0x7f0809a8;

  public static final int yiper_drawable_pick_up_16 = 0x7f0809a9;

  public static final int yiper_drawable_pick_up_17 = 0x7f0809aa;

  public static final int yiper_drawable_profile_ads_arrow_icon = 0x7f0809ab;

  public static final int yiper_drawable_profile_arrow_right_icon = 0x7f0809ac;

  public static final int yiper_drawable_profile_balance_bg = 0x7f0809ad;

  public static final int yiper_drawable_profile_balance_icon = 0x7f0809ae;

  public static final int yiper_drawable_profile_btm_bg = 0x7f0809af;

  public static final int yiper_drawable_profile_call_icon = 0x7f0809b0;

  public static final int yiper_drawable_profile_camera_icon = 0x7f0809b1;

  public static final int yiper_drawable_profile_closed_icon = 0x7f0809b2;

  public static final int yiper_drawable_profile_coin_bg = 0x7f0809b3;

  public static final int yiper_drawable_profile_coins_icon = 0x7f0809b4;

  public static final int yiper_drawable_profile_defalut_bg = 0x7f0809b5;

  public static final int yiper_drawable_profile_earning_icon = 0x7f0809b6;

  public static final int yiper_drawable_profile_edit_icon = 0x7f0809b7;

  public static final int yiper_drawable_profile_follow_add_icon = 0x7f0809b8;

  public static final int yiper_drawable_profile_follow_icon = 0x7f0809b9;

  public static final int yiper_drawable_profile_followed_icon = 0x7f0809ba;

  public static final int yiper_drawable_profile_fragment_background = 0x7f0809bb;

  public static final int yiper_drawable_profile_getmembers_icon = 0x7f0809bc;

  public static final int yiper_drawable_profile_gift_icon = 0x7f0809bd;

  public static final int yiper_drawable_profile_icon = 0x7f0809be;

  public static final int yiper_drawable_profile_icon_back_b = 0x7f0809bf;

  public static final int yiper_drawable_profile_icon_back_w = 0x7f0809c0;

  public static final int yiper_drawable_profile_icon_more_b = 0x7f0809c1;

  public static final int yiper_drawable_profile_icon_more_w = 0x7f0809c2;

  public static final int yiper_drawable_profile_icon_share_b = 0x7f0809c3;

  public static final int yiper_drawable_profile_icon_share_w = 0x7f0809c4;

  public static final int yiper_drawable_profile_like_icon = 0x7f0809c5;

  public static final int yiper_drawable_profile_me_coin_icon = 0x7f0809c6;

  public static final int yiper_drawable_profile_me_vip_icon = 0x7f0809c7;

  public static final int yiper_drawable_profile_msg_icon = 0x7f0809c8;

  public static final int yiper_drawable_profile_photo_wall_lock_icon = 0x7f0809c9;

  public static final int yiper_drawable_profile_play_icon = 0x7f0809ca;

  public static final int yiper_drawable_profile_seleted = 0x7f0809cb;

  public static final int yiper_drawable_profile_setting_icon = 0x7f0809cc;

  /**
   * This field is 0x7f0809cd, separate from yiper_dra_profile_shape_bg (0x7f080888) earlier.
   */
  public static final int yiper_drawable_profile_shape_bg = 0x7f0809cd;

  public static final int yiper_drawable_profile_star_empty_icon = 0x7f0809ce;

  public static final int yiper_drawable_profile_star_icon = 0x7f0809cf;

  public static final int yiper_drawable_profile_vip_bg = 0x7f0809d0;

  public static final int yiper_drawable_profile_vip_exp_background = 0x7f0809d1;

  public static final int yiper_drawable_profile_vip_icon = 0x7f0809d2;

  public static final int yiper_drawable_profile_vip_logo = 0x7f0809d3;

  public static final int yiper_drawable_profile_wlm_icon = 0x7f0809d4;

  public static final int yiper_drawable_profilefragment_vip_icon = 0x7f0809d5;

  public static final int yiper_drawable_prompt_bg = 0x7f0809d6;

  public static final int yiper_drawable_prompt_first_plus_icon = 0x7f0809d7;

  public static final int yiper_drawable_prompt_recharge_bg = 0x7f0809d8;

  public static final int yiper_drawable_prompt_recharge_title_icon = 0x7f0809d9;

  public static final int yiper_drawable_prompt_top_icon = 0x7f0809da;

  public static final int yiper_drawable_rate_bg = 0x7f0809db;

  public static final int yiper_drawable_rate_star_normal = 0x7f0809dc;

  public static final int yiper_drawable_rate_star_seleted = 0x7f0809dd;

  public static final int yiper_drawable_recharge_common_icon = 0x7f0809de;

  /**
   * This field is 0x7f0809df, separate from yiper_dra_recharge_first_bg (0x7f08088e). The next
   * name, yiper_drawable_recharge_frist_icon, is yet another distinct identifier and must be
   * written exactly as declared.
   */
  public static final int yiper_drawable_recharge_first_bg = 0x7f0809df;

  public static final int yiper_drawable_recharge_frist_icon = 0x7f0809e0;

  public static final int yiper_drawable_recharge_round_icon = 0x7f0809e1;

  public static final int yiper_drawable_recoder_voice_icon = 0x7f0809e2;

  public static final int yiper_drawable_red_tips = 0x7f0809e3;

  public static final int yiper_drawable_search_icon = 0x7f0809e4;

  public static final int yiper_drawable_select_photo_down = 0x7f0809e5;

  public static final int yiper_drawable_select_photo_up = 0x7f0809e6;

  public static final int yiper_drawable_send_msg_normal_icon = 0x7f0809e7;

  public static final int yiper_drawable_send_msg_seleted_icon = 0x7f0809e8;

  public static final int yiper_drawable_share_link_default_icon = 0x7f0809e9;

  public static final int yiper_drawable_super_vip_bg = 0x7f0809ea;

  public static final int yiper_drawable_super_vip_dialog_bg = 0x7f0809eb;

  public static final int yiper_drawable_super_vip_icon = 0x7f0809ec;

  public static final int yiper_drawable_super_vip_lift_icon = 0x7f0809ed;

  public static final int yiper_drawable_super_vip_seleted_bg = 0x7f0809ee;

  public static final int yiper_drawable_take_it_bg = 0x7f0809ef;

  public static final int yiper_drawable_text_indicator_down = 0x7f0809f0;

  public static final int yiper_drawable_text_indicator_up = 0x7f0809f1;

  public static final int yiper_drawable_toolbar_back_icon = 0x7f0809f2;

  public static final int yiper_drawable_toolbar_vip_icon = 0x7f0809f3;

  public static final int yiper_drawable_user_login_icon = 0x7f0809f4;

  public static final int yiper_drawable_user_vip_icon = 0x7f0809f5;

  public static final int yiper_drawable_video_closed_icon = 0x7f0809f6;

  public static final int yiper_drawable_video_pause_icon = 0x7f0809f7;

  public static final int yiper_drawable_video_play = 0x7f0809f8;

  public static final int yiper_drawable_video_play_icon = 0x7f0809f9;

  public static final int yiper_drawable_videochat_tap_normal_icon = 0x7f0809fa;

  public static final int yiper_drawable_videochat_tap_seleted_icon = 0x7f0809fb;

  public static final int yiper_drawable_vip_bg = 0x7f0809fc;

  public static final int yiper_drawable_vip_bg_anchor = 0x7f0809fd;

  public static final int yiper_drawable_vip_confirm_bg = 0x7f0809fe;

  public static final int yiper_drawable_vip_discount_bg = 0x7f0809ff;

  public static final int yiper_drawable_vip_dot_normal = 0x7f080a00;

  public static final int yiper_drawable_vip_dot_white_seleted = 0x7f080a01;

  public static final int yiper_drawable_vip_item_normal_bg = 0x7f080a02;

  public static final int yiper_drawable_vip_item_seleted_bg = 0x7f080a03;

  public static final int yiper_drawable_vip_lifetime_bg = 0x7f080a04;

  public static final int yiper_drawable_vip_lifetime_seleted_bg = 0x7f080a05;

  /**
   * The four vip_logo fields are consecutive, from 0x7f080a06 to 0x7f080a09, so logoN = 0x7f080a06
   * + (N − 1).
   */
  public static final int yiper_drawable_vip_logo1 = 0x7f080a06;

  public static final int yiper_drawable_vip_logo2 = 0x7f080a07;

  public static final int yiper_drawable_vip_logo3 = 0x7f080a08;

  public static final int yiper_drawable_vip_logo4 = 0x7f080a09;

  public static final int yiper_drawable_vip_open_more = 0x7f080a0a;

  public static final int yiper_drawable_vip_page_bg = 0x7f080a0b;

  public static final int yiper_drawable_vip_top_bg = 0x7f080a0c;

  public static final int yiper_drawable_vip_top_icon = 0x7f080a0d;

  /**
   * These four are consecutive, from 0x7f080a0e to 0x7f080a11. The _N field is the first one plus
   * N − 1.
   */
  public static final int yiper_drawable_who_lkes_me1 = 0x7f080a0e;

  public static final int yiper_drawable_who_lkes_me2 = 0x7f080a0f;

  public static final int yiper_drawable_who_lkes_me3 = 0x7f080a10;

  public static final int yiper_drawable_who_lkes_me4 = 0x7f080a11;

  public static final int yiper_drawable_yandex_login_icon = 0x7f080a12;

  /**
   * The voice-play names do not follow a fixed step. 1 and 1_other take 0x7f080a13 and 0x7f080a14,
   * 2 and 2_other take 0x7f080a15 and 0x7f080a16, but 3 has four variants (3, 3_normal, 3_other,
   * 3_other_normal) at 0x7f080a17 to 0x7f080a1a. Any lookup by frame number has to name the fields
   * directly.
   */
  public static final int yiper_svg_chat_voice_play_1 = 0x7f080a13;

  public static final int yiper_svg_chat_voice_play_1_other = 0x7f080a14;

  public static final int yiper_svg_chat_voice_play_2 = 0x7f080a15;

  public static final int yiper_svg_chat_voice_play_2_other = 0x7f080a16;

  public static final int yiper_svg_chat_voice_play_3 = 0x7f080a17;

  public static final int yiper_svg_chat_voice_play_3_normal = 0x7f080a18;

  public static final int yiper_svg_chat_voice_play_3_other = 0x7f080a19;

  public static final int yiper_svg_chat_voice_play_3_other_normal = 0x7f080a1a;

  public static final int yiper_svg_icon_beauty = 0x7f080a1b;

  public static final int yiper_svg_icon_chat_default_image = 0x7f080a1c;

  public static final int yiper_svg_icon_chat_send_error = 0x7f080a1d;

  public static final int yiper_svg_icon_phone_hang_up = 0x7f080a1e;

  public static final int yiper_svg_icon_switch_camera = 0x7f080a1f;

  public static final int yiper_svg_icon_video_camera = 0x7f080a20;

  public static final int yiper_svg_icon_voice_1a = 0x7f080a21;

  /**
   * This is the highest value in the class, entry 0x0a22 (2594). The lowest is 0x7f080021, so the
   * fields span 0xa01 + 1 = 2562 possible values. Only 858 fields are declared, about a third of
   * that span, which is why IDs cannot be enumerated by counting from the lowest one.
   */
  public static final int yiper_svg_popup_bottom_arrow = 0x7f080a22;

  /**
   * Declaring this private constructor removes the default public one. No code outside the class
   * can create an instance, and the empty body has no other effect.
   */
  private R$drawable() {}
}
