package com.obrodex.audiototext;

import app.ui.binding5.TitleBinding;
import app.ui.binding5.CardItemBinding;
import app.ui.binding5.HomeToolsNormalBinding;
import app.ui.binding5.CardItemBinding2;
import app.ui.binding5.HomeMenuItemBinding;
import app.ui.binding5.PrivacyPolicyBinding;
import app.ui.binding5.SearchHistoryBinding;
import app.ui.binding5.RoundCardBinding;
import app.ui.binding5.MergePdfBinding;
import app.ui.binding5.HomeToolsTableBinding;
import app.ui.binding5.EditTicketInfoBinding;
import app.ui.binding5.ListItemBinding;
import app.ui.binding5.TitleListBinding;
import app.ui.binding5.PdfImageBinding;
import app.ui.binding5.ConstraintRecyclerBinding;
import app.ui.binding5.IdPhotoBgBinding;
import app.ui.binding5.OcrToggleButtonBinding;
import app.ui.binding5.EditTicketExtraInfoBinding;
import app.ui.binding5.ItemFileSortBinding;
import app.ui.binding5.MenuItemBinding3;
import app.ui.binding5.ImageTextBinding2;
import app.ui.binding5.TwoImageBinding;
import app.ui.binding5.PriceBinding;
import app.ui.binding5.TitleBinding4;
import app.ui.binding5.MineOtherBinding;
import app.ui.binding5.SimpleFrameBinding;
import app.ui.binding5.ItemMenuBinding;
import app.ui.binding5.A4ImageBinding;
import app.ui.binding5.HomeToolsTitleBinding;
import app.ui.binding5.OfflinePkgDBinding;
import app.ui.binding5.HomeItem1Binding;
import app.ui.binding5.HomeToolsGroupTitleBinding;
import app.ui.binding5.CommonFunBinding;
import app.ui.binding5.HomeToolsGroup2Binding;
import app.ui.binding5.OfflinePkgNBinding;
import app.ui.binding5.OcrScanBinding;
import app.ui.binding5.CardItemBinding4;
import app.ui.binding5.ItemCardBinding;
import app.ui.binding5.SearchFuncBinding;
import app.ui.binding5.TitleBarBinding3;
import app.ui.binding5.HomeToolsNormalNewBinding;
import app.ui.binding5.ItemMenuNewBinding;
import app.ui.binding5.InfoBinding;
import app.ui.binding5.Pdf2ImagePreviewBinding;
import app.ui.binding5.HomeItem2Binding;
import app.ui.binding5.ItemFilterBinding;
import app.ui.binding5.HomeFuncBinding;
import app.ui.binding5.CardItemBinding5;
import app.ui.binding5.ScaleBinding;
import app.ui.binding5.ItemCardBinding2;

import app.util.text.join.JoinHelper;
import androidx.databinding.DataBindingComponent;
import lib.databinding.DataBinderMapper;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Maps the internal layout ids 251 to 300 to their binding classes. The class names often do not
 * follow the layout names: vm_convert gets ItemCardBinding2 and view_scan gets TwoImageBinding.
 * The tag literal and the error text are the only places that name the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 251 to 300 after checking the root view's tag.
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // The ids are consecutive and follow the alphabetical order of the layout names, from
    // view_ocr_scan at 251 to vm_search_his at 300. A case must keep the id, the tag literal, the
    // message text and the binding class of the same layout together.
    switch(internalId) {
      case 251: {
        // The tag must equal "layout/" plus the layout name plus "_0" character for character,
        // spelling included. The literal is the receiver of equals, so a null tag simply fails the
        // check instead of throwing a NullPointerException. It then reaches the throw below.
        if ("layout/view_ocr_scan_0".equals(tag)) {
          // Ids 251 to 253 pass the root view wrapped in a one-element View array, while every id
          // from 254 on passes the bare view. Each binding class has only the constructor its own
          // case calls, so moving a layout between these two groups means changing the call as
          // well.
          return new OcrScanBinding(bindingComponent, new View[]{view});
        }
        // A known id with a wrong or null tag throws instead of returning null. This keeps a
        // mismatch between the id and the inflated root from being confused with an id this mapper
        // does not handle.
        throw new IllegalArgumentException(JoinHelper.concat("The tag for view_ocr_scan is invalid. Received: ", tag));
      }
      case 252: {
        if ("layout/view_ocr_toogle_button_0".equals(tag)) {
          return new OcrToggleButtonBinding(bindingComponent, new View[]{view});
        }
        // The message repeats the layout name from the tag literal, minus the "layout/" prefix and
        // the "_0" suffix. Renaming a layout means updating both strings.
        throw new IllegalArgumentException(JoinHelper.concat("The tag for view_ocr_toogle_button is invalid. Received: ", tag));
      }
      case 253: {
        if ("layout/view_scan_0".equals(tag)) {
          // The layout view_scan is bound with TwoImageBinding. The class name gives no hint of
          // this layout, so search by the tag string rather than the class name.
          return new TwoImageBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for view_scan is invalid. Received: ", tag));
      }
      case 254: {
        if ("layout/vm_a4_image_0".equals(tag)) {
          // From this case on, the constructor takes the single root view directly rather than an
          // array.
          return new A4ImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_a4_image is invalid. Received: ", tag));
      }
      case 255: {
        if ("layout/vm_apply_item_title_0".equals(tag)) {
          return new TitleBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_apply_item_title is invalid. Received: ", tag));
      }
      case 256: {
        if ("layout/vm_common_fun_0".equals(tag)) {
          return new CommonFunBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_common_fun is invalid. Received: ", tag));
      }
      case 257: {
        if ("layout/vm_convert_0".equals(tag)) {
          return new ItemCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_convert is invalid. Received: ", tag));
      }
      case 258: {
        if ("layout/vm_edit_ticket_extra_info_0".equals(tag)) {
          return new EditTicketExtraInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_edit_ticket_extra_info is invalid. Received: ", tag));
      }
      case 259: {
        if ("layout/vm_edit_ticket_info_0".equals(tag)) {
          return new EditTicketInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_edit_ticket_info is invalid. Received: ", tag));
      }
      case 260: {
        if ("layout/vm_empty_card_ticket_0".equals(tag)) {
          // vm_empty_card_ticket uses CardItemBinding. The numbered variants CardItemBinding2, 4
          // and 5 belong to other layouts (277, 285, 265), so the number in a class name does not
          // follow the id order.
          return new CardItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_empty_card_ticket is invalid. Received: ", tag));
      }
      case 261: {
        if ("layout/vm_home_func_0".equals(tag)) {
          return new HomeFuncBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_home_func is invalid. Received: ", tag));
      }
      case 262: {
        if ("layout/vm_home_item_1_0".equals(tag)) {
          return new HomeItem1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_home_item_1 is invalid. Received: ", tag));
      }
      case 263: {
        if ("layout/vm_home_item_2_0".equals(tag)) {
          return new HomeItem2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_home_item_2 is invalid. Received: ", tag));
      }
      case 264: {
        if ("layout/vm_home_record_0".equals(tag)) {
          // vm_home_record uses ItemCardBinding, while vm_convert at 257 uses ItemCardBinding2.
          // These are separate classes, and swapping them would hand a layout a binding built for
          // another view tree.
          return new ItemCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_home_record is invalid. Received: ", tag));
      }
      case 265: {
        if ("layout/vm_home_record_nosuccess_0".equals(tag)) {
          return new CardItemBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_home_record_nosuccess is invalid. Received: ", tag));
      }
      case 266: {
        if ("layout/vm_home_tools_group_1_0".equals(tag)) {
          // vm_home_tools_group_1 is bound with SimpleFrameBinding, while group_2 at 267 has its
          // own HomeToolsGroup2Binding. The two group layouts do not share one binding class.
          return new SimpleFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_home_tools_group_1 is invalid. Received: ", tag));
      }
      case 267: {
        if ("layout/vm_home_tools_group_2_0".equals(tag)) {
          return new HomeToolsGroup2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_home_tools_group_2 is invalid. Received: ", tag));
      }
      case 268: {
        if ("layout/vm_home_tools_group_title_0".equals(tag)) {
          return new HomeToolsGroupTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_home_tools_group_title is invalid. Received: ", tag));
      }
      case 269: {
        if ("layout/vm_home_tools_new_0".equals(tag)) {
          // vm_home_tools_new uses HomeMenuItemBinding, not HomeToolsNormalNewBinding. That class
          // belongs to vm_home_tools_normal_new at 271.
          return new HomeMenuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_home_tools_new is invalid. Received: ", tag));
      }
      case 270: {
        if ("layout/vm_home_tools_normal_0".equals(tag)) {
          return new HomeToolsNormalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_home_tools_normal is invalid. Received: ", tag));
      }
      case 271: {
        if ("layout/vm_home_tools_normal_new_0".equals(tag)) {
          return new HomeToolsNormalNewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_home_tools_normal_new is invalid. Received: ", tag));
      }
      case 272: {
        if ("layout/vm_home_tools_table_0".equals(tag)) {
          return new HomeToolsTableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_home_tools_table is invalid. Received: ", tag));
      }
      case 273: {
        if ("layout/vm_home_tools_title_0".equals(tag)) {
          return new HomeToolsTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_home_tools_title is invalid. Received: ", tag));
      }
      case 274: {
        if ("layout/vm_hot_fun_0".equals(tag)) {
          return new MenuItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_hot_fun is invalid. Received: ", tag));
      }
      case 275: {
        if ("layout/vm_id_photo_bg_0".equals(tag)) {
          return new IdPhotoBgBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_id_photo_bg is invalid. Received: ", tag));
      }
      case 276: {
        if ("layout/vm_image_compress_0".equals(tag)) {
          return new RoundCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_image_compress is invalid. Received: ", tag));
      }
      case 277: {
        if ("layout/vm_image_count_model_0".equals(tag)) {
          return new CardItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_image_count_model is invalid. Received: ", tag));
      }
      case 278: {
        if ("layout/vm_item_file_sort_0".equals(tag)) {
          return new ItemFileSortBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_item_file_sort is invalid. Received: ", tag));
      }
      case 279: {
        if ("layout/vm_item_filter_0".equals(tag)) {
          return new ItemFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_item_filter is invalid. Received: ", tag));
      }
      case 280: {
        if ("layout/vm_item_menu_0".equals(tag)) {
          return new ItemMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_item_menu is invalid. Received: ", tag));
      }
      case 281: {
        if ("layout/vm_item_menu_new_0".equals(tag)) {
          return new ItemMenuNewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_item_menu_new is invalid. Received: ", tag));
      }
      case 282: {
        if ("layout/vm_manager_tools_common_0".equals(tag)) {
          return new ListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_manager_tools_common is invalid. Received: ", tag));
      }
      case 283: {
        if ("layout/vm_merge_pdf_0".equals(tag)) {
          return new MergePdfBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_merge_pdf is invalid. Received: ", tag));
      }
      case 284: {
        if ("layout/vm_mine_other_0".equals(tag)) {
          return new MineOtherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_mine_other is invalid. Received: ", tag));
      }
      case 285: {
        if ("layout/vm_multiple_image_0".equals(tag)) {
          return new CardItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_multiple_image is invalid. Received: ", tag));
      }
      case 286: {
        if ("layout/vm_offline_pkg_d_0".equals(tag)) {
          return new OfflinePkgDBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_offline_pkg_d is invalid. Received: ", tag));
      }
      case 287: {
        if ("layout/vm_offline_pkg_n_0".equals(tag)) {
          return new OfflinePkgNBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_offline_pkg_n is invalid. Received: ", tag));
      }
      case 288: {
        if ("layout/vm_offline_pkg_title_0".equals(tag)) {
          // Two ids, 288 and 289, serve the offline package titles: vm_offline_pkg_title maps to
          // TitleBinding and vm_offline_pkg_title_n maps to TitleListBinding. Ids 286 and 287
          // separate the _d and _n package layouts in the same way.
          return new TitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_offline_pkg_title is invalid. Received: ", tag));
      }
      case 289: {
        if ("layout/vm_offline_pkg_title_n_0".equals(tag)) {
          return new TitleListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_offline_pkg_title_n is invalid. Received: ", tag));
      }
      case 290: {
        if ("layout/vm_offline_tips_0".equals(tag)) {
          return new InfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_offline_tips is invalid. Received: ", tag));
      }
      case 291: {
        if ("layout/vm_package_0".equals(tag)) {
          return new PriceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_package is invalid. Received: ", tag));
      }
      case 292: {
        if ("layout/vm_pages_content_0".equals(tag)) {
          return new ConstraintRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_pages_content is invalid. Received: ", tag));
      }
      case 293: {
        if ("layout/vm_pdf2image_preview_0".equals(tag)) {
          return new Pdf2ImagePreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_pdf2image_preview is invalid. Received: ", tag));
      }
      case 294: {
        if ("layout/vm_pdf_bottom_menu_0".equals(tag)) {
          return new ImageTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_pdf_bottom_menu is invalid. Received: ", tag));
      }
      case 295: {
        if ("layout/vm_pdf_image_0".equals(tag)) {
          return new PdfImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_pdf_image is invalid. Received: ", tag));
      }
      case 296: {
        if ("layout/vm_phrase_sub_0".equals(tag)) {
          return new TitleBarBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_phrase_sub is invalid. Received: ", tag));
      }
      case 297: {
        if ("layout/vm_privacy_policy_0".equals(tag)) {
          return new PrivacyPolicyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_privacy_policy is invalid. Received: ", tag));
      }
      case 298: {
        if ("layout/vm_scale_0".equals(tag)) {
          return new ScaleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_scale is invalid. Received: ", tag));
      }
      case 299: {
        if ("layout/vm_search_func_0".equals(tag)) {
          return new SearchFuncBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_search_func is invalid. Received: ", tag));
      }
      case 300: {
        if ("layout/vm_search_his_0".equals(tag)) {
          return new SearchHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(JoinHelper.concat("The tag for vm_search_his is invalid. Received: ", tag));
      }
    }
    // Only ids outside 251 to 300 reach this line, so null here means "not handled by this
    // mapper". Callers must check for null before using the result.
    return null;
  }

}
