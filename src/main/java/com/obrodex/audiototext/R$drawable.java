/*
 * Holds the integer resource IDs of the app's drawables as public static final int constants, one
 * per drawable name, for use with Android APIs that take a resource ID. All the fields share the
 * upper half 0x7f08 and take consecutive values in name order, from 0x7f080008 to 0x7f080423. That
 * is 0x423 - 0x8 + 1 = 1052 fields, which matches the 1052 declarations. Each field is a
 * compile-time constant, so javac copies its value into any class that reads it, and such a class
 * keeps the old value until it is recompiled. The class has no state and no methods, and it is
 * never instantiated.
 */
package com.obrodex.audiototext;

/**
 * The class is final and its only constructor is private, so it can only be used through its
 * static fields. A subclass cannot add entries or shadow them, and the fields are read as
 * R$drawable.name.
 */
public final class R$drawable {
  /**
   * This is the smallest value in the class. Under Android's resource ID layout 0xPPTTEEEE, 0x7f
   * is the package byte for the app's own resources, 0x08 is the type byte that every field here
   * shares, and 0x0008 is the entry index. The next field is 0x7f080009, one higher, and that step
   * of one holds from here to the last field.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080008;

  /**
   * Each field is a constant variable because it is static, final and initialized with a literal.
   * That lets it be used as a switch case label, and javac inlines it, so a compiled switch keeps
   * these numbers rather than the names.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080009;

  /**
   * Every value lies between 0x7f080008 and 0x7f080423, so the sign bit is clear and each ID is a
   * positive int. None of them is zero, and a comparison of IDs by size puts them in field order.
   */
  public static final int abc_btn_borderless_material = 0x7f08000a;

  public static final int abc_btn_check_material = 0x7f08000b;

  /**
   * The "_material_anim" name sorts after "_material" in the line above and before
   * "_to_on_mtrl_000" below because 'm' < 't'. Its value, 0x7f08000c, sits between 0x7f08000b and
   * 0x7f08000d.
   */
  public static final int abc_btn_check_material_anim = 0x7f08000c;

  /**
   * The suffixes _000 and _015 have the same width, so byte order matches numeric order here. The
   * two entries are adjacent, at 0x7f08000d and 0x7f08000e.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;

  public static final int abc_btn_colored_material = 0x7f08000f;

  public static final int abc_btn_default_mtrl_shape = 0x7f080010;

  public static final int abc_btn_radio_material = 0x7f080011;

  public static final int abc_btn_radio_material_anim = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080013;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080014;

  /**
   * The suffixes _00001 and _00012 are zero-padded to equal width, so _00001 (0x7f080015) comes
   * before _00012 (0x7f080016), as the numbers would.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080015;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080016;

  /**
   * The three abc_cab_background_* names differ after "background_": "internal" < "top_material" <
   * "top_mtrl_alpha". They take 0x7f080017, 0x7f080018 and 0x7f080019 in that order.
   */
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
   * This is the last abc_-prefixed entry. The abc_ run covers 0x7f080008 through 0x7f080056, which
   * is 0x56 - 0x08 + 1 = 79 consecutive IDs.
   */
  public static final int abc_vector_test = 0x7f080056;

  public static final int album_bg_select = 0x7f080057;

  public static final int album_image_select = 0x7f080058;

  /**
   * "all_common_error_bg" comes before "allcom_bg_shape_gray" because at the fourth character '_'
   * (0x5F) sorts below 'c' (0x63). So 0x7f080059 precedes 0x7f08005a even though "allcom" looks
   * like the shorter word.
   */
  public static final int all_common_error_bg = 0x7f080059;

  public static final int allcom_bg_shape_gray = 0x7f08005a;

  public static final int allcom_btn_next_bg_shape = 0x7f08005b;

  public static final int allcom_shape_permission = 0x7f08005c;

  public static final int allcom_shape_white12bg = 0x7f08005d;

  public static final int app_start_bg = 0x7f08005e;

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

  public static final int avd_hide_password = 0x7f08006b;

  public static final int avd_show_password = 0x7f08006c;

  public static final int background_gra = 0x7f08006d;

  public static final int banner_syt = 0x7f08006e;

  public static final int better_web_progress = 0x7f08006f;

  /**
   * Digits (0x30–0x39) sort below lowercase letters, so this name, which starts with '1' after
   * "bg_", is the first bg_ entry at 0x7f080070. The name below extends it with "15" and, as the
   * longer string with the same prefix, gets the next value, 0x7f080071.
   */
  public static final int bg_1675fe_corner = 0x7f080070;

  public static final int bg_1675fe_corner15 = 0x7f080071;

  public static final int bg_add_id = 0x7f080072;

  public static final int bg_ai_chat_box = 0x7f080073;

  public static final int bg_ai_chat_problem_library = 0x7f080074;

  public static final int bg_ar_result = 0x7f080075;

  public static final int bg_auto_measure1 = 0x7f080076;

  public static final int bg_auto_measure2 = 0x7f080077;

  public static final int bg_bottom_cd6d24 = 0x7f080078;

  public static final int bg_btn_blue = 0x7f080079;

  public static final int bg_btn_blue_forever = 0x7f08007a;

  public static final int bg_btn_cancel_grey = 0x7f08007b;

  public static final int bg_btn_down = 0x7f08007c;

  public static final int bg_btn_exit = 0x7f08007d;

  public static final int bg_btn_ok_blue = 0x7f08007e;

  public static final int bg_btn_receiver = 0x7f08007f;

  public static final int bg_btn_save = 0x7f080080;

  public static final int bg_btn_tutorial_left = 0x7f080081;

  public static final int bg_btn_tutorial_right = 0x7f080082;

  public static final int bg_camera_floatw = 0x7f080083;

  public static final int bg_cashier_package = 0x7f080084;

  public static final int bg_cdd0d6_corner15 = 0x7f080085;

  /**
   * The names tran1, tran2 and tran3 take 0x7f080086 to 0x7f080088. The plain
   * bg_common_tran_selector comes after them at 0x7f080089 because the digits '1'–'3' sort below
   * '_'.
   */
  public static final int bg_common_tran1_selector = 0x7f080086;

  public static final int bg_common_tran2_selector = 0x7f080087;

  public static final int bg_common_tran3_selector = 0x7f080088;

  public static final int bg_common_tran_selector = 0x7f080089;

  public static final int bg_corner2 = 0x7f08008a;

  public static final int bg_dialog_corner = 0x7f08008b;

  public static final int bg_discount_count_down = 0x7f08008c;

  public static final int bg_error_correction_tip = 0x7f08008d;

  public static final int bg_et_set_pdf_pwd = 0x7f08008e;

  public static final int bg_f4f5f7_corner = 0x7f08008f;

  public static final int bg_file_sort = 0x7f080090;

  public static final int bg_flash_selector = 0x7f080091;

  public static final int bg_home_conversation_card = 0x7f080092;

  public static final int bg_home_simultaneous_card = 0x7f080093;

  public static final int bg_home_vip_details = 0x7f080094;

  public static final int bg_home_voice_card = 0x7f080095;

  public static final int bg_huiyuan = 0x7f080096;

  public static final int bg_id_free_btn = 0x7f080097;

  public static final int bg_image = 0x7f080098;

  public static final int bg_image_drag_guide = 0x7f080099;

  public static final int bg_input_height = 0x7f08009a;

  public static final int bg_jc_correction_button = 0x7f08009b;

  public static final int bg_label_price = 0x7f08009c;

  public static final int bg_lang_cancel = 0x7f08009d;

  public static final int bg_linear_white_touming = 0x7f08009e;

  public static final int bg_main_bottom = 0x7f08009f;

  public static final int bg_main_function_bottom = 0x7f0800a0;

  public static final int bg_menu_free = 0x7f0800a1;

  public static final int bg_ocr_again = 0x7f0800a2;

  public static final int bg_page_guide = 0x7f0800a3;

  public static final int bg_pdf_settings_item = 0x7f0800a4;

  public static final int bg_pdf_size_item = 0x7f0800a5;

  public static final int bg_pdf_transform_result_decryption_btn = 0x7f0800a6;

  public static final int bg_profile_vip = 0x7f0800a7;

  public static final int bg_record_type = 0x7f0800a8;

  public static final int bg_rect_height = 0x7f0800a9;

  public static final int bg_retain_count_down = 0x7f0800aa;

  public static final int bg_retain_pay_btn = 0x7f0800ab;

  public static final int bg_search_edit_text = 0x7f0800ac;

  public static final int bg_select_lang_dialog = 0x7f0800ad;

  public static final int bg_select_unit_pop = 0x7f0800ae;

  public static final int bg_shape_bottom_half = 0x7f0800af;

  public static final int bg_shape_main = 0x7f0800b0;

  public static final int bg_shape_saveoalbum = 0x7f0800b1;

  public static final int bg_shape_share = 0x7f0800b2;

  public static final int bg_shape_sharewithfriends = 0x7f0800b3;

  public static final int bg_sign_item = 0x7f0800b4;

  public static final int bg_sign_page_index = 0x7f0800b5;

  public static final int bg_sj = 0x7f0800b6;

  public static final int bg_sj_camara_pop = 0x7f0800b7;

  public static final int bg_syt2 = 0x7f0800b8;

  public static final int bg_text_01 = 0x7f0800b9;

  public static final int bg_text_color_cd6d24 = 0x7f0800ba;

  /**
   * bg_ticket_edit (0x7f0800bb) comes before bg_tiils_menu_item (0x7f0800bc) because "c" < "i" at
   * the fifth letter. The odd spelling "tiils" is the name as declared and fixes where the entry
   * sorts.
   */
  public static final int bg_ticket_edit = 0x7f0800bb;

  public static final int bg_tiils_menu_item = 0x7f0800bc;

  public static final int bg_tools_menu_bottom = 0x7f0800bd;

  public static final int bg_top_f4f5f7_corner = 0x7f0800be;

  public static final int bg_top_ffffff_corner = 0x7f0800bf;

  public static final int bg_translation_suggestion = 0x7f0800c0;

  public static final int bg_trial_dialog = 0x7f0800c1;

  public static final int bg_trial_dialog_trial_button = 0x7f0800c2;

  public static final int bg_trial_dialog_vip_button = 0x7f0800c3;

  public static final int bg_upsyt_text_color = 0x7f0800c4;

  public static final int bg_user_chat_box = 0x7f0800c5;

  public static final int bg_vm_scale = 0x7f0800c6;

  public static final int bg_water_mark_dialog_title = 0x7f0800c7;

  public static final int bg_water_mark_dialog_top = 0x7f0800c8;

  public static final int bg_white_15corner = 0x7f0800c9;

  /**
   * The bg_ run ends one value earlier at 0x7f0800c9. The black_ entries follow at 0x7f0800ca and
   * 0x7f0800cb, because "black_back" < "black_background" at the first differing character, '_'
   * after "back" versus 'g'.
   */
  public static final int black_back = 0x7f0800ca;

  public static final int black_background = 0x7f0800cb;

  public static final int bottom_seek_progress = 0x7f0800cc;

  public static final int brvah_sample_footer_loading = 0x7f0800cd;

  public static final int brvah_sample_footer_loading_progress = 0x7f0800ce;

  public static final int btn_ar_measure_action = 0x7f0800cf;

  public static final int btn_ar_measure_check = 0x7f0800d0;

  /**
   * The four btn_checkbox_* names take 0x7f0800d1 to 0x7f0800d4. The order is checked,
   * checked_to_unchecked, unchecked, unchecked_to_checked, because "checked_mtrl" < "checked_to"
   * ('m' < 't') and "checked" < "unchecked" ('c' < 'u').
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800d1;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800d2;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800d3;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800d4;

  public static final int btn_expand_selector = 0x7f0800d5;

  public static final int btn_gb = 0x7f0800d6;

  /**
   * btn_home_selector (0x7f0800d7) is a prefix of btn_home_selector_zh_ja (0x7f0800d8). The
   * shorter string sorts first, so the suffixed variant takes the next value.
   */
  public static final int btn_home_selector = 0x7f0800d7;

  public static final int btn_home_selector_zh_ja = 0x7f0800d8;

  public static final int btn_left_rename_selector = 0x7f0800d9;

  /**
   * The radio entries run off_mtrl 0x7f0800da, off_to_on 0x7f0800db, on_mtrl 0x7f0800dc, on_to_off
   * 0x7f0800dd. Each static name is followed by its transition name because "_mtrl" < "_to_" at
   * 'm' < 't'.
   */
  public static final int btn_radio_off_mtrl = 0x7f0800da;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800db;

  public static final int btn_radio_on_mtrl = 0x7f0800dc;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800dd;

  public static final int btn_right_rename_selector = 0x7f0800de;

  public static final int btn_text_history_selector = 0x7f0800df;

  public static final int button_circle_background = 0x7f0800e0;

  public static final int camera_take_picture = 0x7f0800e1;

  public static final int check_box_button = 0x7f0800e2;

  public static final int close_checkbox = 0x7f0800e3;

  public static final int color_cursor = 0x7f0800e4;

  public static final int common_item_bg = 0x7f0800e5;

  public static final int common_item_bg_new = 0x7f0800e6;

  /**
   * conver_voice_play_anim (0x7f0800e7) comes before conver_voice_play_anim1 (0x7f0800e8) as a
   * prefix of it. conver_voice_play_dia_anim (0x7f0800e9) follows because "anim1" < "dia_anim" at
   * 'a' < 'd'.
   */
  public static final int conver_voice_play_anim = 0x7f0800e7;

  public static final int conver_voice_play_anim1 = 0x7f0800e8;

  public static final int conver_voice_play_dia_anim = 0x7f0800e9;

  public static final int dark_order_bg = 0x7f0800ea;

  /**
   * The four default_scroll_handle_* entries are in alphabetical order, bottom, left, right, top,
   * at 0x7f0800eb to 0x7f0800ee. This is not the geometric order top, right, bottom, left, so a
   * side cannot be reached by adding a direction index to one base value.
   */
  public static final int default_scroll_handle_bottom = 0x7f0800eb;

  public static final int default_scroll_handle_left = 0x7f0800ec;

  public static final int default_scroll_handle_right = 0x7f0800ed;

  public static final int default_scroll_handle_top = 0x7f0800ee;

  public static final int design_fab_background = 0x7f0800ef;

  public static final int design_ic_visibility = 0x7f0800f0;

  public static final int design_ic_visibility_off = 0x7f0800f1;

  public static final int design_password_eye = 0x7f0800f2;

  public static final int design_snackbar_background = 0x7f0800f3;

  public static final int dialog_progress = 0x7f0800f4;

  public static final int dialog_trans_select_lang = 0x7f0800f5;

  public static final int dict_show_select = 0x7f0800f6;

  public static final int doc_item_bg = 0x7f0800f7;

  public static final int dot_ai_explore = 0x7f0800f8;

  public static final int dot_ai_question = 0x7f0800f9;

  public static final int durban_ic_back_white = 0x7f0800fa;

  public static final int durban_ic_done_white = 0x7f0800fb;

  public static final int durban_ic_rotation_90_left_white = 0x7f0800fc;

  public static final int durban_ic_rotation_90_right_white = 0x7f0800fd;

  public static final int durban_ic_scale_in_white = 0x7f0800fe;

  public static final int durban_ic_scale_out_white = 0x7f0800ff;

  /**
   * Going from 0x7f0800ff on the line above to 0x7f080100 here carries into the third hex digit of
   * the entry index. The type byte 0x08 stays the same, so the entry is still in the same group.
   */
  public static final int durban_vector_ic_crop_logo = 0x7f080100;

  public static final int edit_blue_bg = 0x7f080101;

  public static final int edit_blue_gradual_bg = 0x7f080102;

  public static final int edit_gray_gradual_bg = 0x7f080103;

  public static final int edit_red_bg = 0x7f080104;

  public static final int edit_red_gradual_bg = 0x7f080105;

  public static final int edit_white_bg = 0x7f080106;

  public static final int edittext_selector = 0x7f080107;

  public static final int example_background = 0x7f080108;

  public static final int files_sort_check = 0x7f080109;

  /**
   * flash_off (0x7f08010a) and flash_on (0x7f08010b) are adjacent, and 'f' < 'n' puts off first.
   * flash_selected_selector follows at 0x7f08010c.
   */
  public static final int flash_off = 0x7f08010a;

  public static final int flash_on = 0x7f08010b;

  public static final int flash_selected_selector = 0x7f08010c;

  /**
   * "focus_focus_failed" sorts before "focus_focused" because '_' (0x5F) is below 'e' (0x65) after
   * the shared "focus_focus". That gives failed 0x7f08010d, focused 0x7f08010e and focusing
   * 0x7f08010f.
   */
  public static final int focus_focus_failed = 0x7f08010d;

  public static final int focus_focused = 0x7f08010e;

  public static final int focus_focusing = 0x7f08010f;

  public static final int frame_et_delete = 0x7f080110;

  public static final int fsdlg_permission_bg = 0x7f080111;

  public static final int fsdlg_permission_btn_apply_bg = 0x7f080112;

  public static final int fsdlg_permission_btn_deny_bg = 0x7f080113;

  public static final int fsdlg_privacy_bg = 0x7f080114;

  public static final int fsdlg_privacy_btn_agree_bg = 0x7f080115;

  public static final int fsdlg_privacy_btn_deny_bg = 0x7f080116;

  public static final int gray_radius = 0x7f080117;

  public static final int guide_ocr_example = 0x7f080118;

  public static final int guide_ocr_look = 0x7f080119;

  /**
   * head_1 to head_5 hold 0x7f08011a to 0x7f08011e. With single-digit suffixes, byte order equals
   * numeric order, so head_n equals head_1 + (n - 1); for example head_3 = 0x7f08011a + 2 =
   * 0x7f08011c.
   */
  public static final int head_1 = 0x7f08011a;

  public static final int head_2 = 0x7f08011b;

  public static final int head_3 = 0x7f08011c;

  public static final int head_4 = 0x7f08011d;

  public static final int head_5 = 0x7f08011e;

  public static final int his_word_progress = 0x7f08011f;

  public static final int home_cs_bg = 0x7f080120;

  public static final int ic_back = 0x7f080121;

  public static final int ic_circle_x = 0x7f080122;

  public static final int ic_clear_selector = 0x7f080123;

  public static final int ic_clock_black_24dp = 0x7f080124;

  public static final int ic_close_x = 0x7f080125;

  public static final int ic_cxsj = 0x7f080126;

  public static final int ic_files_home_dir_icon = 0x7f080127;

  public static final int ic_files_home_null_data = 0x7f080128;

  public static final int ic_files_home_qq_icon = 0x7f080129;

  public static final int ic_files_home_search_icon = 0x7f08012a;

  public static final int ic_files_home_selected_dir = 0x7f08012b;

  public static final int ic_files_home_sort_icon = 0x7f08012c;

  public static final int ic_files_home_wechat_icon = 0x7f08012d;

  public static final int ic_files_list_no_data = 0x7f08012e;

  public static final int ic_files_list_sort_check = 0x7f08012f;

  public static final int ic_files_list_sort_un_check = 0x7f080130;

  public static final int ic_flash_light = 0x7f080131;

  public static final int ic_holder_light = 0x7f080132;

  public static final int ic_home_new = 0x7f080133;

  public static final int ic_keyboard_black_24dp = 0x7f080134;

  public static final int ic_launcher_background = 0x7f080135;

  public static final int ic_launcher_foreground = 0x7f080136;

  public static final int ic_limited_time = 0x7f080137;

  public static final int ic_line = 0x7f080138;

  /**
   * ic_loading_bg (0x7f080139) sits directly before the twelve ic_loading_white_* frames because
   * 'b' < 'w'.
   */
  public static final int ic_loading_bg = 0x7f080139;

  /**
   * The twelve frames _01 to _12 occupy 0x7f08013a to 0x7f080145, and 0x145 - 0x13a = 11. The
   * two-digit zero padding keeps _10 to _12 after _09, so frame n equals ic_loading_white_01 + (n
   * - 1); for example _07 = 0x7f08013a + 6 = 0x7f080140.
   */
  public static final int ic_loading_white_01 = 0x7f08013a;

  public static final int ic_loading_white_02 = 0x7f08013b;

  public static final int ic_loading_white_03 = 0x7f08013c;

  public static final int ic_loading_white_04 = 0x7f08013d;

  public static final int ic_loading_white_05 = 0x7f08013e;

  public static final int ic_loading_white_06 = 0x7f08013f;

  public static final int ic_loading_white_07 = 0x7f080140;

  public static final int ic_loading_white_08 = 0x7f080141;

  public static final int ic_loading_white_09 = 0x7f080142;

  public static final int ic_loading_white_10 = 0x7f080143;

  public static final int ic_loading_white_11 = 0x7f080144;

  public static final int ic_loading_white_12 = 0x7f080145;

  public static final int ic_logo = 0x7f080146;

  public static final int ic_ly_big = 0x7f080147;

  public static final int ic_lytime = 0x7f080148;

  public static final int ic_marketing_shimmer = 0x7f080149;

  public static final int ic_mtrl_checked_circle = 0x7f08014a;

  public static final int ic_mtrl_chip_checked_black = 0x7f08014b;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08014c;

  public static final int ic_mtrl_chip_close_circle = 0x7f08014d;

  public static final int ic_next = 0x7f08014e;

  public static final int ic_path_core = 0x7f08014f;

  public static final int ic_path_left_bottom = 0x7f080150;

  public static final int ic_path_left_top = 0x7f080151;

  public static final int ic_path_right_bottom = 0x7f080152;

  public static final int ic_path_right_top = 0x7f080153;

  public static final int ic_pay_select = 0x7f080154;

  public static final int ic_pdf_direction_auto = 0x7f080155;

  public static final int ic_pdf_direction_horizontal = 0x7f080156;

  public static final int ic_pdf_direction_vertical = 0x7f080157;

  public static final int ic_place_holder = 0x7f080158;

  public static final int ic_pre = 0x7f080159;

  public static final int ic_privacy_check_box = 0x7f08015a;

  public static final int ic_privacy_tip_bg = 0x7f08015b;

  public static final int ic_progressbar = 0x7f08015c;

  public static final int ic_pzfy = 0x7f08015d;

  public static final int ic_record_collect = 0x7f08015e;

  public static final int ic_reundo = 0x7f08015f;

  public static final int ic_right = 0x7f080160;

  public static final int ic_scale_selector = 0x7f080161;

  public static final int ic_show_pwd_selector = 0x7f080162;

  public static final int ic_sign_delete = 0x7f080163;

  /**
   * The unsuffixed ic_simu_float_loading (0x7f080164) is a prefix of loading1 to loading3, so it
   * comes first. Those three follow at 0x7f080165 to 0x7f080167.
   */
  public static final int ic_simu_float_loading = 0x7f080164;

  public static final int ic_simu_float_loading1 = 0x7f080165;

  public static final int ic_simu_float_loading2 = 0x7f080166;

  public static final int ic_simu_float_loading3 = 0x7f080167;

  public static final int ic_speed_or_trans = 0x7f080168;

  public static final int ic_squared = 0x7f080169;

  /**
   * ic_stop_and_start (0x7f08016a) and its _red variant (0x7f08016b) are adjacent because the base
   * name is a prefix of the variant.
   */
  public static final int ic_stop_and_start = 0x7f08016a;

  public static final int ic_stop_and_start_red = 0x7f08016b;

  public static final int ic_syfy = 0x7f08016c;

  public static final int ic_timing = 0x7f08016d;

  public static final int ic_transform = 0x7f08016e;

  public static final int ic_undo = 0x7f08016f;

  public static final int ic_wbfy = 0x7f080170;

  public static final int ic_wx = 0x7f080171;

  public static final int ic_ycgg = 0x7f080172;

  public static final int ic_yyfy = 0x7f080173;

  public static final int ic_ziti = 0x7f080174;

  public static final int ico_anniu = 0x7f080175;

  public static final int ico_first_home_bg = 0x7f080176;

  public static final int ico_first_tools_bg = 0x7f080177;

  public static final int ico_first_vip_bg = 0x7f080178;

  public static final int ico_home_mine_bg = 0x7f080179;

  public static final int ico_home_more_trans = 0x7f08017a;

  public static final int ico_home_sy_trans = 0x7f08017b;

  public static final int ico_home_text_trans = 0x7f08017c;

  public static final int icon_add_scan_iamge = 0x7f08017d;

  public static final int icon_app_ccqx = 0x7f08017e;

  public static final int icon_app_mkfqx = 0x7f08017f;

  public static final int icon_app_xjqx = 0x7f080180;

  public static final int icon_ar_download = 0x7f080181;

  public static final int icon_ar_measure_area = 0x7f080182;

  public static final int icon_ar_measure_height = 0x7f080183;

  public static final int icon_ar_measure_width = 0x7f080184;

  public static final int icon_ar_no_support = 0x7f080185;

  public static final int icon_area_measure_auto = 0x7f080186;

  public static final int icon_area_measure_sure = 0x7f080187;

  public static final int icon_arrow_up = 0x7f080188;

  public static final int icon_auto_camara_fouce = 0x7f080189;

  public static final int icon_auto_camara_pop = 0x7f08018a;

  public static final int icon_back1 = 0x7f08018b;

  public static final int icon_baike = 0x7f08018c;

  public static final int icon_banner_left = 0x7f08018d;

  public static final int icon_banner_right = 0x7f08018e;

  /**
   * icon_camara_delay_3 (0x7f08018f) and _6 (0x7f080190) come before _close (0x7f080191) because
   * the digits '3' and '6' sort below 'c'.
   */
  public static final int icon_camara_delay_3 = 0x7f08018f;

  public static final int icon_camara_delay_6 = 0x7f080190;

  public static final int icon_camara_delay_close = 0x7f080191;

  public static final int icon_camera_allcommon = 0x7f080192;

  public static final int icon_carem_change = 0x7f080193;

  public static final int icon_close_allcom = 0x7f080194;

  public static final int icon_close_x = 0x7f080195;

  public static final int icon_demo1 = 0x7f080196;

  public static final int icon_demo2 = 0x7f080197;

  public static final int icon_empty = 0x7f080198;

  public static final int icon_expand = 0x7f080199;

  public static final int icon_height_measure_auto = 0x7f08019a;

  public static final int icon_history_new = 0x7f08019b;

  public static final int icon_home_mine_new_bg = 0x7f08019c;

  public static final int icon_item_sort_check = 0x7f08019d;

  public static final int icon_jt = 0x7f08019e;

  public static final int icon_line_close = 0x7f08019f;

  public static final int icon_line_open = 0x7f0801a0;

  public static final int icon_microphone = 0x7f0801a1;

  public static final int icon_mkfeng = 0x7f0801a2;

  public static final int icon_ocr_caipin = 0x7f0801a3;

  public static final int icon_ocr_cp = 0x7f0801a4;

  public static final int icon_ocr_cst_fp = 0x7f0801a5;

  public static final int icon_ocr_cx = 0x7f0801a6;

  public static final int icon_ocr_czcp = 0x7f0801a7;

  public static final int icon_ocr_dcp = 0x7f0801a8;

  public static final int icon_ocr_defp = 0x7f0801a9;

  public static final int icon_ocr_dibiao = 0x7f0801aa;

  public static final int icon_ocr_hcp = 0x7f0801ab;

  public static final int icon_ocr_number = 0x7f0801ac;

  public static final int icon_ocr_pdf = 0x7f0801ad;

  public static final int icon_ocr_shangbiao = 0x7f0801ae;

  public static final int icon_ocr_vin = 0x7f0801af;

  public static final int icon_ocr_wltp = 0x7f0801b0;

  public static final int icon_ocr_zzs = 0x7f0801b1;

  public static final int icon_pages_empty = 0x7f0801b2;

  public static final int icon_paid_bg = 0x7f0801b3;

  public static final int icon_pdf_clear_pw = 0x7f0801b4;

  public static final int icon_pdf_compress = 0x7f0801b5;

  public static final int icon_pdf_fix_size = 0x7f0801b6;

  public static final int icon_pdf_jc = 0x7f0801b7;

  public static final int icon_pdf_pb = 0x7f0801b8;

  public static final int icon_pdf_secret = 0x7f0801b9;

  public static final int icon_pdf_tzfx = 0x7f0801ba;

  public static final int icon_photo_album = 0x7f0801bb;

  public static final int icon_photo_album_new = 0x7f0801bc;

  public static final int icon_photo_copy = 0x7f0801bd;

  public static final int icon_photo_history = 0x7f0801be;

  public static final int icon_photo_select_all = 0x7f0801bf;

  public static final int icon_photo_speech = 0x7f0801c0;

  public static final int icon_photo_translate = 0x7f0801c1;

  public static final int icon_rating_starts = 0x7f0801c2;

  public static final int icon_rule_measure = 0x7f0801c3;

  public static final int icon_saves = 0x7f0801c4;

  public static final int icon_shrink = 0x7f0801c5;

  public static final int icon_squared = 0x7f0801c6;

  /**
   * The record icons run start_record 0x7f0801c7, start_record_red 0x7f0801c8, stop_record
   * 0x7f0801c9, stop_record_red 0x7f0801ca. "start" < "stop" at 'a' < 'o', and each _red variant
   * follows its base name.
   */
  public static final int icon_start_record = 0x7f0801c7;

  public static final int icon_start_record_red = 0x7f0801c8;

  public static final int icon_stop_record = 0x7f0801c9;

  public static final int icon_stop_record_red = 0x7f0801ca;

  public static final int icon_tip_guanbi = 0x7f0801cb;

  public static final int icon_transform_n = 0x7f0801cc;

  public static final int icon_transform_s = 0x7f0801cd;

  public static final int icon_video_album_selected = 0x7f0801ce;

  public static final int icon_video_album_unselected = 0x7f0801cf;

  public static final int icon_video_cover_default = 0x7f0801d0;

  public static final int icon_video_mark = 0x7f0801d1;

  public static final int image_ar_guide = 0x7f0801d2;

  public static final int image_comress_mode = 0x7f0801d3;

  public static final int image_scan = 0x7f0801d4;

  public static final int img_close_record = 0x7f0801d5;

  public static final int img_close_record2 = 0x7f0801d6;

  public static final int img_video_album_default = 0x7f0801d7;

  public static final int imgcode_login = 0x7f0801d8;

  public static final int item_bg = 0x7f0801d9;

  public static final int item_common_bg = 0x7f0801da;

  public static final int jz_add_volume = 0x7f0801db;

  /**
   * The back icons run back_normal 0x7f0801dc, back_pressed 0x7f0801dd, back_tiny_normal
   * 0x7f0801de, back_tiny_pressed 0x7f0801df. "back_pressed" sorts before "back_tiny" ('p' < 't'),
   * so each normal/pressed pair is adjacent and the size variant comes second.
   */
  public static final int jz_back_normal = 0x7f0801dc;

  public static final int jz_back_pressed = 0x7f0801dd;

  public static final int jz_back_tiny_normal = 0x7f0801de;

  public static final int jz_back_tiny_pressed = 0x7f0801df;

  public static final int jz_backward_icon = 0x7f0801e0;

  /**
   * The battery levels are in string order, not numeric order: _10 0x7f0801e1, _100 0x7f0801e2,
   * _30 0x7f0801e3, _50 0x7f0801e4, _70 0x7f0801e5, _90 0x7f0801e6. "10" is a prefix of "100", and
   * "100" < "30" at '1' < '3', so _100 sits between _10 and _30.
   */
  public static final int jz_battery_level_10 = 0x7f0801e1;

  public static final int jz_battery_level_100 = 0x7f0801e2;

  public static final int jz_battery_level_30 = 0x7f0801e3;

  public static final int jz_battery_level_50 = 0x7f0801e4;

  public static final int jz_battery_level_70 = 0x7f0801e5;

  public static final int jz_battery_level_90 = 0x7f0801e6;

  public static final int jz_bottom_bg = 0x7f0801e7;

  public static final int jz_bottom_progress = 0x7f0801e8;

  public static final int jz_bottom_seek_poster = 0x7f0801e9;

  public static final int jz_bottom_seek_progress = 0x7f0801ea;

  public static final int jz_brightness_video = 0x7f0801eb;

  public static final int jz_clarity_popwindow_bg = 0x7f0801ec;

  public static final int jz_click_back_selector = 0x7f0801ed;

  public static final int jz_click_back_tiny_selector = 0x7f0801ee;

  public static final int jz_click_pause_selector = 0x7f0801ef;

  public static final int jz_click_play_selector = 0x7f0801f0;

  public static final int jz_click_replay_selector = 0x7f0801f1;

  public static final int jz_click_share_selector = 0x7f0801f2;

  public static final int jz_close_volume = 0x7f0801f3;

  public static final int jz_dialog_progress = 0x7f0801f4;

  public static final int jz_dialog_progress_bg = 0x7f0801f5;

  public static final int jz_enlarge = 0x7f0801f6;

  public static final int jz_forward_icon = 0x7f0801f7;

  public static final int jz_loading = 0x7f0801f8;

  public static final int jz_loading_bg = 0x7f0801f9;

  /**
   * Each jz_ pause, play and restart state has its normal and pressed names adjacent:
   * 0x7f0801fa/0x7f0801fb, 0x7f0801fc/0x7f0801fd and 0x7f0801fe/0x7f0801ff. Within a pair the
   * pressed ID is the normal ID + 1.
   */
  public static final int jz_pause_normal = 0x7f0801fa;

  public static final int jz_pause_pressed = 0x7f0801fb;

  public static final int jz_play_normal = 0x7f0801fc;

  public static final int jz_play_pressed = 0x7f0801fd;

  public static final int jz_restart_normal = 0x7f0801fe;

  public static final int jz_restart_pressed = 0x7f0801ff;

  /**
   * The step from 0x7f0801ff to 0x7f080200 carries into the third hex digit of the entry index
   * without changing the type byte.
   */
  public static final int jz_retry = 0x7f080200;

  /**
   * The seek_poster pair (0x7f080201/0x7f080202) and the share pair (0x7f080203/0x7f080204) follow
   * the same normal-then-pressed adjacency as the pairs above, since 'n' < 'p'.
   */
  public static final int jz_seek_poster_normal = 0x7f080201;

  public static final int jz_seek_poster_pressed = 0x7f080202;

  public static final int jz_share_normal = 0x7f080203;

  public static final int jz_share_pressed = 0x7f080204;

  public static final int jz_shrink = 0x7f080205;

  public static final int jz_title_bg = 0x7f080206;

  public static final int jz_volume_icon = 0x7f080207;

  public static final int jz_volume_progress_bg = 0x7f080208;

  public static final int lang_switch_left = 0x7f080209;

  public static final int lang_switch_right = 0x7f08020a;

  public static final int light_order_bg = 0x7f08020b;

  public static final int loading = 0x7f08020c;

  public static final int local_pay_backgroud = 0x7f08020d;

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

  public static final int material_cursor_drawable = 0x7f080229;

  public static final int material_ic_calendar_black_24dp = 0x7f08022a;

  public static final int material_ic_clear_black_24dp = 0x7f08022b;

  public static final int material_ic_edit_black_24dp = 0x7f08022c;

  /**
   * The four keyboard arrows sort as left, next, previous, right at 0x7f08022d to 0x7f080230. left
   * and right are not adjacent.
   */
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08022d;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08022e;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08022f;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080230;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080231;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080232;

  public static final int mlkit_apk = 0x7f080233;

  public static final int more_share_corners8 = 0x7f080234;

  public static final int mtrl_dialog_background = 0x7f080235;

  public static final int mtrl_dropdown_arrow = 0x7f080236;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080237;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080238;

  public static final int mtrl_ic_cancel = 0x7f080239;

  public static final int mtrl_ic_error = 0x7f08023a;

  public static final int mtrl_navigation_bar_item_background = 0x7f08023b;

  public static final int mtrl_popupmenu_background = 0x7f08023c;

  public static final int mtrl_popupmenu_background_dark = 0x7f08023d;

  public static final int mtrl_tabs_default_indicator = 0x7f08023e;

  public static final int navigation_empty_icon = 0x7f08023f;

  public static final int no_banner = 0x7f080240;

  public static final int notification_action_background = 0x7f080241;

  /**
   * The notification backgrounds run bg 0x7f080242, bg_low 0x7f080243, bg_low_normal 0x7f080244,
   * bg_low_pressed 0x7f080245, bg_normal 0x7f080246, bg_normal_pressed 0x7f080247. Each base name
   * comes before the names it prefixes.
   */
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

  public static final int number_login = 0x7f08024d;

  public static final int ocr_bg_mode = 0x7f08024e;

  public static final int ocr_camera_take = 0x7f08024f;

  public static final int ocr_rb_mode = 0x7f080250;

  public static final int offline_progress = 0x7f080251;

  public static final int offline_progress_ring = 0x7f080252;

  public static final int open_checkbox = 0x7f080253;

  public static final int oval_red = 0x7f080254;

  public static final int pdf_2_word_progress = 0x7f080255;

  public static final int permission_app_close = 0x7f080256;

  public static final int permissionx_default_dialog_bg = 0x7f080257;

  public static final int permissionx_ic_alert = 0x7f080258;

  public static final int permissionx_ic_install = 0x7f080259;

  public static final int permissionx_ic_location = 0x7f08025a;

  public static final int permissionx_ic_setting = 0x7f08025b;

  public static final int permissionx_ic_storage = 0x7f08025c;

  public static final int person_topcircle = 0x7f08025d;

  public static final int pic_bannerbgty = 0x7f08025e;

  public static final int pic_default = 0x7f08025f;

  public static final int pic_sjbg = 0x7f080260;

  public static final int pic_welcome = 0x7f080261;

  public static final int po_seekbar = 0x7f080262;

  public static final int pop_bg_share = 0x7f080263;

  public static final int privacy_pop_bg = 0x7f080264;

  public static final int progressbar_dialog = 0x7f080265;

  public static final int qq_share_corners8 = 0x7f080266;

  public static final int radio_button = 0x7f080267;

  public static final int radio_button_selector = 0x7f080268;

  public static final int record_voice_play_anim = 0x7f080269;

  public static final int rectification_et_rename = 0x7f08026a;

  public static final int rectification_progressbar = 0x7f08026b;

  public static final int rectification_shape_rect_white5 = 0x7f08026c;

  public static final int rectification_white_shape = 0x7f08026d;

  public static final int rectifition_toast_bg = 0x7f08026e;

  public static final int scan_shape = 0x7f08026f;

  public static final int sceneform_hand_phone = 0x7f080270;

  public static final int sceneform_plane = 0x7f080271;

  public static final int seekbar_thumb = 0x7f080272;

  /**
   * select_video_album_choose (0x7f080273) comes before all selector_* entries because '_' sorts
   * below 'o' after the shared "select".
   */
  public static final int select_video_album_choose = 0x7f080273;

  public static final int selector_bg_ffe573 = 0x7f080274;

  public static final int selector_bg_ffff4d00 = 0x7f080275;

  public static final int selector_btn_phrase = 0x7f080276;

  public static final int selector_check_box_sel = 0x7f080277;

  public static final int selector_coupon_bg = 0x7f080278;

  public static final int selector_discount_coupon = 0x7f080279;

  /**
   * selector_pay (0x7f08027a) is followed by _btn 0x7f08027b, _btn_290 0x7f08027c, _btn_new
   * 0x7f08027d and _btn_sel 0x7f08027e. The digit '2' sorts below 'n' and 's', so _290 comes first
   * among the suffixes.
   */
  public static final int selector_pay = 0x7f08027a;

  public static final int selector_pay_btn = 0x7f08027b;

  public static final int selector_pay_btn_290 = 0x7f08027c;

  public static final int selector_pay_btn_new = 0x7f08027d;

  public static final int selector_pay_btn_sel = 0x7f08027e;

  public static final int selector_red_pay_btn = 0x7f08027f;

  public static final int selector_txt = 0x7f080280;

  public static final int selector_zfb_pay = 0x7f080281;

  public static final int shadow_white_10 = 0x7f080282;

  public static final int shape_1675fe_d10 = 0x7f080283;

  public static final int shape_1d1f22_oval = 0x7f080284;

  public static final int shape_292d34_494d56 = 0x7f080285;

  public static final int shape_ai_chat_free_bg = 0x7f080286;

  public static final int shape_ai_send_btn = 0x7f080287;

  public static final int shape_bg_center_dialog = 0x7f080288;

  public static final int shape_blue_radius = 0x7f080289;

  public static final int shape_bottomcircle_ffffff_x15 = 0x7f08028a;

  public static final int shape_btn_blue_12 = 0x7f08028b;

  public static final int shape_btn_del = 0x7f08028c;

  public static final int shape_btn_download = 0x7f08028d;

  public static final int shape_btn_waiting = 0x7f08028e;

  public static final int shape_carem_btn = 0x7f08028f;

  public static final int shape_circle_1675fe = 0x7f080290;

  public static final int shape_circle_f4f5f7 = 0x7f080291;

  public static final int shape_circle_ffffff = 0x7f080292;

  /**
   * The four shape_circular* entries are circular 0x7f080293, _oval 0x7f080294, _oval_primary
   * 0x7f080295, _primary 0x7f080296. Each prefix comes before its extensions, and "oval" <
   * "primary".
   */
  public static final int shape_circular = 0x7f080293;

  public static final int shape_circular_oval = 0x7f080294;

  public static final int shape_circular_oval_primary = 0x7f080295;

  public static final int shape_circular_primary = 0x7f080296;

  public static final int shape_corner_000000_stroke_10 = 0x7f080297;

  public static final int shape_corner_0084ff_14 = 0x7f080298;

  public static final int shape_corner_0084ff_x22 = 0x7f080299;

  public static final int shape_corner_0084ff_x25 = 0x7f08029a;

  public static final int shape_corner_19a8ee = 0x7f08029b;

  public static final int shape_corner_1a20c731 = 0x7f08029c;

  public static final int shape_corner_1aff7a00_8 = 0x7f08029d;

  public static final int shape_corner_201678fe = 0x7f08029e;

  public static final int shape_corner_21bd08 = 0x7f08029f;

  public static final int shape_corner_881678fe = 0x7f0802a0;

  public static final int shape_corner_b31e1e1f_x5 = 0x7f0802a1;

  public static final int shape_corner_blue_16 = 0x7f0802a2;

  public static final int shape_corner_blue_20 = 0x7f0802a3;

  public static final int shape_corner_blue_x6 = 0x7f0802a4;

  public static final int shape_corner_bule_x8 = 0x7f0802a5;

  public static final int shape_corner_c0c4cc_x22 = 0x7f0802a6;

  public static final int shape_corner_cccccc_16 = 0x7f0802a7;

  public static final int shape_corner_dcdee0_14 = 0x7f0802a8;

  public static final int shape_corner_e2e2e2 = 0x7f0802a9;

  public static final int shape_corner_e3e6ea_10 = 0x7f0802aa;

  public static final int shape_corner_e8e8e8_x3 = 0x7f0802ab;

  public static final int shape_corner_e9995a = 0x7f0802ac;

  public static final int shape_corner_ececec10 = 0x7f0802ad;

  public static final int shape_corner_eeeeef_x10 = 0x7f0802ae;

  public static final int shape_corner_eef0f4_x10 = 0x7f0802af;

  public static final int shape_corner_f3f6f9_x10 = 0x7f0802b0;

  public static final int shape_corner_f3f6f9_x22 = 0x7f0802b1;

  public static final int shape_corner_f3f6f9_x8 = 0x7f0802b2;

  public static final int shape_corner_f6f6f6_10 = 0x7f0802b3;

  public static final int shape_corner_fafafa = 0x7f0802b4;

  public static final int shape_corner_ffddca = 0x7f0802b5;

  public static final int shape_corner_ffffff_x10 = 0x7f0802b6;

  public static final int shape_corner_ffffff_x15 = 0x7f0802b7;

  public static final int shape_corner_ffffff_x15_new = 0x7f0802b8;

  public static final int shape_corner_ffffff_x22 = 0x7f0802b9;

  public static final int shape_corner_ffffff_x5 = 0x7f0802ba;

  public static final int shape_corner_ffffff_x6 = 0x7f0802bb;

  public static final int shape_corner_ffffff_x8 = 0x7f0802bc;

  public static final int shape_corner_gary = 0x7f0802bd;

  public static final int shape_corner_stroke_16 = 0x7f0802be;

  public static final int shape_corner_stroke_20 = 0x7f0802bf;

  public static final int shape_corner_stroke_8 = 0x7f0802c0;

  /**
   * Every shape_corner_ entry, ending with _stroke_8 at 0x7f0802c0, comes before every
   * shape_corners_ entry, starting here at 0x7f0802c1, because '_' sorts below 's'.
   */
  public static final int shape_corners_cccccc_14 = 0x7f0802c1;

  public static final int shape_corners_e2_72 = 0x7f0802c2;

  public static final int shape_corners_eo3 = 0x7f0802c3;

  public static final int shape_corners_new_16 = 0x7f0802c4;

  public static final int shape_corners_white12 = 0x7f0802c5;

  public static final int shape_corners_white23 = 0x7f0802c6;

  public static final int shape_corners_white3 = 0x7f0802c7;

  public static final int shape_corners_white39 = 0x7f0802c8;

  public static final int shape_corners_white_14 = 0x7f0802c9;

  public static final int shape_coupons = 0x7f0802ca;

  public static final int shape_default = 0x7f0802cb;

  public static final int shape_demo_button = 0x7f0802cc;

  public static final int shape_dialog_bg = 0x7f0802cd;

  public static final int shape_e3e6ea_d10 = 0x7f0802ce;

  public static final int shape_e3e6ea_d50 = 0x7f0802cf;

  public static final int shape_f4f5f7_15_top = 0x7f0802d0;

  public static final int shape_ff2633_ff8f6b_rect_40 = 0x7f0802d1;

  public static final int shape_flash_dialog = 0x7f0802d2;

  public static final int shape_gradient = 0x7f0802d3;

  public static final int shape_gradient2 = 0x7f0802d4;

  public static final int shape_gray_confirm = 0x7f0802d5;

  public static final int shape_his_word_progress = 0x7f0802d6;

  public static final int shape_home_indicator_bg = 0x7f0802d7;

  /**
   * The home indicators run normal 0x7f0802d8, normal30 0x7f0802d9, select 0x7f0802da, select30
   * 0x7f0802db, select_no 0x7f0802dc. "select30" comes before "select_no" because '3' sorts below
   * '_'.
   */
  public static final int shape_home_indicator_normal = 0x7f0802d8;

  public static final int shape_home_indicator_normal30 = 0x7f0802d9;

  public static final int shape_home_indicator_select = 0x7f0802da;

  public static final int shape_home_indicator_select30 = 0x7f0802db;

  public static final int shape_home_indicator_select_no = 0x7f0802dc;

  public static final int shape_home_indicator_touming = 0x7f0802dd;

  public static final int shape_indicator_normal = 0x7f0802de;

  public static final int shape_indicator_select = 0x7f0802df;

  public static final int shape_line_bfd9ff_softline = 0x7f0802e0;

  public static final int shape_line_blue = 0x7f0802e1;

  public static final int shape_masked = 0x7f0802e2;

  public static final int shape_masked2 = 0x7f0802e3;

  public static final int shape_noleft_f4f6f8_15 = 0x7f0802e4;

  public static final int shape_noright_ecf4ff_15 = 0x7f0802e5;

  public static final int shape_not_stop_start = 0x7f0802e6;

  public static final int shape_oval_1 = 0x7f0802e7;

  public static final int shape_oval_1675fe = 0x7f0802e8;

  public static final int shape_oval_2 = 0x7f0802e9;

  public static final int shape_oval_blue = 0x7f0802ea;

  public static final int shape_oval_f4f5f7 = 0x7f0802eb;

  public static final int shape_oval_veil = 0x7f0802ec;

  public static final int shape_oval_voice = 0x7f0802ed;

  public static final int shape_pdf_2_word_progress = 0x7f0802ee;

  public static final int shape_pdf_2_word_progress_bg = 0x7f0802ef;

  public static final int shape_point_ffffff_ring_10 = 0x7f0802f0;

  public static final int shape_radial_radius8 = 0x7f0802f1;

  public static final int shape_rect_00b6de_10 = 0x7f0802f2;

  public static final int shape_rect_0f77fe_62 = 0x7f0802f3;

  public static final int shape_rect_0f77fe_86 = 0x7f0802f4;

  public static final int shape_rect_0f77fe_86_stroke = 0x7f0802f5;

  public static final int shape_rect_0f77fe_conner14 = 0x7f0802f6;

  public static final int shape_rect_10_bottom = 0x7f0802f7;

  public static final int shape_rect_10_top = 0x7f0802f8;

  public static final int shape_rect_15171f_10 = 0x7f0802f9;

  public static final int shape_rect_1675fe_10 = 0x7f0802fa;

  public static final int shape_rect_1675fe_15 = 0x7f0802fb;

  public static final int shape_rect_1675fe_6cb9ff_15 = 0x7f0802fc;

  public static final int shape_rect_1675fe_7 = 0x7f0802fd;

  public static final int shape_rect_1a1675fe_4 = 0x7f0802fe;

  public static final int shape_rect_1a47b4ed_4 = 0x7f0802ff;

  public static final int shape_rect_1ae94c4c_4 = 0x7f080300;

  public static final int shape_rect_222222_12 = 0x7f080301;

  public static final int shape_rect_222222_8 = 0x7f080302;

  public static final int shape_rect_23272d_10 = 0x7f080303;

  public static final int shape_rect_23272d_top = 0x7f080304;

  public static final int shape_rect_282a43_15 = 0x7f080305;

  public static final int shape_rect_282a43_27 = 0x7f080306;

  public static final int shape_rect_282a43_4 = 0x7f080307;

  public static final int shape_rect_282a43_8 = 0x7f080308;

  public static final int shape_rect_32373f_8 = 0x7f080309;

  public static final int shape_rect_33000000_15 = 0x7f08030a;

  public static final int shape_rect_33ffffff_15 = 0x7f08030b;

  public static final int shape_rect_353740_10 = 0x7f08030c;

  public static final int shape_rect_353a46_24 = 0x7f08030d;

  public static final int shape_rect_3a3f46_8 = 0x7f08030e;

  public static final int shape_rect_3f4063_2d2747_15 = 0x7f08030f;

  public static final int shape_rect_40black_15 = 0x7f080310;

  public static final int shape_rect_4a1675fe_10 = 0x7f080311;

  public static final int shape_rect_4a1675fe_15 = 0x7f080312;

  public static final int shape_rect_4d000000 = 0x7f080313;

  public static final int shape_rect_66000000_circle = 0x7f080314;

  public static final int shape_rect_66ffffff_4 = 0x7f080315;

  public static final int shape_rect_7a7d7f_15 = 0x7f080316;

  public static final int shape_rect_80ffffff_15 = 0x7f080317;

  public static final int shape_rect_88282a43_15 = 0x7f080318;

  public static final int shape_rect_af282a43_12 = 0x7f080319;

  public static final int shape_rect_af282a43_8 = 0x7f08031a;

  public static final int shape_rect_b3282a43_15 = 0x7f08031b;

  public static final int shape_rect_b3282a43_27 = 0x7f08031c;

  /**
   * shape_rect_black (0x7f08031d) comes before shape_rect_black15 (0x7f08031e) as its prefix. The
   * blue entries start right after.
   */
  public static final int shape_rect_black = 0x7f08031d;

  public static final int shape_rect_black15 = 0x7f08031e;

  /**
   * The blue rects sort as strings: blue21 0x7f08031f, blue3 0x7f080320, blue5 0x7f080321, blue6
   * 0x7f080322, blue_10 0x7f080323, blue_22 0x7f080324. blue21 comes before blue3 because '2' <
   * '3', and every digit suffix comes before the '_' suffixes.
   */
  public static final int shape_rect_blue21 = 0x7f08031f;

  public static final int shape_rect_blue3 = 0x7f080320;

  public static final int shape_rect_blue5 = 0x7f080321;

  public static final int shape_rect_blue6 = 0x7f080322;

  public static final int shape_rect_blue_10 = 0x7f080323;

  public static final int shape_rect_blue_22 = 0x7f080324;

  public static final int shape_rect_bottom_23272d_10 = 0x7f080325;

  public static final int shape_rect_bottom_white10 = 0x7f080326;

  public static final int shape_rect_bule6 = 0x7f080327;

  public static final int shape_rect_cdd5e1_10 = 0x7f080328;

  public static final int shape_rect_dash = 0x7f080329;

  public static final int shape_rect_dceaff_7 = 0x7f08032a;

  public static final int shape_rect_e82d19_10 = 0x7f08032b;

  public static final int shape_rect_e94c4c_4 = 0x7f08032c;

  public static final int shape_rect_edf0f4_10 = 0x7f08032d;

  public static final int shape_rect_f0f6ff_10 = 0x7f08032e;

  public static final int shape_rect_f22321_10 = 0x7f08032f;

  public static final int shape_rect_f2_12 = 0x7f080330;

  public static final int shape_rect_f2f4f6_10 = 0x7f080331;

  public static final int shape_rect_f3f5f8_15 = 0x7f080332;

  public static final int shape_rect_f4f5f6_5 = 0x7f080333;

  public static final int shape_rect_f4f5f7_27_top = 0x7f080334;

  public static final int shape_rect_f4f5f7_circle15 = 0x7f080335;

  public static final int shape_rect_f4f6f8_15 = 0x7f080336;

  public static final int shape_rect_f5_top = 0x7f080337;

  public static final int shape_rect_f7f7f7_15 = 0x7f080338;

  public static final int shape_rect_f7f8fa_10 = 0x7f080339;

  public static final int shape_rect_f8f9fa_15 = 0x7f08033a;

  public static final int shape_rect_ff0000_4 = 0x7f08033b;

  public static final int shape_rect_ff1df122 = 0x7f08033c;

  public static final int shape_rect_ff4800_14 = 0x7f08033d;

  public static final int shape_rect_ff774d_ff2121_25 = 0x7f08033e;

  public static final int shape_rect_ffe573_10 = 0x7f08033f;

  public static final int shape_rect_fff7e9_10 = 0x7f080340;

  public static final int shape_rect_fffaed_10 = 0x7f080341;

  public static final int shape_rect_ffffff_15 = 0x7f080342;

  public static final int shape_rect_gray20 = 0x7f080343;

  public static final int shape_rect_gray21 = 0x7f080344;

  public static final int shape_rect_gray4 = 0x7f080345;

  public static final int shape_rect_green_22 = 0x7f080346;

  public static final int shape_rect_oval = 0x7f080347;

  public static final int shape_rect_primary_16 = 0x7f080348;

  public static final int shape_rect_primary_16_stroke = 0x7f080349;

  public static final int shape_rect_progress = 0x7f08034a;

  public static final int shape_rect_progress_bg = 0x7f08034b;

  public static final int shape_rect_purple_22 = 0x7f08034c;

  public static final int shape_rect_rating_bg = 0x7f08034d;

  public static final int shape_rect_red_10 = 0x7f08034e;

  public static final int shape_rect_search_hot_bg = 0x7f08034f;

  public static final int shape_rect_search_hot_new = 0x7f080350;

  public static final int shape_rect_shallow_blue3 = 0x7f080351;

  public static final int shape_rect_top_23272d = 0x7f080352;

  public static final int shape_rect_top_white10 = 0x7f080353;

  public static final int shape_rect_top_white20 = 0x7f080354;

  /**
   * The white rects run white10 0x7f080355, white15 0x7f080356, white15_down 0x7f080357,
   * white15_new 0x7f080358, white15_up 0x7f080359, white20 0x7f08035a. So the white15 variants sit
   * between white15 and white20.
   */
  public static final int shape_rect_white10 = 0x7f080355;

  public static final int shape_rect_white15 = 0x7f080356;

  public static final int shape_rect_white15_down = 0x7f080357;

  public static final int shape_rect_white15_new = 0x7f080358;

  public static final int shape_rect_white15_up = 0x7f080359;

  public static final int shape_rect_white20 = 0x7f08035a;

  public static final int shape_rect_white27_top = 0x7f08035b;

  public static final int shape_rect_white5 = 0x7f08035c;

  public static final int shape_rect_white8 = 0x7f08035d;

  public static final int shape_rect_white_13 = 0x7f08035e;

  public static final int shape_rect_white_14 = 0x7f08035f;

  public static final int shape_red_point = 0x7f080360;

  public static final int shape_ring_0084ff_x22 = 0x7f080361;

  public static final int shape_ring_0084ff_x25 = 0x7f080362;

  public static final int shape_ring_c0c4cc_x22 = 0x7f080363;

  public static final int shape_search_history = 0x7f080364;

  public static final int shape_select_aichat_bg = 0x7f080365;

  public static final int shape_select_stop_start = 0x7f080366;

  public static final int shape_selector_blue_white = 0x7f080367;

  public static final int shape_shadow = 0x7f080368;

  public static final int shape_share_view = 0x7f080369;

  public static final int shape_so_download_progress = 0x7f08036a;

  public static final int shape_so_download_progress_bg = 0x7f08036b;

  public static final int shape_strock_000000_10 = 0x7f08036c;

  public static final int shape_strock_03000000_15 = 0x7f08036d;

  public static final int shape_stroke_9da9b9_x8 = 0x7f08036e;

  public static final int shape_stroke_ai_edit = 0x7f08036f;

  public static final int shape_stroke_blue_x8 = 0x7f080370;

  public static final int shape_stroke_x4 = 0x7f080371;

  public static final int shape_switch_left = 0x7f080372;

  public static final int shape_switch_right = 0x7f080373;

  public static final int shape_text_translate_btn = 0x7f080374;

  public static final int shape_toast = 0x7f080375;

  public static final int shape_top_282a43_27 = 0x7f080376;

  public static final int shape_top_corners6 = 0x7f080377;

  public static final int shape_top_corners8 = 0x7f080378;

  public static final int shape_top_corners_white42 = 0x7f080379;

  public static final int shape_topcircle_0084ff_x10 = 0x7f08037a;

  public static final int shape_topcircle_ffffff_x10 = 0x7f08037b;

  public static final int shape_topcircle_ffffff_x15 = 0x7f08037c;

  public static final int shape_topcircle_ffffff_x27 = 0x7f08037d;

  public static final int shape_translate_empty_btn = 0x7f08037e;

  public static final int shape_triangle_grey = 0x7f08037f;

  public static final int shape_tscy_icon = 0x7f080380;

  public static final int shape_tscy_record_bg = 0x7f080381;

  public static final int shape_unleft_top_circle_f8f9fb_x10 = 0x7f080382;

  public static final int shape_unright_top_circle_f8f9fb_x10 = 0x7f080383;

  public static final int shape_up_282a43_16 = 0x7f080384;

  public static final int shape_wechat_green3 = 0x7f080385;

  public static final int shape_white_bottom_conner_16 = 0x7f080386;

  public static final int shape_white_conner_16 = 0x7f080387;

  public static final int shape_white_top_conner_14 = 0x7f080388;

  public static final int sidebar_background = 0x7f080389;

  public static final int smscode_login = 0x7f08038a;

  public static final int so_download_progress = 0x7f08038b;

  public static final int splash_icon = 0x7f08038c;

  public static final int start_anmi30 = 0x7f08038d;

  public static final int start_screen_anmi = 0x7f08038e;

  public static final int switch_columns = 0x7f08038f;

  public static final int switch_columns_thumb_selector = 0x7f080390;

  public static final int switch_columns_track = 0x7f080391;

  public static final int switch_custom_thumb_selector = 0x7f080392;

  /**
   * switch_custom_track_off (0x7f080393) comes before _on (0x7f080394) because 'f' < 'n'.
   * _selector follows at 0x7f080395, because "on" < "selector".
   */
  public static final int switch_custom_track_off = 0x7f080393;

  public static final int switch_custom_track_on = 0x7f080394;

  public static final int switch_custom_track_selector = 0x7f080395;

  public static final int switch_style = 0x7f080396;

  public static final int switch_style_off_line = 0x7f080397;

  public static final int tab_canmer_selector = 0x7f080398;

  public static final int tab_corner_1675fe_x5 = 0x7f080399;

  public static final int tab_corner_ffffff_x10 = 0x7f08039a;

  public static final int tab_corner_ffffff_x20 = 0x7f08039b;

  public static final int tab_corner_ffffff_x7 = 0x7f08039c;

  public static final int tab_main_func_indicator = 0x7f08039d;

  public static final int tab_mine_selected = 0x7f08039e;

  public static final int tab_more_function = 0x7f08039f;

  public static final int tab_simultaneous_selector = 0x7f0803a0;

  public static final int tab_voice_selector = 0x7f0803a1;

  public static final int test_custom_background = 0x7f0803a2;

  public static final int test_level_drawable = 0x7f0803a3;

  public static final int text_selector = 0x7f0803a4;

  public static final int toast_bg_2 = 0x7f0803a5;

  public static final int tooltip_frame_dark = 0x7f0803a6;

  public static final int tooltip_frame_light = 0x7f0803a7;

  public static final int trans_arrow_back = 0x7f0803a8;

  public static final int trans_arrow_down = 0x7f0803a9;

  public static final int trans_camera_take = 0x7f0803aa;

  public static final int trans_ic_close_x = 0x7f0803ab;

  public static final int trans_po_seekbar = 0x7f0803ac;

  public static final int trans_point = 0x7f0803ad;

  public static final int trans_seekbar_thumb = 0x7f0803ae;

  public static final int trans_select_number = 0x7f0803af;

  public static final int trans_voice_loading = 0x7f0803b0;

  public static final int trans_voice_loading2 = 0x7f0803b1;

  public static final int trans_voice_play_gif = 0x7f0803b2;

  public static final int trans_voice_play_gif2 = 0x7f0803b3;

  public static final int v530_pdf_compress_item = 0x7f0803b4;

  /**
   * voice_anim_01 to _42 are 42 consecutive IDs from 0x7f0803b5 to 0x7f0803de, and 0x3de - 0x3b5 =
   * 0x29 = 41. With two-digit padding, frame n equals voice_anim_01 + (n - 1); for example _42 =
   * 0x7f0803b5 + 41.
   */
  public static final int voice_anim_01 = 0x7f0803b5;

  public static final int voice_anim_02 = 0x7f0803b6;

  public static final int voice_anim_03 = 0x7f0803b7;

  public static final int voice_anim_04 = 0x7f0803b8;

  public static final int voice_anim_05 = 0x7f0803b9;

  public static final int voice_anim_06 = 0x7f0803ba;

  public static final int voice_anim_07 = 0x7f0803bb;

  public static final int voice_anim_08 = 0x7f0803bc;

  public static final int voice_anim_09 = 0x7f0803bd;

  public static final int voice_anim_10 = 0x7f0803be;

  public static final int voice_anim_11 = 0x7f0803bf;

  public static final int voice_anim_12 = 0x7f0803c0;

  public static final int voice_anim_13 = 0x7f0803c1;

  public static final int voice_anim_14 = 0x7f0803c2;

  public static final int voice_anim_15 = 0x7f0803c3;

  public static final int voice_anim_16 = 0x7f0803c4;

  public static final int voice_anim_17 = 0x7f0803c5;

  public static final int voice_anim_18 = 0x7f0803c6;

  public static final int voice_anim_19 = 0x7f0803c7;

  public static final int voice_anim_20 = 0x7f0803c8;

  public static final int voice_anim_21 = 0x7f0803c9;

  public static final int voice_anim_22 = 0x7f0803ca;

  public static final int voice_anim_23 = 0x7f0803cb;

  public static final int voice_anim_24 = 0x7f0803cc;

  public static final int voice_anim_25 = 0x7f0803cd;

  public static final int voice_anim_26 = 0x7f0803ce;

  public static final int voice_anim_27 = 0x7f0803cf;

  public static final int voice_anim_28 = 0x7f0803d0;

  public static final int voice_anim_29 = 0x7f0803d1;

  public static final int voice_anim_30 = 0x7f0803d2;

  public static final int voice_anim_31 = 0x7f0803d3;

  public static final int voice_anim_32 = 0x7f0803d4;

  public static final int voice_anim_33 = 0x7f0803d5;

  public static final int voice_anim_34 = 0x7f0803d6;

  public static final int voice_anim_35 = 0x7f0803d7;

  public static final int voice_anim_36 = 0x7f0803d8;

  public static final int voice_anim_37 = 0x7f0803d9;

  public static final int voice_anim_38 = 0x7f0803da;

  public static final int voice_anim_39 = 0x7f0803db;

  public static final int voice_anim_40 = 0x7f0803dc;

  public static final int voice_anim_41 = 0x7f0803dd;

  public static final int voice_anim_42 = 0x7f0803de;

  /**
   * The blue frames are not zero-padded, so string order differs from frame order. blue1 is
   * 0x7f0803df, and the next ID, 0x7f0803e0, is blue10, not blue2. voice_anim_blue1 + (n - 1) does
   * not give frame n for n ≥ 2.
   */
  public static final int voice_anim_blue1 = 0x7f0803df;

  public static final int voice_anim_blue10 = 0x7f0803e0;

  public static final int voice_anim_blue11 = 0x7f0803e1;

  public static final int voice_anim_blue12 = 0x7f0803e2;

  public static final int voice_anim_blue13 = 0x7f0803e3;

  public static final int voice_anim_blue14 = 0x7f0803e4;

  public static final int voice_anim_blue15 = 0x7f0803e5;

  public static final int voice_anim_blue16 = 0x7f0803e6;

  public static final int voice_anim_blue17 = 0x7f0803e7;

  public static final int voice_anim_blue18 = 0x7f0803e8;

  public static final int voice_anim_blue19 = 0x7f0803e9;

  /**
   * blue2 is 0x7f0803ea, which is 0x3ea - 0x3df = 11 past blue1, because blue1 and blue10 to
   * blue19 all sort before "blue2". Frames 3 to 6 also start runs of eleven IDs, and frame 60
   * breaks that pattern.
   */
  public static final int voice_anim_blue2 = 0x7f0803ea;

  public static final int voice_anim_blue20 = 0x7f0803eb;

  public static final int voice_anim_blue21 = 0x7f0803ec;

  public static final int voice_anim_blue22 = 0x7f0803ed;

  public static final int voice_anim_blue23 = 0x7f0803ee;

  public static final int voice_anim_blue24 = 0x7f0803ef;

  public static final int voice_anim_blue25 = 0x7f0803f0;

  public static final int voice_anim_blue26 = 0x7f0803f1;

  public static final int voice_anim_blue27 = 0x7f0803f2;

  public static final int voice_anim_blue28 = 0x7f0803f3;

  public static final int voice_anim_blue29 = 0x7f0803f4;

  public static final int voice_anim_blue3 = 0x7f0803f5;

  public static final int voice_anim_blue30 = 0x7f0803f6;

  public static final int voice_anim_blue31 = 0x7f0803f7;

  public static final int voice_anim_blue32 = 0x7f0803f8;

  public static final int voice_anim_blue33 = 0x7f0803f9;

  public static final int voice_anim_blue34 = 0x7f0803fa;

  public static final int voice_anim_blue35 = 0x7f0803fb;

  public static final int voice_anim_blue36 = 0x7f0803fc;

  public static final int voice_anim_blue37 = 0x7f0803fd;

  public static final int voice_anim_blue38 = 0x7f0803fe;

  public static final int voice_anim_blue39 = 0x7f0803ff;

  /**
   * blue4 is 0x7f080400. The step from blue39 at 0x7f0803ff carries into the third hex digit of
   * the entry index, and the type byte 0x08 stays the same.
   */
  public static final int voice_anim_blue4 = 0x7f080400;

  public static final int voice_anim_blue40 = 0x7f080401;

  public static final int voice_anim_blue41 = 0x7f080402;

  public static final int voice_anim_blue42 = 0x7f080403;

  public static final int voice_anim_blue43 = 0x7f080404;

  public static final int voice_anim_blue44 = 0x7f080405;

  public static final int voice_anim_blue45 = 0x7f080406;

  public static final int voice_anim_blue46 = 0x7f080407;

  public static final int voice_anim_blue47 = 0x7f080408;

  public static final int voice_anim_blue48 = 0x7f080409;

  public static final int voice_anim_blue49 = 0x7f08040a;

  public static final int voice_anim_blue5 = 0x7f08040b;

  public static final int voice_anim_blue50 = 0x7f08040c;

  public static final int voice_anim_blue51 = 0x7f08040d;

  public static final int voice_anim_blue52 = 0x7f08040e;

  public static final int voice_anim_blue53 = 0x7f08040f;

  public static final int voice_anim_blue54 = 0x7f080410;

  public static final int voice_anim_blue55 = 0x7f080411;

  public static final int voice_anim_blue56 = 0x7f080412;

  public static final int voice_anim_blue57 = 0x7f080413;

  public static final int voice_anim_blue58 = 0x7f080414;

  public static final int voice_anim_blue59 = 0x7f080415;

  /**
   * blue6 (0x7f080416) is followed only by blue60 (0x7f080417), because no blue61 or higher
   * exists. blue7, blue8 and blue9 then take single consecutive IDs.
   */
  public static final int voice_anim_blue6 = 0x7f080416;

  public static final int voice_anim_blue60 = 0x7f080417;

  public static final int voice_anim_blue7 = 0x7f080418;

  public static final int voice_anim_blue8 = 0x7f080419;

  /**
   * blue9, at 0x7f08041a, is the last of the 60 blue frames. 0x41a - 0x3df + 1 = 0x3c = 60, so the
   * run has no gaps even though its order is by string.
   */
  public static final int voice_anim_blue9 = 0x7f08041a;

  /**
   * "voice_anima_list" sorts after every "voice_anim_" name because '_' (0x5F) is below 'a' (0x61)
   * at the tenth character. That puts it right after blue9, at 0x7f08041b, followed by its _new
   * variant at 0x7f08041c.
   */
  public static final int voice_anima_list = 0x7f08041b;

  public static final int voice_anima_list_new = 0x7f08041c;

  public static final int voice_play_icon_gif = 0x7f08041d;

  public static final int wechat_share_corners8 = 0x7f08041e;

  public static final int white_radius = 0x7f08041f;

  public static final int white_shape_layout_allcom = 0x7f080420;

  /**
   * The last three entries are zxl_flashlight_off 0x7f080421, on 0x7f080422 and selector
   * 0x7f080423. The selector ID is the largest value in the class, so every ID here falls between
   * 0x7f080008 and 0x7f080423.
   */
  public static final int zxl_flashlight_off = 0x7f080421;

  public static final int zxl_flashlight_on = 0x7f080422;

  public static final int zxl_flashlight_selector = 0x7f080423;

  /**
   * The private constructor has no body and is never called inside the class, so no R$drawable
   * object is ever created. The fields are read only through the class name.
   */
  private R$drawable() {}
}
