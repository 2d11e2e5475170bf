package com.obrodex.audiototext;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.ui.binding5.ItemContentPhraseBindingImpl;
import app.ui.binding5.ItemFaqBindingImpl;
import app.ui.binding5.ItemIdBindingImpl;
import app.ui.binding5.ItemNowordsOcrPreviewBindingImpl;
import app.ui.binding5.ItemPdfSizeBindingImpl;
import app.ui.binding5.ItemPhraseBindingImpl;
import app.ui.binding5.ItemPicOcrPreviewBindingImpl;
import app.ui.binding5.ItemRecordTypeBindingImpl;
import app.ui.binding5.ItemSelectLangBindingImpl;
import app.ui.binding5.ItemTransRecordBindingImpl;
import app.ui.binding5.ItemWordsOcrPreviewBindingImpl;
import app.ui.binding5.LayoutAudioPlayerBindingImpl;
import app.ui.binding5.LayoutFormatVideoBindingImpl;
import app.ui.binding5.LayoutIdPhotoMaskVmBindingImpl;
import app.ui.binding5.LayoutTitleBindingImpl;
import app.ui.binding5.LayoutVoicePlayBindingImpl;
import app.ui.binding5.OcrVmPageBindingImpl;
import app.ui.binding5.PdfDialogCompressBindingImpl;
import app.ui.binding5.PdfDialogWaterMarkSettingBindingImpl;
import app.ui.binding5.PopCamaraDelayBindingImpl;
import app.ui.binding5.PopCamaraLightBindingImpl;
import app.ui.binding5.PopCameraLightBindingImpl;
import app.ui.binding5.PopCorrectedBindingImpl;
import app.ui.binding5.PopCorrectingBindingImpl;
import app.ui.binding5.PopCropPageGuideBindingImpl;
import app.ui.binding5.PopErrorCorrectionBindingImpl;
import app.ui.binding5.PopFolderMenuBindingImpl;
import app.ui.binding5.PopIdMoreBindingImpl;
import app.ui.binding5.PopImageDragGuideBindingImpl;
import app.ui.binding5.PopNextPageBindingImpl;
import app.ui.binding5.PopPrivactyCheckTipBindingImpl;
import app.ui.binding5.PopRecordOcrTypeBindingImpl;
import app.ui.binding5.PopSelectUnitBindingImpl;
import app.ui.binding5.PopSignColorBindingImpl;
import app.ui.binding5.PopSignStrokeBindingImpl;
import app.ui.binding5.PopTakePhotoTipBindingImpl;
import app.ui.binding5.PopTalkHisItemBindingImpl;
import app.ui.binding5.PopTransDictBindingImpl;
import app.ui.binding5.PopTransDictSetBindingImpl;
import app.ui.binding5.PopTransDictSettingBindingImpl;
import app.ui.binding5.PopTransSimulBindingImpl;
import app.ui.binding5.TextTransReadItemBindingImpl;
import app.ui.binding5.TxtSharePopBindingImpl;
import app.ui.binding5.VhFolderRecordEmptyBindingImpl;
import app.ui.binding5.VhPagesEmptyBindingImpl;
import app.ui.binding5.VhPagesErrorBindingImpl;
import app.ui.binding5.VhRecordEmptySmallBindingImpl;
import app.ui.binding5.VhRecordEmptynewBindingImpl;
import app.ui.binding5.ViewExcelToggleButtonBindingImpl;
import app.ui.binding5.ViewExplandMenuBindingImpl;
import app.ui.binding5.ViewOcrScanBindingImpl;
import app.ui.binding5.ViewOcrToogleButtonBindingImpl;
import app.ui.binding5.ViewScanBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import java.util.HashMap;

/**
 * Maps layout ids and tag strings to the binding class for each layout. Single-view layouts use
 * internal ids 201 to 250, and multi-view layouts use 251 to 253.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to this class's internal id. A missing key reads back as 0, so 0
     * means no binding is known. 320 is only the starting capacity, not a limit on entries.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(320);

    /**
     * Turns a tag string such as "layout/view_scan_0" into its layout id. It returns 0 both for a
     * null tag and for a tag that is not a key in sKeys.
     */
    @Override
    public int getLayoutId(java.lang.String tag) {
        // A null tag is answered here, so the HashMap is never asked for a null key.
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives null from the map, which the next line turns into 0 instead of
        // failing on unboxing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds a binding that spans several root views. A null result means this mapper has no
     * multi-view binding for layoutId, or there were no views to bind.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        // Ids absent from layoutIds give 0 and fall through to the final null without touching any
        // view.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. Tags on the remaining views are not read here.
            final Object tag = views[0].getTag();
            // A view with no tag cannot be matched to a layout, so this fails outright instead of
            // returning null. A missing tag is told apart from a wrong one.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only internal ids 251 to 253 have cases here. Any other positive id leaves the
            // switch and returns null.
            switch(localizedLayoutId) {
                case  251: {
                    // The constant is on the left of equals, so a tag that is not a String, or
                    // does not match exactly, ends in the exception below rather than in a cast or
                    // null error.
                    if ("layout/view_ocr_scan_0".equals(tag)) {
                        return new ViewOcrScanBindingImpl(bindingComponent, views);
                    }
                    // A wrong tag for a known id throws, so a mismatch between layout and tag is
                    // reported with the tag it got instead of being hidden as null.
                    throw new IllegalArgumentException("The tag for view_ocr_scan is invalid. Received: " + tag);
                }
                case  252: {
                    if ("layout/view_ocr_toogle_button_0".equals(tag)) {
                        return new ViewOcrToogleButtonBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_ocr_toogle_button is invalid. Received: " + tag);
                }
                case  253: {
                    if ("layout/view_scan_0".equals(tag)) {
                        return new ViewScanBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_scan is invalid. Received: " + tag);
                }
            }
        }
        // Reached for ids missing from layoutIds and for positive ids with no case above.
        return null;
    }

    // Creates the single-view bindings for internal layout ids 201 to 250.
    public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent, View view,
        int internalId, Object tag) {
        // Every case either returns a binding or throws, so nothing falls through to the next
        // case. Only an id outside 201 to 250 reaches the null at the end.
        switch(internalId) {
            case  201: {
                // The tag is tested with "constant".equals(tag), so a null tag does not throw a
                // NullPointerException here. It fails the test and ends in the
                // IllegalArgumentException below. Callers that want the "view must have a tag"
                // message must check for null first.
                if ("layout/item_content_phrase_0".equals(tag)) {
                    return new ItemContentPhraseBindingImpl(bindingComponent, view);
                }
                // A tag that names another layout, or a variant other than _0, is rejected here
                // even though the internal id matched.
                throw new IllegalArgumentException("The tag for item_content_phrase is invalid. Received: " + tag);
            }
            case  202: {
                if ("layout/item_faq_0".equals(tag)) {
                    return new ItemFaqBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
            }
            case  203: {
                if ("layout/item_id_0".equals(tag)) {
                    return new ItemIdBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_id is invalid. Received: " + tag);
            }
            case  204: {
                if ("layout/item_nowords_ocr_preview_0".equals(tag)) {
                    return new ItemNowordsOcrPreviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_nowords_ocr_preview is invalid. Received: " + tag);
            }
            case  205: {
                if ("layout/item_pdf_size_0".equals(tag)) {
                    return new ItemPdfSizeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_pdf_size is invalid. Received: " + tag);
            }
            case  206: {
                if ("layout/item_phrase_0".equals(tag)) {
                    return new ItemPhraseBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_phrase is invalid. Received: " + tag);
            }
            case  207: {
                if ("layout/item_pic_ocr_preview_0".equals(tag)) {
                    return new ItemPicOcrPreviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_pic_ocr_preview is invalid. Received: " + tag);
            }
            case  208: {
                if ("layout/item_record_type_0".equals(tag)) {
                    return new ItemRecordTypeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_record_type is invalid. Received: " + tag);
            }
            case  209: {
                if ("layout/item_select_lang_0".equals(tag)) {
                    return new ItemSelectLangBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_select_lang is invalid. Received: " + tag);
            }
            case  210: {
                if ("layout/item_trans_record_0".equals(tag)) {
                    return new ItemTransRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_trans_record is invalid. Received: " + tag);
            }
            case  211: {
                if ("layout/item_words_ocr_preview_0".equals(tag)) {
                    return new ItemWordsOcrPreviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_words_ocr_preview is invalid. Received: " + tag);
            }
            case  212: {
                if ("layout/layout_audio_player_0".equals(tag)) {
                    return new LayoutAudioPlayerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_audio_player is invalid. Received: " + tag);
            }
            case  213: {
                if ("layout/layout_format_video_0".equals(tag)) {
                    return new LayoutFormatVideoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_format_video is invalid. Received: " + tag);
            }
            case  214: {
                if ("layout/layout_id_photo_mask_vm_0".equals(tag)) {
                    return new LayoutIdPhotoMaskVmBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_id_photo_mask_vm is invalid. Received: " + tag);
            }
            case  215: {
                if ("layout/layout_title_0".equals(tag)) {
                    return new LayoutTitleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
            }
            case  216: {
                if ("layout/layout_voice_play_0".equals(tag)) {
                    return new LayoutVoicePlayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_voice_play is invalid. Received: " + tag);
            }
            case  217: {
                if ("layout/ocr_vm_page_0".equals(tag)) {
                    return new OcrVmPageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ocr_vm_page is invalid. Received: " + tag);
            }
            case  218: {
                if ("layout/pdf_dialog_compress_0".equals(tag)) {
                    return new PdfDialogCompressBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pdf_dialog_compress is invalid. Received: " + tag);
            }
            case  219: {
                if ("layout/pdf_dialog_water_mark_setting_0".equals(tag)) {
                    return new PdfDialogWaterMarkSettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pdf_dialog_water_mark_setting is invalid. Received: " + tag);
            }
            case  220: {
                if ("layout/pop_camara_delay_0".equals(tag)) {
                    return new PopCamaraDelayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_camara_delay is invalid. Received: " + tag);
            }
            case  221: {
                if ("layout/pop_camara_light_0".equals(tag)) {
                    return new PopCamaraLightBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_camara_light is invalid. Received: " + tag);
            }
            case  222: {
                if ("layout/pop_camera_light_0".equals(tag)) {
                    return new PopCameraLightBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_camera_light is invalid. Received: " + tag);
            }
            case  223: {
                if ("layout/pop_corrected_0".equals(tag)) {
                    return new PopCorrectedBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_corrected is invalid. Received: " + tag);
            }
            case  224: {
                if ("layout/pop_correcting_0".equals(tag)) {
                    return new PopCorrectingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_correcting is invalid. Received: " + tag);
            }
            case  225: {
                if ("layout/pop_crop_page_guide_0".equals(tag)) {
                    return new PopCropPageGuideBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_crop_page_guide is invalid. Received: " + tag);
            }
            case  226: {
                if ("layout/pop_error_correction_0".equals(tag)) {
                    return new PopErrorCorrectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_error_correction is invalid. Received: " + tag);
            }
            case  227: {
                if ("layout/pop_folder_menu_0".equals(tag)) {
                    return new PopFolderMenuBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_folder_menu is invalid. Received: " + tag);
            }
            case  228: {
                if ("layout/pop_id_more_0".equals(tag)) {
                    return new PopIdMoreBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_id_more is invalid. Received: " + tag);
            }
            case  229: {
                if ("layout/pop_image_drag_guide_0".equals(tag)) {
                    return new PopImageDragGuideBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_image_drag_guide is invalid. Received: " + tag);
            }
            case  230: {
                if ("layout/pop_next_page_0".equals(tag)) {
                    return new PopNextPageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_next_page is invalid. Received: " + tag);
            }
            case  231: {
                if ("layout/pop_privacty_check_tip_0".equals(tag)) {
                    return new PopPrivactyCheckTipBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_privacty_check_tip is invalid. Received: " + tag);
            }
            case  232: {
                if ("layout/pop_record_ocr_type_0".equals(tag)) {
                    return new PopRecordOcrTypeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_record_ocr_type is invalid. Received: " + tag);
            }
            case  233: {
                if ("layout/pop_select_unit_0".equals(tag)) {
                    return new PopSelectUnitBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_select_unit is invalid. Received: " + tag);
            }
            case  234: {
                if ("layout/pop_sign_color_0".equals(tag)) {
                    return new PopSignColorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_sign_color is invalid. Received: " + tag);
            }
            case  235: {
                if ("layout/pop_sign_stroke_0".equals(tag)) {
                    return new PopSignStrokeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_sign_stroke is invalid. Received: " + tag);
            }
            case  236: {
                if ("layout/pop_take_photo_tip_0".equals(tag)) {
                    return new PopTakePhotoTipBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_take_photo_tip is invalid. Received: " + tag);
            }
            case  237: {
                if ("layout/pop_talk_his_item_0".equals(tag)) {
                    return new PopTalkHisItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_talk_his_item is invalid. Received: " + tag);
            }
            case  238: {
                if ("layout/pop_trans_dict_0".equals(tag)) {
                    return new PopTransDictBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_trans_dict is invalid. Received: " + tag);
            }
            case  239: {
                if ("layout/pop_trans_dict_set_0".equals(tag)) {
                    return new PopTransDictSetBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_trans_dict_set is invalid. Received: " + tag);
            }
            case  240: {
                if ("layout/pop_trans_dict_setting_0".equals(tag)) {
                    return new PopTransDictSettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_trans_dict_setting is invalid. Received: " + tag);
            }
            case  241: {
                if ("layout/pop_trans_simul_0".equals(tag)) {
                    return new PopTransSimulBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_trans_simul is invalid. Received: " + tag);
            }
            case  242: {
                if ("layout/text_trans_read_item_0".equals(tag)) {
                    return new TextTransReadItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for text_trans_read_item is invalid. Received: " + tag);
            }
            case  243: {
                if ("layout/txt_share_pop_0".equals(tag)) {
                    return new TxtSharePopBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for txt_share_pop is invalid. Received: " + tag);
            }
            case  244: {
                if ("layout/vh_folder_record_empty_0".equals(tag)) {
                    return new VhFolderRecordEmptyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for vh_folder_record_empty is invalid. Received: " + tag);
            }
            case  245: {
                if ("layout/vh_pages_empty_0".equals(tag)) {
                    return new VhPagesEmptyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for vh_pages_empty is invalid. Received: " + tag);
            }
            case  246: {
                if ("layout/vh_pages_error_0".equals(tag)) {
                    return new VhPagesErrorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for vh_pages_error is invalid. Received: " + tag);
            }
            case  247: {
                if ("layout/vh_record_empty_small_0".equals(tag)) {
                    return new VhRecordEmptySmallBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for vh_record_empty_small is invalid. Received: " + tag);
            }
            case  248: {
                if ("layout/vh_record_emptynew_0".equals(tag)) {
                    return new VhRecordEmptynewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for vh_record_emptynew is invalid. Received: " + tag);
            }
            case  249: {
                if ("layout/view_excel_toggle_button_0".equals(tag)) {
                    return new ViewExcelToggleButtonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_excel_toggle_button is invalid. Received: " + tag);
            }
            case  250: {
                if ("layout/view_expland_menu_0".equals(tag)) {
                    return new ViewExplandMenuBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_expland_menu is invalid. Received: " + tag);
            }
        }
        // Returned only for an internalId outside 201 to 250. A caller must not read this null as
        // a sign of a bad tag, because bad tags always throw.
        return null;
    }

    /**
     * Holds the tag-to-layout-id table in its own class, apart from DataBinderMapperImpl's own
     * static fields.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Keys are full tag strings in the form "layout/<name>_0", and values are layout ids.
         * getLayoutId only reads this map. 320 is an initial capacity, not a bound.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(320);
    }
}
