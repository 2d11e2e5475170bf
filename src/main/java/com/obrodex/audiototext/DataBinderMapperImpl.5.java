package com.obrodex.audiototext;

import app.ui.binding5.FilterPanelBinding;
import app.ui.binding5.SearchSpecBinding;
import app.ui.binding5.SplitPdfBinding;
import app.ui.binding5.ProfileMenuBinding;
import app.ui.binding5.EditorBinding;
import app.ui.binding5.SingleLayoutBinding;
import app.ui.binding5.VideoPlayerBinding;
import app.ui.binding5.ListPageBinding2;
import app.ui.binding5.SingleImageResizeBinding;
import app.ui.binding5.MainContentBindingImpl;
import app.ui.binding5.SingleImageConvertBinding;
import app.ui.binding5.DialogBinding;
import app.ui.binding5.ViewHolderBinding;
import app.ui.binding5.ToolsManagerBinding;
import app.ui.binding5.PhotoTransResultBinding;
import app.ui.binding5.PdfPreviewBinding;
import app.ui.binding5.DetailPanelBinding;
import app.ui.binding5.PlayerPanelBinding;
import app.ui.binding5.Pdf2imagePreviewBinding;
import app.ui.binding5.ToolsBinding;
import app.ui.binding5.SettingBinding;
import app.ui.binding5.ScanPdfBinding;
import app.ui.binding5.SpecsBinding;
import app.ui.binding5.PictureProcessingHomeBinding;
import app.ui.binding5.ComparisonBinding;
import app.ui.binding5.SimulTransFragmentBinding;
import app.ui.binding5.RootLayoutBinding;
import app.ui.binding5.BannerBinding;
import app.ui.binding5.ToolbarBinding5;
import app.ui.binding5.LottieRecordBinding;
import app.ui.binding5.TranslateFragmentBinding;
import app.ui.binding5.SettingsBinding2;
import app.ui.binding5.PdfImagePreviewBinding;
import app.ui.binding5.SelectTextTranBinding;
import app.ui.binding5.RemakeCameraBinding;
import app.ui.binding5.PhraseSubBinding;
import app.ui.binding5.UploadDocumentsToTranslateBinding;
import app.ui.binding5.SearchInputBinding;
import app.ui.binding5.SearchBinding;
import app.ui.binding5.TranslationResultBinding;
import app.ui.binding5.SetSignBinding2;
import app.ui.binding5.RecordPageBinding;
import app.ui.binding5.ItemRootBinding;
import app.ui.binding5.SpecInfoBinding;
import app.ui.binding5.Rcticket3000Binding;
import app.ui.binding5.PhotoTransBinding;
import app.ui.binding5.PdfOcrBinding;
import app.ui.binding5.RecyclerviewBinding;
import app.ui.binding5.EditTextBinding;
import app.ui.binding5.EmptyListBinding;

import androidx.databinding.DataBindingComponent;
import lib.databinding.DataBinderMapper;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Pairs layout ids and tags with binding classes, and lists further mappers for other packages.
 * Layouts are paired with classes by case, not by name. For example, fragment_phone_login is built
 * as SettingsBinding2 and fragment_ticket as FilterPanelBinding. Renaming a layout or a class
 * means editing the matching case by hand.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Checks the layout tag and builds the binding for layout ids 151 to 200.
  public final ViewDataBinding createBindingFromTag(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Each case is picked by the numeric layout id alone. The tag is then checked against the one
    // layout that id stands for, so a view whose tag and id disagree throws instead of being bound
    // with another layout's class.
    switch(localizedLayoutId) {
      // In every case the id, the tag literal, the constructor and the layout name in the message
      // belong together. Changing one of them without the others breaks that layout's binding or
      // its error text.
      case 151: {
        // The literal is on the left of equals, so a null tag gives false instead of a
        // NullPointerException and reaches the throw below, with the message ending in "Received:
        // null". The match is exact and case-sensitive, including the "_0" suffix. Any other
        // suffix, or a tag that is not a String, fails.
        if ("layout/fragment_pdf2image_preview_0".equals(tag)) {
          // The component and view are handed to the constructor unchanged. No case reads or
          // checks them before building the binding.
          return new Pdf2imagePreviewBinding(bindingComponent, view);
        }
        // A failed tag check always ends the call with this exception. No other binding class is
        // tried for the same id, and null is never returned for an id in 151 to 200.
        throw new IllegalArgumentException("The tag for fragment_pdf2image_preview is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/fragment_pdf_image_preview_0".equals(tag)) {
          return new PdfImagePreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_image_preview is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/fragment_pdf_ocr_0".equals(tag)) {
          return new PdfOcrBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_ocr is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/fragment_pdf_preview_0".equals(tag)) {
          return new PdfPreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_preview is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/fragment_pdf_transform_result_decryption_0".equals(tag)) {
          return new ViewHolderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_transform_result_decryption is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/fragment_perm_setting_0".equals(tag)) {
          return new ProfileMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_perm_setting is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/fragment_phone_login_0".equals(tag)) {
          return new SettingsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_login is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/fragment_photo_trans_0".equals(tag)) {
          return new PhotoTransBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_trans is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/fragment_photo_trans_result_0".equals(tag)) {
          return new PhotoTransResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_trans_result is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/fragment_phrase_0".equals(tag)) {
          return new PlayerPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phrase is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/fragment_phrase_2_0".equals(tag)) {
          return new MainContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phrase_2 is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/fragment_phrase_sub_0".equals(tag)) {
          return new PhraseSubBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phrase_sub is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/fragment_picture_processing_home_0".equals(tag)) {
          return new PictureProcessingHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_picture_processing_home is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/fragment_picture_repair_result_preview_0".equals(tag)) {
          return new ComparisonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_picture_repair_result_preview is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new DetailPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/fragment_rcticket_3000_0".equals(tag)) {
          return new Rcticket3000Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rcticket_3000 is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/fragment_record_favorites_0".equals(tag)) {
          return new EmptyListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_favorites is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/fragment_recyclerview_0".equals(tag)) {
          return new RecyclerviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recyclerview is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/fragment_remake_camera_0".equals(tag)) {
          return new RemakeCameraBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remake_camera is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/fragment_rule_measure_0".equals(tag)) {
          return new RootLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rule_measure is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/fragment_scan_pdf_0".equals(tag)) {
          return new ScanPdfBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_pdf is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new SearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/fragment_search_pdf_0".equals(tag)) {
          return new EditTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_pdf is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/fragment_search_spec_0".equals(tag)) {
          return new SearchSpecBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_spec is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/fragment_select_text_tran_0".equals(tag)) {
          return new SelectTextTranBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_text_tran is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/fragment_set_sign_0".equals(tag)) {
          return new SetSignBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_sign is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new SettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/fragment_simul_new_0".equals(tag)) {
          return new SimulTransFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simul_new is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/fragment_single_image_convert_0".equals(tag)) {
          return new SingleImageConvertBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_image_convert is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/fragment_single_image_resize_0".equals(tag)) {
          return new SingleImageResizeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_image_resize is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/fragment_spec_info_0".equals(tag)) {
          return new SpecInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spec_info is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/fragment_specs_0".equals(tag)) {
          return new SpecsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_specs is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/fragment_split_pdf_0".equals(tag)) {
          return new SplitPdfBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_split_pdf is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/fragment_text_translate_0".equals(tag)) {
          return new TranslateFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_translate is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/fragment_ticket_0".equals(tag)) {
          return new FilterPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/fragment_tools_0".equals(tag)) {
          return new ToolsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/fragment_tools_manager_0".equals(tag)) {
          return new ToolsManagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tools_manager is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/fragment_tools_search_0".equals(tag)) {
          return new ListPageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tools_search is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/fragment_trans_result_edit_0".equals(tag)) {
          return new SearchInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trans_result_edit is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/fragment_transformer_0".equals(tag)) {
          return new DialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transformer is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/fragment_translation_result_0".equals(tag)) {
          return new TranslationResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_translation_result is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/fragment_tutorial_0".equals(tag)) {
          return new VideoPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/fragment_upload_documents_to_translate_0".equals(tag)) {
          return new UploadDocumentsToTranslateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_documents_to_translate is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/fragment_upload_file_to_translate_0".equals(tag)) {
          return new SingleLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_file_to_translate is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/fragment_v550_puzzle_0".equals(tag)) {
          return new EditorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_v550_puzzle is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/fragment_voice_trans_0".equals(tag)) {
          return new RecordPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_trans is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/fragment_wechat_login_0".equals(tag)) {
          return new ToolbarBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wechat_login is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/fragment_yd_0".equals(tag)) {
          return new LottieRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yd is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/fragment_yd_launche_0".equals(tag)) {
          return new BannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yd_launche is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/item_add_id_0".equals(tag)) {
          return new ItemRootBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_id is invalid. Received: " + tag);
      }
      // Ids outside 151 to 200 return null without looking at the tag, and no exception is thrown
      // for them. Adding a layout to this range needs a new case with its own tag literal and
      // constructor. An id that only has a case label would still return null.
      default:
        return null;
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below, so the list never has to grow. Each
    // call builds a new list holding new mapper instances, and nothing is cached between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Mappers are added in a fixed order, and the ArrayList keeps that order for whoever iterates
    // it. Adding or removing a mapper should also update the initial capacity above.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.garsalix.album.DataBinderMapperImpl());
    result.add(new com.garsalix.frame.DataBinderMapperImpl());
    result.add(new com.hd.trans.DataBinderMapperImpl());
    result.add(new com.hello7890.adapter.DataBinderMapperImpl());
    result.add(new com.renvonex.invitesdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The local id goes straight to the lookup. No range check, null check or default name is
    // added here, so whatever the lookup gives for an id with no entry is returned as it is.
    String tmpVal = BindingVariables.variableNames.get(localId);
    return tmpVal;
  }
}
