package com.obrodex.audiototext;

import app.ui.databinding.layouts.FragmentCommonProblemsBinding;
import app.ui.databinding.layouts.FragmentCopyAndMoveBinding;
import app.ui.databinding.layouts.FragmentCreateQrcodeBinding;
import app.ui.databinding.layouts.FragmentCreateSignBinding;
import app.ui.databinding.layouts.FragmentCropBinding;
import app.ui.databinding.layouts.FragmentCropImageBinding;
import app.ui.databinding.layouts.FragmentCropInnerImageBinding;
import app.ui.databinding.layouts.FragmentCropMoreBinding;
import app.ui.databinding.layouts.FragmentCropOneBinding;
import app.ui.databinding.layouts.FragmentCropTicketBinding;
import app.ui.databinding.layouts.FragmentCropTranBinding;
import app.ui.databinding.layouts.FragmentCustomSpecBinding;
import databinding.FragmentEnlargedPhotoPreviewBinding;
import app.ui.databinding.layouts.FragmentEnlargedPhotoSetScaleBinding;
import app.ui.databinding.layouts.FragmentFilterImageBinding;
import app.ui.databinding.layouts.FragmentFolderBinding;
import app.ui.databinding.layouts.FragmentHomeCashierBinding;
import app.ui.databinding.layouts.FragmentHomeFileBinding;
import app.ui.databinding.layouts.FragmentHomeFileNewBinding;
import app.ui.databinding.layouts.FragmentHomeRecordBinding;
import app.ui.databinding.layouts.FragmentHomeRootBinding;
import app.ui.databinding.layouts.FragmentIdPhotoCBinding;
import app.ui.databinding.layouts.FragmentIdPhotoPreviewBinding;
import app.ui.databinding.layouts.FragmentImageConvertBinding;
import app.ui.databinding.layouts.FragmentImageConvertResultBinding;
import app.ui.databinding.layouts.FragmentImageCountMaskBinding;
import app.ui.databinding.layouts.FragmentImageCountModelsBinding;
import app.ui.databinding.layouts.FragmentImageCountPreviewBinding;
import app.ui.databinding.layouts.FragmentImgCropBinding;
import app.ui.databinding.layouts.FragmentInnerCropOneBinding;
import app.ui.databinding.layouts.FragmentInnerPagesContentBinding;
import app.ui.databinding.layouts.FragmentInnerPagesImageBinding;
import app.ui.databinding.layouts.FragmentItemScanPdfBinding;
import app.ui.databinding.layouts.FragmentMainFunctionBinding;
import app.ui.databinding.layouts.FragmentMakeIdPhotoBinding;
import app.ui.databinding.layouts.FragmentManagerMoveFileToFolderBinding;
import app.ui.databinding.layouts.FragmentManagerRecordBinding;
import app.ui.databinding.layouts.FragmentMenuBinding;
import app.ui.databinding.layouts.FragmentMergePdfBinding;
import app.ui.databinding.layouts.FragmentMultipleFullImagePreviewBinding;
import app.ui.databinding.layouts.FragmentMultipleImageOcrBinding;
import app.ui.databinding.layouts.FragmentMultipleImagePreviewBinding;
import app.ui.databinding.layouts.FragmentNewHomeBinding;
import app.ui.databinding.layouts.FragmentNewTransformResultBinding;
import app.ui.databinding.layouts.FragmentOcrResultBinding;
import app.ui.databinding.layouts.FragmentOcrTestBinding;
import app.ui.databinding.layouts.FragmentOfficePreviewBinding;
import app.ui.databinding.layouts.FragmentOfflineTranslateBinding;
import app.ui.databinding.layouts.FragmentPagesBinding;
import app.ui.databinding.layouts.FragmentPdf2htmlPreviewBinding;

import app.util.text.join.JoinHelper;
import app.ui.binding5.BindingComponent;
import binder.core.LayoutBinderMapper;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Each layout id here is paired with exactly one layout name and one binding class. If either side
 * of a pair changes without the other, the wrong binding is built or a valid view is rejected.
 */
public class DataBinderMapperImpl extends LayoutBinderMapper {

  /**
   * Creates the binding for the internal layout ids 101 to 150 after checking the view's tag;
   * returns null for any other id.
   */
  public final ViewDataBinding bindLayout(BindingComponent component, View view, int layoutId,
      Object tag) {
    // Every matched case either returns or throws, so no case falls through into the next and no
    // break is needed. A new case that does neither would run straight into the following case's
    // tag check.
    switch(layoutId) {
      // Ids run contiguously and in the alphabetical order of the layout names. An id only selects
      // which tag is accepted; the view itself is checked solely through its tag.
      case 101: {
        // equals is called on the literal, so a null tag gives false instead of a
        // NullPointerException and ends in the throw below. The match is exact and case-sensitive,
        // and the "_0" suffix must be present. A tag that is not a String never matches.
        if ("layout/fragment_common_problems_0".equals(tag)) {
          return new FragmentCommonProblemsBinding(component, view);
        }
        // A known id whose tag does not match is an error rather than a null return, so callers
        // can tell an id this mapper does not handle (null) from a handled id with the wrong view
        // (exception). The message carries the layout name and the tag actually received.
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_common_problems is invalid. Received: ", tag));
      }
      case 102: {
        if ("layout/fragment_copy_and_move_0".equals(tag)) {
          return new FragmentCopyAndMoveBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_copy_and_move is invalid. Received: ", tag));
      }
      case 103: {
        if ("layout/fragment_create_qrcode_0".equals(tag)) {
          return new FragmentCreateQrcodeBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_create_qrcode is invalid. Received: ", tag));
      }
      case 104: {
        if ("layout/fragment_create_sign_0".equals(tag)) {
          return new FragmentCreateSignBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_create_sign is invalid. Received: ", tag));
      }
      case 105: {
        if ("layout/fragment_crop_0".equals(tag)) {
          return new FragmentCropBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_crop is invalid. Received: ", tag));
      }
      case 106: {
        if ("layout/fragment_crop_image_0".equals(tag)) {
          return new FragmentCropImageBinding(component, view);
        }
        // fragment_crop, fragment_crop_image (106) and fragment_img_crop (129) are separate
        // layouts with separate ids. A tag for one is rejected under the id of another.
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_crop_image is invalid. Received: ", tag));
      }
      case 107: {
        if ("layout/fragment_crop_inner_image_0".equals(tag)) {
          return new FragmentCropInnerImageBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_crop_inner_image is invalid. Received: ", tag));
      }
      case 108: {
        if ("layout/fragment_crop_more_0".equals(tag)) {
          return new FragmentCropMoreBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_crop_more is invalid. Received: ", tag));
      }
      // fragment_home_file_new is distinct from fragment_home_file at 118. Passing this id with
      // the older layout's tag throws rather than building either binding.
      case 109: {
        if ("layout/fragment_crop_one_0".equals(tag)) {
          return new FragmentCropOneBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_crop_one is invalid. Received: ", tag));
      }
      case 110: {
        if ("layout/fragment_crop_ticket_0".equals(tag)) {
          return new FragmentCropTicketBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_crop_ticket is invalid. Received: ", tag));
      }
      // The inner pages content and image layouts (131, 132) differ only by suffix. Their tags
      // must not be swapped between the two ids.
      case 111: {
        if ("layout/fragment_crop_tran_0".equals(tag)) {
          return new FragmentCropTranBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_crop_tran is invalid. Received: ", tag));
      }
      case 112: {
        if ("layout/fragment_custom_spec_0".equals(tag)) {
          return new FragmentCustomSpecBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_custom_spec is invalid. Received: ", tag));
      }
      case 113: {
        if ("layout/fragment_enlarged_photo_preview_0".equals(tag)) {
          return new FragmentEnlargedPhotoPreviewBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_enlarged_photo_preview is invalid. Received: ", tag));
      }
      case 114: {
        if ("layout/fragment_enlarged_photo_set_scale_0".equals(tag)) {
          return new FragmentEnlargedPhotoSetScaleBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_enlarged_photo_set_scale is invalid. Received: ", tag));
      }
      case 115: {
        if ("layout/fragment_filter_image_0".equals(tag)) {
          return new FragmentFilterImageBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_filter_image is invalid. Received: ", tag));
      }
      case 116: {
        if ("layout/fragment_folder_0".equals(tag)) {
          return new FragmentFolderBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_folder is invalid. Received: ", tag));
      }
      case 117: {
        if ("layout/fragment_home_cashier_0".equals(tag)) {
          return new FragmentHomeCashierBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_home_cashier is invalid. Received: ", tag));
      }
      case 118: {
        if ("layout/fragment_home_file_0".equals(tag)) {
          return new FragmentHomeFileBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_home_file is invalid. Received: ", tag));
      }
      case 119: {
        if ("layout/fragment_home_file_new_0".equals(tag)) {
          return new FragmentHomeFileNewBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_home_file_new is invalid. Received: ", tag));
      }
      case 120: {
        if ("layout/fragment_home_record_0".equals(tag)) {
          return new FragmentHomeRecordBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_home_record is invalid. Received: ", tag));
      }
      case 121: {
        if ("layout/fragment_home_root_0".equals(tag)) {
          return new FragmentHomeRootBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_home_root is invalid. Received: ", tag));
      }
      case 122: {
        if ("layout/fragment_id_photo_c_0".equals(tag)) {
          return new FragmentIdPhotoCBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_id_photo_c is invalid. Received: ", tag));
      }
      case 123: {
        if ("layout/fragment_id_photo_preview_0".equals(tag)) {
          return new FragmentIdPhotoPreviewBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_id_photo_preview is invalid. Received: ", tag));
      }
      case 124: {
        if ("layout/fragment_image_convert_0".equals(tag)) {
          return new FragmentImageConvertBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_image_convert is invalid. Received: ", tag));
      }
      case 125: {
        if ("layout/fragment_image_convert_result_0".equals(tag)) {
          return new FragmentImageConvertResultBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_image_convert_result is invalid. Received: ", tag));
      }
      case 126: {
        if ("layout/fragment_image_count_mask_0".equals(tag)) {
          return new FragmentImageCountMaskBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_image_count_mask is invalid. Received: ", tag));
      }
      case 127: {
        if ("layout/fragment_image_count_models_0".equals(tag)) {
          return new FragmentImageCountModelsBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_image_count_models is invalid. Received: ", tag));
      }
      case 128: {
        if ("layout/fragment_image_count_preview_0".equals(tag)) {
          return new FragmentImageCountPreviewBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_image_count_preview is invalid. Received: ", tag));
      }
      case 129: {
        if ("layout/fragment_img_crop_0".equals(tag)) {
          return new FragmentImgCropBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_img_crop is invalid. Received: ", tag));
      }
      case 130: {
        if ("layout/fragment_inner_crop_one_0".equals(tag)) {
          return new FragmentInnerCropOneBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_inner_crop_one is invalid. Received: ", tag));
      }
      case 131: {
        if ("layout/fragment_inner_pages_content_0".equals(tag)) {
          return new FragmentInnerPagesContentBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_inner_pages_content is invalid. Received: ", tag));
      }
      case 132: {
        if ("layout/fragment_inner_pages_image_0".equals(tag)) {
          return new FragmentInnerPagesImageBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_inner_pages_image is invalid. Received: ", tag));
      }
      case 133: {
        if ("layout/fragment_item_scan_pdf_0".equals(tag)) {
          return new FragmentItemScanPdfBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_item_scan_pdf is invalid. Received: ", tag));
      }
      case 134: {
        if ("layout/fragment_main_function_0".equals(tag)) {
          return new FragmentMainFunctionBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_main_function is invalid. Received: ", tag));
      }
      case 135: {
        if ("layout/fragment_make_id_photo_0".equals(tag)) {
          return new FragmentMakeIdPhotoBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_make_id_photo is invalid. Received: ", tag));
      }
      case 136: {
        if ("layout/fragment_manager_move_file_to_folder_0".equals(tag)) {
          return new FragmentManagerMoveFileToFolderBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_manager_move_file_to_folder is invalid. Received: ", tag));
      }
      case 137: {
        if ("layout/fragment_manager_record_0".equals(tag)) {
          return new FragmentManagerRecordBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_manager_record is invalid. Received: ", tag));
      }
      case 138: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_menu is invalid. Received: ", tag));
      }
      case 139: {
        if ("layout/fragment_merge_pdf_0".equals(tag)) {
          return new FragmentMergePdfBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_merge_pdf is invalid. Received: ", tag));
      }
      case 140: {
        if ("layout/fragment_multiple_full_image_preview_0".equals(tag)) {
          return new FragmentMultipleFullImagePreviewBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_multiple_full_image_preview is invalid. Received: ", tag));
      }
      case 141: {
        if ("layout/fragment_multiple_image_ocr_0".equals(tag)) {
          return new FragmentMultipleImageOcrBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_multiple_image_ocr is invalid. Received: ", tag));
      }
      case 142: {
        if ("layout/fragment_multiple_image_preview_0".equals(tag)) {
          return new FragmentMultipleImagePreviewBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_multiple_image_preview is invalid. Received: ", tag));
      }
      case 143: {
        if ("layout/fragment_new_home_0".equals(tag)) {
          return new FragmentNewHomeBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_new_home is invalid. Received: ", tag));
      }
      case 144: {
        if ("layout/fragment_new_transform_result_0".equals(tag)) {
          return new FragmentNewTransformResultBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_new_transform_result is invalid. Received: ", tag));
      }
      case 145: {
        if ("layout/fragment_ocr_result_0".equals(tag)) {
          return new FragmentOcrResultBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_ocr_result is invalid. Received: ", tag));
      }
      case 146: {
        if ("layout/fragment_ocr_test_0".equals(tag)) {
          return new FragmentOcrTestBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_ocr_test is invalid. Received: ", tag));
      }
      case 147: {
        if ("layout/fragment_office_preview_0".equals(tag)) {
          return new FragmentOfficePreviewBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_office_preview is invalid. Received: ", tag));
      }
      case 148: {
        if ("layout/fragment_offline_translate_0".equals(tag)) {
          return new FragmentOfflineTranslateBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_offline_translate is invalid. Received: ", tag));
      }
      case 149: {
        if ("layout/fragment_pages_0".equals(tag)) {
          return new FragmentPagesBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_pages is invalid. Received: ", tag));
      }
      // This is the highest id handled. Any id above it skips the switch and returns null.
      case 150: {
        if ("layout/fragment_pdf2html_preview_0".equals(tag)) {
          return new FragmentPdf2htmlPreviewBinding(component, view);
        }
        throw new IllegalArgumentException(JoinHelper.join("The tag for fragment_pdf2html_preview is invalid. Received: ", tag));
      }
    }
    // Ids outside 101 to 150, including zero and negative values, reach this line without the tag
    // being examined. A tag naming one of the layouts above still yields null if the id does not
    // match its case.
    return null;
  }

}
