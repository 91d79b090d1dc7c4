/*
 * Holds int identifiers for drawable resources as named constants, one per drawable, in a class
 * that cannot be instantiated. Each value is a static final int initialised with a literal, so it
 * is a compile-time constant that other classes copy in at their own compile time. Names are
 * sorted alphabetically, and in the order shown the values rise with them. The class has no
 * methods, shared mutable state or call order; callers only read the fields.
 */
package com.google.android.material;

/**
 * Final with a private constructor, so it serves purely as a namespace for constants and cannot be
 * subclassed or instantiated from outside.
 */
public final class R$drawable {
    /**
     * A class compiled against this field stores the literal 2131230731 rather than a reference to
     * it. Editing the value here therefore leaves already-compiled callers holding the old number
     * until they are recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230731;
    public static final int abc_action_bar_item_background_material = 2131230732;
    public static final int abc_btn_borderless_material = 2131230733;
    public static final int abc_btn_check_material = 2131230734;
    /**
     * The plain and _anim variants are separate constants with distinct values (2131230734 and
     * 2131230735). Code that picks one must name it directly instead of deriving it from the
     * other.
     */
    public static final int abc_btn_check_material_anim = 2131230735;
    /**
     * Frame-suffixed names such as _000 and _015 are independent ids, not an index range. The step
     * between them here is 1 only because of this sort order, so the number in a name must not be
     * used to compute an id.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230736;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230737;
    public static final int abc_btn_colored_material = 2131230738;
    public static final int abc_btn_default_mtrl_shape = 2131230739;
    public static final int abc_btn_radio_material = 2131230740;
    public static final int abc_btn_radio_material_anim = 2131230741;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230742;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230743;
    /**
     * The suffixes _00001 and _00012 are part of the names as they stand. The two values differ by
     * only 1 (2131230744 to 2131230745), not by 11.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230744;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230745;
    public static final int abc_cab_background_internal_bg = 2131230746;
    public static final int abc_cab_background_top_material = 2131230747;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230748;
    public static final int abc_control_background_material = 2131230749;
    public static final int abc_dialog_material_background = 2131230750;
    public static final int abc_edit_text_material = 2131230751;
    public static final int abc_ic_ab_back_material = 2131230752;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230753;
    public static final int abc_ic_clear_material = 2131230754;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230755;
    public static final int abc_ic_go_search_api_material = 2131230756;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230757;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230758;
    public static final int abc_ic_menu_overflow_material = 2131230759;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230760;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230761;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230762;
    public static final int abc_ic_search_api_material = 2131230763;
    public static final int abc_ic_voice_search_api_material = 2131230764;
    public static final int abc_item_background_holo_dark = 2131230765;
    public static final int abc_item_background_holo_light = 2131230766;
    public static final int abc_list_divider_material = 2131230767;
    public static final int abc_list_divider_mtrl_alpha = 2131230768;
    public static final int abc_list_focused_holo = 2131230769;
    public static final int abc_list_longpressed_holo = 2131230770;
    public static final int abc_list_pressed_holo_dark = 2131230771;
    public static final int abc_list_pressed_holo_light = 2131230772;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230773;
    public static final int abc_list_selector_background_transition_holo_light = 2131230774;
    public static final int abc_list_selector_disabled_holo_dark = 2131230775;
    public static final int abc_list_selector_disabled_holo_light = 2131230776;
    public static final int abc_list_selector_holo_dark = 2131230777;
    public static final int abc_list_selector_holo_light = 2131230778;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230779;
    public static final int abc_popup_background_mtrl_mult = 2131230780;
    public static final int abc_ratingbar_indicator_material = 2131230781;
    public static final int abc_ratingbar_material = 2131230782;
    public static final int abc_ratingbar_small_material = 2131230783;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230785;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230786;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230787;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230788;
    public static final int abc_seekbar_thumb_material = 2131230789;
    public static final int abc_seekbar_tick_mark_material = 2131230790;
    public static final int abc_seekbar_track_material = 2131230791;
    public static final int abc_spinner_mtrl_am_alpha = 2131230792;
    /**
     * Ids are not contiguous across the table. The next field after this one (2131230793) is
     * 2131230796, a jump of 3, so looping from one id to another by adding 1 would produce values
     * that no field here declares.
     */
    public static final int abc_spinner_textfield_background_material = 2131230793;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    /**
     * Another jump in numbering: 2131230800 above, 2131230804 here. Range checks or lookup tables
     * built on these constants must list each field explicitly.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    public static final int abc_vector_test = 2131230809;
    /**
     * This pair and the pair of visibility constants further down are separate fields with
     * separate values. Swapping which constant a caller uses changes the drawable chosen even
     * though the names look paired.
     */
    public static final int avd_hide_password = 2131230810;
    public static final int avd_show_password = 2131230811;
    /**
     * The jump from 2131230811 to 2131230824 shows that the prefix groups do not occupy fixed
     * blocks of numbers. A group's position is known only from its declared values.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230824;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230825;
    public static final int btn_checkbox_unchecked_mtrl = 2131230826;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230827;
    public static final int btn_radio_off_mtrl = 2131230828;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230829;
    public static final int btn_radio_on_mtrl = 2131230830;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230831;
    /**
     * The design_ prefixed constants run from 2131230857 to 2131230861 with no jumps, but that
     * holds only for this group as declared.
     */
    public static final int design_fab_background = 2131230857;
    public static final int design_ic_visibility = 2131230858;
    public static final int design_ic_visibility_off = 2131230859;
    public static final int design_password_eye = 2131230860;
    public static final int design_snackbar_background = 2131230861;
    /**
     * From the previous field (2131230861) to this one (2131230877) is a jump of 16, and the ic_
     * group itself jumps again (2131230877, 2131230889, 2131230895). Do not assume neighbouring
     * names have neighbouring values.
     */
    public static final int ic_clock_black_24dp = 2131230877;
    public static final int ic_keyboard_black_24dp = 2131230889;
    public static final int ic_m3_chip_check = 2131230895;
    public static final int ic_m3_chip_checked_circle = 2131230896;
    public static final int ic_mtrl_checked_circle = 2131230900;
    public static final int ic_mtrl_chip_checked_black = 2131230901;
    public static final int ic_mtrl_chip_checked_circle = 2131230902;
    public static final int ic_mtrl_chip_close_circle = 2131230903;
    /**
     * The m3_ names sort before material_ and mtrl_, so their values (2131230930 to 2131230937)
     * come first. Adding a name between groups would only keep this ordering if its value were
     * also placed to match.
     */
    public static final int m3_appbar_background = 2131230930;
    public static final int m3_popupmenu_background_overlay = 2131230931;
    public static final int m3_radiobutton_ripple = 2131230932;
    public static final int m3_selection_control_ripple = 2131230933;
    public static final int m3_tabs_background = 2131230934;
    public static final int m3_tabs_line_indicator = 2131230935;
    public static final int m3_tabs_rounded_line_indicator = 2131230936;
    public static final int m3_tabs_transparent_background = 2131230937;
    public static final int material_cursor_drawable = 2131230938;
    public static final int material_ic_calendar_black_24dp = 2131230939;
    public static final int material_ic_clear_black_24dp = 2131230940;
    public static final int material_ic_edit_black_24dp = 2131230941;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131230942;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131230943;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131230944;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131230945;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131230946;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131230947;
    /**
     * Some mtrl_ constants appear here after the material_ block because of alphabetical order,
     * not because of any grouping in the values. Lookups should go by field name.
     */
    public static final int mtrl_dialog_background = 2131230950;
    public static final int mtrl_dropdown_arrow = 2131230951;
    public static final int mtrl_ic_arrow_drop_down = 2131230952;
    public static final int mtrl_ic_arrow_drop_up = 2131230953;
    public static final int mtrl_ic_cancel = 2131230954;
    public static final int mtrl_ic_error = 2131230955;
    public static final int mtrl_navigation_bar_item_background = 2131230956;
    public static final int mtrl_popupmenu_background = 2131230957;
    public static final int mtrl_popupmenu_background_overlay = 2131230958;
    public static final int mtrl_tabs_default_indicator = 2131230959;
    public static final int navigation_empty_icon = 2131230960;
    /**
     * The notification_ and notify_ constants form one unbroken run from 2131230961 to 2131230972.
     * They are still unrelated ints to the language and are not an array.
     */
    public static final int notification_action_background = 2131230961;
    public static final int notification_bg = 2131230962;
    public static final int notification_bg_low = 2131230963;
    public static final int notification_bg_low_normal = 2131230964;
    public static final int notification_bg_low_pressed = 2131230965;
    public static final int notification_bg_normal = 2131230966;
    public static final int notification_bg_normal_pressed = 2131230967;
    public static final int notification_icon_background = 2131230968;
    public static final int notification_template_icon_bg = 2131230969;
    public static final int notification_template_icon_low_bg = 2131230970;
    public static final int notification_tile_bg = 2131230971;
    public static final int notify_panel_notification_icon_bg = 2131230972;
    /**
     * Like every other field, this one is public and readable by any class that can see the
     * package.
     */
    public static final int test_custom_background = 2131230980;
    /**
     * The dark and light variants differ by 1 (2131230981 and 2131230982). Choosing between them
     * is up to the caller, since this class holds no logic to select one.
     */
    public static final int tooltip_frame_dark = 2131230981;
    public static final int tooltip_frame_light = 2131230982;

    /**
     * Private and empty so the class is never instantiated. All access goes through the static
     * fields, which need no instance.
     */
    private R$drawable() {
    }
}
