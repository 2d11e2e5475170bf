/*
 * Holds drawable resource identifiers as int constants, each packed in the Android resource ID
 * layout that resource lookups take. The class has no state, no logic and no instances, so fields
 * are read statically in any order. Values ascend down the file in the same order as the names
 * sort, but they are not contiguous.
 */
package com.bravotra.soDynamicLoading;

/**
 * Every field is a static final int with a constant initializer, so javac copies the value into
 * each class that reads it at compile time. If a number here changes, classes compiled against the
 * old value keep the old number until they are rebuilt, and a drawable lookup would then resolve
 * to whatever entry sits at that stale ID.
 */
public final class R$drawable {
    /**
     * Each value packs three parts: the top byte is the package id, the next byte is the type id,
     * and the low 16 bits are the entry index. For 0x7f080008, (v >>> 24) gives 0x7f, (v >>> 16) &
     * 0xff gives 0x08, and v & 0xffff gives 0x0008. Every constant in this class shares the 0x7f08
     * high half, so only the low 16 bits tell them apart.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080008;
    public static final int abc_action_bar_item_background_material = 0x7f080009;
    public static final int abc_btn_borderless_material = 0x7f08000a;
    public static final int abc_btn_check_material = 0x7f08000b;
    public static final int abc_btn_check_material_anim = 0x7f08000c;
    /**
     * Fields whose names end in numbers, such as this one and the next, get adjacent values,
     * 0x7f08000d and 0x7f08000e. That adjacency is only how the values happen to be listed.
     * Nothing here relates the two, so each must be read through its own field rather than as an
     * offset from the other.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;
    public static final int abc_btn_colored_material = 0x7f08000f;
    public static final int abc_btn_default_mtrl_shape = 0x7f080010;
    public static final int abc_btn_radio_material = 0x7f080011;
    public static final int abc_btn_radio_material_anim = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080013;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080015;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080016;
    public static final int abc_cab_background_internal_bg = 0x7f080017;
    public static final int abc_cab_background_top_material = 0x7f080018;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080019;
    public static final int abc_control_background_material = 0x7f08001a;
    public static final int abc_dialog_material_background = 0x7f08001b;
    public static final int abc_edit_text_material = 0x7f08001c;
    public static final int abc_ic_ab_back_material = 0x7f08001d;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001e;
    public static final int abc_ic_clear_material = 0x7f08001f;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080020;
    public static final int abc_ic_go_search_api_material = 0x7f080021;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080022;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080023;
    public static final int abc_ic_menu_overflow_material = 0x7f080024;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080025;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080027;
    public static final int abc_ic_search_api_material = 0x7f080028;
    public static final int abc_ic_voice_search_api_material = 0x7f080029;
    public static final int abc_item_background_holo_dark = 0x7f08002a;
    public static final int abc_item_background_holo_light = 0x7f08002b;
    public static final int abc_list_divider_material = 0x7f08002c;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002d;
    public static final int abc_list_focused_holo = 0x7f08002e;
    public static final int abc_list_longpressed_holo = 0x7f08002f;
    public static final int abc_list_pressed_holo_dark = 0x7f080030;
    public static final int abc_list_pressed_holo_light = 0x7f080031;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080032;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080033;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080034;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080035;
    public static final int abc_list_selector_holo_dark = 0x7f080036;
    public static final int abc_list_selector_holo_light = 0x7f080037;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080038;
    public static final int abc_popup_background_mtrl_mult = 0x7f080039;
    public static final int abc_ratingbar_indicator_material = 0x7f08003a;
    public static final int abc_ratingbar_material = 0x7f08003b;
    public static final int abc_ratingbar_small_material = 0x7f08003c;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003e;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003f;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080040;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080041;
    public static final int abc_seekbar_thumb_material = 0x7f080042;
    public static final int abc_seekbar_tick_mark_material = 0x7f080043;
    public static final int abc_seekbar_track_material = 0x7f080044;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080045;
    public static final int abc_spinner_textfield_background_material = 0x7f080046;
    public static final int abc_star_black_48dp = 0x7f080047;
    public static final int abc_star_half_black_48dp = 0x7f080048;
    public static final int abc_switch_thumb_material = 0x7f080049;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
    public static final int abc_tab_indicator_material = 0x7f08004b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
    public static final int abc_text_cursor_material = 0x7f08004d;
    public static final int abc_text_select_handle_left_mtrl = 0x7f08004e;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08004f;
    public static final int abc_text_select_handle_right_mtrl = 0x7f080050;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080054;
    public static final int abc_textfield_search_material = 0x7f080055;
    public static final int abc_vector_test = 0x7f080056;
    /**
     * The run of abc_ values ends at 0x7f080056 and this one starts at 0x7f08006b, a jump of 0x15,
     * or 21 entry indices. Gaps like this recur down the file, for example 0x7f08006c to
     * 0x7f0800d1. Code that loops from one ID to another, or assumes the count of fields equals a
     * span of values, would hit indices no field here names.
     */
    public static final int avd_hide_password = 0x7f08006b;
    public static final int avd_show_password = 0x7f08006c;
    public static final int btn_checkbox_checked_mtrl = 0x7f0800d1;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800d2;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800d3;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800d4;
    public static final int btn_radio_off_mtrl = 0x7f0800da;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800db;
    public static final int btn_radio_on_mtrl = 0x7f0800dc;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800dd;
    public static final int design_fab_background = 0x7f0800ef;
    public static final int design_ic_visibility = 0x7f0800f0;
    public static final int design_ic_visibility_off = 0x7f0800f1;
    public static final int design_password_eye = 0x7f0800f2;
    public static final int design_snackbar_background = 0x7f0800f3;
    /**
     * The six fields sharing this prefix hold the consecutive values 0x7f080111 through
     * 0x7f080116. Even so, the shared prefix is the only tie between them in this class, and each
     * value still has to be taken from its own field.
     */
    public static final int fsdlg_permission_bg = 0x7f080111;
    public static final int fsdlg_permission_btn_apply_bg = 0x7f080112;
    public static final int fsdlg_permission_btn_deny_bg = 0x7f080113;
    public static final int fsdlg_privacy_bg = 0x7f080114;
    public static final int fsdlg_privacy_btn_agree_bg = 0x7f080115;
    public static final int fsdlg_privacy_btn_deny_bg = 0x7f080116;
    public static final int ic_clock_black_24dp = 0x7f080124;
    public static final int ic_keyboard_black_24dp = 0x7f080134;
    public static final int ic_mtrl_checked_circle = 0x7f08014a;
    public static final int ic_mtrl_chip_checked_black = 0x7f08014b;
    public static final int ic_mtrl_chip_checked_circle = 0x7f08014c;
    public static final int ic_mtrl_chip_close_circle = 0x7f08014d;
    public static final int material_cursor_drawable = 0x7f080229;
    public static final int material_ic_calendar_black_24dp = 0x7f08022a;
    public static final int material_ic_clear_black_24dp = 0x7f08022b;
    public static final int material_ic_edit_black_24dp = 0x7f08022c;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08022d;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08022e;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08022f;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080230;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080231;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080232;
    public static final int mtrl_dialog_background = 0x7f080235;
    public static final int mtrl_dropdown_arrow = 0x7f080236;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080237;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080238;
    public static final int mtrl_ic_cancel = 0x7f080239;
    public static final int mtrl_ic_error = 0x7f08023a;
    /**
     * Even within the mtrl_ prefix, values are not consecutive: mtrl_ic_error is 0x7f08023a and
     * this field is 0x7f08023c, so 0x7f08023b belongs to no field here. Treating the mtrl_
     * constants as a dense range would produce that unnamed ID.
     */
    public static final int mtrl_popupmenu_background = 0x7f08023c;
    public static final int mtrl_popupmenu_background_dark = 0x7f08023d;
    public static final int mtrl_tabs_default_indicator = 0x7f08023e;
    public static final int navigation_empty_icon = 0x7f08023f;
    public static final int notification_action_background = 0x7f080241;
    public static final int notification_bg = 0x7f080242;
    public static final int notification_bg_low = 0x7f080243;
    public static final int notification_bg_low_normal = 0x7f080244;
    public static final int notification_bg_low_pressed = 0x7f080245;
    public static final int notification_bg_normal = 0x7f080246;
    public static final int notification_bg_normal_pressed = 0x7f080247;
    public static final int notification_icon_background = 0x7f080248;
    public static final int notification_template_icon_bg = 0x7f080249;
    public static final int notification_template_icon_low_bg = 0x7f08024a;
    public static final int notification_tile_bg = 0x7f08024b;
    public static final int notify_panel_notification_icon_bg = 0x7f08024c;
    /**
     * The test_ pair holds 0x7f0803a2 and 0x7f0803a3, and the tooltip pair that follows begins at
     * 0x7f0803a6, skipping two indices. These are the highest values in the class, so a check that
     * tests whether an int is one of these drawables can use neither a plain bounds test nor a
     * count of fields.
     */
    public static final int test_custom_background = 0x7f0803a2;
    public static final int test_level_drawable = 0x7f0803a3;
    public static final int tooltip_frame_dark = 0x7f0803a6;
    public static final int tooltip_frame_light = 0x7f0803a7;

    /**
     * The empty private constructor stops other classes from writing new R$drawable(). The fields
     * are all static, so an instance would hold nothing. No code shown calls this constructor, so
     * the class is used only through its static fields.
     */
    private R$drawable() {
    }
}
