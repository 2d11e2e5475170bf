/*
 * Holds a fixed table of named int identifiers for drawables, each declared as a compile-time
 * constant. Because each value is a public static final int, javac copies it into every class that
 * reads it, so nothing here is looked up or computed at run time. The class keeps no state and
 * runs no code, so callers need no setup and no particular call order.
 */
package com.bravotra.loginandpaylib;

/**
 * Declared final with only a private constructor, so other classes can neither subclass nor
 * instantiate it. Its members are reached only through the class name, as in
 * R$drawable.loginlib_ic_phone.
 */
public final class R$drawable {
    /**
     * Every constant in this class has the same upper 16 bits, 0x7f08, and only the low 16 bits
     * differ; here the low part is 0x0008. The value is inlined into callers at compile time, so
     * changing it here does not affect classes that are already compiled until they are rebuilt.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080008;
    /**
     * The values rise with the names' alphabetical order, and each one is larger than the one
     * above it. No two constants therefore share a value, so an int read back from elsewhere maps
     * to at most one name here.
     */
    public static final int abc_action_bar_item_background_material = 0x7f080009;
    public static final int abc_btn_borderless_material = 0x7f08000a;
    public static final int abc_btn_check_material = 0x7f08000b;
    public static final int abc_btn_check_material_anim = 0x7f08000c;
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
    /**
     * The abc_ block has no gaps: 79 names take the 79 consecutive values from 0x7f080008 to
     * 0x7f080056.
     */
    public static final int abc_vector_test = 0x7f080056;
    /**
     * The sequence jumps here from 0x7f080056 to 0x7f08005f, a step of 9. Callers must not derive
     * one identifier from another by adding an offset; each one has to be read from its own
     * constant.
     */
    public static final int authsdk_bg_loading_dialog = 0x7f08005f;
    public static final int authsdk_checkbox_checked_bg = 0x7f080060;
    public static final int authsdk_checkbox_uncheck_bg = 0x7f080061;
    public static final int authsdk_dialog_login_btn_bg = 0x7f080062;
    public static final int authsdk_dialog_shape_corner = 0x7f080063;
    public static final int authsdk_load_dot_white = 0x7f080064;
    public static final int authsdk_privacy_btn = 0x7f080065;
    public static final int authsdk_privacy_btn_normal = 0x7f080066;
    public static final int authsdk_privacy_btn_press = 0x7f080067;
    public static final int authsdk_privacyclose_bg = 0x7f080068;
    public static final int authsdk_return_bg = 0x7f080069;
    public static final int authsdk_waiting_icon = 0x7f08006a;
    /**
     * The avd_ pair, 0x6b and 0x6c, follows straight on from the authsdk_ block, which ends at
     * 0x6a.
     */
    public static final int avd_hide_password = 0x7f08006b;
    public static final int avd_show_password = 0x7f08006c;
    /**
     * There is another gap here: 0x7f08006c is followed by 0x7f0800d1. Inside the btn_ group the
     * checkbox values run consecutively from 0xd1 to 0xd4, but the radio values start again at
     * 0xda.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0800d1;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800d2;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800d3;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800d4;
    public static final int btn_radio_off_mtrl = 0x7f0800da;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800db;
    public static final int btn_radio_on_mtrl = 0x7f0800dc;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800dd;
    /**
     * The five design_ values run without a gap from 0xef to 0xf3.
     */
    public static final int design_fab_background = 0x7f0800ef;
    public static final int design_ic_visibility = 0x7f0800f0;
    public static final int design_ic_visibility_off = 0x7f0800f1;
    public static final int design_password_eye = 0x7f0800f2;
    public static final int design_snackbar_background = 0x7f0800f3;
    /**
     * These three ic_mtrl_ values, 0x14b to 0x14d, are consecutive.
     */
    public static final int ic_mtrl_chip_checked_black = 0x7f08014b;
    public static final int ic_mtrl_chip_checked_circle = 0x7f08014c;
    public static final int ic_mtrl_chip_close_circle = 0x7f08014d;
    /**
     * The loginlib_ block runs without a gap from 0x20e to 0x228. That makes 27 consecutive
     * values, the longest run in the class after abc_.
     */
    public static final int loginlib_cb_policy_checked = 0x7f08020e;
    public static final int loginlib_cb_policy_normal = 0x7f08020f;
    public static final int loginlib_default_head = 0x7f080210;
    public static final int loginlib_ic_back_black = 0x7f080211;
    public static final int loginlib_ic_img_code = 0x7f080212;
    public static final int loginlib_ic_input_phone = 0x7f080213;
    public static final int loginlib_ic_msg_code = 0x7f080214;
    public static final int loginlib_ic_onekey = 0x7f080215;
    public static final int loginlib_ic_phone = 0x7f080216;
    public static final int loginlib_ic_qq = 0x7f080217;
    public static final int loginlib_ic_wechat = 0x7f080218;
    public static final int loginlib_last_login_tag = 0x7f080219;
    public static final int loginlib_login_icon_clear = 0x7f08021a;
    public static final int loginlib_privacy_pop_arrow = 0x7f08021b;
    public static final int loginlib_privacy_pop_bg = 0x7f08021c;
    public static final int loginlib_shape_bg_manage = 0x7f08021d;
    public static final int loginlib_shape_img_code = 0x7f08021e;
    public static final int loginlib_shape_input = 0x7f08021f;
    public static final int loginlib_shape_last_login_tag = 0x7f080220;
    public static final int loginlib_shape_page_bg = 0x7f080221;
    public static final int loginlib_shape_privacy_cancel = 0x7f080222;
    public static final int loginlib_shape_privacy_ok = 0x7f080223;
    public static final int loginlib_shape_progressbar = 0x7f080224;
    public static final int loginlib_shape_qq_btn = 0x7f080225;
    public static final int loginlib_shape_wx_btn = 0x7f080226;
    public static final int loginlib_slc_cb_policy = 0x7f080227;
    public static final int loginlib_slc_login_btn = 0x7f080228;
    /**
     * These two take adjacent values, 0x23e and 0x23f; the next constant skips 0x240.
     */
    public static final int mtrl_tabs_default_indicator = 0x7f08023e;
    public static final int navigation_empty_icon = 0x7f08023f;
    /**
     * The notification_ and notify_ entries fill 0x241 to 0x24c without a gap.
     */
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
     * This value, 0x7f0803a3, is far above the previous 0x7f08024c. tooltip_frame_dark then skips
     * 0x3a4 and 0x3a5.
     */
    public static final int test_level_drawable = 0x7f0803a3;
    public static final int tooltip_frame_dark = 0x7f0803a6;
    /**
     * This is the last and largest value in the class. Together with the smallest, 0x7f080008, it
     * bounds every constant here, although many ints between the two have no name in this class.
     */
    public static final int tooltip_frame_light = 0x7f0803a7;

    /**
     * This constructor is empty and private, so the class is used only through its static fields
     * and never holds instance state.
     */
    private R$drawable() {
    }
}
