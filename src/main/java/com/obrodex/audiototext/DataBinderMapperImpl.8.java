package com.obrodex.audiototext;

import androidx.databinding.DataBinderMapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import java.util.HashMap;

/**
 * Holds static lookup tables only; the shown code creates no instances and overrides nothing from
 * DataBinderMapper. Each table lives in its own nested class, and the JVM initializes a nested class
 * separately. Each table is therefore filled the first time its own class is used, not when this
 * outer class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * 320 is only an initial capacity; the array starts with size 0 and grows past 320 if more pairs
   * are put. Keys and values are both plain int, so nothing is boxed. get on a missing key returns
   * 0 unless a default is passed, so a stored 0 and an absent key look the same.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(320);

  // Binding variable names by their variable id.
  public static class BindingVariables {
    /**
     * Capacity 7 matches the seven ids put below, 0 through 6, so the static block fills the array
     * without growing it. get on any id outside those seven returns null.
     */
    public static final SparseArray<String> variableNames = new SparseArray<String>(7);

    static {
      // Each name is tied to its number, so renumbering an entry changes the name that every
      // lookup by that id returns. Id 0 is "_all"; ids 1 to 6 follow the names in alphabetical
      // order.
      variableNames.put(0, "_all");
      // "click", "clicks" and "onClick" are three separate names under ids 1, 2 and 5. Looking up
      // one id never yields another's name.
      variableNames.put(1, "click");
      variableNames.put(2, "clicks");
      variableNames.put(3, "data");
      variableNames.put(4, "item");
      variableNames.put(5, "onClick");
      variableNames.put(6, "title");
    }
  }

  // Layout tags mapped to their layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 320 equals the number of entries put below. HashMap rounds it up to a table
     * of 512 buckets with a resize threshold of 512 × 0.75 = 384. All 320 entries therefore go in
     * without rehashing, and 64 more could be added before the first resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(320);
    static {
      // Keys are the full tag text, including the "layout/" prefix and the "_0" suffix.
      // "layout/activity_home" without the suffix is a different key, and get returns null for it.
      // A caller that unboxes the result into an int must check for null first, or the unboxing
      // throws NullPointerException. This block runs once, when InnerLayoutIdLookup is first
      // initialized, and class initialization finishes it before any thread can read sKeys through
      // the class.
      sKeys.put("layout/activity_camera_translate_0", 2131492895);
      sKeys.put("layout/activity_chat_ai_0", 2131492896);
      sKeys.put("layout/activity_conver_history_0", 2131492897);
      sKeys.put("layout/activity_conver_trans_0", 2131492898);
      // Values rise with the key order but are not consecutive: 2131492898 above is followed by
      // 2131492905 here. An id therefore cannot be worked out from a key's position, and each pair
      // has to be listed on its own.
      sKeys.put("layout/activity_home_0", 2131492905);
      sKeys.put("layout/activity_picture_trans_history_0", 2131492913);
      sKeys.put("layout/activity_scan_qrcode_0", 2131492918);
      sKeys.put("layout/activity_share_camera_0", 2131492919);
      sKeys.put("layout/activity_simul_interpret_0", 2131492921);
      sKeys.put("layout/activity_text_his_0", 2131492927);
      sKeys.put("layout/activity_text_translate_0", 2131492934);
      sKeys.put("layout/activity_tranlate_result_camera_0", 2131492935);
      sKeys.put("layout/activity_trans_dict_0", 2131492936);
      sKeys.put("layout/activity_trans_reading_0", 2131492937);
      sKeys.put("layout/activity_translate_result_edit_0", 2131492938);
      sKeys.put("layout/activity_translate_result_textfile_0", 2131492939);
      sKeys.put("layout/activity_vocal_book_0", 2131492940);
      sKeys.put("layout/activity_voice_play_set_0", 2131492942);
      sKeys.put("layout/activity_voice_trans_0", 2131492944);
      sKeys.put("layout/activity_web_trans_0", 2131492946);
      sKeys.put("layout/adapter_puzzle_item_0", 2131492949);
      sKeys.put("layout/dialog_camera_guide_0", 2131493002);
      sKeys.put("layout/dialog_camera_hint_0", 2131493003);
      sKeys.put("layout/dialog_clear_water_mark_0", 2131493004);
      sKeys.put("layout/dialog_common_0", 2131493007);
      sKeys.put("layout/dialog_common_one_button_0", 2131493008);
      sKeys.put("layout/dialog_common_tip_0", 2131493009);
      sKeys.put("layout/dialog_common_title_conten_radius24_0", 2131493010);
      sKeys.put("layout/dialog_common_title_tip_0", 2131493011);
      sKeys.put("layout/dialog_contact_0", 2131493012);
      sKeys.put("layout/dialog_create_folder_0", 2131493013);
      sKeys.put("layout/dialog_create_mark_0", 2131493014);
      sKeys.put("layout/dialog_discount_0", 2131493015);
      sKeys.put("layout/dialog_download_ar_0", 2131493016);
      sKeys.put("layout/dialog_drag_tip_0", 2131493017);
      sKeys.put("layout/dialog_edit_water_mark_text_0", 2131493018);
      sKeys.put("layout/dialog_edit_word_0", 2131493019);
      sKeys.put("layout/dialog_error_content_0", 2131493021);
      sKeys.put("layout/dialog_error_correction_example_0", 2131493022);
      sKeys.put("layout/dialog_export_pdf_0", 2131493023);
      sKeys.put("layout/dialog_file_record_menu_0", 2131493024);
      sKeys.put("layout/dialog_file_sort_0", 2131493025);
      sKeys.put("layout/dialog_filter_0", 2131493026);
      sKeys.put("layout/dialog_free_error_correction_0", 2131493027);
      sKeys.put("layout/dialog_hint_multiple_0", 2131493029);
      sKeys.put("layout/dialog_id_free_0", 2131493030);
      sKeys.put("layout/dialog_image_count_loading_0", 2131493031);
      sKeys.put("layout/dialog_image_type_0", 2131493032);
      sKeys.put("layout/dialog_input_area_0", 2131493033);
      sKeys.put("layout/dialog_input_password_0", 2131493034);
      sKeys.put("layout/dialog_make_id_photo_loading_0", 2131493039);
      sKeys.put("layout/dialog_no_payment_0", 2131493041);
      sKeys.put("layout/dialog_no_support_ar_0", 2131493042);
      sKeys.put("layout/dialog_ocr_0", 2131493043);
      sKeys.put("layout/dialog_ocr_first_guide_0", 2131493044);
      sKeys.put("layout/dialog_pdf_adjust_direction_0", 2131493045);
      sKeys.put("layout/dialog_pdf_adjust_size_0", 2131493046);
      sKeys.put("layout/dialog_pdf_open_vip_0", 2131493047);
      sKeys.put("layout/dialog_pdf_settings_0", 2131493048);
      sKeys.put("layout/dialog_pdf_share_0", 2131493049);
      sKeys.put("layout/dialog_permission_set_0", 2131493050);
      sKeys.put("layout/dialog_protocol_0", 2131493052);
      sKeys.put("layout/dialog_puzzle_type_0", 2131493053);
      sKeys.put("layout/dialog_rating_0", 2131493054);
      sKeys.put("layout/dialog_re_new_vip_0", 2131493055);
      sKeys.put("layout/dialog_record_menu_0", 2131493056);
      sKeys.put("layout/dialog_rename_new_0", 2131493058);
      sKeys.put("layout/dialog_retain_0", 2131493059);
      sKeys.put("layout/dialog_retain_high_0", 2131493060);
      sKeys.put("layout/dialog_retain_nwe_0", 2131493061);
      sKeys.put("layout/dialog_retain_up_0", 2131493062);
      sKeys.put("layout/dialog_select_lang_0", 2131493064);
      sKeys.put("layout/dialog_set_pdf_pwd_0", 2131493066);
      sKeys.put("layout/dialog_shape_pop_0", 2131493067);
      sKeys.put("layout/dialog_share_type_0", 2131493070);
      sKeys.put("layout/dialog_simu_auto_stop_0", 2131493071);
      sKeys.put("layout/dialog_so_download_progress_0", 2131493072);
      sKeys.put("layout/dialog_texttrans_down_lang_0", 2131493074);
      sKeys.put("layout/dialog_tran_result_0", 2131493077);
      sKeys.put("layout/dialog_tran_select_lang_0", 2131493078);
      sKeys.put("layout/dialog_trial_0", 2131493080);
      sKeys.put("layout/dialog_tryout_0", 2131493081);
      sKeys.put("layout/dialog_voice_guidance_0", 2131493083);
      sKeys.put("layout/dialog_voice_tips_0", 2131493084);
      sKeys.put("layout/dialog_water_mark_setting_0", 2131493085);
      sKeys.put("layout/dialog_wheel_0", 2131493086);
      sKeys.put("layout/fragment_2_cashier_0", 2131493092);
      sKeys.put("layout/fragment_about_us_0", 2131493093);
      sKeys.put("layout/fragment_add_image_0", 2131493094);
      sKeys.put("layout/fragment_add_scan_image_0", 2131493095);
      sKeys.put("layout/fragment_ai_trans_0", 2131493096);
      sKeys.put("layout/fragment_ar_measure_length_0", 2131493097);
      sKeys.put("layout/fragment_auto_measure_0", 2131493101);
      sKeys.put("layout/fragment_auto_measure_area_0", 2131493102);
      sKeys.put("layout/fragment_auto_measure_tip_0", 2131493103);
      sKeys.put("layout/fragment_box_to_chose_0", 2131493105);
      sKeys.put("layout/fragment_camera_counter_0", 2131493107);
      sKeys.put("layout/fragment_cashier_new_0", 2131493108);
      sKeys.put("layout/fragment_check_ar_0", 2131493109);
      sKeys.put("layout/fragment_check_text_0", 2131493110);
      sKeys.put("layout/fragment_common_problems_0", 2131493111);
      sKeys.put("layout/fragment_copy_and_move_0", 2131493112);
      sKeys.put("layout/fragment_create_qrcode_0", 2131493113);
      sKeys.put("layout/fragment_create_sign_0", 2131493114);
      sKeys.put("layout/fragment_crop_0", 2131493115);
      sKeys.put("layout/fragment_crop_image_0", 2131493116);
      sKeys.put("layout/fragment_crop_inner_image_0", 2131493117);
      sKeys.put("layout/fragment_crop_more_0", 2131493118);
      sKeys.put("layout/fragment_crop_one_0", 2131493119);
      sKeys.put("layout/fragment_crop_ticket_0", 2131493120);
      sKeys.put("layout/fragment_crop_tran_0", 2131493121);
      sKeys.put("layout/fragment_custom_spec_0", 2131493122);
      sKeys.put("layout/fragment_enlarged_photo_preview_0", 2131493123);
      sKeys.put("layout/fragment_enlarged_photo_set_scale_0", 2131493124);
      sKeys.put("layout/fragment_filter_image_0", 2131493126);
      sKeys.put("layout/fragment_folder_0", 2131493127);
      sKeys.put("layout/fragment_home_cashier_0", 2131493128);
      sKeys.put("layout/fragment_home_file_0", 2131493129);
      sKeys.put("layout/fragment_home_file_new_0", 2131493130);
      sKeys.put("layout/fragment_home_record_0", 2131493131);
      sKeys.put("layout/fragment_home_root_0", 2131493132);
      sKeys.put("layout/fragment_id_photo_c_0", 2131493133);
      sKeys.put("layout/fragment_id_photo_preview_0", 2131493134);
      sKeys.put("layout/fragment_image_convert_0", 2131493135);
      sKeys.put("layout/fragment_image_convert_result_0", 2131493136);
      sKeys.put("layout/fragment_image_count_mask_0", 2131493137);
      sKeys.put("layout/fragment_image_count_models_0", 2131493138);
      sKeys.put("layout/fragment_image_count_preview_0", 2131493139);
      sKeys.put("layout/fragment_img_crop_0", 2131493140);
      sKeys.put("layout/fragment_inner_crop_one_0", 2131493141);
      sKeys.put("layout/fragment_inner_pages_content_0", 2131493142);
      sKeys.put("layout/fragment_inner_pages_image_0", 2131493143);
      sKeys.put("layout/fragment_item_scan_pdf_0", 2131493144);
      sKeys.put("layout/fragment_main_function_0", 2131493145);
      sKeys.put("layout/fragment_make_id_photo_0", 2131493146);
      sKeys.put("layout/fragment_manager_move_file_to_folder_0", 2131493147);
      sKeys.put("layout/fragment_manager_record_0", 2131493148);
      sKeys.put("layout/fragment_menu_0", 2131493151);
      sKeys.put("layout/fragment_merge_pdf_0", 2131493152);
      sKeys.put("layout/fragment_multiple_full_image_preview_0", 2131493153);
      sKeys.put("layout/fragment_multiple_image_ocr_0", 2131493154);
      sKeys.put("layout/fragment_multiple_image_preview_0", 2131493155);
      sKeys.put("layout/fragment_new_home_0", 2131493156);
      sKeys.put("layout/fragment_new_transform_result_0", 2131493157);
      sKeys.put("layout/fragment_ocr_result_0", 2131493158);
      sKeys.put("layout/fragment_ocr_test_0", 2131493159);
      sKeys.put("layout/fragment_office_preview_0", 2131493160);
      sKeys.put("layout/fragment_offline_translate_0", 2131493161);
      sKeys.put("layout/fragment_pages_0", 2131493162);
      sKeys.put("layout/fragment_pdf2html_preview_0", 2131493163);
      sKeys.put("layout/fragment_pdf2image_preview_0", 2131493164);
      sKeys.put("layout/fragment_pdf_image_preview_0", 2131493165);
      sKeys.put("layout/fragment_pdf_ocr_0", 2131493166);
      sKeys.put("layout/fragment_pdf_preview_0", 2131493167);
      sKeys.put("layout/fragment_pdf_transform_result_decryption_0", 2131493168);
      sKeys.put("layout/fragment_perm_setting_0", 2131493169);
      sKeys.put("layout/fragment_phone_login_0", 2131493170);
      sKeys.put("layout/fragment_photo_trans_0", 2131493171);
      sKeys.put("layout/fragment_photo_trans_result_0", 2131493172);
      sKeys.put("layout/fragment_phrase_0", 2131493173);
      sKeys.put("layout/fragment_phrase_2_0", 2131493174);
      sKeys.put("layout/fragment_phrase_sub_0", 2131493175);
      sKeys.put("layout/fragment_picture_processing_home_0", 2131493176);
      sKeys.put("layout/fragment_picture_repair_result_preview_0", 2131493177);
      sKeys.put("layout/fragment_profile_0", 2131493178);
      sKeys.put("layout/fragment_rcticket_3000_0", 2131493179);
      sKeys.put("layout/fragment_record_favorites_0", 2131493180);
      sKeys.put("layout/fragment_recyclerview_0", 2131493181);
      sKeys.put("layout/fragment_remake_camera_0", 2131493182);
      sKeys.put("layout/fragment_rule_measure_0", 2131493183);
      sKeys.put("layout/fragment_scan_pdf_0", 2131493184);
      sKeys.put("layout/fragment_search_0", 2131493185);
      sKeys.put("layout/fragment_search_pdf_0", 2131493186);
      sKeys.put("layout/fragment_search_spec_0", 2131493187);
      sKeys.put("layout/fragment_select_text_tran_0", 2131493188);
      sKeys.put("layout/fragment_set_sign_0", 2131493189);
      sKeys.put("layout/fragment_setting_0", 2131493190);
      sKeys.put("layout/fragment_simul_new_0", 2131493194);
      sKeys.put("layout/fragment_single_image_convert_0", 2131493195);
      sKeys.put("layout/fragment_single_image_resize_0", 2131493196);
      sKeys.put("layout/fragment_spec_info_0", 2131493197);
      sKeys.put("layout/fragment_specs_0", 2131493198);
      sKeys.put("layout/fragment_split_pdf_0", 2131493199);
      sKeys.put("layout/fragment_text_translate_0", 2131493200);
      sKeys.put("layout/fragment_ticket_0", 2131493201);
      sKeys.put("layout/fragment_tools_0", 2131493202);
      sKeys.put("layout/fragment_tools_manager_0", 2131493203);
      sKeys.put("layout/fragment_tools_search_0", 2131493204);
      sKeys.put("layout/fragment_trans_result_edit_0", 2131493206);
      sKeys.put("layout/fragment_transformer_0", 2131493207);
      sKeys.put("layout/fragment_translation_result_0", 2131493208);
      sKeys.put("layout/fragment_tutorial_0", 2131493209);
      sKeys.put("layout/fragment_upload_documents_to_translate_0", 2131493210);
      sKeys.put("layout/fragment_upload_file_to_translate_0", 2131493211);
      sKeys.put("layout/fragment_v550_puzzle_0", 2131493212);
      sKeys.put("layout/fragment_voice_trans_0", 2131493215);
      sKeys.put("layout/fragment_wechat_login_0", 2131493216);
      sKeys.put("layout/fragment_yd_0", 2131493217);
      sKeys.put("layout/fragment_yd_launche_0", 2131493218);
      sKeys.put("layout/item_add_id_0", 2131493227);
      sKeys.put("layout/item_content_phrase_0", 2131493241);
      sKeys.put("layout/item_faq_0", 2131493242);
      sKeys.put("layout/item_id_0", 2131493244);
      sKeys.put("layout/item_nowords_ocr_preview_0", 2131493253);
      sKeys.put("layout/item_pdf_size_0", 2131493254);
      sKeys.put("layout/item_phrase_0", 2131493255);
      sKeys.put("layout/item_pic_ocr_preview_0", 2131493256);
      sKeys.put("layout/item_record_type_0", 2131493263);
      sKeys.put("layout/item_select_lang_0", 2131493267);
      sKeys.put("layout/item_trans_record_0", 2131493271);
      sKeys.put("layout/item_words_ocr_preview_0", 2131493272);
      sKeys.put("layout/layout_audio_player_0", 2131493280);
      sKeys.put("layout/layout_format_video_0", 2131493285);
      sKeys.put("layout/layout_id_photo_mask_vm_0", 2131493288);
      sKeys.put("layout/layout_title_0", 2131493300);
      sKeys.put("layout/layout_voice_play_0", 2131493304);
      sKeys.put("layout/ocr_vm_page_0", 2131493365);
      sKeys.put("layout/pdf_dialog_compress_0", 2131493366);
      sKeys.put("layout/pdf_dialog_water_mark_setting_0", 2131493367);
      sKeys.put("layout/pop_camara_delay_0", 2131493373);
      // "pop_camara_light" and "pop_camera_light" on the next line are separate keys with separate
      // ids. A lookup with either spelling finds only its own entry.
      sKeys.put("layout/pop_camara_light_0", 2131493374);
      sKeys.put("layout/pop_camera_light_0", 2131493375);
      sKeys.put("layout/pop_corrected_0", 2131493376);
      sKeys.put("layout/pop_correcting_0", 2131493377);
      sKeys.put("layout/pop_crop_page_guide_0", 2131493378);
      sKeys.put("layout/pop_error_correction_0", 2131493379);
      sKeys.put("layout/pop_folder_menu_0", 2131493380);
      sKeys.put("layout/pop_id_more_0", 2131493381);
      sKeys.put("layout/pop_image_drag_guide_0", 2131493382);
      sKeys.put("layout/pop_next_page_0", 2131493383);
      sKeys.put("layout/pop_privacty_check_tip_0", 2131493384);
      sKeys.put("layout/pop_record_ocr_type_0", 2131493385);
      sKeys.put("layout/pop_select_unit_0", 2131493386);
      sKeys.put("layout/pop_sign_color_0", 2131493387);
      sKeys.put("layout/pop_sign_stroke_0", 2131493388);
      sKeys.put("layout/pop_take_photo_tip_0", 2131493389);
      sKeys.put("layout/pop_talk_his_item_0", 2131493390);
      sKeys.put("layout/pop_trans_dict_0", 2131493391);
      sKeys.put("layout/pop_trans_dict_set_0", 2131493392);
      sKeys.put("layout/pop_trans_dict_setting_0", 2131493393);
      sKeys.put("layout/pop_trans_simul_0", 2131493394);
      sKeys.put("layout/text_trans_read_item_0", 2131493440);
      sKeys.put("layout/txt_share_pop_0", 2131493452);
      sKeys.put("layout/vh_folder_record_empty_0", 2131493453);
      sKeys.put("layout/vh_pages_empty_0", 2131493454);
      sKeys.put("layout/vh_pages_error_0", 2131493455);
      sKeys.put("layout/vh_record_empty_small_0", 2131493456);
      sKeys.put("layout/vh_record_emptynew_0", 2131493457);
      sKeys.put("layout/view_excel_toggle_button_0", 2131493458);
      sKeys.put("layout/view_expland_menu_0", 2131493459);
      sKeys.put("layout/view_ocr_scan_0", 2131493461);
      sKeys.put("layout/view_ocr_toogle_button_0", 2131493462);
      sKeys.put("layout/view_scan_0", 2131493463);
      sKeys.put("layout/vm_a4_image_0", 2131493470);
      sKeys.put("layout/vm_apply_item_title_0", 2131493472);
      sKeys.put("layout/vm_common_fun_0", 2131493473);
      sKeys.put("layout/vm_convert_0", 2131493474);
      sKeys.put("layout/vm_edit_ticket_extra_info_0", 2131493475);
      sKeys.put("layout/vm_edit_ticket_info_0", 2131493476);
      sKeys.put("layout/vm_empty_card_ticket_0", 2131493477);
      sKeys.put("layout/vm_home_func_0", 2131493478);
      sKeys.put("layout/vm_home_item_1_0", 2131493479);
      sKeys.put("layout/vm_home_item_2_0", 2131493480);
      sKeys.put("layout/vm_home_record_0", 2131493481);
      sKeys.put("layout/vm_home_record_nosuccess_0", 2131493482);
      sKeys.put("layout/vm_home_tools_group_1_0", 2131493483);
      sKeys.put("layout/vm_home_tools_group_2_0", 2131493484);
      sKeys.put("layout/vm_home_tools_group_title_0", 2131493485);
      sKeys.put("layout/vm_home_tools_new_0", 2131493486);
      sKeys.put("layout/vm_home_tools_normal_0", 2131493487);
      sKeys.put("layout/vm_home_tools_normal_new_0", 2131493488);
      sKeys.put("layout/vm_home_tools_table_0", 2131493489);
      sKeys.put("layout/vm_home_tools_title_0", 2131493490);
      sKeys.put("layout/vm_hot_fun_0", 2131493491);
      sKeys.put("layout/vm_id_photo_bg_0", 2131493492);
      sKeys.put("layout/vm_image_compress_0", 2131493493);
      sKeys.put("layout/vm_image_count_model_0", 2131493494);
      sKeys.put("layout/vm_item_file_sort_0", 2131493495);
      sKeys.put("layout/vm_item_filter_0", 2131493496);
      sKeys.put("layout/vm_item_menu_0", 2131493497);
      sKeys.put("layout/vm_item_menu_new_0", 2131493498);
      sKeys.put("layout/vm_manager_tools_common_0", 2131493499);
      sKeys.put("layout/vm_merge_pdf_0", 2131493500);
      sKeys.put("layout/vm_mine_other_0", 2131493501);
      sKeys.put("layout/vm_multiple_image_0", 2131493502);
      sKeys.put("layout/vm_offline_pkg_d_0", 2131493503);
      sKeys.put("layout/vm_offline_pkg_n_0", 2131493504);
      sKeys.put("layout/vm_offline_pkg_title_0", 2131493505);
      sKeys.put("layout/vm_offline_pkg_title_n_0", 2131493506);
      sKeys.put("layout/vm_offline_tips_0", 2131493507);
      sKeys.put("layout/vm_package_0", 2131493508);
      sKeys.put("layout/vm_pages_content_0", 2131493509);
      sKeys.put("layout/vm_pdf2image_preview_0", 2131493510);
      sKeys.put("layout/vm_pdf_bottom_menu_0", 2131493511);
      sKeys.put("layout/vm_pdf_image_0", 2131493512);
      sKeys.put("layout/vm_phrase_sub_0", 2131493513);
      sKeys.put("layout/vm_privacy_policy_0", 2131493514);
      sKeys.put("layout/vm_scale_0", 2131493515);
      sKeys.put("layout/vm_search_func_0", 2131493516);
      sKeys.put("layout/vm_search_his_0", 2131493517);
      sKeys.put("layout/vm_search_his_new_0", 2131493518);
      sKeys.put("layout/vm_search_history_0", 2131493519);
      sKeys.put("layout/vm_search_label_0", 2131493520);
      sKeys.put("layout/vm_search_realtime_0", 2131493521);
      sKeys.put("layout/vm_search_tools_normal_0", 2131493522);
      sKeys.put("layout/vm_set_sign_0", 2131493523);
      sKeys.put("layout/vm_share_app_0", 2131493524);
      sKeys.put("layout/vm_sign_0", 2131493525);
      sKeys.put("layout/vm_sign_foot_0", 2131493526);
      sKeys.put("layout/vm_space_0", 2131493527);
      sKeys.put("layout/vm_spec_item_0", 2131493528);
      sKeys.put("layout/vm_tbs_txt_trans_0", 2131493532);
      sKeys.put("layout/vm_ticket_0", 2131493533);
      sKeys.put("layout/vm_ticket_item_info_0", 2131493534);
      sKeys.put("layout/vm_tips_0", 2131493537);
      sKeys.put("layout/vm_tools_menu_0", 2131493538);
      sKeys.put("layout/vm_trans_dict_hor_item_0", 2131493539);
      sKeys.put("layout/vm_trans_dict_item_0", 2131493540);
      sKeys.put("layout/vm_upload_doc_0", 2131493541);
      // An entry added to this block needs a key not already present. put on an existing key
      // replaces the old value, so the earlier id is silently lost and the map ends one entry
      // short of the number of put calls. All values are int literals, so each must stay at or
      // below 2147483647.
      sKeys.put("layout/vm_user_evaluate_0", 2131493542);
    }
  }
}
