/*
 * Maps each drawable name to a fixed int, one public static final field per name, and holds
 * nothing else: no methods, no mutable state and no instances. A caller reads a field by its exact
 * name and passes the number on wherever an int ID is expected; nothing here checks or computes
 * it. Names are laid out in character-code order and the values rise with them, mostly by one,
 * with jumps where a prefix group changes, such as 1126 between design_snackbar_background and
 * h5_auv_back_icon. Because each value is a literal constant, javac copies it into every class
 * that reads it, so a changed number reaches a caller only after that caller is recompiled.
 */
package com.norrevex.commonlib;

/**
 * Declared final so no subclass can add or hide fields, and paired with the private constructor at
 * the end, the class serves only as a namespace. In Java, reading a constant variable does not
 * trigger class initialization, so looking up any field here runs no code in this class.
 */
public final class R$drawable
{
  /**
   * The abc_ group opens the list at 2131230753 and ends at abc_vector_test with 2131230831. Its
   * 79 names take the 79 values of that span in order, so inside this group each next name holds
   * the previous value plus one.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230753;
  public static final int abc_action_bar_item_background_material = 2131230754;
  public static final int abc_btn_borderless_material = 2131230755;
  /**
   * A name that extends another sorts directly after it and gets the next value.
   * abc_btn_check_material is 2131230756 and abc_btn_check_material_anim is 2131230757. Code that
   * needs one or the other must name that field; the two sit side by side only because of the sort
   * order.
   */
  public static final int abc_btn_check_material = 2131230756;
  public static final int abc_btn_check_material_anim = 2131230757;
  /**
   * The _000 and _015 endings are compared as text, not as numbers, and land on 2131230758 and
   * 2131230759. The zero padding keeps text order and numeric order the same, so these two stay in
   * the order their digits suggest.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230758;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230759;
  public static final int abc_btn_colored_material = 2131230760;
  public static final int abc_btn_default_mtrl_shape = 2131230761;
  public static final int abc_btn_radio_material = 2131230762;
  public static final int abc_btn_radio_material_anim = 2131230763;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230764;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230765;
  /**
   * The padded endings _00001 and _00012 take 2131230766 and 2131230767. These are consecutive
   * values, even though the digits in the two names differ by eleven.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230766;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230767;
  public static final int abc_cab_background_internal_bg = 2131230768;
  public static final int abc_cab_background_top_material = 2131230769;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230770;
  public static final int abc_control_background_material = 2131230771;
  public static final int abc_dialog_material_background = 2131230772;
  public static final int abc_edit_text_material = 2131230773;
  public static final int abc_ic_ab_back_material = 2131230774;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230775;
  public static final int abc_ic_clear_material = 2131230776;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230777;
  public static final int abc_ic_go_search_api_material = 2131230778;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230779;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230780;
  public static final int abc_ic_menu_overflow_material = 2131230781;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230782;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230783;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230784;
  public static final int abc_ic_search_api_material = 2131230785;
  public static final int abc_ic_voice_search_api_material = 2131230786;
  /**
   * In each holo dark/light pair, dark comes first because 'd' sorts before 'l'. For example,
   * abc_list_pressed_holo_dark below is 2131230793 and its light twin is 2131230794. Swapping the
   * two names swaps the drawable, with no compile error.
   */
  public static final int abc_item_background_holo_dark = 2131230787;
  public static final int abc_item_background_holo_light = 2131230788;
  public static final int abc_list_divider_material = 2131230789;
  public static final int abc_list_divider_mtrl_alpha = 2131230790;
  /**
   * abc_list_focused_holo and abc_list_longpressed_holo have no dark/light split. They take single
   * values, 2131230791 and 2131230792, between the paired names around them.
   */
  public static final int abc_list_focused_holo = 2131230791;
  public static final int abc_list_longpressed_holo = 2131230792;
  public static final int abc_list_pressed_holo_dark = 2131230793;
  public static final int abc_list_pressed_holo_light = 2131230794;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230795;
  public static final int abc_list_selector_background_transition_holo_light = 2131230796;
  public static final int abc_list_selector_disabled_holo_dark = 2131230797;
  public static final int abc_list_selector_disabled_holo_light = 2131230798;
  public static final int abc_list_selector_holo_dark = 2131230799;
  public static final int abc_list_selector_holo_light = 2131230800;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230801;
  public static final int abc_popup_background_mtrl_mult = 2131230802;
  public static final int abc_ratingbar_indicator_material = 2131230803;
  public static final int abc_ratingbar_material = 2131230804;
  public static final int abc_ratingbar_small_material = 2131230805;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230806;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230807;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230808;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230809;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230810;
  public static final int abc_seekbar_thumb_material = 2131230811;
  public static final int abc_seekbar_tick_mark_material = 2131230812;
  public static final int abc_seekbar_track_material = 2131230813;
  public static final int abc_spinner_mtrl_am_alpha = 2131230814;
  public static final int abc_spinner_textfield_background_material = 2131230815;
  public static final int abc_star_black_48dp = 2131230816;
  public static final int abc_star_half_black_48dp = 2131230817;
  public static final int abc_switch_thumb_material = 2131230818;
  public static final int abc_switch_track_mtrl_alpha = 2131230819;
  public static final int abc_tab_indicator_material = 2131230820;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230821;
  public static final int abc_text_cursor_material = 2131230822;
  /**
   * The three selection-handle names sort as left, middle, right and take 2131230823, 2131230824
   * and 2131230825. Left and right are therefore two apart, not adjacent.
   */
  public static final int abc_text_select_handle_left_mtrl = 2131230823;
  public static final int abc_text_select_handle_middle_mtrl = 2131230824;
  public static final int abc_text_select_handle_right_mtrl = 2131230825;
  public static final int abc_textfield_activated_mtrl_alpha = 2131230826;
  public static final int abc_textfield_default_mtrl_alpha = 2131230827;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230828;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230829;
  public static final int abc_textfield_search_material = 2131230830;
  public static final int abc_vector_test = 2131230831;
  /**
   * From abc_vector_test at 2131230831 to app_dialog_loading_bg at 2131231043 the values jump by
   * 212. The constants are not a dense count from the first field, so no ID can be reached by
   * adding an offset to a field across such a break.
   */
  public static final int app_dialog_loading_bg = 2131231043;
  public static final int avd_hide_password = 2131231044;
  public static final int avd_show_password = 2131231045;
  /**
   * Each steady state sorts before its animated transition: btn_checkbox_checked_mtrl 2131231046,
   * checked_to_unchecked 2131231047, unchecked 2131231048, unchecked_to_checked 2131231049.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231046;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231047;
  public static final int btn_checkbox_unchecked_mtrl = 2131231048;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231049;
  /**
   * The radio group follows the same pattern as the checkbox group above: off 2131231050,
   * off_to_on 2131231051, on 2131231052, on_to_off 2131231053. This closes the eleven-value run
   * that began at app_dialog_loading_bg.
   */
  public static final int btn_radio_off_mtrl = 2131231050;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231051;
  public static final int btn_radio_on_mtrl = 2131231052;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231053;
  /**
   * design_ restarts at 2131231097, which is 44 above btn_radio_on_to_off_mtrl_animation. Its five
   * fields run through 2131231101.
   */
  public static final int design_fab_background = 2131231097;
  /**
   * design_ic_visibility 2131231098, design_ic_visibility_off 2131231099 and design_password_eye
   * 2131231100 are separate constants from avd_show_password 2131231045 and the x_et_svg_ password
   * fields at 2131232626 and 2131232627. Each name resolves only to its own number.
   */
  public static final int design_ic_visibility = 2131231098;
  public static final int design_ic_visibility_off = 2131231099;
  public static final int design_password_eye = 2131231100;
  public static final int design_snackbar_background = 2131231101;
  /**
   * From design_snackbar_background at 2131231101 to h5_auv_back_icon at 2131232227 is a jump of
   * 1126, the largest gap between neighbouring fields in the list.
   */
  public static final int h5_auv_back_icon = 2131232227;
  public static final int h5_load_progress = 2131232228;
  public static final int home_top_bar_out_icon = 2131232229;
  public static final int ic_clock_black_24dp = 2131232230;
  public static final int ic_h5_page_close = 2131232231;
  public static final int ic_h5_page_show_more = 2131232232;
  public static final int ic_keyboard_black_24dp = 2131232233;
  /**
   * ic_keyboard_black_24dp is 2131232233 and ic_mtrl_checked_circle is 2131232235; no field here
   * holds 2131232234. Neighbours within one prefix group can therefore differ by two.
   */
  public static final int ic_mtrl_checked_circle = 2131232235;
  public static final int ic_mtrl_chip_checked_black = 2131232236;
  public static final int ic_mtrl_chip_checked_circle = 2131232237;
  public static final int ic_mtrl_chip_close_circle = 2131232238;
  /**
   * ic_page_back (2131232240) follows a second skipped value after 2131232238. It is a different
   * constant from yiper_drawable_ic_page_back at 2131233093, which is 853 higher.
   */
  public static final int ic_page_back = 2131232240;
  /**
   * References must use this exact spelling, because Java resolves a field only by its exact name.
   * yiper_drawable_defalut_user_icon at 2131232981 is a separate constant with a similar name.
   */
  public static final int ic_user_avata_default = 2131232241;
  /**
   * The jz_ group covers 45 names, 2131232242 through jz_volume_progress_bg at 2131232286. Each
   * next name is the previous value plus one.
   */
  public static final int jz_add_volume = 2131232242;
  /**
   * For each normal/pressed pair, _normal sorts first: jz_back_normal 2131232243 and
   * jz_back_pressed 2131232244, then the _tiny_ pair at 2131232245 and 2131232246.
   */
  public static final int jz_back_normal = 2131232243;
  public static final int jz_back_pressed = 2131232244;
  public static final int jz_back_tiny_normal = 2131232245;
  public static final int jz_back_tiny_pressed = 2131232246;
  public static final int jz_backward_icon = 2131232247;
  /**
   * The level suffixes sort as text, giving 10, 100, 30, 50, 70, 90 at 2131232248 through
   * 2131232253. Mapping a percentage by arithmetic from jz_battery_level_10 fails: 2131232248 plus
   * one is level 100, not 30. Each level has to be named.
   */
  public static final int jz_battery_level_10 = 2131232248;
  public static final int jz_battery_level_100 = 2131232249;
  public static final int jz_battery_level_30 = 2131232250;
  public static final int jz_battery_level_50 = 2131232251;
  public static final int jz_battery_level_70 = 2131232252;
  public static final int jz_battery_level_90 = 2131232253;
  public static final int jz_bottom_bg = 2131232254;
  public static final int jz_bottom_progress = 2131232255;
  public static final int jz_bottom_seek_progress = 2131232256;
  public static final int jz_bottom_seek_thumb = 2131232257;
  public static final int jz_brightness_video = 2131232258;
  public static final int jz_clarity_popwindow_bg = 2131232259;
  /**
   * The six jz_click_ selectors take 2131232260 to 2131232265 in the text order back, back_tiny,
   * pause, play, replay, share. They are separate from the _normal and _pressed fields further
   * down.
   */
  public static final int jz_click_back_selector = 2131232260;
  public static final int jz_click_back_tiny_selector = 2131232261;
  public static final int jz_click_pause_selector = 2131232262;
  public static final int jz_click_play_selector = 2131232263;
  public static final int jz_click_replay_selector = 2131232264;
  public static final int jz_click_share_selector = 2131232265;
  public static final int jz_close_volume = 2131232266;
  /**
   * jz_dialog_progress (2131232267) and jz_dialog_progress_bg (2131232268) are adjacent only
   * because the _bg name extends the shorter one.
   */
  public static final int jz_dialog_progress = 2131232267;
  public static final int jz_dialog_progress_bg = 2131232268;
  public static final int jz_enlarge = 2131232269;
  public static final int jz_forward_icon = 2131232270;
  public static final int jz_loading = 2131232271;
  public static final int jz_loading_bg = 2131232272;
  /**
   * Three more normal/pressed pairs follow: pause at 2131232273 and 2131232274, play at 2131232275
   * and 2131232276, restart at 2131232277 and 2131232278.
   */
  public static final int jz_pause_normal = 2131232273;
  public static final int jz_pause_pressed = 2131232274;
  public static final int jz_play_normal = 2131232275;
  public static final int jz_play_pressed = 2131232276;
  public static final int jz_restart_normal = 2131232277;
  public static final int jz_restart_pressed = 2131232278;
  /**
   * jz_seek_thumb_normal (2131232279) and jz_seek_thumb_pressed (2131232280) are separate from
   * jz_bottom_seek_thumb at 2131232257 and yiper_dra_video_player_bottom_seek_thumb at 2131232919.
   */
  public static final int jz_seek_thumb_normal = 2131232279;
  public static final int jz_seek_thumb_pressed = 2131232280;
  public static final int jz_share_normal = 2131232281;
  public static final int jz_share_pressed = 2131232282;
  public static final int jz_shrink = 2131232283;
  public static final int jz_title_bg = 2131232284;
  public static final int jz_volume_icon = 2131232285;
  public static final int jz_volume_progress_bg = 2131232286;
  /**
   * material_ starts at 2131232288, one past a skipped value after jz_volume_progress_bg. Its ten
   * fields run to 2131232297.
   */
  public static final int material_cursor_drawable = 2131232288;
  public static final int material_ic_calendar_black_24dp = 2131232289;
  public static final int material_ic_clear_black_24dp = 2131232290;
  public static final int material_ic_edit_black_24dp = 2131232291;
  /**
   * The keyboard arrows sort as left, next, previous, right and hold 2131232292 to 2131232295.
   * Left and right are three apart, and next and previous sit between them.
   */
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232292;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232293;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232294;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232295;
  /**
   * Down sorts before up, so material_ic_menu_arrow_down is 2131232296 and
   * material_ic_menu_arrow_up is 2131232297.
   */
  public static final int material_ic_menu_arrow_down_black_24dp = 2131232296;
  public static final int material_ic_menu_arrow_up_black_24dp = 2131232297;
  /**
   * mtrl_ begins at 2131232447, 150 above material_ic_menu_arrow_up_black_24dp. From here one run
   * of 25 values continues to retry_bg at 2131232471.
   */
  public static final int mtrl_dialog_background = 2131232447;
  public static final int mtrl_dropdown_arrow = 2131232448;
  /**
   * mtrl_ic_arrow_drop_down (2131232449) and mtrl_ic_arrow_drop_up (2131232450) are distinct from
   * abc_ic_arrow_drop_right_black_24dp at 2131230775 and yiper_drawable_arrow_down at 2131232934.
   */
  public static final int mtrl_ic_arrow_drop_down = 2131232449;
  public static final int mtrl_ic_arrow_drop_up = 2131232450;
  public static final int mtrl_ic_cancel = 2131232451;
  public static final int mtrl_ic_error = 2131232452;
  public static final int mtrl_navigation_bar_item_background = 2131232453;
  /**
   * The plain popup-menu background is 2131232454 and its _dark variant, which extends the name,
   * is 2131232455.
   */
  public static final int mtrl_popupmenu_background = 2131232454;
  public static final int mtrl_popupmenu_background_dark = 2131232455;
  public static final int mtrl_tabs_default_indicator = 2131232456;
  public static final int navigation_empty_icon = 2131232457;
  /**
   * The notification_ names hold 2131232458 to 2131232468. notify_ follows at 2131232469 because
   * 'i' sorts before 'y' at the sixth letter.
   */
  public static final int notification_action_background = 2131232458;
  /**
   * A shorter name sorts before its extensions: notification_bg 2131232459, bg_low 2131232460,
   * bg_low_normal 2131232461, bg_low_pressed 2131232462, bg_normal 2131232463, bg_normal_pressed
   * 2131232464.
   */
  public static final int notification_bg = 2131232459;
  public static final int notification_bg_low = 2131232460;
  public static final int notification_bg_low_normal = 2131232461;
  public static final int notification_bg_low_pressed = 2131232462;
  public static final int notification_bg_normal = 2131232463;
  public static final int notification_bg_normal_pressed = 2131232464;
  public static final int notification_icon_background = 2131232465;
  public static final int notification_template_icon_bg = 2131232466;
  public static final int notification_template_icon_low_bg = 2131232467;
  public static final int notification_tile_bg = 2131232468;
  public static final int notify_panel_notification_icon_bg = 2131232469;
  public static final int notify_tips_bg = 2131232470;
  public static final int retry_bg = 2131232471;
  /**
   * Here the values step by two: shadow_left 2131232473, test_custom_background 2131232475,
   * tooltip_frame_dark 2131232477. Then tooltip_frame_light follows by one at 2131232478.
   */
  public static final int shadow_left = 2131232473;
  public static final int test_custom_background = 2131232475;
  public static final int tooltip_frame_dark = 2131232477;
  public static final int tooltip_frame_light = 2131232478;
  /**
   * The three x_et_svg_ fields jump 147 from tooltip_frame_light and hold 2131232625, 2131232626
   * and 2131232627 in the text order clear, hide, show.
   */
  public static final int x_et_svg_ic_clear_24dp = 2131232625;
  public static final int x_et_svg_ic_hide_password_24dp = 2131232626;
  public static final int x_et_svg_ic_show_password_24dp = 2131232627;
  /**
   * The yiper_ names span 663 fields, from 2131232652 to 2131233314, a span of 662. The sub-groups
   * are yiper_dra_ with 270 fields up to 2131232921, yiper_drawable_ with 377 fields starting at
   * 2131232922, and yiper_svg_ with 16 fields starting at 2131233299. yiper_dra_ sorts ahead of
   * yiper_drawable_ because '_' has a lower code than 'w'.
   */
  public static final int yiper_dra_award_progress = 2131232652;
  public static final int yiper_dra_award_progress_bar = 2131232653;
  /**
   * The four alert-button backgrounds sort as bottom, left, none, right and hold 2131232654 to
   * 2131232657.
   */
  public static final int yiper_dra_bg_alertbutton_bottom = 2131232654;
  public static final int yiper_dra_bg_alertbutton_left = 2131232655;
  public static final int yiper_dra_bg_alertbutton_none = 2131232656;
  public static final int yiper_dra_bg_alertbutton_right = 2131232657;
  public static final int yiper_dra_bg_alertview_alert = 2131232658;
  public static final int yiper_dra_bg_anchor = 2131232659;
  /**
   * The bg_circle_ names sort by their suffix text, digits before letters. _884dff_20p is
   * 2131232660, _black_40p is 2131232661, and _white at 2131232664 is followed by _white_10p,
   * _white_20p and _white_40p at 2131232665 to 2131232667.
   */
  public static final int yiper_dra_bg_circle_884dff_20p = 2131232660;
  public static final int yiper_dra_bg_circle_black_40p = 2131232661;
  public static final int yiper_dra_bg_circle_ff008e = 2131232662;
  public static final int yiper_dra_bg_circle_ff4d4d = 2131232663;
  public static final int yiper_dra_bg_circle_white = 2131232664;
  public static final int yiper_dra_bg_circle_white_10p = 2131232665;
  public static final int yiper_dra_bg_circle_white_20p = 2131232666;
  public static final int yiper_dra_bg_circle_white_40p = 2131232667;
  public static final int yiper_dra_bg_video_play_btm = 2131232668;
  public static final int yiper_dra_bg_video_play_top = 2131232669;
  public static final int yiper_dra_btm_btn_bg = 2131232670;
  /**
   * yiper_dra_btn_ names hold 2131232671 to 2131232675: disable_select, enable_select,
   * lottery_start, select, send_msg. The plain _select field is not adjacent to the other two
   * _select names.
   */
  public static final int yiper_dra_btn_disable_select = 2131232671;
  public static final int yiper_dra_btn_enable_select = 2131232672;
  public static final int yiper_dra_btn_lottery_start = 2131232673;
  public static final int yiper_dra_btn_select = 2131232674;
  public static final int yiper_dra_btn_send_msg = 2131232675;
  /**
   * This pick-up animation at 2131232676 is separate from yiper_dra_selector_call_notify_pick_up
   * at 2131232912 and from the numbered yiper_drawable_pick_up_ frames, which start at 2131233178.
   */
  public static final int yiper_dra_chat_call_pick_up_animation = 2131232676;
  /**
   * yiper_dra_chat_emoji_icon (2131232677) and yiper_drawable_chat_emoji_icon (2131232969) differ
   * only in prefix and are 292 apart. The selector after them must be written exactly as spelled,
   * selecotr.
   */
  public static final int yiper_dra_chat_emoji_icon = 2131232677;
  public static final int yiper_dra_chat_emoji_selecotr = 2131232678;
  /**
   * The voice animation and its _other variant are 2131232679 and 2131232680. They are separate
   * from the yiper_svg_chat_voice_play_ frames at the end of the list.
   */
  public static final int yiper_dra_chat_play_voice_animation = 2131232679;
  public static final int yiper_dra_chat_play_voice_animation_other = 2131232680;
  public static final int yiper_dra_check_box_pay = 2131232681;
  public static final int yiper_dra_check_box_remind = 2131232682;
  public static final int yiper_dra_circle_progressbar = 2131232683;
  public static final int yiper_dra_coin_best_value_bg = 2131232684;
  /**
   * The common-button names hold 2131232685 to 2131232689. The bare yiper_dra_common_btn comes
   * first, then _disablel, _normal, _selected, and finally yiper_dra_common_button_effect, because
   * "btn" sorts before "button".
   */
  public static final int yiper_dra_common_btn = 2131232685;
  public static final int yiper_dra_common_btn_disablel = 2131232686;
  public static final int yiper_dra_common_btn_normal = 2131232687;
  public static final int yiper_dra_common_btn_selected = 2131232688;
  public static final int yiper_dra_common_button_effect = 2131232689;
  /**
   * The corners group runs from 2131232690 to corners8dp_white80p at 2131232847, 158 fields in
   * all. The radius digits inside the names are compared as text, not as numbers.
   */
  public static final int yiper_dra_corners10dp_3aebff_00ccff = 2131232690;
  public static final int yiper_dra_corners10dp_f6f6fa = 2131232691;
  public static final int yiper_dra_corners10dp_ff4d4d = 2131232692;
  public static final int yiper_dra_corners10dp_graded_ff3dac_ffbf1f = 2131232693;
  public static final int yiper_dra_corners10dp_graditen_ff4d4d_ff4dfb = 2131232694;
  public static final int yiper_dra_corners12dp_0dcc85 = 2131232695;
  public static final int yiper_dra_corners12dp_303035 = 2131232696;
  /**
   * A _bottom variant sits right after its plain name: corners12dp_5a5ada is 2131232699 and its
   * _bottom form is 2131232700. corners12dp_884dff and its _bottom form are 2131232701 and
   * 2131232702.
   */
  public static final int yiper_dra_corners12dp_3e3e4a_bottom = 2131232697;
  public static final int yiper_dra_corners12dp_3f3f4b = 2131232698;
  public static final int yiper_dra_corners12dp_5a5ada = 2131232699;
  public static final int yiper_dra_corners12dp_5a5ada_bottom = 2131232700;
  public static final int yiper_dra_corners12dp_884dff = 2131232701;
  public static final int yiper_dra_corners12dp_884dff_bottom = 2131232702;
  public static final int yiper_dra_corners12dp_black40 = 2131232703;
  public static final int yiper_dra_corners12dp_black80p = 2131232704;
  public static final int yiper_dra_corners12dp_e8148b = 2131232705;
  public static final int yiper_dra_corners12dp_f4b53f = 2131232706;
  public static final int yiper_dra_corners12dp_f6f6f6_bottom = 2131232707;
  public static final int yiper_dra_corners12dp_f6f6fa_bottom = 2131232708;
  public static final int yiper_dra_corners12dp_ff4dfb_bottom = 2131232709;
  public static final int yiper_dra_corners12dp_ffa900 = 2131232710;
  public static final int yiper_dra_corners12dp_fff4dc = 2131232711;
  public static final int yiper_dra_corners12dp_graded_de3ef7_0e74ef = 2131232712;
  public static final int yiper_dra_corners12dp_graditen_3dffa2_ffed4d = 2131232713;
  /**
   * The stroke names sort by stroke digits, then by suffix: stroke_1dp_5a5ada at 2131232714,
   * through stroke_4dp_f6f6fa at 2131232719, then its _white extension at 2131232720.
   */
  public static final int yiper_dra_corners12dp_stroke_1dp_5a5ada = 2131232714;
  public static final int yiper_dra_corners12dp_stroke_1dp_f6f6fa = 2131232715;
  public static final int yiper_dra_corners12dp_stroke_3dp_09d2d3 = 2131232716;
  public static final int yiper_dra_corners12dp_stroke_4dp_3e3e4a = 2131232717;
  public static final int yiper_dra_corners12dp_stroke_4dp_884dff = 2131232718;
  public static final int yiper_dra_corners12dp_stroke_4dp_f6f6fa = 2131232719;
  public static final int yiper_dra_corners12dp_stroke_4dp_f6f6fa_white = 2131232720;
  public static final int yiper_dra_corners12dp_stroke_4dp_ff4d5b = 2131232721;
  public static final int yiper_dra_corners12dp_top_white = 2131232722;
  public static final int yiper_dra_corners12dp_white = 2131232723;
  public static final int yiper_dra_corners12dp_white10p = 2131232724;
  public static final int yiper_dra_corners13dp_0dcc85 = 2131232725;
  public static final int yiper_dra_corners13dp_back_40p = 2131232726;
  public static final int yiper_dra_corners13dp_ffa900 = 2131232727;
  public static final int yiper_dra_corners14dp_0dcccc = 2131232728;
  public static final int yiper_dra_corners14dp_f1f1f7 = 2131232729;
  public static final int yiper_dra_corners14dp_ffa900 = 2131232730;
  public static final int yiper_dra_corners14dp_graditen_f527e9_ff9700 = 2131232731;
  public static final int yiper_dra_corners14dp_white = 2131232732;
  public static final int yiper_dra_corners14dp_white_20p = 2131232733;
  /**
   * corners15dp_black80 is the only 15dp name. It takes 2131232734, between corners14dp_white_20p
   * at 2131232733 and corners16dp_161419 at 2131232735.
   */
  public static final int yiper_dra_corners15dp_black80 = 2131232734;
  public static final int yiper_dra_corners16dp_161419 = 2131232735;
  public static final int yiper_dra_corners16dp_29292f = 2131232736;
  public static final int yiper_dra_corners16dp_884dff_60p = 2131232737;
  public static final int yiper_dra_corners16dp_black20p = 2131232738;
  public static final int yiper_dra_corners16dp_black5p = 2131232739;
  public static final int yiper_dra_corners16dp_black60p = 2131232740;
  public static final int yiper_dra_corners16dp_black80p = 2131232741;
  public static final int yiper_dra_corners16dp_ef255f_bottom = 2131232742;
  public static final int yiper_dra_corners16dp_f2f2f2 = 2131232743;
  public static final int yiper_dra_corners16dp_f6f6f6 = 2131232744;
  public static final int yiper_dra_corners16dp_ff3b7d = 2131232745;
  public static final int yiper_dra_corners16dp_ff4d4d = 2131232746;
  public static final int yiper_dra_corners16dp_ff4d80_bottom = 2131232747;
  public static final int yiper_dra_corners16dp_graded_e4274e_df27e4 = 2131232748;
  public static final int yiper_dra_corners16dp_graded_ff4d4d_ff4dfb = 2131232749;
  public static final int yiper_dra_corners16dp_graded_ffbf1f_ff3dac = 2131232750;
  public static final int yiper_dra_corners16dp_graded_ffce17_0af2b6 = 2131232751;
  public static final int yiper_dra_corners16dp_graded_reigon_bg = 2131232752;
  public static final int yiper_dra_corners16dp_graditen_884dff = 2131232753;
  public static final int yiper_dra_corners16dp_stroke_1dp_f2ecff = 2131232754;
  public static final int yiper_dra_corners16dp_stroke_2dp_f6f6fa = 2131232755;
  public static final int yiper_dra_corners16dp_stroke_2dp_ff4d5b = 2131232756;
  /**
   * corners16dp_stroke_2dp_white (2131232757) comes before stroke_4dp_f6f6fa (2131232758) because
   * '2' sorts before '4'. The colour text only orders names within the same stroke width.
   */
  public static final int yiper_dra_corners16dp_stroke_2dp_white = 2131232757;
  public static final int yiper_dra_corners16dp_stroke_4dp_f6f6fa = 2131232758;
  public static final int yiper_dra_corners16dp_stroke_4dp_ff4d5b = 2131232759;
  public static final int yiper_dra_corners16dp_white = 2131232760;
  /**
   * white15p at 2131232761 comes before white_20p at 2131232762 because the digit '1' has a lower
   * code than '_'. Names that look alike still get distinct, adjacent values.
   */
  public static final int yiper_dra_corners16dp_white15p = 2131232761;
  public static final int yiper_dra_corners16dp_white_20p = 2131232762;
  public static final int yiper_dra_corners18dp_111120_20p = 2131232763;
  public static final int yiper_dra_corners18dp_4444ea = 2131232764;
  public static final int yiper_dra_corners18dp_5050d5 = 2131232765;
  public static final int yiper_dra_corners18dp_884dff = 2131232766;
  public static final int yiper_dra_corners18dp_black20p = 2131232767;
  public static final int yiper_dra_corners18dp_black40p = 2131232768;
  public static final int yiper_dra_corners18dp_black60p = 2131232769;
  public static final int yiper_dra_corners18dp_f2f8f6 = 2131232770;
  public static final int yiper_dra_corners18dp_f6f6f6 = 2131232771;
  public static final int yiper_dra_corners18dp_f6f6fa = 2131232772;
  public static final int yiper_dra_corners18dp_f7f7fa10p = 2131232773;
  public static final int yiper_dra_corners18dp_stroke_1dp_c7c7c7 = 2131232774;
  /**
   * stroke_half1dp_c7c7c7 (2131232775) follows stroke_1dp_c7c7c7 (2131232774) because '1' sorts
   * before 'h'.
   */
  public static final int yiper_dra_corners18dp_stroke_half1dp_c7c7c7 = 2131232775;
  public static final int yiper_dra_corners20dp_00ccff_left = 2131232776;
  public static final int yiper_dra_corners20dp_00ccff_right = 2131232777;
  public static final int yiper_dra_corners20dp_7904ff = 2131232778;
  /**
   * The two except_ variants differ only in their last word: except_left_bottom is 2131232779 and
   * except_left_top is 2131232780.
   */
  public static final int yiper_dra_corners20dp_f6_except_left_bottom = 2131232779;
  public static final int yiper_dra_corners20dp_f6_except_left_top = 2131232780;
  public static final int yiper_dra_corners20dp_ffcf23_except_right_bottom = 2131232781;
  public static final int yiper_dra_corners20dp_white10p = 2131232782;
  public static final int yiper_dra_corners20dp_white15p = 2131232783;
  /**
   * These two long names differ only in left versus right and hold 2131232784 and 2131232785. A
   * reference with the wrong side compiles and silently picks the other value.
   */
  public static final int yiper_dra_corners20dp_white_except_left_bottom_stroke_6d = 2131232784;
  public static final int yiper_dra_corners20dp_white_except_right_bottom_stroke_6d = 2131232785;
  public static final int yiper_dra_corners22dp_884dff = 2131232786;
  public static final int yiper_dra_corners22dp_black20p = 2131232787;
  public static final int yiper_dra_corners22dp_white = 2131232788;
  public static final int yiper_dra_corners22dp_white10p = 2131232789;
  public static final int yiper_dra_corners22dp_white15p = 2131232790;
  public static final int yiper_dra_corners24dp_0ce9a3 = 2131232791;
  public static final int yiper_dra_corners24dp_111120 = 2131232792;
  public static final int yiper_dra_corners24dp_5a5ada = 2131232793;
  public static final int yiper_dra_corners24dp_60cfd1 = 2131232794;
  public static final int yiper_dra_corners24dp_884dff = 2131232795;
  public static final int yiper_dra_corners24dp_black20p = 2131232796;
  public static final int yiper_dra_corners24dp_black40p = 2131232797;
  public static final int yiper_dra_corners24dp_black5p = 2131232798;
  public static final int yiper_dra_corners24dp_black_stoke = 2131232799;
  public static final int yiper_dra_corners24dp_f6f6fa = 2131232800;
  public static final int yiper_dra_corners24dp_f7fafa = 2131232801;
  public static final int yiper_dra_corners24dp_ffd422_ff9b12 = 2131232802;
  public static final int yiper_dra_corners24dp_ffe1a3 = 2131232803;
  public static final int yiper_dra_corners24dp_graditen_7a5ada_5a5da = 2131232804;
  public static final int yiper_dra_corners24dp_graditen_ff4d4d_ff4dfb = 2131232805;
  public static final int yiper_dra_corners24dp_graditen_ff5bfe_e42247 = 2131232806;
  public static final int yiper_dra_corners24dp_graditen_ffe6c1_fdc47d = 2131232807;
  public static final int yiper_dra_corners24dp_white = 2131232808;
  public static final int yiper_dra_corners24dp_white_0ce9a3_10p_stroke_1dp = 2131232809;
  public static final int yiper_dra_corners24dp_white_0ce9a3_stroke_1dp = 2131232810;
  /**
   * corners25dp_6c is the only 25dp name, at 2131232811, between the last 24dp field at 2131232810
   * and the first 28dp field at 2131232812.
   */
  public static final int yiper_dra_corners25dp_6c = 2131232811;
  public static final int yiper_dra_corners28dp_00ccff = 2131232812;
  public static final int yiper_dra_corners28dp_5a5ada = 2131232813;
  public static final int yiper_dra_corners28dp_7a5ada_5a5ada = 2131232814;
  public static final int yiper_dra_corners28dp_ff4d4d = 2131232815;
  public static final int yiper_dra_corners28dp_ff4d80 = 2131232816;
  public static final int yiper_dra_corners28dp_ffe1a3 = 2131232817;
  public static final int yiper_dra_corners28dp_ffed80 = 2131232818;
  /**
   * corners28dp_followed_shape at 2131232819 sits among the colour-suffixed 28dp names because 'f'
   * and 'o' order it after ffed80 and before graded_.
   */
  public static final int yiper_dra_corners28dp_followed_shape = 2131232819;
  public static final int yiper_dra_corners28dp_graded_ffce17_0af2b6 = 2131232820;
  public static final int yiper_dra_corners28dp_white = 2131232821;
  public static final int yiper_dra_corners30dp_5a5ada = 2131232822;
  public static final int yiper_dra_corners30dp_5a5ada10_stroke_1dp_5a5ada = 2131232823;
  public static final int yiper_dra_corners30dp_stroke_1dp_5a5ada = 2131232824;
  public static final int yiper_dra_corners32dp_884dff = 2131232825;
  public static final int yiper_dra_corners32dp_black60 = 2131232826;
  public static final int yiper_dra_corners32dp_common_bg = 2131232827;
  public static final int yiper_dra_corners32dp_f6f6fa = 2131232828;
  public static final int yiper_dra_corners32dp_graditen_7a5ada_5a5da = 2131232829;
  public static final int yiper_dra_corners34dp_black20p = 2131232830;
  public static final int yiper_dra_corners36dp_ffd200 = 2131232831;
  public static final int yiper_dra_corners36dp_graditen_dc9044_f1b788 = 2131232832;
  public static final int yiper_dra_corners36dp_graditen_ffd422_ff9b12 = 2131232833;
  /**
   * corners3dp_black20 comes after corners36dp_graditen_ffd422_ff9b12. Text comparison puts "36dp"
   * before "3dp", so the values go 2131232833 and then 2131232834, not numeric radius order.
   */
  public static final int yiper_dra_corners3dp_black20 = 2131232834;
  public static final int yiper_dra_corners4dp_5a5ada = 2131232835;
  public static final int yiper_dra_corners4dp_black40p = 2131232836;
  /**
   * The four corners4dp names hold 2131232835 to 2131232838, followed by corners6dp at 2131232839.
   * Single-digit radii sort after every two-digit radius starting with '1', '2' or '3'.
   */
  public static final int yiper_dra_corners4dp_e4_stroke = 2131232837;
  public static final int yiper_dra_corners4dp_end_white_20p = 2131232838;
  public static final int yiper_dra_corners6dp_f6f6f6 = 2131232839;
  public static final int yiper_dra_corners6dp_stroke_1dp_f1c893 = 2131232840;
  public static final int yiper_dra_corners8dp_black80p = 2131232841;
  public static final int yiper_dra_corners8dp_f6f6f6 = 2131232842;
  public static final int yiper_dra_corners8dp_f6f6fa = 2131232843;
  public static final int yiper_dra_corners8dp_ff7839 = 2131232844;
  public static final int yiper_dra_corners8dp_graded_ff3dac_ffbf1f = 2131232845;
  public static final int yiper_dra_corners8dp_white10p = 2131232846;
  public static final int yiper_dra_corners8dp_white80p = 2131232847;
  /**
   * yiper_dra_cursor_primary_color (2131232848) is a separate constant from
   * material_cursor_drawable at 2131232288 and abc_text_cursor_material at 2131230822.
   */
  public static final int yiper_dra_cursor_primary_color = 2131232848;
  /**
   * yiper_dra_dialog_vip_price_bg_selector is 2131232849. The shorter
   * yiper_dra_vip_price_bg_selector is 2131232921, 72 higher.
   */
  public static final int yiper_dra_dialog_vip_price_bg_selector = 2131232849;
  /**
   * divider_4dp and divider_5dp are adjacent at 2131232850 and 2131232851. Here the single digits
   * happen to sort in numeric order.
   */
  public static final int yiper_dra_divider_4dp = 2131232850;
  public static final int yiper_dra_divider_5dp = 2131232851;
  public static final int yiper_dra_dot_white = 2131232852;
  /**
   * This feed progress bar at 2131232853 is a separate constant from
   * yiper_dra_video_player_bottom_progress at 2131232917 and jz_bottom_progress at 2131232255.
   */
  public static final int yiper_dra_feed_video_player_bottom_progress = 2131232853;
  /**
   * For each gender, the _background_seletor name sorts before the plain _seletor because 'b'
   * comes before 's': female at 2131232854 and 2131232855, male at 2131232856 and 2131232857. The
   * spelling seletor must be kept exactly.
   */
  public static final int yiper_dra_fill_gender_female_background_seletor = 2131232854;
  public static final int yiper_dra_fill_gender_female_seletor = 2131232855;
  public static final int yiper_dra_fill_gender_male_background_seletor = 2131232856;
  public static final int yiper_dra_fill_gender_male_seletor = 2131232857;
  /**
   * The seven getmembers_ selectors hold 2131232858 to 2131232864 in text order: dialog_main,
   * dialog_super, main, round_bottom, round, super, title.
   */
  public static final int yiper_dra_getmembers_dialog_main_round_selector = 2131232858;
  public static final int yiper_dra_getmembers_dialog_super_round_selector = 2131232859;
  public static final int yiper_dra_getmembers_main_round_selector = 2131232860;
  public static final int yiper_dra_getmembers_round_bottom_selector = 2131232861;
  public static final int yiper_dra_getmembers_round_selector = 2131232862;
  public static final int yiper_dra_getmembers_super_round_selector = 2131232863;
  public static final int yiper_dra_getmembers_title_round_selector = 2131232864;
  /**
   * The gradient_ names hold 2131232865 to 2131232888, 24 fields in all.
   */
  public static final int yiper_dra_gradient_15f1af_40p_transparent = 2131232865;
  public static final int yiper_dra_gradient_can_vip_shape = 2131232866;
  /**
   * "conners" sorts before "corners" because 'n' comes before 'r'. The gradient_conners names take
   * 2131232867 to 2131232874, and the gradient_corners names follow at 2131232875 and 2131232876.
   * Each name must be written exactly as spelled.
   */
  public static final int yiper_dra_gradient_conners16dp_dc31ff_6510ff = 2131232867;
  public static final int yiper_dra_gradient_conners18dp_ff4d4d_ff4dfb = 2131232868;
  public static final int yiper_dra_gradient_conners24dp_ce66ff_4e52ff = 2131232869;
  public static final int yiper_dra_gradient_conners28dp_dc31ff_6510ff = 2131232870;
  public static final int yiper_dra_gradient_conners28dp_ff4d4d_ff4dfb = 2131232871;
  public static final int yiper_dra_gradient_conners28dp_ffc091_ffe9d9 = 2131232872;
  public static final int yiper_dra_gradient_conners28dp_ffdd8b_fff1bf = 2131232873;
  public static final int yiper_dra_gradient_conners32dp_ff4d4d_ff4dfb = 2131232874;
  public static final int yiper_dra_gradient_corners24dp_ffce17_0af2b6 = 2131232875;
  public static final int yiper_dra_gradient_corners28dp_ffce17_0af2b6 = 2131232876;
  public static final int yiper_dra_gradient_ff4d4d_ff4dfb = 2131232877;
  public static final int yiper_dra_gradient_gender_female = 2131232878;
  public static final int yiper_dra_gradient_gender_male = 2131232879;
  public static final int yiper_dra_gradient_main_bar = 2131232880;
  /**
   * Each vip background number is followed by its _c12dp form. bg1 is 2131232881, bg1_c12dp is
   * 2131232882, bg2 is 2131232883, and so on to bg4_c12dp at 2131232888. Stepping one past bg1
   * gives bg1_c12dp; the plain bgN values are two apart.
   */
  public static final int yiper_dra_gradient_vip_bg1 = 2131232881;
  public static final int yiper_dra_gradient_vip_bg1_c12dp = 2131232882;
  public static final int yiper_dra_gradient_vip_bg2 = 2131232883;
  public static final int yiper_dra_gradient_vip_bg2_c12dp = 2131232884;
  public static final int yiper_dra_gradient_vip_bg3 = 2131232885;
  public static final int yiper_dra_gradient_vip_bg3_c12dp = 2131232886;
  public static final int yiper_dra_gradient_vip_bg4 = 2131232887;
  public static final int yiper_dra_gradient_vip_bg4_c12dp = 2131232888;
  /**
   * The bar selectors are not contiguous: home at 2131232889, match at 2131232898, msg at
   * 2131232899 and profile at 2131232903. Other names sort between them.
   */
  public static final int yiper_dra_home_bar_selector = 2131232889;
  public static final int yiper_dra_ic_camera_flash = 2131232890;
  public static final int yiper_dra_ic_phone_call_interval = 2131232891;
  /**
   * The socket icons sort as connected, connecting, disconnected and hold 2131232892, 2131232893
   * and 2131232894.
   */
  public static final int yiper_dra_icon_socket_connected = 2131232892;
  public static final int yiper_dra_icon_socket_connecting = 2131232893;
  public static final int yiper_dra_icon_socket_disconnected = 2131232894;
  public static final int yiper_dra_image_preview_selected = 2131232895;
  public static final int yiper_dra_indicator_shape_bg = 2131232896;
  public static final int yiper_dra_layer_list_rating_bar = 2131232897;
  public static final int yiper_dra_match_bar_selector = 2131232898;
  public static final int yiper_dra_msg_bar_selector = 2131232899;
  public static final int yiper_dra_next_seletor = 2131232900;
  public static final int yiper_dra_panel_bg_white = 2131232901;
  public static final int yiper_dra_panel_gift_bg = 2131232902;
  public static final int yiper_dra_profile_bar_selector = 2131232903;
  public static final int yiper_dra_profile_shape_bg = 2131232904;
  public static final int yiper_dra_profile_tips_bg = 2131232905;
  public static final int yiper_dra_quick_login_view_bg = 2131232906;
  /**
   * The radial gradients sort first on their 10p or 20p part, then on the oval digits as text.
   * _10p_oval_1090dp is 2131232907, _10p_oval_900dp is 2131232908, and _20p_oval_720dp is
   * 2131232909.
   */
  public static final int yiper_dra_radial_gradient_trn_15f1af_10p_oval_1090dp = 2131232907;
  public static final int yiper_dra_radial_gradient_trn_15f1af_10p_oval_900dp = 2131232908;
  public static final int yiper_dra_radial_gradient_trn_15f1af_20p_oval_720dp = 2131232909;
  /**
   * yiper_dra_recharge_first_bg (2131232910) differs only in prefix from
   * yiper_drawable_recharge_first_bg (2131233247). The two are 337 apart.
   */
  public static final int yiper_dra_recharge_first_bg = 2131232910;
  public static final int yiper_dra_ripple_bg_white = 2131232911;
  public static final int yiper_dra_selector_call_notify_pick_up = 2131232912;
  public static final int yiper_dra_selector_checkbox = 2131232913;
  public static final int yiper_dra_send_msg_selector = 2131232914;
  public static final int yiper_dra_start_bg_match_animation = 2131232915;
  public static final int yiper_dra_top_roundcorner_page_bg = 2131232916;
  /**
   * The three player-bar names run progress, seek_progress, seek_thumb at 2131232917, 2131232918
   * and 2131232919.
   */
  public static final int yiper_dra_video_player_bottom_progress = 2131232917;
  public static final int yiper_dra_video_player_bottom_seek_progress = 2131232918;
  public static final int yiper_dra_video_player_bottom_seek_thumb = 2131232919;
  /**
   * The last two yiper_dra_ fields are 2131232920 and 2131232921. yiper_drawable_ continues with
   * no gap at 2131232922.
   */
  public static final int yiper_dra_vip_lifetime_bg_selector = 2131232920;
  public static final int yiper_dra_vip_price_bg_selector = 2131232921;
  /**
   * The adapter status trio sorts busy, offline, online and holds 2131232922 to 2131232924. The
   * chat-detail status trio further down keeps the same text order.
   */
  public static final int yiper_drawable_adapter_busy_icon = 2131232922;
  public static final int yiper_drawable_adapter_offline_icon = 2131232923;
  public static final int yiper_drawable_adapter_online_icon = 2131232924;
  /**
   * The three ads_ fields hold 2131232925 to 2131232927. yiper_drawable_message_ads_logo at
   * 2131233164 is a separate constant.
   */
  public static final int yiper_drawable_ads_award_bg = 2131232925;
  public static final int yiper_drawable_ads_content_icon = 2131232926;
  public static final int yiper_drawable_ads_logo = 2131232927;
  public static final int yiper_drawable_anchor_vip_icon = 2131232928;
  public static final int yiper_drawable_app_unit_icon = 2131232929;
  /**
   * The appbar icons sort as camera, lock, normal, video and hold 2131232930 to 2131232933.
   */
  public static final int yiper_drawable_appbar_camera_icon = 2131232930;
  public static final int yiper_drawable_appbar_lock_icon = 2131232931;
  public static final int yiper_drawable_appbar_normal_icon = 2131232932;
  public static final int yiper_drawable_appbar_video_icon = 2131232933;
  public static final int yiper_drawable_arrow_down = 2131232934;
  public static final int yiper_drawable_award_bt_bg = 2131232935;
  public static final int yiper_drawable_award_call_icon = 2131232936;
  public static final int yiper_drawable_award_info_oncall_icon = 2131232937;
  public static final int yiper_drawable_award_main_pg_icon = 2131232938;
  public static final int yiper_drawable_award_recharge_icon = 2131232939;
  public static final int yiper_drawable_balance_bg = 2131232940;
  public static final int yiper_drawable_balance_first_price_bg = 2131232941;
  public static final int yiper_drawable_balance_first_recharge_bg = 2131232942;
  public static final int yiper_drawable_balance_me_bg = 2131232943;
  public static final int yiper_drawable_bar_shape_bg = 2131232944;
  /**
   * The gift-item backgrounds sort big, middle, normal at 2131232947, 2131232948 and 2131232949,
   * with bg_gift_selected next at 2131232950.
   */
  public static final int yiper_drawable_bg_chat_oppoze_card_follower = 2131232945;
  public static final int yiper_drawable_bg_experience_card = 2131232946;
  public static final int yiper_drawable_bg_gift_item_big = 2131232947;
  public static final int yiper_drawable_bg_gift_item_middle = 2131232948;
  public static final int yiper_drawable_bg_gift_item_normal = 2131232949;
  public static final int yiper_drawable_bg_gift_selected = 2131232950;
  public static final int yiper_drawable_bg_hangup_confirm = 2131232951;
  public static final int yiper_drawable_bg_login_view = 2131232952;
  public static final int yiper_drawable_bg_page_common_fuzzy = 2131232953;
  public static final int yiper_drawable_bg_splash = 2131232954;
  public static final int yiper_drawable_bg_start_match = 2131232955;
  /**
   * btn_selected (2131232956) comes before btn_unselected (2131232957) because 's' sorts before
   * 'u'.
   */
  public static final int yiper_drawable_btn_selected = 2131232956;
  public static final int yiper_drawable_btn_unselected = 2131232957;
  public static final int yiper_drawable_call_vip_call_bg = 2131232958;
  public static final int yiper_drawable_charge_coin_discount_bg = 2131232959;
  /**
   * The unnumbered name comes first at 2131232960, and iconN equals 2131232960 plus N for N from 1
   * to 5. For example, 2131232960 plus 3 is 2131232963, which is icon3.
   */
  public static final int yiper_drawable_charge_coins_icon = 2131232960;
  public static final int yiper_drawable_charge_coins_icon1 = 2131232961;
  public static final int yiper_drawable_charge_coins_icon2 = 2131232962;
  public static final int yiper_drawable_charge_coins_icon3 = 2131232963;
  public static final int yiper_drawable_charge_coins_icon4 = 2131232964;
  public static final int yiper_drawable_charge_coins_icon5 = 2131232965;
  public static final int yiper_drawable_charge_discount_bg = 2131232966;
  public static final int yiper_drawable_chat_btn_play = 2131232967;
  public static final int yiper_drawable_chat_call_icon = 2131232968;
  public static final int yiper_drawable_chat_emoji_icon = 2131232969;
  public static final int yiper_drawable_chat_emoji_on_icon = 2131232970;
  public static final int yiper_drawable_chat_lock = 2131232971;
  public static final int yiper_drawable_chat_user_vip_icon = 2131232972;
  /**
   * The checkbox pair is checked at 2131232973 and normal at 2131232974. It is separate from
   * yiper_dra_selector_checkbox at 2131232913.
   */
  public static final int yiper_drawable_checkbox_checked = 2131232973;
  public static final int yiper_drawable_checkbox_normal = 2131232974;
  public static final int yiper_drawable_closed_x_icon = 2131232975;
  public static final int yiper_drawable_common_back_icon = 2131232976;
  public static final int yiper_drawable_common_closed_circle_icon = 2131232977;
  public static final int yiper_drawable_cover_vip_collect_bg = 2131232978;
  public static final int yiper_drawable_curve_indictor_icon = 2131232979;
  public static final int yiper_drawable_custom_service_icon = 2131232980;
  /**
   * This spelling, defalut, must be used exactly in references. The field shares no value with
   * ic_user_avata_default at 2131232241.
   */
  public static final int yiper_drawable_defalut_user_icon = 2131232981;
  public static final int yiper_drawable_default_check = 2131232982;
  public static final int yiper_drawable_default_error = 2131232983;
  public static final int yiper_drawable_dialog_closed_icon = 2131232984;
  /**
   * The name contains two underscores before lifttime and must be written that way. It sorts
   * before yiper_drawable_dialog_super_vip_icon because '_' comes before 'i', giving 2131232985
   * and 2131232986.
   */
  public static final int yiper_drawable_dialog_super_vip__lifttime_icon = 2131232985;
  public static final int yiper_drawable_dialog_super_vip_icon = 2131232986;
  public static final int yiper_drawable_dialog_vip_bg = 2131232987;
  /**
   * The tab-style icons come in normal/seleted pairs with the normal name first: discover at
   * 2131232988 and 2131232989, match_tap at 2131233158 and 2131233159, and videochat_tap at
   * 2131233274 and 2131233275.
   */
  public static final int yiper_drawable_discover_normal_icon = 2131232988;
  public static final int yiper_drawable_discover_seleted_icon = 2131232989;
  public static final int yiper_drawable_disturb_icon = 2131232990;
  public static final int yiper_drawable_drawer_shadow = 2131232991;
  public static final int yiper_drawable_edit_head_icon = 2131232992;
  public static final int yiper_drawable_empty_photo = 2131232993;
  public static final int yiper_drawable_error_tips_icon = 2131232994;
  public static final int yiper_drawable_experience_card_stamp = 2131232995;
  public static final int yiper_drawable_facebook_login_icon = 2131232996;
  /**
   * The feed_ names cover 19 values, from 2131232997 to feed_video_seek_handle at 2131233015.
   */
  public static final int yiper_drawable_feed_bg_preview = 2131232997;
  public static final int yiper_drawable_feed_close = 2131232998;
  public static final int yiper_drawable_feed_coin = 2131232999;
  public static final int yiper_drawable_feed_confirm_pay_coin = 2131233000;
  /**
   * feed_flag_video (2131233001) and feed_video_flag (2131233012) use the same words in a
   * different order. They are 11 apart, and choosing one for the other compiles without complaint.
   */
  public static final int yiper_drawable_feed_flag_video = 2131233001;
  /**
   * A plain name sorts before its _btm form: feed_gift at 2131233002 and 2131233003, feed_msg at
   * 2131233007 and 2131233008, feed_phone_call at 2131233009 and 2131233010.
   */
  public static final int yiper_drawable_feed_gift = 2131233002;
  public static final int yiper_drawable_feed_gift_btm = 2131233003;
  public static final int yiper_drawable_feed_lock_img = 2131233004;
  public static final int yiper_drawable_feed_lock_video = 2131233005;
  public static final int yiper_drawable_feed_media_lock = 2131233006;
  public static final int yiper_drawable_feed_msg = 2131233007;
  public static final int yiper_drawable_feed_msg_btm = 2131233008;
  public static final int yiper_drawable_feed_phone_call = 2131233009;
  public static final int yiper_drawable_feed_phone_call_btm = 2131233010;
  public static final int yiper_drawable_feed_sent_gift_bg = 2131233011;
  public static final int yiper_drawable_feed_video_flag = 2131233012;
  /**
   * feed_video_pause (2131233013) and feed_video_play (2131233014) are distinct from
   * video_pause_icon, video_play and video_play_icon at 2131233271 to 2131233273.
   */
  public static final int yiper_drawable_feed_video_pause = 2131233013;
  public static final int yiper_drawable_feed_video_play = 2131233014;
  public static final int yiper_drawable_feed_video_seek_handle = 2131233015;
  public static final int yiper_drawable_fill_camera_icon = 2131233016;
  /**
   * The fill-gender icons run female_icon, female_unseleted, male_icon, male_unseleted and tips,
   * at 2131233017 to 2131233021.
   */
  public static final int yiper_drawable_fill_gender_female_icon = 2131233017;
  public static final int yiper_drawable_fill_gender_female_unseleted_icon = 2131233018;
  public static final int yiper_drawable_fill_gender_male_icon = 2131233019;
  public static final int yiper_drawable_fill_gender_male_unseleted_icon = 2131233020;
  public static final int yiper_drawable_fill_gender_tips_icon = 2131233021;
  public static final int yiper_drawable_first_charge_float_content_bg = 2131233022;
  public static final int yiper_drawable_first_charge_float_count_down_bg = 2131233023;
  public static final int yiper_drawable_first_charge_float_img = 2131233024;
  public static final int yiper_drawable_first_charge_float_option_bg = 2131233025;
  /**
   * yiper_drawable_first_price_bg is 2131233026. yiper_drawable_balance_first_price_bg is
   * 2131232941, 85 lower.
   */
  public static final int yiper_drawable_first_price_bg = 2131233026;
  public static final int yiper_drawable_first_tips_bg = 2131233027;
  public static final int yiper_drawable_free_video_card_dialog_bg = 2131233028;
  public static final int yiper_drawable_get_award_detail_bg = 2131233029;
  public static final int yiper_drawable_get_award_detail_main_bg = 2131233030;
  public static final int yiper_drawable_get_vip_top_bg = 2131233031;
  public static final int yiper_drawable_golbal_icon = 2131233032;
  public static final int yiper_drawable_gold_award_bg = 2131233033;
  public static final int yiper_drawable_gold_award_icon = 2131233034;
  public static final int yiper_drawable_google_login_icon = 2131233035;
  public static final int yiper_drawable_green_title_bg = 2131233036;
  public static final int yiper_drawable_green_title_icon = 2131233037;
  public static final int yiper_drawable_host_top_right_arrow_icon = 2131233038;
  public static final int yiper_drawable_ic_alert_view_title = 2131233039;
  public static final int yiper_drawable_ic_arrow_down = 2131233040;
  public static final int yiper_drawable_ic_arrow_right = 2131233041;
  public static final int yiper_drawable_ic_at_user_selector_handle = 2131233042;
  public static final int yiper_drawable_ic_attention = 2131233043;
  public static final int yiper_drawable_ic_audio_open = 2131233044;
  public static final int yiper_drawable_ic_btn_retake = 2131233045;
  public static final int yiper_drawable_ic_btn_save = 2131233046;
  public static final int yiper_drawable_ic_camera_flash_closed = 2131233047;
  public static final int yiper_drawable_ic_camera_flash_opened = 2131233048;
  public static final int yiper_drawable_ic_camera_record_play = 2131233049;
  public static final int yiper_drawable_ic_camera_switch = 2131233050;
  /**
   * The ic_chat_detail_ names take 14 consecutive values, 2131233051 to 2131233064.
   */
  public static final int yiper_drawable_ic_chat_detail_back = 2131233051;
  public static final int yiper_drawable_ic_chat_detail_call_oppize = 2131233052;
  public static final int yiper_drawable_ic_chat_detail_call_self = 2131233053;
  public static final int yiper_drawable_ic_chat_detail_fan_count = 2131233054;
  public static final int yiper_drawable_ic_chat_detail_more = 2131233055;
  public static final int yiper_drawable_ic_chat_detail_status_busy = 2131233056;
  public static final int yiper_drawable_ic_chat_detail_status_offline = 2131233057;
  public static final int yiper_drawable_ic_chat_detail_status_online = 2131233058;
  public static final int yiper_drawable_ic_chat_detail_tool_call_video = 2131233059;
  public static final int yiper_drawable_ic_chat_detail_tool_call_voice = 2131233060;
  public static final int yiper_drawable_ic_chat_detail_tool_camera = 2131233061;
  public static final int yiper_drawable_ic_chat_detail_tool_gallery = 2131233062;
  public static final int yiper_drawable_ic_chat_detail_tool_gift = 2131233063;
  public static final int yiper_drawable_ic_chat_detail_vip = 2131233064;
  /**
   * The floating hearts follow the formula heart_N = 2131233064 + N for N from 1 to 4. For
   * example, heart_3 is 2131233067.
   */
  public static final int yiper_drawable_ic_chat_gift_float_heart_1 = 2131233065;
  public static final int yiper_drawable_ic_chat_gift_float_heart_2 = 2131233066;
  public static final int yiper_drawable_ic_chat_gift_float_heart_3 = 2131233067;
  public static final int yiper_drawable_ic_chat_gift_float_heart_4 = 2131233068;
  public static final int yiper_drawable_ic_close_image_picker = 2131233069;
  public static final int yiper_drawable_ic_close_page_white = 2131233070;
  public static final int yiper_drawable_ic_close_video_camera = 2131233071;
  public static final int yiper_drawable_ic_close_video_preview = 2131233072;
  public static final int yiper_drawable_ic_close_voice_room_setting = 2131233073;
  public static final int yiper_drawable_ic_coin_lightning_icon = 2131233074;
  public static final int yiper_drawable_ic_confirm_media = 2131233075;
  public static final int yiper_drawable_ic_custom_services = 2131233076;
  public static final int yiper_drawable_ic_earnings_bg = 2131233077;
  /**
   * ic_edit_password_hidden (2131233078) is a separate constant from avd_hide_password at
   * 2131231044 and x_et_svg_ic_hide_password_24dp at 2131232626.
   */
  public static final int yiper_drawable_ic_edit_password_hidden = 2131233078;
  public static final int yiper_drawable_ic_empty_common = 2131233079;
  public static final int yiper_drawable_ic_empty_network = 2131233080;
  public static final int yiper_drawable_ic_feed_sel_camera = 2131233081;
  public static final int yiper_drawable_ic_feed_sel_no_permission = 2131233082;
  public static final int yiper_drawable_ic_gender_female_white = 2131233083;
  public static final int yiper_drawable_ic_gender_male_white = 2131233084;
  public static final int yiper_drawable_ic_gift_64_64 = 2131233085;
  public static final int yiper_drawable_ic_gift_panel_gold_coin = 2131233086;
  public static final int yiper_drawable_ic_gift_panel_item_coin = 2131233087;
  public static final int yiper_drawable_ic_induce_video_charge = 2131233088;
  public static final int yiper_drawable_ic_logo = 2131233089;
  public static final int yiper_drawable_ic_match_connecting_point = 2131233090;
  public static final int yiper_drawable_ic_match_lightning = 2131233091;
  public static final int yiper_drawable_ic_notification = 2131233092;
  /**
   * The page-back family runs ic_page_back 2131233093, _image_preview 2131233094, _white
   * 2131233095 and _white_page 2131233096. Each extension sorts directly after its shorter stem.
   */
  public static final int yiper_drawable_ic_page_back = 2131233093;
  public static final int yiper_drawable_ic_page_back_image_preview = 2131233094;
  public static final int yiper_drawable_ic_page_back_white = 2131233095;
  public static final int yiper_drawable_ic_page_back_white_page = 2131233096;
  /**
   * Checked sorts before unchecked in both pairs: pay at 2131233097 and 2131233098, remind at
   * 2131233102 and 2131233103.
   */
  public static final int yiper_drawable_ic_pay_checked = 2131233097;
  public static final int yiper_drawable_ic_pay_unchecked = 2131233098;
  public static final int yiper_drawable_ic_profile_follow = 2131233099;
  /**
   * The rating star layers are background at 2131233100 and progress at 2131233101.
   * yiper_dra_layer_list_rating_bar at 2131232897 is a separate constant.
   */
  public static final int yiper_drawable_ic_rating_star_background = 2131233100;
  public static final int yiper_drawable_ic_rating_star_progress = 2131233101;
  public static final int yiper_drawable_ic_remind_checked = 2131233102;
  public static final int yiper_drawable_ic_remind_unchecked = 2131233103;
  public static final int yiper_drawable_ic_rule_item = 2131233104;
  public static final int yiper_drawable_ic_share_38_38 = 2131233105;
  public static final int yiper_drawable_ic_system_notify = 2131233106;
  public static final int yiper_drawable_ic_video_player_btm_pause = 2131233107;
  public static final int yiper_drawable_ic_video_player_btm_start = 2131233108;
  public static final int yiper_drawable_ic_vip_chat = 2131233109;
  /**
   * ic_vip_crown (2131233110) and ic_vip_crown_112 (2131233111) are two constants. The _112 suffix
   * only extends the name.
   */
  public static final int yiper_drawable_ic_vip_crown = 2131233110;
  public static final int yiper_drawable_ic_vip_crown_112 = 2131233111;
  public static final int yiper_drawable_ic_vip_images = 2131233112;
  public static final int yiper_drawable_ic_vip_region = 2131233113;
  public static final int yiper_drawable_ic_voice = 2131233114;
  /**
   * This name must be written exactly as spelled, cloase, for the reference to compile.
   */
  public static final int yiper_drawable_ic_voice_room_float_cloase = 2131233115;
  public static final int yiper_drawable_ic_voice_room_send_gift = 2131233116;
  public static final int yiper_drawable_im_icon = 2131233117;
  public static final int yiper_drawable_im_seleted = 2131233118;
  public static final int yiper_drawable_indicator_vip_icon = 2131233119;
  public static final int yiper_drawable_login_checked_icon = 2131233120;
  public static final int yiper_drawable_login_quick_icon = 2131233121;
  /**
   * The lottery_ names take 36 consecutive values, 2131233122 to lottery_start_pressed at
   * 2131233157.
   */
  public static final int yiper_drawable_lottery_body_bg = 2131233122;
  public static final int yiper_drawable_lottery_body_decoration1 = 2131233123;
  public static final int yiper_drawable_lottery_body_decoration2 = 2131233124;
  public static final int yiper_drawable_lottery_charge_coins = 2131233125;
  public static final int yiper_drawable_lottery_charge_lottery = 2131233126;
  public static final int yiper_drawable_lottery_charge_plus = 2131233127;
  public static final int yiper_drawable_lottery_close = 2131233128;
  public static final int yiper_drawable_lottery_content_bg = 2131233129;
  public static final int yiper_drawable_lottery_floating_bg = 2131233130;
  /**
   * The frame numbers sort as text: _1 is 2131233131, _10 to _12 are 2131233132 to 2131233134, and
   * _2 to _9 are 2131233135 to 2131233142. Frame N is 2131233133 + N for N from 2 to 9 and
   * 2131233122 + N for N from 10 to 12, so no single offset from _1 covers all twelve frames.
   */
  public static final int yiper_drawable_lottery_floating_bg_animation_1 = 2131233131;
  public static final int yiper_drawable_lottery_floating_bg_animation_10 = 2131233132;
  public static final int yiper_drawable_lottery_floating_bg_animation_11 = 2131233133;
  public static final int yiper_drawable_lottery_floating_bg_animation_12 = 2131233134;
  public static final int yiper_drawable_lottery_floating_bg_animation_2 = 2131233135;
  public static final int yiper_drawable_lottery_floating_bg_animation_3 = 2131233136;
  public static final int yiper_drawable_lottery_floating_bg_animation_4 = 2131233137;
  public static final int yiper_drawable_lottery_floating_bg_animation_5 = 2131233138;
  public static final int yiper_drawable_lottery_floating_bg_animation_6 = 2131233139;
  public static final int yiper_drawable_lottery_floating_bg_animation_7 = 2131233140;
  public static final int yiper_drawable_lottery_floating_bg_animation_8 = 2131233141;
  public static final int yiper_drawable_lottery_floating_bg_animation_9 = 2131233142;
  public static final int yiper_drawable_lottery_floating_text = 2131233143;
  public static final int yiper_drawable_lottery_head = 2131233144;
  public static final int yiper_drawable_lottery_head_bg = 2131233145;
  /**
   * The lottery head stars follow the formula starN = 2131233145 + N for N from 1 to 4.
   */
  public static final int yiper_drawable_lottery_head_star1 = 2131233146;
  public static final int yiper_drawable_lottery_head_star2 = 2131233147;
  public static final int yiper_drawable_lottery_head_star3 = 2131233148;
  public static final int yiper_drawable_lottery_head_star4 = 2131233149;
  /**
   * The prize background is 2131233150 and its _selected form is 2131233151. The phone prize
   * backgrounds, spelled normle and selected, are 2131233153 and 2131233154.
   */
  public static final int yiper_drawable_lottery_prize_item_bg = 2131233150;
  public static final int yiper_drawable_lottery_prize_item_bg_selected = 2131233151;
  public static final int yiper_drawable_lottery_prize_phone = 2131233152;
  public static final int yiper_drawable_lottery_prize_phone_bg_normle = 2131233153;
  public static final int yiper_drawable_lottery_prize_phone_bg_selected = 2131233154;
  public static final int yiper_drawable_lottery_result_bg = 2131233155;
  /**
   * lottery_start_normle (2131233156) and lottery_start_pressed (2131233157) are separate from
   * yiper_dra_btn_lottery_start at 2131232673.
   */
  public static final int yiper_drawable_lottery_start_normle = 2131233156;
  public static final int yiper_drawable_lottery_start_pressed = 2131233157;
  public static final int yiper_drawable_match_tap_normal_icon = 2131233158;
  public static final int yiper_drawable_match_tap_seleted_icon = 2131233159;
  public static final int yiper_drawable_mb_msg_icon = 2131233160;
  public static final int yiper_drawable_membership_icon = 2131233161;
  public static final int yiper_drawable_membership_top_bg = 2131233162;
  public static final int yiper_drawable_membership_vip_icon = 2131233163;
  public static final int yiper_drawable_message_ads_logo = 2131233164;
  public static final int yiper_drawable_more_tans_icon = 2131233165;
  /**
   * msg_sendding_icon (2131233166) is a different name from msg_sending_status_icon (2131233168).
   * Each must be spelled exactly. msg_sending_status_failed sits between them at 2131233167.
   */
  public static final int yiper_drawable_msg_sendding_icon = 2131233166;
  public static final int yiper_drawable_msg_sending_status_failed = 2131233167;
  public static final int yiper_drawable_msg_sending_status_icon = 2131233168;
  public static final int yiper_drawable_online_call_bg = 2131233169;
  public static final int yiper_drawable_online_call_icon = 2131233170;
  public static final int yiper_drawable_page_top_bg = 2131233171;
  public static final int yiper_drawable_pay_coin_icon = 2131233172;
  public static final int yiper_drawable_pay_coins_page_bg = 2131233173;
  public static final int yiper_drawable_pay_top_coin_bg = 2131233174;
  public static final int yiper_drawable_pay_top_vip_bg = 2131233175;
  public static final int yiper_drawable_pay_vip_icon = 2131233176;
  public static final int yiper_drawable_pay_vips_page_bg = 2131233177;
  /**
   * Zero padding keeps text order numeric, so frame pick_up_NN is 2131233177 + NN for NN from 01
   * to 17. For example, _01 is 2131233178 and _17 is 2131233194.
   */
  public static final int yiper_drawable_pick_up_01 = 2131233178;
  public static final int yiper_drawable_pick_up_02 = 2131233179;
  public static final int yiper_drawable_pick_up_03 = 2131233180;
  public static final int yiper_drawable_pick_up_04 = 2131233181;
  public static final int yiper_drawable_pick_up_05 = 2131233182;
  public static final int yiper_drawable_pick_up_06 = 2131233183;
  public static final int yiper_drawable_pick_up_07 = 2131233184;
  public static final int yiper_drawable_pick_up_08 = 2131233185;
  public static final int yiper_drawable_pick_up_09 = 2131233186;
  public static final int yiper_drawable_pick_up_10 = 2131233187;
  public static final int yiper_drawable_pick_up_11 = 2131233188;
  public static final int yiper_drawable_pick_up_12 = 2131233189;
  public static final int yiper_drawable_pick_up_13 = 2131233190;
  public static final int yiper_drawable_pick_up_14 = 2131233191;
  public static final int yiper_drawable_pick_up_15 = 2131233192;
  public static final int yiper_drawable_pick_up_16 = 2131233193;
  public static final int yiper_drawable_pick_up_17 = 2131233194;
  /**
   * The profile_ names take 43 consecutive values, 2131233195 to 2131233237.
   * yiper_drawable_profilefragment_vip_icon ends the group because '_' sorts before 'f'.
   */
  public static final int yiper_drawable_profile_ads_arrow_icon = 2131233195;
  public static final int yiper_drawable_profile_arrow_right_icon = 2131233196;
  public static final int yiper_drawable_profile_balance_bg = 2131233197;
  public static final int yiper_drawable_profile_balance_icon = 2131233198;
  public static final int yiper_drawable_profile_btm_bg = 2131233199;
  public static final int yiper_drawable_profile_call_icon = 2131233200;
  public static final int yiper_drawable_profile_camera_icon = 2131233201;
  public static final int yiper_drawable_profile_closed_icon = 2131233202;
  public static final int yiper_drawable_profile_coin_bg = 2131233203;
  public static final int yiper_drawable_profile_coins_icon = 2131233204;
  public static final int yiper_drawable_profile_defalut_bg = 2131233205;
  public static final int yiper_drawable_profile_earning_icon = 2131233206;
  public static final int yiper_drawable_profile_edit_icon = 2131233207;
  public static final int yiper_drawable_profile_follow_add_icon = 2131233208;
  public static final int yiper_drawable_profile_follow_icon = 2131233209;
  public static final int yiper_drawable_profile_followed_icon = 2131233210;
  public static final int yiper_drawable_profile_fragment_background = 2131233211;
  public static final int yiper_drawable_profile_getmembers_icon = 2131233212;
  public static final int yiper_drawable_profile_gift_icon = 2131233213;
  public static final int yiper_drawable_profile_icon = 2131233214;
  /**
   * The back, more and share icons come in _b/_w pairs with _b first: back at 2131233215 and
   * 2131233216, more at 2131233217 and 2131233218, share at 2131233219 and 2131233220.
   */
  public static final int yiper_drawable_profile_icon_back_b = 2131233215;
  public static final int yiper_drawable_profile_icon_back_w = 2131233216;
  public static final int yiper_drawable_profile_icon_more_b = 2131233217;
  public static final int yiper_drawable_profile_icon_more_w = 2131233218;
  public static final int yiper_drawable_profile_icon_share_b = 2131233219;
  public static final int yiper_drawable_profile_icon_share_w = 2131233220;
  public static final int yiper_drawable_profile_like_icon = 2131233221;
  public static final int yiper_drawable_profile_me_coin_icon = 2131233222;
  public static final int yiper_drawable_profile_me_vip_icon = 2131233223;
  public static final int yiper_drawable_profile_msg_icon = 2131233224;
  public static final int yiper_drawable_profile_photo_wall_lock_icon = 2131233225;
  public static final int yiper_drawable_profile_play_icon = 2131233226;
  public static final int yiper_drawable_profile_seleted = 2131233227;
  public static final int yiper_drawable_profile_setting_icon = 2131233228;
  public static final int yiper_drawable_profile_shape_bg = 2131233229;
  /**
   * profile_star_empty_icon (2131233230) and profile_star_icon (2131233231) are separate from
   * rate_star_normal and rate_star_seleted at 2131233244 and 2131233245.
   */
  public static final int yiper_drawable_profile_star_empty_icon = 2131233230;
  public static final int yiper_drawable_profile_star_icon = 2131233231;
  public static final int yiper_drawable_profile_vip_bg = 2131233232;
  public static final int yiper_drawable_profile_vip_exp_background = 2131233233;
  public static final int yiper_drawable_profile_vip_icon = 2131233234;
  public static final int yiper_drawable_profile_vip_logo = 2131233235;
  public static final int yiper_drawable_profile_wlm_icon = 2131233236;
  public static final int yiper_drawable_profilefragment_vip_icon = 2131233237;
  public static final int yiper_drawable_prompt_bg = 2131233238;
  public static final int yiper_drawable_prompt_first_plus_icon = 2131233239;
  public static final int yiper_drawable_prompt_recharge_bg = 2131233240;
  public static final int yiper_drawable_prompt_recharge_title_icon = 2131233241;
  public static final int yiper_drawable_prompt_top_icon = 2131233242;
  public static final int yiper_drawable_rate_bg = 2131233243;
  public static final int yiper_drawable_rate_star_normal = 2131233244;
  public static final int yiper_drawable_rate_star_seleted = 2131233245;
  public static final int yiper_drawable_recharge_common_icon = 2131233246;
  public static final int yiper_drawable_recharge_first_bg = 2131233247;
  /**
   * This name must be written exactly as spelled, frist, in references. It is separate from
   * yiper_drawable_recharge_first_bg, which sits two values earlier at 2131233247.
   */
  public static final int yiper_drawable_recharge_frist_icon = 2131233248;
  public static final int yiper_drawable_recharge_round_icon = 2131233249;
  public static final int yiper_drawable_recoder_voice_icon = 2131233250;
  public static final int yiper_drawable_red_tips = 2131233251;
  public static final int yiper_drawable_search_icon = 2131233252;
  /**
   * Down sorts before up in both pairs: select_photo at 2131233253 and 2131233254, text_indicator
   * at 2131233264 and 2131233265.
   */
  public static final int yiper_drawable_select_photo_down = 2131233253;
  public static final int yiper_drawable_select_photo_up = 2131233254;
  public static final int yiper_drawable_send_msg_normal_icon = 2131233255;
  public static final int yiper_drawable_send_msg_seleted_icon = 2131233256;
  public static final int yiper_drawable_share_link_default_icon = 2131233257;
  /**
   * The super_vip_ names hold 2131233258 to 2131233262. The name spelled lift, at 2131233261, is
   * separate from the dialog's lifttime icon at 2131232985.
   */
  public static final int yiper_drawable_super_vip_bg = 2131233258;
  public static final int yiper_drawable_super_vip_dialog_bg = 2131233259;
  public static final int yiper_drawable_super_vip_icon = 2131233260;
  public static final int yiper_drawable_super_vip_lift_icon = 2131233261;
  public static final int yiper_drawable_super_vip_seleted_bg = 2131233262;
  public static final int yiper_drawable_take_it_bg = 2131233263;
  public static final int yiper_drawable_text_indicator_down = 2131233264;
  public static final int yiper_drawable_text_indicator_up = 2131233265;
  public static final int yiper_drawable_toolbar_back_icon = 2131233266;
  public static final int yiper_drawable_toolbar_vip_icon = 2131233267;
  public static final int yiper_drawable_user_login_icon = 2131233268;
  /**
   * Several vip icon constants share words but not values: user_vip_icon 2131233269,
   * toolbar_vip_icon 2131233267, profile_vip_icon 2131233234, chat_user_vip_icon 2131232972 and
   * anchor_vip_icon 2131232928.
   */
  public static final int yiper_drawable_user_vip_icon = 2131233269;
  public static final int yiper_drawable_video_closed_icon = 2131233270;
  public static final int yiper_drawable_video_pause_icon = 2131233271;
  public static final int yiper_drawable_video_play = 2131233272;
  public static final int yiper_drawable_video_play_icon = 2131233273;
  public static final int yiper_drawable_videochat_tap_normal_icon = 2131233274;
  public static final int yiper_drawable_videochat_tap_seleted_icon = 2131233275;
  /**
   * The vip_ names take 18 consecutive values, 2131233276 to vip_top_icon at 2131233293.
   */
  public static final int yiper_drawable_vip_bg = 2131233276;
  public static final int yiper_drawable_vip_bg_anchor = 2131233277;
  public static final int yiper_drawable_vip_confirm_bg = 2131233278;
  public static final int yiper_drawable_vip_discount_bg = 2131233279;
  /**
   * Each normal or plain name sorts before its seleted form: dot at 2131233280 and 2131233281,
   * item at 2131233282 and 2131233283, lifetime at 2131233284 and 2131233285.
   */
  public static final int yiper_drawable_vip_dot_normal = 2131233280;
  public static final int yiper_drawable_vip_dot_white_seleted = 2131233281;
  public static final int yiper_drawable_vip_item_normal_bg = 2131233282;
  public static final int yiper_drawable_vip_item_seleted_bg = 2131233283;
  public static final int yiper_drawable_vip_lifetime_bg = 2131233284;
  public static final int yiper_drawable_vip_lifetime_seleted_bg = 2131233285;
  /**
   * The vip logos follow the formula vip_logoN = 2131233285 + N for N from 1 to 4. For example,
   * vip_logo4 is 2131233289.
   */
  public static final int yiper_drawable_vip_logo1 = 2131233286;
  public static final int yiper_drawable_vip_logo2 = 2131233287;
  public static final int yiper_drawable_vip_logo3 = 2131233288;
  public static final int yiper_drawable_vip_logo4 = 2131233289;
  public static final int yiper_drawable_vip_open_more = 2131233290;
  public static final int yiper_drawable_vip_page_bg = 2131233291;
  public static final int yiper_drawable_vip_top_bg = 2131233292;
  public static final int yiper_drawable_vip_top_icon = 2131233293;
  /**
   * These names follow the formula who_lkes_meN = 2131233293 + N for N from 1 to 4, and must be
   * spelled exactly as lkes.
   */
  public static final int yiper_drawable_who_lkes_me1 = 2131233294;
  public static final int yiper_drawable_who_lkes_me2 = 2131233295;
  public static final int yiper_drawable_who_lkes_me3 = 2131233296;
  public static final int yiper_drawable_who_lkes_me4 = 2131233297;
  public static final int yiper_drawable_yandex_login_icon = 2131233298;
  /**
   * The yiper_svg_ names continue directly after the last yiper_drawable_ value, 2131233298, and
   * take 16 values up to 2131233314.
   */
  public static final int yiper_svg_chat_voice_play_1 = 2131233299;
  /**
   * The _other and _normal variants sit between the plain frames. _1 is 2131233299, _1_other
   * 2131233300, _2 2131233301, _2_other 2131233302, _3 2131233303, _3_normal 2131233304, _3_other
   * 2131233305 and _3_other_normal 2131233306. The plain frames 1 to 3 step by two, not by one.
   */
  public static final int yiper_svg_chat_voice_play_1_other = 2131233300;
  public static final int yiper_svg_chat_voice_play_2 = 2131233301;
  public static final int yiper_svg_chat_voice_play_2_other = 2131233302;
  public static final int yiper_svg_chat_voice_play_3 = 2131233303;
  public static final int yiper_svg_chat_voice_play_3_normal = 2131233304;
  public static final int yiper_svg_chat_voice_play_3_other = 2131233305;
  public static final int yiper_svg_chat_voice_play_3_other_normal = 2131233306;
  /**
   * The seven yiper_svg_icon_ names hold 2131233307 to 2131233313, in text order beauty,
   * chat_default_image, chat_send_error, phone_hang_up, switch_camera, video_camera, voice_1a.
   */
  public static final int yiper_svg_icon_beauty = 2131233307;
  public static final int yiper_svg_icon_chat_default_image = 2131233308;
  public static final int yiper_svg_icon_chat_send_error = 2131233309;
  public static final int yiper_svg_icon_phone_hang_up = 2131233310;
  public static final int yiper_svg_icon_switch_camera = 2131233311;
  public static final int yiper_svg_icon_video_camera = 2131233312;
  public static final int yiper_svg_icon_voice_1a = 2131233313;
  /**
   * This is the largest value in the class. Every value here is positive and at most 2131233314,
   * which leaves 16250333 below Integer.MAX_VALUE of 2147483647, so each fits an int without
   * overflow.
   */
  public static final int yiper_svg_popup_bottom_arrow = 2131233314;

  /**
   * With only this private constructor, no code outside the class can create an instance, and the
   * class itself never does. Every field is static and is read through the class name.
   */
  private R$drawable() {}
}
