/*
 * Maps animation names to fixed int identifiers, held as public static final fields of a final
 * class that cannot be instantiated. The values rise in declaration order, from 0x7f010000 to
 * 0x7f010054, with unused gaps between groups. Most fields get their value inline. Four are
 * declared without one and are set in the static block below.
 */
package com.norrevex.commonlib;

public final class R$anim {
    /**
     * A field with an inline constant value is a compile-time constant, so any class using it has
     * the number copied in when that class is compiled. Changing a value here only reaches users
     * that are recompiled.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01001e;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01001f;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010020;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010021;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010022;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010023;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010024;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010025;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010026;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010027;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010028;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010029;
    public static final int design_bottom_sheet_slide_in = 0x7f01002a;
    public static final int design_bottom_sheet_slide_out = 0x7f01002b;
    public static final int design_snackbar_in = 0x7f01002c;
    public static final int design_snackbar_out = 0x7f01002d;
    public static final int fragment_fast_out_extra_slow_in = 0x7f01002e;
    public static final int msg_slide_in_top = 0x7f010031;
    public static final int msg_slide_out_top = 0x7f010032;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f010033;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f010034;
    public static final int mtrl_card_lowers_interpolator = 0x7f010035;
    public static final int quit_fullscreen = 0x7f01003c;
    public static final int slide_in_right = 0x7f010040;
    public static final int slide_out_right = 0x7f010041;
    public static final int start_fullscreen = 0x7f010042;
    /**
     * This field is declared final without a value, so Java requires the static block to assign it
     * exactly once. Because it is not a constant variable, it cannot be used as a switch case
     * label.
     */
    public static final int yiper_anim_fade_in_center;
    public static final int yiper_anim_fade_out_center;
    public static final int yiper_anim_loading_progressbar = 0x7f01004c;
    public static final int yiper_anim_slide_in_bottom;
    public static final int yiper_anim_slide_in_bottom_right = 0x7f01004e;
    public static final int yiper_anim_slide_in_right = 0x7f01004f;
    public static final int yiper_anim_slide_in_top = 0x7f010050;
    public static final int yiper_anim_slide_out_bottom;
    public static final int yiper_anim_slide_out_bottom_right = 0x7f010052;
    public static final int yiper_anim_slide_out_right = 0x7f010053;
    public static final int yiper_anim_slide_out_top = 0x7f010054;

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // Reading one of these four fields from another class first triggers this class's
        // initialization, so the caller sees the assigned value. Each value keeps the ascending
        // order: 0x7f01004d, for example, falls between 0x7f01004c and 0x7f01004e.
        yiper_anim_fade_in_center = 0x7f01004a;
        yiper_anim_fade_out_center = 0x7f01004b;
        yiper_anim_slide_in_bottom = 0x7f01004d;
        yiper_anim_slide_out_bottom = 0x7f010051;
    }

    /**
     * The constructor is private, so no instance can be created and all access goes through the
     * static fields.
     */
    private R$anim() {
    }
}
