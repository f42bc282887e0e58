/*
 * Holds named integer constants, one per animation name, all sharing the upper half 0x7f01 and
 * numbered upward in the lower half. Nothing here runs logic: callers read a field to get an
 * identifier and pass it on. Because every field is a static final int set to a constant
 * expression, Java copies its value into any class that uses it at compile time, so changing a
 * number here only reaches callers after they are recompiled too.
 */
package com.norrevex.greendb;

public final class R$anim {
    /**
     * Lower halves start at 0x0000 and rise by one per field, so the textual order matches numeric
     * order.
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
    /**
     * Numbering jumps from 0x000b to 0x001e, leaving 18 values unassigned, so code must not treat
     * these identifiers as a dense range or index an array by them.
     */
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
    /**
     * Here 0x002e is followed by 0x0031, skipping 0x002f and 0x0030; duplicates are never
     * produced, but skips like this recur.
     */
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
     * After 0x0042 the next value is 0x004a, another unassigned stretch before the final
     * contiguous run up to 0x0054.
     */
    public static final int yiper_anim_fade_in_center = 0x7f01004a;
    public static final int yiper_anim_fade_out_center = 0x7f01004b;
    public static final int yiper_anim_loading_progressbar = 0x7f01004c;
    public static final int yiper_anim_slide_in_bottom = 0x7f01004d;
    public static final int yiper_anim_slide_in_bottom_right = 0x7f01004e;
    public static final int yiper_anim_slide_in_right = 0x7f01004f;
    public static final int yiper_anim_slide_in_top = 0x7f010050;
    public static final int yiper_anim_slide_out_bottom = 0x7f010051;
    public static final int yiper_anim_slide_out_bottom_right = 0x7f010052;
    public static final int yiper_anim_slide_out_right = 0x7f010053;
    public static final int yiper_anim_slide_out_top = 0x7f010054;
    
    /**
     * The private constructor blocks creating instances, since the class only carries constants.
     */
    private R$anim() {}
}
