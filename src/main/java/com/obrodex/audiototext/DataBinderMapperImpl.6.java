/*
 * Turns an inflated view and a numeric layout resource id into the matching generated
 * ViewDataBinding for the Android data binding library. getDataBinder first looks the resource id
 * up in the static layoutIds table to get a local layout number; a result of 0 or below means the
 * layout is not handled and the call returns null. For a handled layout, the view's tag must be
 * present and must equal the exact "layout/<name>_0" string fixed for that number. A match
 * constructs the binding class chosen for that number, and a mismatch throws
 * IllegalArgumentException. Local numbers 1 to 100 are resolved inline, higher numbers are handed
 * off in bands of fifty to helper methods, and layoutIds is the only state that lookups share.
 */
package com.obrodex.audiototext;

import app.ui.binding5.MainContentBinding;
import app.ui.binding5.DialogRetainNweBinding;
import app.ui.binding5.DialogProtocolBinding;
import app.ui.binding5.DialogPdfShareBinding;
import app.ui.binding5.DialogImageTypeBinding;
import app.ui.layout.binding.DialogPdfAdjustSizeBinding;
import app.ui.binding5.DialogInputPasswordBinding;
import app.ui.binding5.TitleFrameBinding;
import app.ui.binding5.ButtonPanelBinding;
import app.ui.binding5.MarqueeHeaderBinding;
import app.ui.binding5.FrameItemBinding;
import app.ui.binding5.TransProgressBinding;
import app.ui.binding5.TranlateResultCameraBinding;
import app.ui.binding5.FragmentCheckTextBinding;
import app.ui.binding5.ItemRootBindingImpl;
import app.ui.binding5.ListPanelBindingImpl;
import app.ui.binding5.ScrollListBinding;
import app.ui.binding5.CaptureActivityBinding;
import app.ui.binding5.ButtonBinding;
import app.ui.binding5.TitleBinding2;
import app.ui.binding5.ListBinding2;
import app.ui.binding5.VoiceTranslateBinding;
import app.ui.binding5.ClickableTextBinding;
import app.ui.binding5.DialogIdFreeBinding;
import app.ui.binding5.DialogPermissionSetBinding;
import app.ui.binding5.SearchLayoutBinding;
import app.ui.binding5.SettingsPanelBinding;
import app.ui.binding5.CardItemBinding3;
import app.ui.binding5.DialogRetainUpBinding;
import app.ui.binding5.TopBarItemBinding;
import app.ui.binding5.TitleBarBinding2;
import app.ui.binding5.DialogSoDownloadProgressBinding;
import app.ui.binding5.FragmentCashierNewBinding;
import app.ui.binding5.DialogRetainHighBinding;
import app.ui.binding5.MainScreenBinding;
import app.ui.binding5.InputRowBinding;
import app.ui.binding5.TitleFrameBinding2;
import app.ui.binding5.DialogContactBinding;
import app.ui.binding5.DialogRecordMenuBinding;
import app.ui.binding5.FragmentAboutUsBinding;
import app.ui.binding5.DialogTryoutBinding;
import app.ui.binding5.MainScreenBinding2;
import app.ui.binding5.BannerScreenBinding;
import app.ui.binding5.ItemFooterBinding;
import app.ui.binding5.DialogInputBinding;
import app.ui.binding5.DialogClearWaterMarkBinding;
import app.ui.binding5.DialogShareTypeBinding;
import app.ui.binding5.DialogInputAreaBinding;
import app.ui.binding5.ItemTranslateBinding;
import app.ui.binding5.ConverHistoryBinding2;
import app.ui.binding5.TranslateActivityBinding;
import app.ui.binding5.DialogPdfOpenVipBinding;
import app.ui.binding5.TranslateResultEditBinding;
import app.ui.binding5.DialogCameraHintBinding;
import app.ui.binding5.DialogCommonBinding;
import app.ui.binding5.DialogNoSupportArBinding;
import app.ui.binding5.DialogSelectLangBinding;
import app.ui.layout.binding.DialogPuzzleTypeBinding;
import app.ui.binding5.TitleFrameBinding3;
import app.ui.binding5.HomeScreenBinding;
import app.ui.binding5.FragmentAutoMeasureBinding;
import app.ui.binding5.DialogPdfAdjustDirectionBinding;
import app.ui.binding5.DialogExportPdfBinding;
import binding2.WebTransBinding;
import app.ui.binding5.DialogCreateFolderBinding;
import app.ui.layout.binding.DialogTranSelectLangBinding;
import app.ui.layout.binding.DialogVoiceGuidanceBinding;
import app.ui.binding5.DialogFilterBinding;
import app.ui.binding5.RecyclerPanelBinding;
import app.ui.binding5.ButtonBarBinding3;
import app.ui.binding5.ImagePickerItemBinding;
import app.ui.binding5.HomeScreenBinding2;
import app.ui.binding5.ContentMainBinding;
import app.ui.binding5.RatingItemBinding;
import app.ui.binding5.FragmentCheckArBinding;
import app.ui.binding5.DialogErrorCorrectionExampleBinding;
import app.ui.binding5.DialogWaterMarkSettingBinding;
import app.ui.binding5.LangPickerBinding;
import app.ui.layout.binding.DialogEditWaterMarkTextBinding;
import app.ui.binding5.EditFormBinding;
import app.ui.binding5.VoicePlaySettingsBinding;
import app.ui.binding5.DialogCreateMarkBinding;
import app.ui.binding5.DialogVoiceTipsBinding;
import app.ui.binding5.FragmentArMeasureLengthBinding;
import app.ui.layout.binding.TranslateResultTextfileBinding;
import app.ui.binding5.DialogShapePopBinding;
import app.ui.binding5.DialogDragTipBinding;
import app.ui.binding5.FragmentCameraCounterBinding;
import app.ui.binding5.SimulHomeActivity2Binding;
import app.ui.binding5.FragmentAutoMeasureAreaBinding;
import app.ui.binding5.AdapterPuzzleItemBinding;
import app.ui.binding5.ConverTranslateActivityBinding;
import app.ui.binding5.DialogFileSortBinding;
import app.ui.binding5.ActivityTextHisBinding;
import app.ui.binding5.ConstraintMainBinding;
import app.ui.binding5.ProgressTextBinding;
import app.ui.binding5.ButtonCardBinding;
import app.ui.binding5.MainScreenBinding4;
import app.ui.binding5.ProgressFrameBinding;
import app.ui.binding5.TitleFrameBinding4;
import app.util.text.join.JoinHelper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds no instance fields, so every call works only from its arguments and the static layoutIds
 * table. One instance can therefore serve any number of lookups, in any order, without setup calls
 * between them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id and valued by the local layout number that getDataBinder switches
   * on. SparseIntArray.get returns 0 for a key with no entry, which is why 0 works as the "not
   * handled" marker. The 320 is only the starting capacity the array grows from, not a cap on
   * entries. The reference is final but the contents are not, so an entry put or removed anywhere
   * changes every later lookup.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(320);

  /**
   * Has three outcomes. It returns a new binding when layoutId is handled and the tag matches. It
   * returns null when layoutId has no positive entry or its number lies past the last band. It
   * throws when a handled layout's view has no tag or the wrong one. component is not read here;
   * it is only passed through unchanged to whichever binding constructor is chosen, so a null
   * component reaches that constructor as null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The resource id is never used again after this line; every decision below rests on the local
    // number. For example, a resource id whose entry is 25 gives 25 and leads to the dialog_common
    // case, while a resource id absent from the table gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    ViewDataBinding binding = null;
    // Zero and any negative value skip the tag checks entirely and fall through to the final null.
    // So a view whose layout is not in the table may carry any tag, or none, without an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once from the view passed in and compared as-is in every case below.
      // Nothing here changes the tag or walks into child views to find one.
      Object tag = view.getTag();
      // A missing tag fails here, before the band is worked out, and it raises a plain
      // RuntimeException. A present but wrong tag raises IllegalArgumentException instead, so a
      // caller that catches only IllegalArgumentException will not catch the missing-tag failure.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50; groups after the second one are bound by separate methods.
      switch((localizedLayoutId - 1) / 50) {
        // Subtracting 1 before dividing aligns the bands to 1–50, 51–100 and so on. For example,
        // 50 gives 49 / 50 = 0 and stays in this band, while 51 gives 50 / 50 = 1 and moves to the
        // next. Without the subtraction, 50 would land in band 1 and 100 in band 2, and each would
        // miss its case.
        case 0:
          // Integer division has already limited the value to 1 through 50 in this band, so the
          // inner switch tests the full local number rather than an offset within the band.
          switch(localizedLayoutId) {
            case 1: {
              // Every case has the same shape: an exact, case-sensitive equals against the one tag
              // string for that number. The string literal is the receiver, so a tag of another
              // type, such as an Integer, simply compares unequal and reaches the throw; it causes
              // no cast error.
              if ("layout/activity_camera_translate_0".equals(tag)) {
                // Returning from inside the case ends the lookup. Nothing after the switch runs
                // once a tag matches, so the local binding variable plays no part in a successful
                // result.
                return new MainScreenBinding2(component, view);
              }
              // The message is put together by JoinHelper.join from the fixed text and the
              // received tag, so the failure shows exactly which tag the view carried. For
              // example, a tag ending in _1 instead of _0 is rejected here even though the layout
              // name matches.
              throw new IllegalArgumentException(JoinHelper.join("The tag for activity_camera_translate is invalid. Received: ", tag));
            }
            case 2: {
              // The pairing is by local number, not by name. Number 2, activity_chat_ai, builds
              // SearchLayoutBinding, so to change which class a layout gets, edit the case body.
              // Renaming a class or a layout changes nothing here by itself.
              if ("layout/activity_chat_ai_0".equals(tag)) {
                return new SearchLayoutBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for activity_chat_ai is invalid. Received: ", tag));
            }
            case 3: {
              if ("layout/activity_conver_history_0".equals(tag)) {
                return new ConverHistoryBinding2(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for activity_conver_history is invalid. Received: ", tag));
            }
            case 4: {
              if ("layout/activity_conver_trans_0".equals(tag)) {
                return new ConverTranslateActivityBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for activity_conver_trans is invalid. Received: ", tag));
            }
            case 5: {
              if ("layout/activity_home_0".equals(tag)) {
                return new MainScreenBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for activity_home is invalid. Received: ", tag));
            }
            case 6: {
              if ("layout/activity_picture_trans_history_0".equals(tag)) {
                return new RecyclerPanelBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for activity_picture_trans_history is invalid. Received: ", tag));
            }
            case 7: {
              if ("layout/activity_scan_qrcode_0".equals(tag)) {
                return new CaptureActivityBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for activity_scan_qrcode is invalid. Received: ", tag));
            }
            case 8: {
              if ("layout/activity_share_camera_0".equals(tag)) {
                // A concrete class whose name ends in Impl is constructed directly here, just like
                // the other binding classes. This method does not choose between a base type and
                // an implementation; whatever class the case names is the one returned.
                return new ListPanelBindingImpl(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for activity_share_camera is invalid. Received: ", tag));
            }
            case 9: {
              if ("layout/activity_simul_interpret_0".equals(tag)) {
                return new SimulHomeActivity2Binding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for activity_simul_interpret is invalid. Received: ", tag));
            }
            case 10: {
              if ("layout/activity_text_his_0".equals(tag)) {
                return new ActivityTextHisBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for activity_text_his is invalid. Received: ", tag));
            }
            case 11: {
              if ("layout/activity_text_translate_0".equals(tag)) {
                return new TranslateActivityBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for activity_text_translate is invalid. Received: ", tag));
            }
            case 12: {
              if ("layout/activity_tranlate_result_camera_0".equals(tag)) {
                return new TranlateResultCameraBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for activity_tranlate_result_camera is invalid. Received: ", tag));
            }
            case 13: {
              if ("layout/activity_trans_dict_0".equals(tag)) {
                return new MainScreenBinding4(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for activity_trans_dict is invalid. Received: ", tag));
            }
            case 14: {
              if ("layout/activity_trans_reading_0".equals(tag)) {
                return new ScrollListBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for activity_trans_reading is invalid. Received: ", tag));
            }
            case 15: {
              if ("layout/activity_translate_result_edit_0".equals(tag)) {
                return new TranslateResultEditBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for activity_translate_result_edit is invalid. Received: ", tag));
            }
            case 16: {
              // This class is imported from app.ui.layout.binding rather than app.ui.binding5. The
              // table mixes packages, so moving a binding class means changing only its import,
              // not this case.
              if ("layout/activity_translate_result_textfile_0".equals(tag)) {
                return new TranslateResultTextfileBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for activity_translate_result_textfile is invalid. Received: ", tag));
            }
            case 17: {
              if ("layout/activity_vocal_book_0".equals(tag)) {
                return new HomeScreenBinding2(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for activity_vocal_book is invalid. Received: ", tag));
            }
            case 18: {
              if ("layout/activity_voice_play_set_0".equals(tag)) {
                return new VoicePlaySettingsBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for activity_voice_play_set is invalid. Received: ", tag));
            }
            case 19: {
              if ("layout/activity_voice_trans_0".equals(tag)) {
                return new VoiceTranslateBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for activity_voice_trans is invalid. Received: ", tag));
            }
            case 20: {
              if ("layout/activity_web_trans_0".equals(tag)) {
                // Number 20 is the last activity layout before the adapter and dialog layouts. Its
                // binding class comes from the binding2 package, and the case is built in exactly
                // the same way as the others.
                return new WebTransBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for activity_web_trans is invalid. Received: ", tag));
            }
            case 21: {
              if ("layout/adapter_puzzle_item_0".equals(tag)) {
                return new AdapterPuzzleItemBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for adapter_puzzle_item is invalid. Received: ", tag));
            }
            case 22: {
              // Worked trace: a resource id whose entry is 22 gives (22 - 1) / 50 = 0, so band 0.
              // The inner switch then picks case 22, and only the tag
              // "layout/dialog_camera_guide_0" yields TopBarItemBinding; any other string throws.
              if ("layout/dialog_camera_guide_0".equals(tag)) {
                return new TopBarItemBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_camera_guide is invalid. Received: ", tag));
            }
            case 23: {
              if ("layout/dialog_camera_hint_0".equals(tag)) {
                return new DialogCameraHintBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_camera_hint is invalid. Received: ", tag));
            }
            case 24: {
              if ("layout/dialog_clear_water_mark_0".equals(tag)) {
                return new DialogClearWaterMarkBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_clear_water_mark is invalid. Received: ", tag));
            }
            case 25: {
              if ("layout/dialog_common_0".equals(tag)) {
                return new DialogCommonBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_common is invalid. Received: ", tag));
            }
            case 26: {
              if ("layout/dialog_common_one_button_0".equals(tag)) {
                return new TitleFrameBinding3(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_common_one_button is invalid. Received: ", tag));
            }
            case 27: {
              if ("layout/dialog_common_tip_0".equals(tag)) {
                return new TitleFrameBinding2(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_common_tip is invalid. Received: ", tag));
            }
            case 28: {
              // The tag text must match character for character, including its spelling as it
              // stands. Changing the layout's name without changing this literal would make every
              // such view throw here.
              if ("layout/dialog_common_title_conten_radius24_0".equals(tag)) {
                return new TitleFrameBinding4(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_common_title_conten_radius24 is invalid. Received: ", tag));
            }
            case 29: {
              if ("layout/dialog_common_title_tip_0".equals(tag)) {
                return new TitleFrameBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_common_title_tip is invalid. Received: ", tag));
            }
            case 30: {
              if ("layout/dialog_contact_0".equals(tag)) {
                return new DialogContactBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_contact is invalid. Received: ", tag));
            }
            case 31: {
              if ("layout/dialog_create_folder_0".equals(tag)) {
                return new DialogCreateFolderBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_create_folder is invalid. Received: ", tag));
            }
            case 32: {
              if ("layout/dialog_create_mark_0".equals(tag)) {
                return new DialogCreateMarkBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_create_mark is invalid. Received: ", tag));
            }
            case 33: {
              if ("layout/dialog_discount_0".equals(tag)) {
                return new ConstraintMainBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_discount is invalid. Received: ", tag));
            }
            case 34: {
              if ("layout/dialog_download_ar_0".equals(tag)) {
                return new ButtonBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_download_ar is invalid. Received: ", tag));
            }
            case 35: {
              if ("layout/dialog_drag_tip_0".equals(tag)) {
                return new DialogDragTipBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_drag_tip is invalid. Received: ", tag));
            }
            case 36: {
              if ("layout/dialog_edit_water_mark_text_0".equals(tag)) {
                return new DialogEditWaterMarkTextBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_edit_water_mark_text is invalid. Received: ", tag));
            }
            case 37: {
              if ("layout/dialog_edit_word_0".equals(tag)) {
                return new InputRowBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_edit_word is invalid. Received: ", tag));
            }
            case 38: {
              if ("layout/dialog_error_content_0".equals(tag)) {
                return new TitleBarBinding2(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_error_content is invalid. Received: ", tag));
            }
            case 39: {
              if ("layout/dialog_error_correction_example_0".equals(tag)) {
                return new DialogErrorCorrectionExampleBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_error_correction_example is invalid. Received: ", tag));
            }
            case 40: {
              if ("layout/dialog_export_pdf_0".equals(tag)) {
                return new DialogExportPdfBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_export_pdf is invalid. Received: ", tag));
            }
            case 41: {
              if ("layout/dialog_file_record_menu_0".equals(tag)) {
                return new ClickableTextBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_file_record_menu is invalid. Received: ", tag));
            }
            case 42: {
              if ("layout/dialog_file_sort_0".equals(tag)) {
                return new DialogFileSortBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_file_sort is invalid. Received: ", tag));
            }
            case 43: {
              if ("layout/dialog_filter_0".equals(tag)) {
                return new DialogFilterBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_filter is invalid. Received: ", tag));
            }
            case 44: {
              if ("layout/dialog_free_error_correction_0".equals(tag)) {
                return new CardItemBinding3(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_free_error_correction is invalid. Received: ", tag));
            }
            case 45: {
              if ("layout/dialog_hint_multiple_0".equals(tag)) {
                return new ItemFooterBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_hint_multiple is invalid. Received: ", tag));
            }
            case 46: {
              if ("layout/dialog_id_free_0".equals(tag)) {
                return new DialogIdFreeBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_id_free is invalid. Received: ", tag));
            }
            case 47: {
              if ("layout/dialog_image_count_loading_0".equals(tag)) {
                return new TitleBinding2(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_image_count_loading is invalid. Received: ", tag));
            }
            case 48: {
              if ("layout/dialog_image_type_0".equals(tag)) {
                return new DialogImageTypeBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_image_type is invalid. Received: ", tag));
            }
            case 49: {
              if ("layout/dialog_input_area_0".equals(tag)) {
                return new DialogInputAreaBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_input_area is invalid. Received: ", tag));
            }
            case 50: {
              // Number 50 is the top of band 0, since (50 - 1) / 50 = 0. Number 51 would be
              // checked in the next band even though it directly follows this one.
              if ("layout/dialog_input_password_0".equals(tag)) {
                return new DialogInputPasswordBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_input_password is invalid. Received: ", tag));
            }
            // The cases above cover every number from 1 to 50, which is all this band can hold.
            // The default only leaves the switch, after which the still-null binding is returned.
            default:
              break;
          }
          // This return is reached only when no case above returned or threw. Because binding is
          // never assigned, it returns null.
          return binding;
        // Band 1 holds local numbers 51 through 100. For example, 51 gives 50 / 50 = 1, and 100
        // gives 99 / 50 = 1.
        case 1:
          switch(localizedLayoutId) {
            // As in band 0, the inner switch tests the full local number, so cases here are
            // written as 51 onward, not restarted at 1.
            case 51: {
              if ("layout/dialog_make_id_photo_loading_0".equals(tag)) {
                return new ProgressTextBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_make_id_photo_loading is invalid. Received: ", tag));
            }
            case 52: {
              if ("layout/dialog_no_payment_0".equals(tag)) {
                return new ContentMainBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_no_payment is invalid. Received: ", tag));
            }
            case 53: {
              if ("layout/dialog_no_support_ar_0".equals(tag)) {
                return new DialogNoSupportArBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_no_support_ar is invalid. Received: ", tag));
            }
            case 54: {
              if ("layout/dialog_ocr_0".equals(tag)) {
                return new ProgressFrameBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_ocr is invalid. Received: ", tag));
            }
            case 55: {
              if ("layout/dialog_ocr_first_guide_0".equals(tag)) {
                return new ButtonBarBinding3(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_ocr_first_guide is invalid. Received: ", tag));
            }
            case 56: {
              if ("layout/dialog_pdf_adjust_direction_0".equals(tag)) {
                return new DialogPdfAdjustDirectionBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_pdf_adjust_direction is invalid. Received: ", tag));
            }
            case 57: {
              if ("layout/dialog_pdf_adjust_size_0".equals(tag)) {
                // This binding class comes from app.ui.layout.binding, while its neighbour at
                // number 56 comes from app.ui.binding5. Only the import decides which package
                // supplies each class.
                return new DialogPdfAdjustSizeBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_pdf_adjust_size is invalid. Received: ", tag));
            }
            case 58: {
              if ("layout/dialog_pdf_open_vip_0".equals(tag)) {
                return new DialogPdfOpenVipBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_pdf_open_vip is invalid. Received: ", tag));
            }
            case 59: {
              if ("layout/dialog_pdf_settings_0".equals(tag)) {
                return new SettingsPanelBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_pdf_settings is invalid. Received: ", tag));
            }
            case 60: {
              if ("layout/dialog_pdf_share_0".equals(tag)) {
                return new DialogPdfShareBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_pdf_share is invalid. Received: ", tag));
            }
            case 61: {
              if ("layout/dialog_permission_set_0".equals(tag)) {
                return new DialogPermissionSetBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_permission_set is invalid. Received: ", tag));
            }
            case 62: {
              if ("layout/dialog_protocol_0".equals(tag)) {
                return new DialogProtocolBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_protocol is invalid. Received: ", tag));
            }
            case 63: {
              if ("layout/dialog_puzzle_type_0".equals(tag)) {
                return new DialogPuzzleTypeBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_puzzle_type is invalid. Received: ", tag));
            }
            case 64: {
              if ("layout/dialog_rating_0".equals(tag)) {
                return new RatingItemBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_rating is invalid. Received: ", tag));
            }
            case 65: {
              if ("layout/dialog_re_new_vip_0".equals(tag)) {
                return new HomeScreenBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_re_new_vip is invalid. Received: ", tag));
            }
            case 66: {
              if ("layout/dialog_record_menu_0".equals(tag)) {
                return new DialogRecordMenuBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_record_menu is invalid. Received: ", tag));
            }
            case 67: {
              if ("layout/dialog_rename_new_0".equals(tag)) {
                return new DialogInputBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_rename_new is invalid. Received: ", tag));
            }
            case 68: {
              if ("layout/dialog_retain_0".equals(tag)) {
                return new MarqueeHeaderBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_retain is invalid. Received: ", tag));
            }
            case 69: {
              if ("layout/dialog_retain_high_0".equals(tag)) {
                return new DialogRetainHighBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_retain_high is invalid. Received: ", tag));
            }
            case 70: {
              // The tag literal keeps the layout name exactly as it is spelled in that name, and
              // the comparison accepts nothing else, so a differently spelled tag throws.
              if ("layout/dialog_retain_nwe_0".equals(tag)) {
                return new DialogRetainNweBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_retain_nwe is invalid. Received: ", tag));
            }
            case 71: {
              if ("layout/dialog_retain_up_0".equals(tag)) {
                return new DialogRetainUpBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_retain_up is invalid. Received: ", tag));
            }
            case 72: {
              if ("layout/dialog_select_lang_0".equals(tag)) {
                return new DialogSelectLangBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_select_lang is invalid. Received: ", tag));
            }
            case 73: {
              if ("layout/dialog_set_pdf_pwd_0".equals(tag)) {
                return new EditFormBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_set_pdf_pwd is invalid. Received: ", tag));
            }
            case 74: {
              if ("layout/dialog_shape_pop_0".equals(tag)) {
                return new DialogShapePopBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_shape_pop is invalid. Received: ", tag));
            }
            case 75: {
              if ("layout/dialog_share_type_0".equals(tag)) {
                return new DialogShareTypeBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_share_type is invalid. Received: ", tag));
            }
            case 76: {
              if ("layout/dialog_simu_auto_stop_0".equals(tag)) {
                return new FrameItemBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_simu_auto_stop is invalid. Received: ", tag));
            }
            case 77: {
              if ("layout/dialog_so_download_progress_0".equals(tag)) {
                return new DialogSoDownloadProgressBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_so_download_progress is invalid. Received: ", tag));
            }
            case 78: {
              if ("layout/dialog_texttrans_down_lang_0".equals(tag)) {
                return new TransProgressBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_texttrans_down_lang is invalid. Received: ", tag));
            }
            case 79: {
              if ("layout/dialog_tran_result_0".equals(tag)) {
                return new ListBinding2(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_tran_result is invalid. Received: ", tag));
            }
            case 80: {
              if ("layout/dialog_tran_select_lang_0".equals(tag)) {
                return new DialogTranSelectLangBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_tran_select_lang is invalid. Received: ", tag));
            }
            case 81: {
              if ("layout/dialog_trial_0".equals(tag)) {
                return new ButtonPanelBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_trial is invalid. Received: ", tag));
            }
            case 82: {
              if ("layout/dialog_tryout_0".equals(tag)) {
                return new DialogTryoutBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_tryout is invalid. Received: ", tag));
            }
            case 83: {
              if ("layout/dialog_voice_guidance_0".equals(tag)) {
                return new DialogVoiceGuidanceBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_voice_guidance is invalid. Received: ", tag));
            }
            case 84: {
              if ("layout/dialog_voice_tips_0".equals(tag)) {
                return new DialogVoiceTipsBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_voice_tips is invalid. Received: ", tag));
            }
            case 85: {
              if ("layout/dialog_water_mark_setting_0".equals(tag)) {
                return new DialogWaterMarkSettingBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_water_mark_setting is invalid. Received: ", tag));
            }
            case 86: {
              if ("layout/dialog_wheel_0".equals(tag)) {
                return new LangPickerBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for dialog_wheel is invalid. Received: ", tag));
            }
            case 87: {
              if ("layout/fragment_2_cashier_0".equals(tag)) {
                // The layout name starts with a digit after its prefix, but that has no effect on
                // the lookup; the full string is still compared as one literal.
                return new MainContentBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_2_cashier is invalid. Received: ", tag));
            }
            case 88: {
              if ("layout/fragment_about_us_0".equals(tag)) {
                return new FragmentAboutUsBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_about_us is invalid. Received: ", tag));
            }
            case 89: {
              if ("layout/fragment_add_image_0".equals(tag)) {
                return new ButtonCardBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_add_image is invalid. Received: ", tag));
            }
            case 90: {
              if ("layout/fragment_add_scan_image_0".equals(tag)) {
                return new ItemRootBindingImpl(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_add_scan_image is invalid. Received: ", tag));
            }
            case 91: {
              if ("layout/fragment_ai_trans_0".equals(tag)) {
                return new ItemTranslateBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_ai_trans is invalid. Received: ", tag));
            }
            case 92: {
              if ("layout/fragment_ar_measure_length_0".equals(tag)) {
                return new FragmentArMeasureLengthBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_ar_measure_length is invalid. Received: ", tag));
            }
            case 93: {
              if ("layout/fragment_auto_measure_0".equals(tag)) {
                return new FragmentAutoMeasureBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_auto_measure is invalid. Received: ", tag));
            }
            case 94: {
              if ("layout/fragment_auto_measure_area_0".equals(tag)) {
                return new FragmentAutoMeasureAreaBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_auto_measure_area is invalid. Received: ", tag));
            }
            case 95: {
              if ("layout/fragment_auto_measure_tip_0".equals(tag)) {
                return new BannerScreenBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_auto_measure_tip is invalid. Received: ", tag));
            }
            case 96: {
              if ("layout/fragment_box_to_chose_0".equals(tag)) {
                return new ImagePickerItemBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_box_to_chose is invalid. Received: ", tag));
            }
            case 97: {
              if ("layout/fragment_camera_counter_0".equals(tag)) {
                return new FragmentCameraCounterBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_camera_counter is invalid. Received: ", tag));
            }
            case 98: {
              if ("layout/fragment_cashier_new_0".equals(tag)) {
                return new FragmentCashierNewBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_cashier_new is invalid. Received: ", tag));
            }
            case 99: {
              if ("layout/fragment_check_ar_0".equals(tag)) {
                return new FragmentCheckArBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_check_ar is invalid. Received: ", tag));
            }
            case 100: {
              // Number 100 closes band 1, since (100 - 1) / 50 = 1. Number 101 gives 100 / 50 = 2
              // and goes to the first helper method instead.
              if ("layout/fragment_check_text_0".equals(tag)) {
                return new FragmentCheckTextBinding(component, view);
              }
              throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_check_text is invalid. Received: ", tag));
            }
            // Every number from 51 to 100 has a case above. The default only exits the switch,
            // leaving the null binding to be returned.
            default:
              break;
          }
          return binding;
        case 2:
          // The helper receives the unchanged local number rather than an offset, along with a tag
          // already known to be non-null. Whatever it returns, a binding or null, is returned as
          // is. For example, 101 gives (101 - 1) / 50 = 2 and is routed here.
          return bindLayouts101To150(component, view, localizedLayoutId, tag);
        case 3:
          // The next band covers 151 through 200. 151 gives 150 / 50 = 3 and 200 gives 199 / 50 =
          // 3, so both come here.
          return bindLayouts151To200(component, view, localizedLayoutId, tag);
        case 4:
          // Local numbers 201 through 250 land here. For example, 250 gives 249 / 50 = 4, while
          // 251 gives 250 / 50 = 5 and moves to the next helper.
          return bindLayouts201To250(component, view, localizedLayoutId, tag);
        case 5:
          // Local numbers 251 through 300 give a quotient of 5 and are handed, with the same
          // arguments, to the helper for that band.
          return bindLayouts251To300(component, view, localizedLayoutId, tag);
        case 6:
          // Band 6 is the last one routed, covering 301 through 350. For example, 350 gives 349 /
          // 50 = 6.
          return bindLayouts301To350(component, view, localizedLayoutId, tag);
        // A local number of 351 or more gives 7 or higher. It leaves the switch without any tag
        // comparison and ends in the null return below, even though the view's tag was already
        // checked for null.
        default:
          break;
      }
    }
    // This is the shared exit for a layout id with no positive table entry and for a local number
    // above every routed band. In both cases the caller gets null rather than an exception.
    return null;
  }
}
