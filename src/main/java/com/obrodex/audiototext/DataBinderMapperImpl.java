/*
 * Turns a layout id and its inflated root view into the matching data-binding object, and answers
 * the reverse lookups that the binding framework asks for. A layout id first passes through the
 * layoutIds table, which turns it into a small index. getDataBinder splits that index into groups
 * of fifty. It handles groups 0 and 1 inline and hands every later group to its own
 * bindLayoutsXToY method, which compares the root view's tag with one expected string before
 * building anything. getLayoutId goes the other way, from a tag string through InnerLayoutIdLookup
 * to a layout id, and convertBrIdToString names binding variables through BindingVariables. The
 * three tables are static and filled in static initializers, so they are complete before any
 * method here can run.
 */
package com.obrodex.audiototext;

import app.audio.main.databinding.ActivityPictureTransHistoryBinding;
import app.audio.main.databinding.DialogMarqueePayBinding;
import app.audio.main.databinding.FragmentVocalBookBindingImpl;
import app.audio.main.databinding.ItemVocalBookWordBindingImpl;
import app.audio.main.databinding.ItemVocalBookWordHorBindingImpl;
import app.audio.text.databinding.ToolItemBinding;
import app.common.base.databinding.FragmentOcResultContinueBinding;
import app.feature.main.databinding.AboutUsBindingImpl;
import app.feature.translate.databinding.ActivityTextTranslateBinding;
import app.home.ui.binding.AgreementTextBindingImpl;
import app.home.ui.binding.FunctionManagerItemBinding;
import app.main.common.databinding.ImageConvertResultBinding;
import app.main.common.databinding.LayoutItemTextBinding;
import app.main.core.databinding.FragmentRctranslationResultBinding;
import app.main.core.databinding.ItemConvertImageBinding;
import app.main.core.databinding.MakeIdPhotoBinding;
import app.main.core.databinding.RetainHighBinding;
import app.main.module.databinding.CropOneBinding;
import app.main.module.databinding.FragmentIdMaskBinding;
import app.main.ui.databinding.CameraFragmentBinding;
import app.main.ui.databinding.FragmentSearchToolBinding;
import app.module.common.databinding.DialogPasswordBinding;
import app.ocr.module.databinding.GeneralOcrActBinding;
import app.ui.binding2.LottieBinding;
import app.ui.binding2.RecyclerBinding;
import app.ui.binding2.WebViewLayoutBinding;
import app.ui.binding5.A4ImageBinding;
import app.ui.binding5.ActivityBannerBindingImpl;
import app.ui.binding5.ActivityTextHisBinding;
import app.ui.binding5.ActivityVoiceTranslateBindingImpl;
import app.ui.binding5.AddScanImageBinding;
import app.ui.binding5.AvatarBindingImpl;
import app.ui.binding5.BannerBinding;
import app.ui.binding5.BannerScreenBinding;
import app.ui.binding5.ButtonBarBinding3;
import app.ui.binding5.ButtonBinding;
import app.ui.binding5.ButtonCardBinding;
import app.ui.binding5.ButtonPanelBinding;
import app.ui.binding5.CameraTranslateBinding;
import app.ui.binding5.CaptureActivityBinding;
import app.ui.binding5.CardEditBinding;
import app.ui.binding5.CardItemBinding;
import app.ui.binding5.CardItemBinding2;
import app.ui.binding5.CardItemBinding3;
import app.ui.binding5.CardItemBinding4;
import app.ui.binding5.CardItemBinding5;
import app.ui.binding5.CardTextBindingBase;
import app.ui.binding5.ClickButtonsBinding;
import app.ui.binding5.ClickableTextBinding;
import app.ui.binding5.CommonFunBinding;
import app.ui.binding5.ConfirmPopupBindingImpl;
import app.ui.binding5.ConstraintItemBinding;
import app.ui.binding5.ConstraintMainBinding;
import app.ui.binding5.ConstraintRecyclerBinding;
import app.ui.binding5.ContentMainBinding;
import app.ui.binding5.ConverHistoryBinding2;
import app.ui.binding5.CropImageBindingImpl;
import app.ui.binding5.CropInnerImageBinding;
import app.ui.binding5.CropMoreBinding;
import app.ui.binding5.DeleteViewBinding;
import app.ui.binding5.DetailBinding2Impl;
import app.ui.binding5.DetailPanelBinding;
import app.ui.binding5.DialogBinding;
import app.ui.binding5.DialogCameraHintBinding;
import app.ui.binding5.DialogClearWaterMarkBinding;
import app.ui.binding5.DialogCommonBinding;
import app.ui.binding5.DialogContactBinding;
import app.ui.binding5.DialogCreateFolderBinding;
import app.ui.binding5.DialogCreateMarkBinding;
import app.ui.binding5.DialogDeleteBinding;
import app.ui.binding5.DialogDragTipBinding;
import app.ui.binding5.DialogErrorCorrectionExampleBinding;
import app.ui.binding5.DialogExportPdfBinding;
import app.ui.binding5.DialogFileSortBinding;
import app.ui.binding5.DialogFilterBinding;
import app.ui.binding5.DialogIdFreeBinding;
import app.ui.binding5.DialogImageTypeBinding;
import app.ui.binding5.DialogInputAreaBinding;
import app.ui.binding5.DialogInputBinding;
import app.ui.binding5.DialogInputPasswordBinding;
import app.ui.binding5.DialogNoSupportArBinding;
import app.ui.binding5.DialogPdfAdjustDirectionBinding;
import app.ui.binding5.DialogPdfOpenVipBinding;
import app.ui.binding5.DialogPdfShareBinding;
import app.ui.binding5.DialogPermissionSetBinding;
import app.ui.binding5.DialogProtocolBinding;
import app.ui.binding5.DialogRecordMenuBinding;
import app.ui.binding5.DialogRetainNweBinding;
import app.ui.binding5.DialogRetainUpBinding;
import app.ui.binding5.DialogSelectLangBinding;
import app.ui.binding5.DialogSettingsBindingImpl;
import app.ui.binding5.DialogShapePopBinding;
import app.ui.binding5.DialogShareTypeBinding;
import app.ui.binding5.DialogSoDownloadProgressBinding;
import app.ui.binding5.DialogTryoutBinding;
import app.ui.binding5.DialogVoiceTipsBinding;
import app.ui.binding5.EditTextBinding;
import app.ui.binding5.EditTicketExtraInfoBinding;
import app.ui.binding5.EditTicketInfoBinding;
import app.ui.binding5.EditorBinding;
import app.ui.binding5.EmptyListBinding;
import app.ui.binding5.FileMenuBinding;
import app.ui.binding5.FilterPanelBinding;
import app.ui.binding5.FragmentAboutUsBinding;
import app.ui.binding5.FragmentArMeasureLengthBinding;
import app.ui.binding5.FragmentAutoMeasureAreaBinding;
import app.ui.binding5.FragmentAutoMeasureBinding;
import app.ui.binding5.FragmentCameraCounterBinding;
import app.ui.binding5.FragmentCashierNewBinding;
import app.ui.binding5.FragmentCheckArBinding;
import app.ui.binding5.FragmentCheckTextBinding;
import app.ui.binding5.FragmentHostBindingImpl;
import app.ui.binding5.FrameItemBinding;
import app.ui.binding5.GraffitiPageBinding;
import app.ui.binding5.HeaderBinding;
import app.ui.binding5.HomeFuncBinding;
import app.ui.binding5.HomeItem1Binding;
import app.ui.binding5.HomeItem2Binding;
import app.ui.binding5.HomeMenuItemBinding;
import app.ui.binding5.HomeMenuItemBinding2;
import app.ui.binding5.HomeScanBinding;
import app.ui.binding5.HomeScreenBinding;
import app.ui.binding5.HomeToolsGroup2Binding;
import app.ui.binding5.HomeToolsGroupTitleBinding;
import app.ui.binding5.HomeToolsNormalBinding;
import app.ui.binding5.HomeToolsNormalNewBinding;
import app.ui.binding5.HomeToolsTableBinding;
import app.ui.binding5.HomeToolsTitleBinding;
import app.ui.binding5.IconRowBindingImpl;
import app.ui.binding5.IdPhotoBgBinding;
import app.ui.binding5.ImageButtonsBindingImpl;
import app.ui.binding5.ImageConvertBinding;
import app.ui.binding5.ImageDragGuideBinding;
import app.ui.binding5.ImagePickerItemBinding;
import app.ui.binding5.ImageTextBinding2;
import app.ui.binding5.ImageTextBindingImpl;
import app.ui.binding5.InfoBinding;
import app.ui.binding5.InputRowBinding;
import app.ui.binding5.ItemCardBinding;
import app.ui.binding5.ItemCardBinding2;
import app.ui.binding5.ItemContentPhraseBindingImpl;
import app.ui.binding5.ItemFaqBindingImpl;
import app.ui.binding5.ItemFileSortBinding;
import app.ui.binding5.ItemFilterBinding;
import app.ui.binding5.ItemFooterBinding;
import app.ui.binding5.ItemHeaderBindingImpl;
import app.ui.binding5.ItemIdBindingImpl;
import app.ui.binding5.ItemLayoutBindingImpl;
import app.ui.binding5.ItemMenuBinding;
import app.ui.binding5.ItemMenuNewBinding;
import app.ui.binding5.ItemNowordsOcrPreviewBindingImpl;
import app.ui.binding5.ItemPdfSizeBindingImpl;
import app.ui.binding5.ItemPhraseBindingImpl;
import app.ui.binding5.ItemPicOcrPreviewBindingImpl;
import app.ui.binding5.ItemRecordTypeBindingImpl;
import app.ui.binding5.ItemRecyclerBinding;
import app.ui.binding5.ItemRootBinding;
import app.ui.binding5.ItemSelectLangBindingImpl;
import app.ui.binding5.ItemTransRecordBindingImpl;
import app.ui.binding5.ItemTranslateBinding;
import app.ui.binding5.ItemWordsOcrPreviewBindingImpl;
import app.ui.binding5.LangPickerBinding;
import app.ui.binding5.LayoutAudioPlayerBindingImpl;
import app.ui.binding5.LayoutFormatVideoBindingImpl;
import app.ui.binding5.LayoutIdPhotoMaskVmBindingImpl;
import app.ui.binding5.LayoutTitleBindingImpl;
import app.ui.binding5.LayoutVoicePlayBindingImpl;
import app.ui.binding5.LinearButtonsBindingImpl;
import app.ui.binding5.LinearTextBindingBase;
import app.ui.binding5.ListBinding2;
import app.ui.binding5.ListContainer3Binding;
import app.ui.binding5.ListItemBinding;
import app.ui.binding5.ListItemBinding2;
import app.ui.binding5.ListPageBinding2;
import app.ui.binding5.ListPanelBindingImpl;
import app.ui.binding5.LoadingBinding4Impl;
import app.ui.binding5.LottieRecordBinding;
import app.ui.binding5.MainBinding;
import app.ui.binding5.MainContentBinding;
import app.ui.binding5.MainContentBindingImpl;
import app.ui.binding5.MainScreenBinding;
import app.ui.binding5.MainScreenBinding4;
import app.ui.binding5.MarqueeHeaderBinding;
import app.ui.binding5.MenuItemBinding3;
import app.ui.binding5.MergePdfBinding;
import app.ui.binding5.MineOtherBinding;
import app.ui.binding5.MultipleImageOcrBinding;
import app.ui.binding5.NextPageBinding;
import app.ui.binding5.OcrRecordBinding;
import app.ui.binding5.OcrResultContextBinding;
import app.ui.binding5.OcrResultItemBinding;
import app.ui.binding5.OcrScanBinding;
import app.ui.binding5.OcrToggleButtonBinding;
import app.ui.binding5.OcrVmPageBindingImpl;
import app.ui.binding5.OfflinePkgDBinding;
import app.ui.binding5.OfflinePkgNBinding;
import app.ui.binding5.PageGuideBinding;
import app.ui.binding5.PayWayBinding;
import app.ui.binding5.Pdf2ImagePreviewBinding;
import app.ui.binding5.Pdf2imagePreviewBinding;
import app.ui.binding5.PdfDialogCompressBindingImpl;
import app.ui.binding5.PdfDialogWaterMarkSettingBindingImpl;
import app.ui.binding5.PdfImageBinding;
import app.ui.binding5.PdfImagePreviewBinding;
import app.ui.binding5.PdfOcrBinding;
import app.ui.binding5.PdfPreviewBinding;
import app.ui.binding5.PdfToolBinding;
import app.ui.binding5.PdfViewerBindingImpl;
import app.ui.binding5.PdfWatermarkSetDialogBindingImpl;
import app.ui.binding5.PermissionSettingBindingImpl;
import app.ui.binding5.PhotoTransBinding;
import app.ui.binding5.PhotoTransResultBinding;
import app.ui.binding5.PhraseSubBinding;
import app.ui.binding5.PictureRepairResultBinding;
import app.ui.binding5.PlayerPanelBinding;
import app.ui.binding5.PopCamaraDelayBindingImpl;
import app.ui.binding5.PopCamaraLightBindingImpl;
import app.ui.binding5.PopCorrectedBindingImpl;
import app.ui.binding5.PopCorrectingBindingImpl;
import app.ui.binding5.PopErrorCorrectionBindingImpl;
import app.ui.binding5.PopFolderMenuBindingImpl;
import app.ui.binding5.PopIdMoreBindingImpl;
import app.ui.binding5.PopNextPageBindingImpl;
import app.ui.binding5.PopPrivactyCheckTipBindingImpl;
import app.ui.binding5.PopRecordOcrTypeBindingImpl;
import app.ui.binding5.PopSelectUnitBindingImpl;
import app.ui.binding5.PopTakePhotoTipBindingImpl;
import app.ui.binding5.PopTalkHisItemBindingImpl;
import app.ui.binding5.PopTransDictBindingImpl;
import app.ui.binding5.PopTransDictSetBindingImpl;
import app.ui.binding5.PopTransDictSettingBindingImpl;
import app.ui.binding5.PopTransSimulBindingImpl;
import app.ui.binding5.PreviewBinding;
import app.ui.binding5.PriceBinding;
import app.ui.binding5.PrivacyPolicyBinding;
import app.ui.binding5.ProfileMenuBinding;
import app.ui.binding5.ProgressFrameBinding;
import app.ui.binding5.ProgressTextBinding;
import app.ui.binding5.PuzzleModeItemBinding;
import app.ui.binding5.QuickTransformResultBinding;
import app.ui.binding5.RCSettingBindingImpl;
import app.ui.binding5.RadioOptionsBinding2Impl;
import app.ui.binding5.RadioOptionsBindingImpl;
import app.ui.binding5.RatingItemBinding;
import app.ui.binding5.Rcticket3000Binding;
import app.ui.binding5.RecordListBinding;
import app.ui.binding5.RecordPageBinding;
import app.ui.binding5.RecyclerviewBinding;
import app.ui.binding5.RetainUpBinding;
import app.ui.binding5.RootLayoutBinding;
import app.ui.binding5.RoundCardBinding;
import app.ui.binding5.RoundRectListBinding;
import app.ui.binding5.RuleMeasureBinding;
import app.ui.binding5.ScaleBinding;
import app.ui.binding5.ScanPageBinding;
import app.ui.binding5.ScanPageItemBinding;
import app.ui.binding5.ScanPdfBinding;
import app.ui.binding5.ScrollListBinding;
import app.ui.binding5.SearchBinding;
import app.ui.binding5.SearchFormBinding;
import app.ui.binding5.SearchFuncBinding;
import app.ui.binding5.SearchHisNewBinding;
import app.ui.binding5.SearchHistoryBinding;
import app.ui.binding5.SearchInputBinding;
import app.ui.binding5.SearchLayoutBinding;
import app.ui.binding5.SearchListBindingImpl;
import app.ui.binding5.SearchSpecBinding;
import app.ui.binding5.SearchToolsNormalBinding;
import app.ui.binding5.SelectTextTranBinding;
import app.ui.binding5.SendDialogBinding;
import app.ui.binding5.SetPdfPwdBinding;
import app.ui.binding5.SetSignBinding;
import app.ui.binding5.SetSignBinding2;
import app.ui.binding5.SettingBinding;
import app.ui.binding5.SettingsBinding2;
import app.ui.binding5.SettingsPanelBinding;
import app.ui.binding5.ShareItemBinding;
import app.ui.binding5.SheetShareBinding;
import app.ui.binding5.SignBinding;
import app.ui.binding5.SignFootBinding;
import app.ui.binding5.SimpleFrameBinding;
import app.ui.binding5.SimpleTextBaseBinding;
import app.ui.binding5.SimulTransFragmentBinding;
import app.ui.binding5.SingleImageResizeBinding;
import app.ui.binding5.SingleLayoutBinding;
import app.ui.binding5.SingleTextBinding3;
import app.ui.binding5.SingleTextBindingBase;
import app.ui.binding5.SpacerBinding;
import app.ui.binding5.SpecInfoBinding;
import app.ui.binding5.SpecItemBinding;
import app.ui.binding5.SpecsBinding;
import app.ui.binding5.SplitPdfBinding;
import app.ui.binding5.SwitchSettingsBindingImpl;
import app.ui.binding5.TabPagerBindingImpl;
import app.ui.binding5.TbsTxtTransBinding;
import app.ui.binding5.TextInfoBindingImpl;
import app.ui.binding5.TextPanelBindingImpl;
import app.ui.binding5.TransReadBinding;
import app.ui.binding5.TextTripleBindingImpl;
import app.ui.binding5.TicketItemInfoBinding;
import app.ui.binding5.TipsBinding2;
import app.ui.binding5.TitleBarBinding2;
import app.ui.binding5.TitleBarBinding3;
import app.ui.binding5.TitleBinding;
import app.ui.binding5.TitleBinding2;
import app.ui.binding5.TitleBinding4;
import app.ui.binding5.TitleFrameBinding;
import app.ui.binding5.TitleFrameBinding2;
import app.ui.binding5.TitleFrameBinding3;
import app.ui.binding5.TitleFrameBinding4;
import app.ui.binding5.TitleListBinding;
import app.ui.binding5.TitleTextBindingImpl;
import app.ui.binding5.ToolbarBinding4Impl;
import app.ui.binding5.ToolbarBinding5;
import app.ui.binding5.ToolsBinding;
import app.ui.binding5.ToolsManagerBinding;
import app.ui.binding5.ToolsMenuBinding;
import app.ui.binding5.TopBarItemBinding;
import app.ui.binding5.TranlateResultCameraBinding;
import app.ui.binding5.TransItemBinding;
import app.ui.binding5.TransProgressBinding;
import app.ui.binding5.TranslateFragmentBinding;
import app.ui.binding5.TranslateResultEditBinding;
import app.ui.binding5.TranslationResultBinding;
import app.ui.binding5.TutorialBinding;
import app.ui.binding5.TwoImageBinding;
import app.ui.binding5.TxtSharePopBindingImpl;
import app.ui.binding5.UploadDocBinding;
import app.ui.binding5.UploadDocumentsToTranslateBinding;
import app.ui.binding5.UserEvaluateBinding;
import app.ui.binding5.VhFolderRecordEmptyBindingImpl;
import app.ui.binding5.VhPagesEmptyBindingImpl;
import app.ui.binding5.VhPagesErrorBindingImpl;
import app.ui.binding5.VhRecordEmptySmallBindingImpl;
import app.ui.binding5.VhRecordEmptynewBindingImpl;
import app.ui.binding5.VideoPlayerBinding;
import app.ui.binding5.ViewExcelToggleButtonBindingImpl;
import app.ui.binding5.ViewExplandMenuBindingImpl;
import app.ui.binding5.ViewHolderBinding;
import app.ui.binding5.ViewOcrScanBindingImpl;
import app.ui.binding5.ViewOcrToogleButtonBindingImpl;
import app.ui.binding5.ViewScanBindingImpl;
import app.ui.binding5.VoicePlaySettingsBinding;
import app.ui.binding5.WaterMarkSettingBindingImpl;
import app.ui.binding5.WebTransBinding;
import app.ui.common.databinding.FragmentPdfOcrBinding;
import app.ui.core.databinding.ActivityConverTranslateBinding;
import app.ui.core.databinding.FragmentModelListBinding;
import app.ui.databinding.layouts.FragmentCommonProblemsBinding;
import app.ui.databinding.layouts.FragmentCopyAndMoveBinding;
import app.ui.databinding.layouts.FragmentCreateQrcodeBinding;
import app.ui.databinding.layouts.FragmentCropBinding;
import app.ui.databinding.layouts.FragmentCropTicketBinding;
import app.ui.databinding.layouts.FragmentCropTranBinding;
import app.ui.databinding.layouts.FragmentCustomSpecBinding;
import app.ui.databinding.layouts.FragmentEnlargedPhotoSetScaleBinding;
import app.ui.databinding.layouts.FragmentFilterImageBinding;
import app.ui.databinding.layouts.FragmentFolderBinding;
import app.ui.databinding.layouts.FragmentHomeFileBinding;
import app.ui.databinding.layouts.FragmentHomeFileNewBinding;
import app.ui.databinding.layouts.FragmentHomeRecordBinding;
import app.ui.databinding.layouts.FragmentHomeRootBinding;
import app.ui.databinding.layouts.FragmentIdPhotoCBinding;
import app.ui.databinding.layouts.FragmentIdPhotoPreviewBinding;
import app.ui.databinding.layouts.FragmentImageCountMaskBinding;
import app.ui.databinding.layouts.FragmentImageCountModelsBinding;
import app.ui.databinding.layouts.FragmentImageCountPreviewBinding;
import app.ui.databinding.layouts.FragmentImgCropBinding;
import app.ui.databinding.layouts.FragmentInnerCropOneBinding;
import app.ui.databinding.layouts.FragmentInnerPagesContentBinding;
import app.ui.databinding.layouts.FragmentInnerPagesImageBinding;
import app.ui.databinding.layouts.FragmentItemScanPdfBinding;
import app.ui.databinding.layouts.FragmentMainFunctionBinding;
import app.ui.databinding.layouts.FragmentManagerMoveFileToFolderBinding;
import app.ui.databinding.layouts.FragmentManagerRecordBinding;
import app.ui.databinding.layouts.FragmentMenuBinding;
import app.ui.databinding.layouts.FragmentMergePdfBinding;
import app.ui.databinding.layouts.FragmentMultipleImagePreviewBinding;
import app.ui.databinding.layouts.FragmentNewHomeBinding;
import app.ui.databinding.layouts.FragmentNewTransformResultBinding;
import app.ui.databinding.layouts.FragmentOcrResultBinding;
import app.ui.databinding.layouts.FragmentOcrTestBinding;
import app.ui.databinding.layouts.FragmentOfficePreviewBinding;
import app.ui.databinding.layouts.FragmentOfflineTranslateBinding;
import app.ui.databinding.layouts.FragmentPagesBinding;
import app.ui.databinding.layouts.FragmentPdf2htmlPreviewBinding;
import app.ui.databinding.layouts.FragmentQuickTransformResultDecryptionBinding;
import app.ui.layout.binding.DialogEditWaterMarkTextBinding;
import app.ui.layout.binding.DialogPdfAdjustSizeBinding;
import app.ui.layout.binding.DialogTranSelectLangBinding;
import app.ui.layout.binding.DialogVoiceGuidanceBinding;
import app.ui.binding5.VoiceBindingImpl;
import app.ui.main.binding.CallbackOwner;
import app.ui.voice.databinding.FragmentVoiceTransBinding;
import app.view.binding.layouts.TransDictHorItemBinding;
import com.app.core.databinding.ErrorExampleBinding;
import com.app.core.databinding.FragmentMeasureBinding;
import com.hd.trans.databinding.ActivityCameraHomeBinding;
import core.app.main.databinding.FragmentTextTranslateBinding;
import core.app.module.databinding.RcFragmentTicket3000ResultBinding;
import databinding.CustomSpecSetBinding;
import databinding.DialogTextTransDownLangBinding;
import databinding.FragmentEnlargedPhotoPreviewBinding;
import databinding.ItemPdfBinding;
import databinding.TicketInfoBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding framework calls these overrides with a layout id and one or more root views.
 * For a layout to bind, three things must agree. layoutIds must map its id to an index. The method
 * that owns that index's group must have a case for the same index. For tag lookups,
 * InnerLayoutIdLookup.sKeys must hold the same tag string that the case checks. Without the case,
 * getDataBinder returns null for that layout; with a tag that differs by one character, it throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to their binding indexes.
  public static final SparseIntArray layoutIds = new SparseIntArray(320);

  static {
    // Each key in this block is a layout id and each value is its index. The values run from 1 to
    // 320 without a gap. The keys rise with them but skip some numbers; for example, 2131492899 to
    // 2131492904 have no entry. SparseIntArray.get returns 0 for a missing key, and getDataBinder
    // treats 0 as "not handled" and returns null. The initial capacity of 320 matches the number
    // of puts in this block. The second block adds more entries, and SparseIntArray grows to hold
    // them.
    layoutIds.put(2131492895, 1);
    layoutIds.put(2131492896, 2);
    layoutIds.put(2131492897, 3);
    layoutIds.put(2131492898, 4);
    // Worked lookup: layoutId 2131492905 gives index 5, and (5 - 1) / 50 = 0, so the inline switch
    // for group 0 takes it. Its case 5 then checks the tag before building anything.
    layoutIds.put(2131492905, 5);
    layoutIds.put(2131492913, 6);
    layoutIds.put(2131492918, 7);
    layoutIds.put(2131492919, 8);
    layoutIds.put(2131492921, 9);
    layoutIds.put(2131492927, 10);
    layoutIds.put(2131492934, 11);
    layoutIds.put(2131492935, 12);
    layoutIds.put(2131492936, 13);
    layoutIds.put(2131492937, 14);
    layoutIds.put(2131492938, 15);
    layoutIds.put(2131492939, 16);
    layoutIds.put(2131492940, 17);
    layoutIds.put(2131492942, 18);
    layoutIds.put(2131492944, 19);
    layoutIds.put(2131492946, 20);
    layoutIds.put(2131492949, 21);
    // The key jumps here from 2131492949 to 2131493002, but the value only steps from 21 to 22.
    // Indexes depend on the order of entries, not on the size of the gap between ids. So index 1
    // to 50 stay in group 0 no matter how far apart their ids are.
    layoutIds.put(2131493002, 22);
    layoutIds.put(2131493003, 23);
    layoutIds.put(2131493004, 24);
    layoutIds.put(2131493007, 25);
    layoutIds.put(2131493008, 26);
    layoutIds.put(2131493009, 27);
    layoutIds.put(2131493010, 28);
    layoutIds.put(2131493011, 29);
    layoutIds.put(2131493012, 30);
    layoutIds.put(2131493013, 31);
    layoutIds.put(2131493014, 32);
    layoutIds.put(2131493015, 33);
    layoutIds.put(2131493016, 34);
    layoutIds.put(2131493017, 35);
    layoutIds.put(2131493018, 36);
    layoutIds.put(2131493019, 37);
    layoutIds.put(2131493021, 38);
    layoutIds.put(2131493022, 39);
    layoutIds.put(2131493023, 40);
    layoutIds.put(2131493024, 41);
    layoutIds.put(2131493025, 42);
    layoutIds.put(2131493026, 43);
    layoutIds.put(2131493027, 44);
    layoutIds.put(2131493029, 45);
    layoutIds.put(2131493030, 46);
    layoutIds.put(2131493031, 47);
    layoutIds.put(2131493032, 48);
    layoutIds.put(2131493033, 49);
    layoutIds.put(2131493034, 50);
    // This is the first entry of group 1, because (51 - 1) / 50 = 1. Layout id 2131493039 is
    // therefore bound by the second inline switch in getDataBinder, not the first.
    layoutIds.put(2131493039, 51);
    layoutIds.put(2131493041, 52);
    layoutIds.put(2131493042, 53);
    layoutIds.put(2131493043, 54);
    layoutIds.put(2131493044, 55);
    layoutIds.put(2131493045, 56);
    layoutIds.put(2131493046, 57);
    layoutIds.put(2131493047, 58);
    layoutIds.put(2131493048, 59);
    layoutIds.put(2131493049, 60);
    layoutIds.put(2131493050, 61);
    layoutIds.put(2131493052, 62);
    layoutIds.put(2131493053, 63);
    layoutIds.put(2131493054, 64);
    layoutIds.put(2131493055, 65);
    layoutIds.put(2131493056, 66);
    layoutIds.put(2131493058, 67);
    layoutIds.put(2131493059, 68);
    layoutIds.put(2131493060, 69);
    layoutIds.put(2131493061, 70);
    layoutIds.put(2131493062, 71);
    layoutIds.put(2131493064, 72);
    layoutIds.put(2131493066, 73);
    layoutIds.put(2131493067, 74);
    layoutIds.put(2131493070, 75);
    layoutIds.put(2131493071, 76);
    layoutIds.put(2131493072, 77);
    layoutIds.put(2131493074, 78);
    layoutIds.put(2131493077, 79);
    layoutIds.put(2131493078, 80);
    layoutIds.put(2131493080, 81);
    layoutIds.put(2131493081, 82);
    layoutIds.put(2131493083, 83);
    layoutIds.put(2131493084, 84);
    layoutIds.put(2131493085, 85);
    layoutIds.put(2131493086, 86);
    layoutIds.put(2131493092, 87);
    layoutIds.put(2131493093, 88);
    layoutIds.put(2131493094, 89);
    layoutIds.put(2131493095, 90);
    layoutIds.put(2131493096, 91);
    layoutIds.put(2131493097, 92);
    layoutIds.put(2131493101, 93);
    layoutIds.put(2131493102, 94);
    layoutIds.put(2131493103, 95);
    layoutIds.put(2131493105, 96);
    layoutIds.put(2131493107, 97);
    layoutIds.put(2131493108, 98);
    layoutIds.put(2131493109, 99);
    // Index 100 is the last one handled inline. The next entry, index 101, gives (101 - 1) / 50 =
    // 2 and goes to bindLayouts101To150.
    layoutIds.put(2131493110, 100);
    layoutIds.put(2131493111, 101);
    layoutIds.put(2131493112, 102);
    layoutIds.put(2131493113, 103);
    layoutIds.put(2131493114, 104);
    layoutIds.put(2131493115, 105);
    layoutIds.put(2131493116, 106);
    layoutIds.put(2131493117, 107);
    layoutIds.put(2131493118, 108);
    layoutIds.put(2131493119, 109);
    layoutIds.put(2131493120, 110);
    layoutIds.put(2131493121, 111);
    layoutIds.put(2131493122, 112);
    layoutIds.put(2131493123, 113);
    layoutIds.put(2131493124, 114);
    layoutIds.put(2131493126, 115);
    layoutIds.put(2131493127, 116);
    layoutIds.put(2131493128, 117);
    layoutIds.put(2131493129, 118);
    layoutIds.put(2131493130, 119);
    layoutIds.put(2131493131, 120);
    layoutIds.put(2131493132, 121);
    layoutIds.put(2131493133, 122);
    layoutIds.put(2131493134, 123);
    layoutIds.put(2131493135, 124);
    layoutIds.put(2131493136, 125);
    layoutIds.put(2131493137, 126);
    layoutIds.put(2131493138, 127);
    layoutIds.put(2131493139, 128);
    layoutIds.put(2131493140, 129);
    layoutIds.put(2131493141, 130);
    layoutIds.put(2131493142, 131);
    layoutIds.put(2131493143, 132);
    layoutIds.put(2131493144, 133);
    layoutIds.put(2131493145, 134);
    layoutIds.put(2131493146, 135);
    layoutIds.put(2131493147, 136);
    layoutIds.put(2131493148, 137);
    layoutIds.put(2131493151, 138);
    layoutIds.put(2131493152, 139);
    layoutIds.put(2131493153, 140);
    layoutIds.put(2131493154, 141);
    layoutIds.put(2131493155, 142);
    layoutIds.put(2131493156, 143);
    layoutIds.put(2131493157, 144);
    layoutIds.put(2131493158, 145);
    layoutIds.put(2131493159, 146);
    layoutIds.put(2131493160, 147);
    layoutIds.put(2131493161, 148);
    layoutIds.put(2131493162, 149);
    layoutIds.put(2131493163, 150);
    layoutIds.put(2131493164, 151);
    // Index 151 gives (151 - 1) / 50 = 3. It is the first index routed to bindLayouts151To200;
    // index 150 on the line above still belongs to bindLayouts101To150.
    layoutIds.put(2131493165, 152);
    layoutIds.put(2131493166, 153);
    layoutIds.put(2131493167, 154);
    layoutIds.put(2131493168, 155);
    layoutIds.put(2131493169, 156);
    layoutIds.put(2131493170, 157);
    layoutIds.put(2131493171, 158);
    layoutIds.put(2131493172, 159);
    layoutIds.put(2131493173, 160);
    layoutIds.put(2131493174, 161);
    layoutIds.put(2131493175, 162);
    layoutIds.put(2131493176, 163);
    layoutIds.put(2131493177, 164);
    layoutIds.put(2131493178, 165);
    layoutIds.put(2131493179, 166);
    layoutIds.put(2131493180, 167);
    layoutIds.put(2131493181, 168);
    layoutIds.put(2131493182, 169);
    layoutIds.put(2131493183, 170);
    layoutIds.put(2131493184, 171);
    layoutIds.put(2131493185, 172);
    layoutIds.put(2131493186, 173);
    layoutIds.put(2131493187, 174);
    layoutIds.put(2131493188, 175);
    layoutIds.put(2131493189, 176);
    layoutIds.put(2131493190, 177);
    layoutIds.put(2131493194, 178);
    layoutIds.put(2131493195, 179);
    layoutIds.put(2131493196, 180);
    layoutIds.put(2131493197, 181);
    layoutIds.put(2131493198, 182);
    layoutIds.put(2131493199, 183);
    layoutIds.put(2131493200, 184);
    layoutIds.put(2131493201, 185);
    layoutIds.put(2131493202, 186);
    layoutIds.put(2131493203, 187);
    layoutIds.put(2131493204, 188);
    layoutIds.put(2131493206, 189);
    layoutIds.put(2131493207, 190);
    layoutIds.put(2131493208, 191);
    layoutIds.put(2131493209, 192);
    layoutIds.put(2131493210, 193);
    layoutIds.put(2131493211, 194);
    layoutIds.put(2131493212, 195);
    layoutIds.put(2131493215, 196);
    layoutIds.put(2131493216, 197);
    layoutIds.put(2131493217, 198);
    layoutIds.put(2131493218, 199);
    // Index 200 is the last one handled by bindLayouts151To200, because (200 - 1) / 50 = 3. The
    // ids 2131493219 to 2131493226 have no entry, so the index still only rises by one.
    layoutIds.put(2131493227, 200);
    layoutIds.put(2131493241, 201);
    layoutIds.put(2131493242, 202);
    layoutIds.put(2131493244, 203);
    layoutIds.put(2131493253, 204);
    layoutIds.put(2131493254, 205);
    layoutIds.put(2131493255, 206);
    layoutIds.put(2131493256, 207);
    layoutIds.put(2131493263, 208);
    layoutIds.put(2131493267, 209);
    layoutIds.put(2131493271, 210);
    layoutIds.put(2131493272, 211);
    layoutIds.put(2131493280, 212);
    layoutIds.put(2131493285, 213);
    layoutIds.put(2131493288, 214);
    layoutIds.put(2131493300, 215);
    layoutIds.put(2131493304, 216);
    layoutIds.put(2131493365, 217);
    layoutIds.put(2131493366, 218);
    layoutIds.put(2131493367, 219);
    layoutIds.put(2131493373, 220);
    layoutIds.put(2131493374, 221);
    layoutIds.put(2131493375, 222);
    layoutIds.put(2131493376, 223);
    layoutIds.put(2131493377, 224);
    layoutIds.put(2131493378, 225);
    layoutIds.put(2131493379, 226);
    layoutIds.put(2131493380, 227);
    layoutIds.put(2131493381, 228);
    layoutIds.put(2131493382, 229);
    layoutIds.put(2131493383, 230);
    layoutIds.put(2131493384, 231);
    layoutIds.put(2131493385, 232);
    layoutIds.put(2131493386, 233);
    layoutIds.put(2131493387, 234);
    layoutIds.put(2131493388, 235);
    layoutIds.put(2131493389, 236);
    layoutIds.put(2131493390, 237);
    layoutIds.put(2131493391, 238);
    layoutIds.put(2131493392, 239);
    layoutIds.put(2131493393, 240);
    layoutIds.put(2131493394, 241);
    // Layout id 2131493440 gets index 242, and (242 - 1) / 50 = 4, so bindLayouts201To250 handles
    // it. That case expects the tag layout/text_trans_read_item_0, and InnerLayoutIdLookup maps
    // that same tag back to 2131493440.
    layoutIds.put(2131493440, 242);
    layoutIds.put(2131493452, 243);
    layoutIds.put(2131493453, 244);
    layoutIds.put(2131493454, 245);
    layoutIds.put(2131493455, 246);
    layoutIds.put(2131493456, 247);
    layoutIds.put(2131493457, 248);
    layoutIds.put(2131493458, 249);
    layoutIds.put(2131493459, 250);
    // Index 251, 252 and 253 are the only ones that the View[] overload of getDataBinder knows.
    // Through the single-view overload they reach bindLayouts251To300, which wraps the one root
    // view in an array.
    layoutIds.put(2131493461, 251);
    layoutIds.put(2131493462, 252);
    layoutIds.put(2131493463, 253);
    layoutIds.put(2131493470, 254);
    layoutIds.put(2131493472, 255);
    layoutIds.put(2131493473, 256);
    layoutIds.put(2131493474, 257);
    layoutIds.put(2131493475, 258);
    layoutIds.put(2131493476, 259);
    layoutIds.put(2131493477, 260);
    layoutIds.put(2131493478, 261);
    layoutIds.put(2131493479, 262);
    layoutIds.put(2131493480, 263);
    layoutIds.put(2131493481, 264);
    layoutIds.put(2131493482, 265);
    layoutIds.put(2131493483, 266);
    layoutIds.put(2131493484, 267);
    layoutIds.put(2131493485, 268);
    layoutIds.put(2131493486, 269);
    layoutIds.put(2131493487, 270);
    layoutIds.put(2131493488, 271);
    layoutIds.put(2131493489, 272);
    layoutIds.put(2131493490, 273);
    layoutIds.put(2131493491, 274);
    layoutIds.put(2131493492, 275);
    layoutIds.put(2131493493, 276);
    layoutIds.put(2131493494, 277);
    layoutIds.put(2131493495, 278);
    layoutIds.put(2131493496, 279);
    layoutIds.put(2131493497, 280);
    layoutIds.put(2131493498, 281);
    layoutIds.put(2131493499, 282);
    layoutIds.put(2131493500, 283);
    layoutIds.put(2131493501, 284);
    layoutIds.put(2131493502, 285);
    layoutIds.put(2131493503, 286);
    layoutIds.put(2131493504, 287);
    layoutIds.put(2131493505, 288);
    layoutIds.put(2131493506, 289);
    layoutIds.put(2131493507, 290);
    layoutIds.put(2131493508, 291);
    layoutIds.put(2131493509, 292);
    layoutIds.put(2131493510, 293);
    layoutIds.put(2131493511, 294);
    layoutIds.put(2131493512, 295);
    layoutIds.put(2131493513, 296);
    layoutIds.put(2131493514, 297);
    layoutIds.put(2131493515, 298);
    layoutIds.put(2131493516, 299);
    layoutIds.put(2131493517, 300);
    layoutIds.put(2131493518, 301);
    layoutIds.put(2131493519, 302);
    layoutIds.put(2131493520, 303);
    layoutIds.put(2131493521, 304);
    layoutIds.put(2131493522, 305);
    layoutIds.put(2131493523, 306);
    layoutIds.put(2131493524, 307);
    layoutIds.put(2131493525, 308);
    layoutIds.put(2131493526, 309);
    layoutIds.put(2131493527, 310);
    layoutIds.put(2131493528, 311);
    layoutIds.put(2131493532, 312);
    layoutIds.put(2131493533, 313);
    layoutIds.put(2131493534, 314);
    layoutIds.put(2131493537, 315);
    layoutIds.put(2131493538, 316);
    layoutIds.put(2131493539, 317);
    layoutIds.put(2131493540, 318);
    layoutIds.put(2131493541, 319);
    // This is the last entry of the first block. Since (320 - 1) / 50 = 6, index 320 shares
    // bindLayouts301To350 with index 321 to 340, which the next block adds.
    layoutIds.put(2131493542, 320);
  }

  // Layouts bound by screens of the app whose cases the generated tables lack. They have no fixed
  // ids, so they go in by name after the table and take the indexes after 320.
  static {
    // The keys in this block come from R.layout fields, not literal numbers, and SparseIntArray
    // keeps its keys sorted whatever order the puts arrive in. Static initializers run in source
    // order, so if an R.layout value here equals a key from the block above, this put replaces
    // that entry. The values here are not consecutive: they go from 321 to 460 and back to 322.
    // Only the value decides the route. For example, 321 gives (321 - 1) / 50 = 6, so
    // bindLayouts301To350 must hold case 321.
    layoutIds.put(R.layout.fragment_pdf_toll, 321);
    // Index 460 gives (460 - 1) / 50 = 9, which routes it to bindLayouts451To500. That method
    // holds only index 460 to 463.
    layoutIds.put(R.layout.fragment_quick_transform, 460);
    layoutIds.put(R.layout.fragment_upload_document, 461);
    layoutIds.put(R.layout.quick_transform_result, 462);
    layoutIds.put(R.layout.dialog_create_folder, 463);
    // Index 322 continues the run that began at 321. The values 322 to 340 below all give group 6
    // and are bound by bindLayouts301To350.
    layoutIds.put(R.layout.fragment_scan, 322);
    layoutIds.put(R.layout.search_home_tools, 323);
    layoutIds.put(R.layout.activity_camera_home, 324);
    layoutIds.put(R.layout.dialog_delete, 325);
    layoutIds.put(R.layout.menu_item, 326);
    layoutIds.put(R.layout.agreement_text, 327);
    layoutIds.put(R.layout.dialog_pay_way_retention, 328);
    layoutIds.put(R.layout.dialog_marquee_pay, 329);
    layoutIds.put(R.layout.dialog_retain_close, 330);
    layoutIds.put(R.layout.v_toolbar4, 331);
    layoutIds.put(R.layout.loading, 332);
    layoutIds.put(R.layout.activity_record, 333);
    layoutIds.put(R.layout.offline_download_dialog, 334);
    layoutIds.put(R.layout.better_dialog_loading, 335);
    layoutIds.put(R.layout.switch_settings, 336);
    layoutIds.put(R.layout.item_vocal_book_word, 337);
    layoutIds.put(R.layout.item_movie_cutter_word, 338);
    layoutIds.put(R.layout.popup_confirm, 339);
    layoutIds.put(R.layout.simu_content_layout, 340);
    // Index 400 gives (400 - 1) / 50 = 7, so bindLayouts351To400 handles it; it is that method's
    // only case. A value of 401 would have gone to bindLayouts401To450 instead.
    layoutIds.put(R.layout.better_fragment_web, 400);
    // Index 401 gives (401 - 1) / 50 = 8 and lands in bindLayouts401To450, together with 402 and
    // 403 on the next two lines.
    layoutIds.put(R.layout.fragment_rc_setting, 401);
    layoutIds.put(R.layout.rc_about_us, 402);
    layoutIds.put(R.layout.permission_setting_activity, 403);
    // Index 620 gives (620 - 1) / 50 = 12, so bindLayouts601To650 holds it. The order of puts does
    // not matter: the entry listed before this one is 403 and the one after it is 520.
    layoutIds.put(R.layout.fragment_rctranslation_result, 620);
    // Index 520 gives (520 - 1) / 50 = 10 and lands in bindLayouts501To550, which also handles 540
    // and 541 from the lines below.
    layoutIds.put(R.layout.dialog_password, 520);
    // Index 560 gives (560 - 1) / 50 = 11, so bindLayouts551To600 handles it, along with the 570s
    // and the 590s.
    layoutIds.put(R.layout.fragment_search_tool, 560);
    layoutIds.put(R.layout.fragment_rul_measure, 540);
    layoutIds.put(R.layout.activity_banner, 541);
    // Index 590 to 598 all give group 11. Index 593 is never assigned, so this run goes 590, 591,
    // 592 and then 594 to 598.
    layoutIds.put(R.layout.base_fragment_ocr_result_context, 590);
    layoutIds.put(R.layout.item_header, 591);
    layoutIds.put(R.layout.menu_next_page, 592);
    layoutIds.put(R.layout.simple_text, 594);
    layoutIds.put(R.layout.card_text_layout_base, 595);
    layoutIds.put(R.layout.error_example_layout, 596);
    layoutIds.put(R.layout.ocr_result_item, 597);
    layoutIds.put(R.layout.fragment_oc_result_continue, 598);
    layoutIds.put(R.layout.item_trans_txt, 610);
    layoutIds.put(R.layout.detail_delete_view, 611);
    layoutIds.put(R.layout.activity_list_container_3, 570);
    layoutIds.put(R.layout.function_manager_item, 571);
    layoutIds.put(R.layout.text_row, 572);
    // Index 680 gives (680 - 1) / 50 = 13 and lands in bindLayouts651To700, as do 681 to 684
    // below.
    layoutIds.put(R.layout.rc_fragment_ticket_3000_result, 680);
    layoutIds.put(R.layout.item_ocr_result_item, 681);
    layoutIds.put(R.layout.rc_ticket_info, 682);
    layoutIds.put(R.layout.rc_bottom_button, 683);
    layoutIds.put(R.layout.pdf_watermark_set_dialog, 684);
    // Index 720 gives (720 - 1) / 50 = 14 and lands in bindLayouts701To750, together with 721, 722
    // and the 730s and 740s.
    layoutIds.put(R.layout.fragment_model_list, 720);
    layoutIds.put(R.layout.item_subtitle_label_icon, 721);
    // Index 670 is smaller than the 680s above, but the order does not matter. It gives group 13
    // like them.
    layoutIds.put(R.layout.fragment_recognise_result, 670);
    layoutIds.put(R.layout.layout_sheet_share, 671);
    layoutIds.put(R.layout.fragment_record_list, 690);
    // Index 961 gives (961 - 1) / 50 = 19, so bindLayouts951To1000 holds it. It sits here among
    // values near 690 only by the order of these puts.
    layoutIds.put(R.layout.item_ocr_type, 961);
    layoutIds.put(R.layout.dialog_text_options, 691);
    layoutIds.put(R.layout.menu_file, 692);
    // Index 700 gives (700 - 1) / 50 = 13, so bindLayouts651To700 holds it, not
    // bindLayouts701To750. Each multiple of 50 belongs to the group below it.
    layoutIds.put(R.layout.dialog__radio_options_2, 700);
    // Index 701 gives (701 - 1) / 50 = 14. It is the first index in bindLayouts701To750.
    layoutIds.put(R.layout.fragment_pdf_viewer, 701);
    layoutIds.put(R.layout.item_pdf, 702);
    layoutIds.put(R.layout.fragment_pdf_merge_layout, 703);
    layoutIds.put(R.layout.fragment_custom_spec_set, 722);
    layoutIds.put(R.layout.fragment_select_text_tran, 735);
    // Index 800 gives (800 - 1) / 50 = 15 and lands in bindLayouts751To800. That method holds only
    // 760 and 800.
    layoutIds.put(R.layout.dialog_langpick_base, 800);
    layoutIds.put(R.layout.item_text_view_layout_2, 693);
    layoutIds.put(R.layout.activity_search_record, 694);
    layoutIds.put(R.layout.compress_dialog, 704);
    layoutIds.put(R.layout.item_list, 730);
    // Index 820, 821 and 822 give group 16, as do 840 to 842 further down. All six are bound by
    // bindLayouts801To850.
    layoutIds.put(R.layout.pdf_adjust_size_dialog, 820);
    layoutIds.put(R.layout.adapter_page_size_item, 821);
    layoutIds.put(R.layout.layout_pdf_ocr, 822);
    layoutIds.put(R.layout.recycler_binding_base, 740);
    layoutIds.put(R.layout.item_menu_avatar, 741);
    layoutIds.put(R.layout.fragment_id_mask, 742);
    layoutIds.put(R.layout.fragment_host, 743);
    // Index 860 gives (860 - 1) / 50 = 17. bindLayouts851To900 handles it, together with 861, 880
    // and 881.
    layoutIds.put(R.layout.layout_item_text, 860);
    layoutIds.put(R.layout.item_scan_page, 760);
    layoutIds.put(R.layout.activity_id_photo_result, 840);
    layoutIds.put(R.layout.layout_item_image_text, 841);
    layoutIds.put(R.layout.view_progress_text_dialog, 842);
    // Index 940 gives (940 - 1) / 50 = 18 and lands in bindLayouts901To950.
    layoutIds.put(R.layout.dialog_draggable_tip, 940);
    layoutIds.put(R.layout.tutorial, 880);
    layoutIds.put(R.layout.fragment_text_trans, 881);
    layoutIds.put(R.layout.fragment_measure, 861);
    // Index 950 gives (950 - 1) / 50 = 18, so it stays with 940 in bindLayouts901To950.
    layoutIds.put(R.layout.fragment_tab_pager_layout, 950);
    // Index 951 gives (951 - 1) / 50 = 19, one group above 950 on the line before. It is the first
    // index in bindLayouts951To1000.
    layoutIds.put(R.layout.fragment_recycler_layout, 951);
    // Index 980, 985 and 986 all give group 19. The switch in bindLayouts951To1000 matches them by
    // value, so their position in this list does not matter.
    layoutIds.put(R.layout.fragment_quick_transform_result_decryption, 980);
    layoutIds.put(R.layout.dialog_text_input, 985);
    layoutIds.put(R.layout.pop_share, 986);
    layoutIds.put(R.layout.popup_permissions, 971);
    layoutIds.put(R.layout.item_filter_image_layout, 972);
    // Index 973 gives group 19. The largest value in either block is 986, so group 19 is the
    // highest group reached. A value above 1000 would give group 20 or more and fall to the
    // default branch, which returns null.
    layoutIds.put(R.layout.fragment_cashier_high, 973);
  }

  /**
   * Returns the binding for a view inflated from layoutId, or null when layoutId has no positive
   * index or its index has no case. Throws a RuntimeException when the view has no tag and an
   * IllegalArgumentException when the tag is not exactly the one the index expects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutIds.get returns 0 for an id that has no entry. That one value is how every unknown
    // layout id is recognized, and no other table is consulted.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Java integer division truncates toward zero, so an index of 0 would still give (0 - 1) / 50
    // = 0 and reach group 0. This check stops an unknown id before its view's tag is read. So
    // unknown ids return null even when the view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed into every group method. So each case compares the
      // same object, and the group methods never call view.getTag() themselves.
      Object tag = view.getTag();
      // A known index with a null tag throws before any group is chosen. Every case compares the
      // tag against a non-null string, so a view without a tag could never match anyway.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50; groups after the second one are bound by separate methods.
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 holds index 1 to 50, because (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0, while 51
        // gives 1. The index is at least 1 here, so group numbers start at 0.
        case 0:
          // The inner switch uses the full index, not the group number. Each case either returns a
          // new binding or throws, so no case falls through into the next one.
          switch(localizedLayoutId) {
            // Layout id 2131492895 reaches this case. The test calls equals on the string literal,
            // so a tag of another type or with different text fails without a
            // NullPointerException. The binding is built only after the tag matches.
            case 1: {
              if ("layout/activity_camera_translate_0".equals(tag)) {
                return new CameraTranslateBinding(component, view);
              }
              // The message joins the received tag onto the text with string concatenation, so the
              // tag's toString decides what the message shows. Nothing is built before the throw.
              throw new IllegalArgumentException("The tag for activity_camera_translate is invalid. Received: " + tag);
            }
            // Layout id 2131492896 reaches this case. Like every case in this file, it either
            // builds exactly one binding or throws IllegalArgumentException; it never returns
            // null.
            case 2: {
              if ("layout/activity_chat_ai_0".equals(tag)) {
                return new SearchLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_chat_ai is invalid. Received: " + tag);
            }
            // Layout id 2131492897 reaches this case. The binding class is picked here by the
            // index alone, so a view tagged for another layout can never produce this class.
            case 3: {
              if ("layout/activity_conver_history_0".equals(tag)) {
                return new ConverHistoryBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_conver_history is invalid. Received: " + tag);
            }
            // Layout id 2131492898 reaches this case. The ids 2131492899 to 2131492904 after it
            // have no entry in layoutIds.
            case 4: {
              if ("layout/activity_conver_trans_0".equals(tag)) {
                return new ActivityConverTranslateBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_conver_trans is invalid. Received: " + tag);
            }
            // Layout id 2131492905 reaches this case. Its index is 5 even though the id is seven
            // above the previous one, because indexes count entries, not ids.
            case 5: {
              if ("layout/activity_home_0".equals(tag)) {
                return new MainScreenBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            }
            // Layout id 2131492913 reaches this case. The binding type comes from
            // app.audio.main.databinding, not from app.ui.binding5 like most of the others, but it
            // must still be a ViewDataBinding for this return to compile.
            case 6: {
              if ("layout/activity_picture_trans_history_0".equals(tag)) {
                return new ActivityPictureTransHistoryBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_picture_trans_history is invalid. Received: " + tag);
            }
            // Layout id 2131492918 reaches this case. A view carrying the tag of any other layout
            // ends in the throw two lines below, even if that other layout is also known to this
            // class.
            case 7: {
              if ("layout/activity_scan_qrcode_0".equals(tag)) {
                return new CaptureActivityBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_scan_qrcode is invalid. Received: " + tag);
            }
            // Layout id 2131492919 reaches this case. The component argument is passed on
            // unchanged, and it may be null if the caller passes null; nothing here reads it.
            case 8: {
              if ("layout/activity_share_camera_0".equals(tag)) {
                return new ListPanelBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_share_camera is invalid. Received: " + tag);
            }
            // Layout id 2131492927 reaches this case with index 10.
            case 10: {
              if ("layout/activity_text_his_0".equals(tag)) {
                return new ActivityTextHisBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_text_his is invalid. Received: " + tag);
            }
            // Layout id 2131492934 reaches this case. The ids 2131492928 to 2131492933 have no
            // entry, so the index rises by one while the id rises by seven.
            case 11: {
              if ("layout/activity_text_translate_0".equals(tag)) {
                return new ActivityTextTranslateBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_text_translate is invalid. Received: " + tag);
            }
            case 12: {
              if ("layout/activity_tranlate_result_camera_0".equals(tag)) {
                return new TranlateResultCameraBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_tranlate_result_camera is invalid. Received: " + tag);
            }
            // Layout id 2131492936 reaches this case, and the binding comes from
            // MainScreenBinding4. MainScreenBinding, a different class, serves index 5.
            case 13: {
              if ("layout/activity_trans_dict_0".equals(tag)) {
                return new MainScreenBinding4(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_trans_dict is invalid. Received: " + tag);
            }
            case 14: {
              if ("layout/activity_trans_reading_0".equals(tag)) {
                return new ScrollListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_trans_reading is invalid. Received: " + tag);
            }
            // Layout id 2131492938 reaches this case. An IllegalArgumentException from here shows
            // that the id and the view's tag name different layouts.
            case 15: {
              if ("layout/activity_translate_result_edit_0".equals(tag)) {
                return new TranslateResultEditBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_translate_result_edit is invalid. Received: " + tag);
            }
            case 16: {
              if ("layout/activity_translate_result_textfile_0".equals(tag)) {
                return new VoiceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_translate_result_textfile is invalid. Received: " + tag);
            }
            // Layout id 2131492940 reaches this case. Its binding class comes from
            // app.audio.main.databinding, one of several packages imported above.
            case 17: {
              if ("layout/activity_vocal_book_0".equals(tag)) {
                return new FragmentVocalBookBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_vocal_book is invalid. Received: " + tag);
            }
            case 18: {
              if ("layout/activity_voice_play_set_0".equals(tag)) {
                return new VoicePlaySettingsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_voice_play_set is invalid. Received: " + tag);
            }
            // Layout id 2131492944 reaches this case. The id 2131492943 just before it has no
            // entry.
            case 19: {
              if ("layout/activity_voice_trans_0".equals(tag)) {
                return new ActivityVoiceTranslateBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_voice_trans is invalid. Received: " + tag);
            }
            case 20: {
              if ("layout/activity_web_trans_0".equals(tag)) {
                return new WebTransBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_web_trans is invalid. Received: " + tag);
            }
            // Layout id 2131492949 reaches this case with index 21. It is the last id before the
            // jump to 2131493002.
            case 21: {
              if ("layout/adapter_puzzle_item_0".equals(tag)) {
                return new PuzzleModeItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for adapter_puzzle_item is invalid. Received: " + tag);
            }
            // Layout id 2131493002 reaches this case, the first id after the jump in the table.
            // Its index is still just 22.
            case 22: {
              if ("layout/dialog_camera_guide_0".equals(tag)) {
                return new TopBarItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_camera_guide is invalid. Received: " + tag);
            }
            case 23: {
              if ("layout/dialog_camera_hint_0".equals(tag)) {
                return new DialogCameraHintBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_camera_hint is invalid. Received: " + tag);
            }
            case 24: {
              if ("layout/dialog_clear_water_mark_0".equals(tag)) {
                return new DialogClearWaterMarkBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_clear_water_mark is invalid. Received: " + tag);
            }
            // Layout id 2131493007 reaches this case. The ids 2131493005 and 2131493006 have no
            // entry in layoutIds.
            case 25: {
              if ("layout/dialog_common_0".equals(tag)) {
                return new DialogCommonBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
            }
            // Index 26 to 29 bind four related dialog layouts to TitleFrameBinding3,
            // TitleFrameBinding2, TitleFrameBinding4 and TitleFrameBinding, in that order. These
            // are four distinct classes, one per tag.
            case 26: {
              if ("layout/dialog_common_one_button_0".equals(tag)) {
                return new TitleFrameBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_common_one_button is invalid. Received: " + tag);
            }
            case 27: {
              if ("layout/dialog_common_tip_0".equals(tag)) {
                return new TitleFrameBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_common_tip is invalid. Received: " + tag);
            }
            case 28: {
              if ("layout/dialog_common_title_conten_radius24_0".equals(tag)) {
                return new TitleFrameBinding4(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_common_title_conten_radius24 is invalid. Received: " + tag);
            }
            // The TitleFrameBinding built here also serves index 572 (the text_row tag), so a
            // change to that class affects both layouts.
            case 29: {
              if ("layout/dialog_common_title_tip_0".equals(tag)) {
                return new TitleFrameBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_common_title_tip is invalid. Received: " + tag);
            }
            // Layout id 2131493012 reaches this case. The comparison is case-sensitive and exact,
            // including the trailing _0 in the expected tag.
            case 30: {
              if ("layout/dialog_contact_0".equals(tag)) {
                return new DialogContactBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_contact is invalid. Received: " + tag);
            }
            case 31: {
              if ("layout/dialog_create_folder_0".equals(tag)) {
                return new DialogCreateFolderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_create_folder is invalid. Received: " + tag);
            }
            case 32: {
              if ("layout/dialog_create_mark_0".equals(tag)) {
                return new DialogCreateMarkBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_create_mark is invalid. Received: " + tag);
            }
            // Layout id 2131493015 reaches this case. The class it returns, ConstraintMainBinding,
            // is not used by any other case in this file.
            case 33: {
              if ("layout/dialog_discount_0".equals(tag)) {
                return new ConstraintMainBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_discount is invalid. Received: " + tag);
            }
            // Layout id 2131493016 reaches this case, and the binding comes from ButtonBinding.
            // ButtonBarBinding3, ButtonCardBinding and ButtonPanelBinding are separate classes
            // used at index 55, 89 and 81.
            case 34: {
              if ("layout/dialog_download_ar_0".equals(tag)) {
                return new ButtonBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_download_ar is invalid. Received: " + tag);
            }
            case 35: {
              if ("layout/dialog_drag_tip_0".equals(tag)) {
                return new DialogDragTipBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_drag_tip is invalid. Received: " + tag);
            }
            // Layout id 2131493018 reaches this case. Its binding class comes from
            // app.ui.layout.binding, the same package that supplies the classes for index 57, 80
            // and 83.
            case 36: {
              if ("layout/dialog_edit_water_mark_text_0".equals(tag)) {
                return new DialogEditWaterMarkTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_edit_water_mark_text is invalid. Received: " + tag);
            }
            case 37: {
              if ("layout/dialog_edit_word_0".equals(tag)) {
                return new InputRowBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_edit_word is invalid. Received: " + tag);
            }
            // Layout id 2131493021 reaches this case. The id 2131493020 has no entry, so index 37
            // and 38 are two ids apart.
            case 38: {
              if ("layout/dialog_error_content_0".equals(tag)) {
                return new TitleBarBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_error_content is invalid. Received: " + tag);
            }
            case 39: {
              if ("layout/dialog_error_correction_example_0".equals(tag)) {
                return new DialogErrorCorrectionExampleBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_error_correction_example is invalid. Received: " + tag);
            }
            case 40: {
              if ("layout/dialog_export_pdf_0".equals(tag)) {
                return new DialogExportPdfBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_export_pdf is invalid. Received: " + tag);
            }
            case 41: {
              if ("layout/dialog_file_record_menu_0".equals(tag)) {
                return new ClickableTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_file_record_menu is invalid. Received: " + tag);
            }
            case 42: {
              if ("layout/dialog_file_sort_0".equals(tag)) {
                return new DialogFileSortBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_file_sort is invalid. Received: " + tag);
            }
            // Layout id 2131493026 reaches this case. Any mismatch here throws and is not retried
            // with another layout, so callers must pass the id that matches the view they
            // inflated.
            case 43: {
              if ("layout/dialog_filter_0".equals(tag)) {
                return new DialogFilterBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
            }
            case 44: {
              if ("layout/dialog_free_error_correction_0".equals(tag)) {
                return new CardItemBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_free_error_correction is invalid. Received: " + tag);
            }
            // Layout id 2131493029 reaches this case. The id 2131493028 has no entry in layoutIds.
            case 45: {
              if ("layout/dialog_hint_multiple_0".equals(tag)) {
                return new ItemFooterBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_hint_multiple is invalid. Received: " + tag);
            }
            case 46: {
              if ("layout/dialog_id_free_0".equals(tag)) {
                return new DialogIdFreeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_id_free is invalid. Received: " + tag);
            }
            // Layout id 2131493031 reaches this case, and the binding comes from TitleBinding2.
            // TitleBinding, TitleBinding4 and TitleBinding2 are three different classes, used at
            // index 288, 255 and here.
            case 47: {
              if ("layout/dialog_image_count_loading_0".equals(tag)) {
                return new TitleBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_image_count_loading is invalid. Received: " + tag);
            }
            case 48: {
              if ("layout/dialog_image_type_0".equals(tag)) {
                return new DialogImageTypeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_image_type is invalid. Received: " + tag);
            }
            case 49: {
              if ("layout/dialog_input_area_0".equals(tag)) {
                return new DialogInputAreaBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_input_area is invalid. Received: " + tag);
            }
            // Layout id 2131493034 reaches this case with index 50, the last index in group 0,
            // because (50 - 1) / 50 = 0.
            case 50: {
              if ("layout/dialog_input_password_0".equals(tag)) {
                return new DialogInputPasswordBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_input_password is invalid. Received: " + tag);
            }
            // An index between 1 and 50 with no case above leaves the switch here and returns null
            // on the next line. It does not throw.
            default:
              break;
          }
          // This null is returned after the null-tag check has passed, but before the tag is
          // compared with anything. The caller cannot tell a missing case from an unknown id.
          return null;
        // Group 1 holds index 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1. It is the last
        // group handled inline.
        case 1:
          switch(localizedLayoutId) {
            // Layout id 2131493039 reaches this case. ProgressTextBinding also serves index 842,
            // so one class backs two different tags.
            case 51: {
              if ("layout/dialog_make_id_photo_loading_0".equals(tag)) {
                return new ProgressTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_make_id_photo_loading is invalid. Received: " + tag);
            }
            // Layout id 2131493041 reaches this case. The id 2131493040 has no entry in layoutIds.
            case 52: {
              if ("layout/dialog_no_payment_0".equals(tag)) {
                return new ContentMainBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_no_payment is invalid. Received: " + tag);
            }
            case 53: {
              if ("layout/dialog_no_support_ar_0".equals(tag)) {
                return new DialogNoSupportArBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_no_support_ar is invalid. Received: " + tag);
            }
            // Layout id 2131493043 reaches this case and builds ProgressFrameBinding. This is a
            // different class from the ProgressTextBinding built at index 51.
            case 54: {
              if ("layout/dialog_ocr_0".equals(tag)) {
                return new ProgressFrameBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_ocr is invalid. Received: " + tag);
            }
            case 55: {
              if ("layout/dialog_ocr_first_guide_0".equals(tag)) {
                return new ButtonBarBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_ocr_first_guide is invalid. Received: " + tag);
            }
            case 56: {
              if ("layout/dialog_pdf_adjust_direction_0".equals(tag)) {
                return new DialogPdfAdjustDirectionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_pdf_adjust_direction is invalid. Received: " + tag);
            }
            // Layout id 2131493046 reaches this case. The binding class comes from
            // app.ui.layout.binding; index 820 (pdf_adjust_size_dialog) is a separate tag served
            // by another class.
            case 57: {
              if ("layout/dialog_pdf_adjust_size_0".equals(tag)) {
                return new DialogPdfAdjustSizeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_pdf_adjust_size is invalid. Received: " + tag);
            }
            case 58: {
              if ("layout/dialog_pdf_open_vip_0".equals(tag)) {
                return new DialogPdfOpenVipBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_pdf_open_vip is invalid. Received: " + tag);
            }
            // Layout id 2131493048 reaches this case and builds SettingsPanelBinding. The index,
            // not the class name, decides which layout this is.
            case 59: {
              if ("layout/dialog_pdf_settings_0".equals(tag)) {
                return new SettingsPanelBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_pdf_settings is invalid. Received: " + tag);
            }
            case 60: {
              if ("layout/dialog_pdf_share_0".equals(tag)) {
                return new DialogPdfShareBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_pdf_share is invalid. Received: " + tag);
            }
            case 61: {
              if ("layout/dialog_permission_set_0".equals(tag)) {
                return new DialogPermissionSetBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_permission_set is invalid. Received: " + tag);
            }
            // Layout id 2131493052 reaches this case. The id 2131493051 has no entry in layoutIds.
            case 62: {
              if ("layout/dialog_protocol_0".equals(tag)) {
                return new DialogProtocolBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
            }
            case 63: {
              if ("layout/dialog_puzzle_type_0".equals(tag)) {
                return new ItemRecyclerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_puzzle_type is invalid. Received: " + tag);
            }
            case 64: {
              if ("layout/dialog_rating_0".equals(tag)) {
                return new RatingItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
            }
            // Layout id 2131493055 reaches this case. The expected tag and the class are fixed
            // here, so changing one without the other either throws or builds the wrong class.
            case 65: {
              if ("layout/dialog_re_new_vip_0".equals(tag)) {
                return new HomeScreenBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_re_new_vip is invalid. Received: " + tag);
            }
            case 66: {
              if ("layout/dialog_record_menu_0".equals(tag)) {
                return new DialogRecordMenuBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_record_menu is invalid. Received: " + tag);
            }
            // Layout id 2131493058 reaches this case. The id 2131493057 has no entry, so index 66
            // and 67 are two ids apart.
            case 67: {
              if ("layout/dialog_rename_new_0".equals(tag)) {
                return new DialogInputBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_rename_new is invalid. Received: " + tag);
            }
            case 68: {
              if ("layout/dialog_retain_0".equals(tag)) {
                return new MarqueeHeaderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_retain is invalid. Received: " + tag);
            }
            // Layout id 2131493060 reaches this case. RetainHighBinding comes from
            // app.main.core.databinding, the same package that supplies index 135, 620 and 730.
            case 69: {
              if ("layout/dialog_retain_high_0".equals(tag)) {
                return new RetainHighBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_retain_high is invalid. Received: " + tag);
            }
            case 70: {
              if ("layout/dialog_retain_nwe_0".equals(tag)) {
                return new DialogRetainNweBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_retain_nwe is invalid. Received: " + tag);
            }
            case 71: {
              if ("layout/dialog_retain_up_0".equals(tag)) {
                return new DialogRetainUpBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_retain_up is invalid. Received: " + tag);
            }
            // Layout id 2131493064 reaches this case. The id 2131493063 has no entry in layoutIds.
            case 72: {
              if ("layout/dialog_select_lang_0".equals(tag)) {
                return new DialogSelectLangBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_select_lang is invalid. Received: " + tag);
            }
            case 73: {
              if ("layout/dialog_set_pdf_pwd_0".equals(tag)) {
                return new SetPdfPwdBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_set_pdf_pwd is invalid. Received: " + tag);
            }
            case 74: {
              if ("layout/dialog_shape_pop_0".equals(tag)) {
                return new DialogShapePopBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_shape_pop is invalid. Received: " + tag);
            }
            // Layout id 2131493070 reaches this case. The ids 2131493068 and 2131493069 have no
            // entry.
            case 75: {
              if ("layout/dialog_share_type_0".equals(tag)) {
                return new DialogShareTypeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_share_type is invalid. Received: " + tag);
            }
            case 76: {
              if ("layout/dialog_simu_auto_stop_0".equals(tag)) {
                return new FrameItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_simu_auto_stop is invalid. Received: " + tag);
            }
            case 77: {
              if ("layout/dialog_so_download_progress_0".equals(tag)) {
                return new DialogSoDownloadProgressBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_so_download_progress is invalid. Received: " + tag);
            }
            // Layout id 2131493074 reaches this case. The id 2131493073 has no entry; the class
            // name and the tag do not share a stem, so this line is the only link between them.
            case 78: {
              if ("layout/dialog_texttrans_down_lang_0".equals(tag)) {
                return new TransProgressBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_texttrans_down_lang is invalid. Received: " + tag);
            }
            // Layout id 2131493077 reaches this case. The ids 2131493075 and 2131493076 have no
            // entry.
            case 79: {
              if ("layout/dialog_tran_result_0".equals(tag)) {
                return new ListBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_tran_result is invalid. Received: " + tag);
            }
            case 80: {
              if ("layout/dialog_tran_select_lang_0".equals(tag)) {
                return new DialogTranSelectLangBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_tran_select_lang is invalid. Received: " + tag);
            }
            // Layout id 2131493080 reaches this case. The id 2131493079 has no entry in layoutIds.
            case 81: {
              if ("layout/dialog_trial_0".equals(tag)) {
                return new ButtonPanelBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_trial is invalid. Received: " + tag);
            }
            case 82: {
              if ("layout/dialog_tryout_0".equals(tag)) {
                return new DialogTryoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_tryout is invalid. Received: " + tag);
            }
            // Layout id 2131493083 reaches this case. Its binding class comes from
            // app.ui.layout.binding.
            case 83: {
              if ("layout/dialog_voice_guidance_0".equals(tag)) {
                return new DialogVoiceGuidanceBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_voice_guidance is invalid. Received: " + tag);
            }
            case 84: {
              if ("layout/dialog_voice_tips_0".equals(tag)) {
                return new DialogVoiceTipsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_voice_tips is invalid. Received: " + tag);
            }
            case 85: {
              if ("layout/dialog_water_mark_setting_0".equals(tag)) {
                return new WaterMarkSettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_water_mark_setting is invalid. Received: " + tag);
            }
            // Layout id 2131493086 reaches this case. LangPickerBinding also serves index 800, so
            // that class must work for both dialog_wheel and dialog_langpick_base views.
            case 86: {
              if ("layout/dialog_wheel_0".equals(tag)) {
                return new LangPickerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_wheel is invalid. Received: " + tag);
            }
            // Layout id 2131493092 reaches this case. The ids 2131493087 to 2131493091 have no
            // entry, yet the index only steps from 86 to 87.
            case 87: {
              if ("layout/fragment_2_cashier_0".equals(tag)) {
                return new MainContentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_2_cashier is invalid. Received: " + tag);
            }
            // Layout id 2131493093 reaches this case and builds FragmentAboutUsBinding.
            // AboutUsBindingImpl at index 402 is a different class with a different tag.
            case 88: {
              if ("layout/fragment_about_us_0".equals(tag)) {
                return new FragmentAboutUsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
            }
            case 89: {
              if ("layout/fragment_add_image_0".equals(tag)) {
                return new ButtonCardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_add_image is invalid. Received: " + tag);
            }
            case 90: {
              if ("layout/fragment_add_scan_image_0".equals(tag)) {
                return new AddScanImageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_add_scan_image is invalid. Received: " + tag);
            }
            case 91: {
              if ("layout/fragment_ai_trans_0".equals(tag)) {
                return new ItemTranslateBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_ai_trans is invalid. Received: " + tag);
            }
            case 92: {
              if ("layout/fragment_ar_measure_length_0".equals(tag)) {
                return new FragmentArMeasureLengthBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_ar_measure_length is invalid. Received: " + tag);
            }
            // Layout id 2131493101 reaches this case. The ids 2131493098 to 2131493100 have no
            // entry in layoutIds.
            case 93: {
              if ("layout/fragment_auto_measure_0".equals(tag)) {
                return new FragmentAutoMeasureBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_auto_measure is invalid. Received: " + tag);
            }
            case 94: {
              if ("layout/fragment_auto_measure_area_0".equals(tag)) {
                return new FragmentAutoMeasureAreaBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_auto_measure_area is invalid. Received: " + tag);
            }
            case 95: {
              if ("layout/fragment_auto_measure_tip_0".equals(tag)) {
                return new BannerScreenBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_auto_measure_tip is invalid. Received: " + tag);
            }
            // Layout id 2131493105 reaches this case. The id 2131493104 has no entry.
            case 96: {
              if ("layout/fragment_box_to_chose_0".equals(tag)) {
                return new ImagePickerItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_box_to_chose is invalid. Received: " + tag);
            }
            // Layout id 2131493107 reaches this case. The id 2131493106 has no entry in layoutIds.
            case 97: {
              if ("layout/fragment_camera_counter_0".equals(tag)) {
                return new FragmentCameraCounterBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_camera_counter is invalid. Received: " + tag);
            }
            case 98: {
              if ("layout/fragment_cashier_new_0".equals(tag)) {
                return new FragmentCashierNewBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_cashier_new is invalid. Received: " + tag);
            }
            case 99: {
              if ("layout/fragment_check_ar_0".equals(tag)) {
                return new FragmentCheckArBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_check_ar is invalid. Received: " + tag);
            }
            // Layout id 2131493110 reaches this case with index 100, the last index in group 1,
            // since (100 - 1) / 50 = 1.
            case 100: {
              if ("layout/fragment_check_text_0".equals(tag)) {
                return new FragmentCheckTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_check_text is invalid. Received: " + tag);
            }
            // An index between 51 and 100 with no case leaves the switch here and returns null on
            // the next line, the same way group 0 does.
            default:
              break;
          }
          // This null is returned without comparing the tag. It differs from the throw in a case,
          // which happens only when the index is known and the tag is wrong.
          return null;
        // Index 101 gives (101 - 1) / 50 = 2. From here on, each group goes to its own method
        // together with the tag already read. Each method returns the binding, throws, or returns
        // null from its default branch.
        case 2:
          return bindLayouts101To150(component, view, localizedLayoutId, tag);
        // Group 3 covers index 151 to 200, all from the first block of layoutIds.
        case 3:
          return bindLayouts151To200(component, view, localizedLayoutId, tag);
        // Group 4 covers index 201 to 250. For example, layout id 2131493440 with index 242
        // arrives here.
        case 4:
          return bindLayouts201To250(component, view, localizedLayoutId, tag);
        // Group 5 covers index 251 to 300, which includes the three layouts that the View[]
        // overload also handles. For a single view they are built with a one-element array.
        case 5:
          return bindLayouts251To300(component, view, localizedLayoutId, tag);
        // Group 6 covers index 301 to 350. It holds both the tail of the first block (301 to 320)
        // and the start of the second (321 to 340).
        case 6:
          return bindLayouts301To350(component, view, localizedLayoutId, tag);
        // Group 7 covers index 351 to 400, but only index 400 is assigned. This route exists for
        // that one layout.
        case 7:
          return bindLayouts351To400(component, view, localizedLayoutId, tag);
        // Group 8 receives index 401, 402 and 403.
        case 8:
          return bindLayouts401To450(component, view, localizedLayoutId, tag);
        // Group 9 receives index 460 to 463. No value between 404 and 459 is assigned.
        case 9:
          return bindLayouts451To500(component, view, localizedLayoutId, tag);
        // Group 10 receives index 520, 540 and 541.
        case 10:
          return bindLayouts501To550(component, view, localizedLayoutId, tag);
        // Group 11 receives index 560, 570 to 572 and 590 to 598.
        case 11:
          return bindLayouts551To600(component, view, localizedLayoutId, tag);
        // Group 12 receives index 610, 611 and 620.
        case 12:
          return bindLayouts601To650(component, view, localizedLayoutId, tag);
        // Group 13 receives index 670 to 700. Index 700 arrives here because (700 - 1) / 50 = 13.
        case 13:
          return bindLayouts651To700(component, view, localizedLayoutId, tag);
        // Group 14 receives index 701 to 743 and 730, 735 and 740 among them.
        case 14:
          return bindLayouts701To750(component, view, localizedLayoutId, tag);
        // Group 15 receives index 760 and 800.
        case 15:
          return bindLayouts751To800(component, view, localizedLayoutId, tag);
        // Group 16 receives index 820 to 822 and 840 to 842.
        case 16:
          return bindLayouts801To850(component, view, localizedLayoutId, tag);
        // Group 17 receives index 860, 861, 880 and 881.
        case 17:
          return bindLayouts851To900(component, view, localizedLayoutId, tag);
        // Group 18 receives index 940 and 950.
        case 18:
          return bindLayouts901To950(component, view, localizedLayoutId, tag);
        // Group 19 is the highest group reached, since the largest index assigned is 986. It
        // covers 951 to 1000.
        case 19:
          return bindLayouts951To1000(component, view, localizedLayoutId, tag);
        // Reaching this needs an index of 1001 or more. No such index is assigned; if one were,
        // the method would fall to the return null below.
        default:
          break;
      }
    }
    // This line is reached for ids with no positive index and for groups past 19. Every listed
    // group returns from its own branch, so it never reaches this line.
    return null;
  }

  // Layouts 101 to 150.
  private ViewDataBinding bindLayouts101To150(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Only getDataBinder calls this, with an index from 101 to 150 and a non-null tag. The first
    // block assigns every one of those indexes, so each has a case below.
    switch(localizedLayoutId) {
      // Layout id 2131493111 reaches this case. FragmentCommonProblemsBinding comes from
      // app.ui.databinding.layouts, the package that supplies most of this method's classes.
      case 101: {
        if ("layout/fragment_common_problems_0".equals(tag)) {
          return new FragmentCommonProblemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_problems is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_copy_and_move_0".equals(tag)) {
          return new FragmentCopyAndMoveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_copy_and_move is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_create_qrcode_0".equals(tag)) {
          return new FragmentCreateQrcodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_qrcode is invalid. Received: " + tag);
      }
      // Layout id 2131493114 reaches this case and builds GraffitiPageBinding. The class name does
      // not follow the tag, so renaming either one needs this line changed too.
      case 104: {
        if ("layout/fragment_create_sign_0".equals(tag)) {
          return new GraffitiPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_sign is invalid. Received: " + tag);
      }
      // Layout id 2131493115 reaches this case. Index 106 to 111 that follow are other
      // crop-related tags, each with its own class.
      case 105: {
        if ("layout/fragment_crop_0".equals(tag)) {
          return new FragmentCropBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crop is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_crop_image_0".equals(tag)) {
          return new CropImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crop_image is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_crop_inner_image_0".equals(tag)) {
          return new CropInnerImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crop_inner_image is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_crop_more_0".equals(tag)) {
          return new CropMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crop_more is invalid. Received: " + tag);
      }
      // Layout id 2131493119 reaches this case. CropOneBinding comes from
      // app.main.module.databinding, unlike the app.ui.binding5 classes around it.
      case 109: {
        if ("layout/fragment_crop_one_0".equals(tag)) {
          return new CropOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crop_one is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_crop_ticket_0".equals(tag)) {
          return new FragmentCropTicketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crop_ticket is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_crop_tran_0".equals(tag)) {
          return new FragmentCropTranBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crop_tran is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_custom_spec_0".equals(tag)) {
          return new FragmentCustomSpecBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_spec is invalid. Received: " + tag);
      }
      // Layout id 2131493123 reaches this case. The binding comes from the top-level databinding
      // package, as do the classes for index 334, 682, 702 and 722.
      case 113: {
        if ("layout/fragment_enlarged_photo_preview_0".equals(tag)) {
          return new FragmentEnlargedPhotoPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enlarged_photo_preview is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_enlarged_photo_set_scale_0".equals(tag)) {
          return new FragmentEnlargedPhotoSetScaleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enlarged_photo_set_scale is invalid. Received: " + tag);
      }
      // Layout id 2131493126 reaches this case. The id 2131493125 has no entry, so index 114 and
      // 115 are two ids apart.
      case 115: {
        if ("layout/fragment_filter_image_0".equals(tag)) {
          return new FragmentFilterImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_image is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_folder_0".equals(tag)) {
          return new FragmentFolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_folder is invalid. Received: " + tag);
      }
      // Layout id 2131493128 reaches this case and builds MainBinding. MainContentBinding and
      // MainContentBindingImpl are separate classes used at index 87 and 161.
      case 117: {
        if ("layout/fragment_home_cashier_0".equals(tag)) {
          return new MainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_cashier is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_home_file_0".equals(tag)) {
          return new FragmentHomeFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_file is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_home_file_new_0".equals(tag)) {
          return new FragmentHomeFileNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_file_new is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_home_record_0".equals(tag)) {
          return new FragmentHomeRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_record is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_home_root_0".equals(tag)) {
          return new FragmentHomeRootBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_root is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_id_photo_c_0".equals(tag)) {
          return new FragmentIdPhotoCBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_id_photo_c is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_id_photo_preview_0".equals(tag)) {
          return new FragmentIdPhotoPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_id_photo_preview is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_image_convert_0".equals(tag)) {
          return new ImageConvertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_convert is invalid. Received: " + tag);
      }
      // Layout id 2131493136 reaches this case. ImageConvertResultBinding comes from
      // app.main.common.databinding, and ImageConvertBinding, built one case above, is a different
      // class.
      case 125: {
        if ("layout/fragment_image_convert_result_0".equals(tag)) {
          return new ImageConvertResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_convert_result is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_image_count_mask_0".equals(tag)) {
          return new FragmentImageCountMaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_count_mask is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_image_count_models_0".equals(tag)) {
          return new FragmentImageCountModelsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_count_models is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_image_count_preview_0".equals(tag)) {
          return new FragmentImageCountPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_count_preview is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_img_crop_0".equals(tag)) {
          return new FragmentImgCropBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_img_crop is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_inner_crop_one_0".equals(tag)) {
          return new FragmentInnerCropOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inner_crop_one is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_inner_pages_content_0".equals(tag)) {
          return new FragmentInnerPagesContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inner_pages_content is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_inner_pages_image_0".equals(tag)) {
          return new FragmentInnerPagesImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inner_pages_image is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_item_scan_pdf_0".equals(tag)) {
          return new FragmentItemScanPdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_scan_pdf is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_main_function_0".equals(tag)) {
          return new FragmentMainFunctionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_function is invalid. Received: " + tag);
      }
      // Layout id 2131493146 reaches this case. MakeIdPhotoBinding comes from
      // app.main.core.databinding.
      case 135: {
        if ("layout/fragment_make_id_photo_0".equals(tag)) {
          return new MakeIdPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_make_id_photo is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_manager_move_file_to_folder_0".equals(tag)) {
          return new FragmentManagerMoveFileToFolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manager_move_file_to_folder is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_manager_record_0".equals(tag)) {
          return new FragmentManagerRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manager_record is invalid. Received: " + tag);
      }
      // Layout id 2131493151 reaches this case. The ids 2131493149 and 2131493150 have no entry in
      // layoutIds.
      case 138: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_merge_pdf_0".equals(tag)) {
          return new FragmentMergePdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merge_pdf is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_multiple_full_image_preview_0".equals(tag)) {
          return new PreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multiple_full_image_preview is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_multiple_image_ocr_0".equals(tag)) {
          return new MultipleImageOcrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multiple_image_ocr is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_multiple_image_preview_0".equals(tag)) {
          return new FragmentMultipleImagePreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multiple_image_preview is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_new_home_0".equals(tag)) {
          return new FragmentNewHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_new_transform_result_0".equals(tag)) {
          return new FragmentNewTransformResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_transform_result is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_ocr_result_0".equals(tag)) {
          return new FragmentOcrResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ocr_result is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_ocr_test_0".equals(tag)) {
          return new FragmentOcrTestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ocr_test is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_office_preview_0".equals(tag)) {
          return new FragmentOfficePreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_office_preview is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_offline_translate_0".equals(tag)) {
          return new FragmentOfflineTranslateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_translate is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_pages_0".equals(tag)) {
          return new FragmentPagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pages is invalid. Received: " + tag);
      }
      // Layout id 2131493163 reaches this case with index 150, the last index in group 2, since
      // (150 - 1) / 50 = 2.
      case 150: {
        if ("layout/fragment_pdf2html_preview_0".equals(tag)) {
          return new FragmentPdf2htmlPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf2html_preview is invalid. Received: " + tag);
      }
      // This default is reached only by an index outside 101 to 150, which getDataBinder never
      // passes to this method.
      default:
        return null;
    }
  }

  // Layouts 151 to 200.
  private ViewDataBinding bindLayouts151To200(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Called for group 3 only. Index 151 to 200 are assigned without a gap, so each one has a case
    // below.
    switch(localizedLayoutId) {
      // Layout id 2131493164 reaches this case. Pdf2imagePreviewBinding, with a lowercase i, is a
      // different class from Pdf2ImagePreviewBinding at index 293, because Java names are
      // case-sensitive.
      case 151: {
        if ("layout/fragment_pdf2image_preview_0".equals(tag)) {
          return new Pdf2imagePreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf2image_preview is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/fragment_pdf_image_preview_0".equals(tag)) {
          return new PdfImagePreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_image_preview is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/fragment_pdf_ocr_0".equals(tag)) {
          return new PdfOcrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_ocr is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/fragment_pdf_preview_0".equals(tag)) {
          return new PdfPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_preview is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/fragment_pdf_transform_result_decryption_0".equals(tag)) {
          return new ViewHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_transform_result_decryption is invalid. Received: " + tag);
      }
      // Layout id 2131493169 reaches this case and builds ProfileMenuBinding. DetailPanelBinding
      // serves index 165.
      case 156: {
        if ("layout/fragment_perm_setting_0".equals(tag)) {
          return new ProfileMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_perm_setting is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/fragment_phone_login_0".equals(tag)) {
          return new SettingsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_login is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/fragment_photo_trans_0".equals(tag)) {
          return new PhotoTransBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_trans is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/fragment_photo_trans_result_0".equals(tag)) {
          return new PhotoTransResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_trans_result is invalid. Received: " + tag);
      }
      // Layout id 2131493173 reaches this case. PlayerPanelBinding also serves index 340
      // (simu_content_layout), so one class backs both tags.
      case 160: {
        if ("layout/fragment_phrase_0".equals(tag)) {
          return new PlayerPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phrase is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/fragment_phrase_2_0".equals(tag)) {
          return new MainContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phrase_2 is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/fragment_phrase_sub_0".equals(tag)) {
          return new PhraseSubBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phrase_sub is invalid. Received: " + tag);
      }
      // Layout id 2131493176 reaches this case. GeneralOcrActBinding comes from
      // app.ocr.module.databinding.
      case 163: {
        if ("layout/fragment_picture_processing_home_0".equals(tag)) {
          return new GeneralOcrActBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_picture_processing_home is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/fragment_picture_repair_result_preview_0".equals(tag)) {
          return new PictureRepairResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_picture_repair_result_preview is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new DetailPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/fragment_rcticket_3000_0".equals(tag)) {
          return new Rcticket3000Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rcticket_3000 is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/fragment_record_favorites_0".equals(tag)) {
          return new EmptyListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_favorites is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/fragment_recyclerview_0".equals(tag)) {
          return new RecyclerviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recyclerview is invalid. Received: " + tag);
      }
      // Layout id 2131493182 reaches this case. CameraFragmentBinding comes from
      // app.main.ui.databinding, the same package as the class for index 560.
      case 169: {
        if ("layout/fragment_remake_camera_0".equals(tag)) {
          return new CameraFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remake_camera is invalid. Received: " + tag);
      }
      // Layout id 2131493183 reaches this case with the tag fragment_rule_measure. Index 540
      // expects fragment_rul_measure, a different tag one letter shorter, and builds a different
      // class.
      case 170: {
        if ("layout/fragment_rule_measure_0".equals(tag)) {
          return new RootLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rule_measure is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/fragment_scan_pdf_0".equals(tag)) {
          return new ScanPdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_pdf is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new SearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/fragment_search_pdf_0".equals(tag)) {
          return new EditTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_pdf is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/fragment_search_spec_0".equals(tag)) {
          return new SearchSpecBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_spec is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/fragment_select_text_tran_0".equals(tag)) {
          return new SelectTextTranBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_text_tran is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/fragment_set_sign_0".equals(tag)) {
          return new SetSignBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_sign is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new SettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      // Layout id 2131493194 reaches this case. The ids 2131493191 to 2131493193 have no entry in
      // layoutIds.
      case 178: {
        if ("layout/fragment_simul_new_0".equals(tag)) {
          return new SimulTransFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simul_new is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/fragment_single_image_convert_0".equals(tag)) {
          return new SearchFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_image_convert is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/fragment_single_image_resize_0".equals(tag)) {
          return new SingleImageResizeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_image_resize is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/fragment_spec_info_0".equals(tag)) {
          return new SpecInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spec_info is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/fragment_specs_0".equals(tag)) {
          return new SpecsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_specs is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/fragment_split_pdf_0".equals(tag)) {
          return new SplitPdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_split_pdf is invalid. Received: " + tag);
      }
      // Layout id 2131493200 reaches this case with the tag fragment_text_translate. Index 881
      // expects fragment_text_trans and builds FragmentTextTranslateBinding, a class from another
      // package.
      case 184: {
        if ("layout/fragment_text_translate_0".equals(tag)) {
          return new TranslateFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_translate is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/fragment_ticket_0".equals(tag)) {
          return new FilterPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/fragment_tools_0".equals(tag)) {
          return new ToolsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/fragment_tools_manager_0".equals(tag)) {
          return new ToolsManagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tools_manager is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/fragment_tools_search_0".equals(tag)) {
          return new ListPageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tools_search is invalid. Received: " + tag);
      }
      // Layout id 2131493206 reaches this case. The id 2131493205 has no entry in layoutIds.
      case 189: {
        if ("layout/fragment_trans_result_edit_0".equals(tag)) {
          return new SearchInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trans_result_edit is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/fragment_transformer_0".equals(tag)) {
          return new DialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transformer is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/fragment_translation_result_0".equals(tag)) {
          return new TranslationResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_translation_result is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/fragment_tutorial_0".equals(tag)) {
          return new VideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/fragment_upload_documents_to_translate_0".equals(tag)) {
          return new UploadDocumentsToTranslateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_documents_to_translate is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/fragment_upload_file_to_translate_0".equals(tag)) {
          return new SingleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_file_to_translate is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/fragment_v550_puzzle_0".equals(tag)) {
          return new EditorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_v550_puzzle is invalid. Received: " + tag);
      }
      // Layout id 2131493215 reaches this case. The ids 2131493213 and 2131493214 have no entry.
      case 196: {
        if ("layout/fragment_voice_trans_0".equals(tag)) {
          return new RecordPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_trans is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/fragment_wechat_login_0".equals(tag)) {
          return new ToolbarBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wechat_login is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/fragment_yd_0".equals(tag)) {
          return new LottieRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yd is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/fragment_yd_launche_0".equals(tag)) {
          return new BannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yd_launche is invalid. Received: " + tag);
      }
      // Layout id 2131493227 reaches this case with index 200. The eight ids before it, 2131493219
      // to 2131493226, have no entry.
      case 200: {
        if ("layout/item_add_id_0".equals(tag)) {
          return new ItemRootBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_id is invalid. Received: " + tag);
      }
      // This default is reached only by an index outside 151 to 200, which the caller never sends
      // here.
      default:
        return null;
    }
  }

  // Layouts 201 to 250.
  private ViewDataBinding bindLayouts201To250(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Called for group 4 only. Index 201 to 250 are all assigned, even though the layout ids
    // behind them are spread from 2131493241 to 2131493459.
    switch(localizedLayoutId) {
      // Layout id 2131493241 reaches this case. The first block skips from 2131493227 to
      // 2131493241 between index 200 and this one.
      case 201: {
        if ("layout/item_content_phrase_0".equals(tag)) {
          return new ItemContentPhraseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_phrase is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_faq_0".equals(tag)) {
          return new ItemFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
      }
      // Layout id 2131493244 reaches this case. The id 2131493243 has no entry.
      case 203: {
        if ("layout/item_id_0".equals(tag)) {
          return new ItemIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_id is invalid. Received: " + tag);
      }
      // Layout id 2131493253 reaches this case. The ids 2131493245 to 2131493252 have no entry in
      // layoutIds.
      case 204: {
        if ("layout/item_nowords_ocr_preview_0".equals(tag)) {
          return new ItemNowordsOcrPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nowords_ocr_preview is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_pdf_size_0".equals(tag)) {
          return new ItemPdfSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pdf_size is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_phrase_0".equals(tag)) {
          return new ItemPhraseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phrase is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_pic_ocr_preview_0".equals(tag)) {
          return new ItemPicOcrPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pic_ocr_preview is invalid. Received: " + tag);
      }
      // Layout id 2131493263 reaches this case. The ids 2131493257 to 2131493262 have no entry.
      case 208: {
        if ("layout/item_record_type_0".equals(tag)) {
          return new ItemRecordTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_type is invalid. Received: " + tag);
      }
      // Layout id 2131493267 reaches this case. The ids 2131493264 to 2131493266 have no entry.
      case 209: {
        if ("layout/item_select_lang_0".equals(tag)) {
          return new ItemSelectLangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_lang is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_trans_record_0".equals(tag)) {
          return new ItemTransRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trans_record is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_words_ocr_preview_0".equals(tag)) {
          return new ItemWordsOcrPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_words_ocr_preview is invalid. Received: " + tag);
      }
      // Layout id 2131493280 reaches this case. The ids 2131493273 to 2131493279 have no entry.
      case 212: {
        if ("layout/layout_audio_player_0".equals(tag)) {
          return new LayoutAudioPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_audio_player is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/layout_format_video_0".equals(tag)) {
          return new LayoutFormatVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_format_video is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/layout_id_photo_mask_vm_0".equals(tag)) {
          return new LayoutIdPhotoMaskVmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_id_photo_mask_vm is invalid. Received: " + tag);
      }
      // Layout id 2131493300 reaches this case. Its index, 215, is only three above that of
      // 2131493288, although the ids are twelve apart.
      case 215: {
        if ("layout/layout_title_0".equals(tag)) {
          return new LayoutTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/layout_voice_play_0".equals(tag)) {
          return new LayoutVoicePlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_voice_play is invalid. Received: " + tag);
      }
      // Layout id 2131493365 reaches this case. It is 61 above the previous id, 2131493304, but
      // only one index higher.
      case 217: {
        if ("layout/ocr_vm_page_0".equals(tag)) {
          return new OcrVmPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ocr_vm_page is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/pdf_dialog_compress_0".equals(tag)) {
          return new PdfDialogCompressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_dialog_compress is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/pdf_dialog_water_mark_setting_0".equals(tag)) {
          return new PdfDialogWaterMarkSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_dialog_water_mark_setting is invalid. Received: " + tag);
      }
      // Layout id 2131493373 reaches this case. The ids 2131493368 to 2131493372 have no entry.
      case 220: {
        if ("layout/pop_camara_delay_0".equals(tag)) {
          return new PopCamaraDelayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_camara_delay is invalid. Received: " + tag);
      }
      // Index 221 expects pop_camara_light and index 222 expects pop_camera_light. The two tags
      // differ by one letter, equals is exact, so each view must carry its own tag.
      case 221: {
        if ("layout/pop_camara_light_0".equals(tag)) {
          return new PopCamaraLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_camara_light is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/pop_camera_light_0".equals(tag)) {
          return new LinearButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_camera_light is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/pop_corrected_0".equals(tag)) {
          return new PopCorrectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_corrected is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/pop_correcting_0".equals(tag)) {
          return new PopCorrectingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_correcting is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/pop_crop_page_guide_0".equals(tag)) {
          return new PageGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_crop_page_guide is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/pop_error_correction_0".equals(tag)) {
          return new PopErrorCorrectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_error_correction is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/pop_folder_menu_0".equals(tag)) {
          return new PopFolderMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_folder_menu is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/pop_id_more_0".equals(tag)) {
          return new PopIdMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_id_more is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/pop_image_drag_guide_0".equals(tag)) {
          return new ImageDragGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_image_drag_guide is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/pop_next_page_0".equals(tag)) {
          return new PopNextPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_next_page is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/pop_privacty_check_tip_0".equals(tag)) {
          return new PopPrivactyCheckTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_privacty_check_tip is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/pop_record_ocr_type_0".equals(tag)) {
          return new PopRecordOcrTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_record_ocr_type is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/pop_select_unit_0".equals(tag)) {
          return new PopSelectUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_unit is invalid. Received: " + tag);
      }
      // Layout id 2131493387 reaches this case and builds ClickButtonsBinding.
      // ImageButtonsBindingImpl, built for index 235 next, is a different class.
      case 234: {
        if ("layout/pop_sign_color_0".equals(tag)) {
          return new ClickButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_sign_color is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/pop_sign_stroke_0".equals(tag)) {
          return new ImageButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_sign_stroke is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/pop_take_photo_tip_0".equals(tag)) {
          return new PopTakePhotoTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_take_photo_tip is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/pop_talk_his_item_0".equals(tag)) {
          return new PopTalkHisItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_talk_his_item is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/pop_trans_dict_0".equals(tag)) {
          return new PopTransDictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_trans_dict is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/pop_trans_dict_set_0".equals(tag)) {
          return new PopTransDictSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_trans_dict_set is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/pop_trans_dict_setting_0".equals(tag)) {
          return new PopTransDictSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_trans_dict_setting is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/pop_trans_simul_0".equals(tag)) {
          return new PopTransSimulBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_trans_simul is invalid. Received: " + tag);
      }
      // Layout id 2131493440 reaches this case. getLayoutId returns that same id for the tag
      // checked here, so the tag-to-id-to-binding trip is consistent for this layout.
      case 242: {
        if ("layout/text_trans_read_item_0".equals(tag)) {
          return new TransReadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for text_trans_read_item is invalid. Received: " + tag);
      }
      // Layout id 2131493452 reaches this case. The ids 2131493441 to 2131493451 have no entry in
      // layoutIds.
      case 243: {
        if ("layout/txt_share_pop_0".equals(tag)) {
          return new TxtSharePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for txt_share_pop is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/vh_folder_record_empty_0".equals(tag)) {
          return new VhFolderRecordEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_folder_record_empty is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/vh_pages_empty_0".equals(tag)) {
          return new VhPagesEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_pages_empty is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/vh_pages_error_0".equals(tag)) {
          return new VhPagesErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_pages_error is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/vh_record_empty_small_0".equals(tag)) {
          return new VhRecordEmptySmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_record_empty_small is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/vh_record_emptynew_0".equals(tag)) {
          return new VhRecordEmptynewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_record_emptynew is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/view_excel_toggle_button_0".equals(tag)) {
          return new ViewExcelToggleButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_excel_toggle_button is invalid. Received: " + tag);
      }
      // Layout id 2131493459 reaches this case with index 250, the last one in group 4, since (250
      // - 1) / 50 = 4.
      case 250: {
        if ("layout/view_expland_menu_0".equals(tag)) {
          return new ViewExplandMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_expland_menu is invalid. Received: " + tag);
      }
      // This default is reached only by an index outside 201 to 250, which the caller never sends
      // here.
      default:
        return null;
    }
  }

  // Layouts 251 to 300.
  private ViewDataBinding bindLayouts251To300(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Called for group 5 only. Index 251 to 300 are all assigned. The first three cases serve a
    // single view here, while the View[] overload serves the same tags for several views.
    switch(localizedLayoutId) {
      // Layout id 2131493461 reaches this case. Unlike most cases, it wraps the one root view in a
      // new one-element View array before building. The View[] overload builds
      // ViewOcrScanBindingImpl for this same tag instead.
      case 251: {
        if ("layout/view_ocr_scan_0".equals(tag)) {
          return new OcrScanBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_ocr_scan is invalid. Received: " + tag);
      }
      // Layout id 2131493462 reaches this case. As at 251, the root is passed inside a one-element
      // array. The View[] overload builds ViewOcrToogleButtonBindingImpl for the same tag.
      case 252: {
        if ("layout/view_ocr_toogle_button_0".equals(tag)) {
          return new OcrToggleButtonBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_ocr_toogle_button is invalid. Received: " + tag);
      }
      // Layout id 2131493463 reaches this case. The single view goes in as a one-element array,
      // while the View[] overload builds ViewScanBindingImpl for this tag.
      case 253: {
        if ("layout/view_scan_0".equals(tag)) {
          return new TwoImageBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_scan is invalid. Received: " + tag);
      }
      // Layout id 2131493470 reaches this case. From here on the root view is passed directly
      // again, not wrapped in an array.
      case 254: {
        if ("layout/vm_a4_image_0".equals(tag)) {
          return new A4ImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_a4_image is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/vm_apply_item_title_0".equals(tag)) {
          return new TitleBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_apply_item_title is invalid. Received: " + tag);
      }
      // Layout id 2131493473 reaches this case. The id 2131493471 has no entry, and 2131493472 is
      // index 255 just above.
      case 256: {
        if ("layout/vm_common_fun_0".equals(tag)) {
          return new CommonFunBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_common_fun is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/vm_convert_0".equals(tag)) {
          return new ItemCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_convert is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/vm_edit_ticket_extra_info_0".equals(tag)) {
          return new EditTicketExtraInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_edit_ticket_extra_info is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/vm_edit_ticket_info_0".equals(tag)) {
          return new EditTicketInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_edit_ticket_info is invalid. Received: " + tag);
      }
      // Layout id 2131493477 reaches this case and builds CardItemBinding. CardItemBinding2 to
      // CardItemBinding5 are separate classes used at index 277, 44, 285 and 265.
      case 260: {
        if ("layout/vm_empty_card_ticket_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_empty_card_ticket is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/vm_home_func_0".equals(tag)) {
          return new HomeFuncBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_home_func is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/vm_home_item_1_0".equals(tag)) {
          return new HomeItem1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_home_item_1 is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/vm_home_item_2_0".equals(tag)) {
          return new HomeItem2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_home_item_2 is invalid. Received: " + tag);
      }
      // Layout id 2131493481 reaches this case and builds ItemCardBinding. ItemCardBinding2 serves
      // index 257.
      case 264: {
        if ("layout/vm_home_record_0".equals(tag)) {
          return new ItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_home_record is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/vm_home_record_nosuccess_0".equals(tag)) {
          return new CardItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_home_record_nosuccess is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/vm_home_tools_group_1_0".equals(tag)) {
          return new SimpleFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_home_tools_group_1 is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/vm_home_tools_group_2_0".equals(tag)) {
          return new HomeToolsGroup2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_home_tools_group_2 is invalid. Received: " + tag);
      }
      // Layout id 2131493485 reaches this case. The next cases, 269 to 273, are other home-tools
      // tags, each with its own class.
      case 268: {
        if ("layout/vm_home_tools_group_title_0".equals(tag)) {
          return new HomeToolsGroupTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_home_tools_group_title is invalid. Received: " + tag);
      }
      // Layout id 2131493486 reaches this case. HomeMenuItemBinding also serves index 326
      // (menu_item), so one class backs both tags.
      case 269: {
        if ("layout/vm_home_tools_new_0".equals(tag)) {
          return new HomeMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_home_tools_new is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/vm_home_tools_normal_0".equals(tag)) {
          return new HomeToolsNormalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_home_tools_normal is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/vm_home_tools_normal_new_0".equals(tag)) {
          return new HomeToolsNormalNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_home_tools_normal_new is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/vm_home_tools_table_0".equals(tag)) {
          return new HomeToolsTableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_home_tools_table is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/vm_home_tools_title_0".equals(tag)) {
          return new HomeToolsTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_home_tools_title is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/vm_hot_fun_0".equals(tag)) {
          return new MenuItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_hot_fun is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/vm_id_photo_bg_0".equals(tag)) {
          return new IdPhotoBgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_id_photo_bg is invalid. Received: " + tag);
      }
      // Layout id 2131493493 reaches this case and builds RoundCardBinding. RoundRectListBinding
      // at index 740 is a different class.
      case 276: {
        if ("layout/vm_image_compress_0".equals(tag)) {
          return new RoundCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_image_compress is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/vm_image_count_model_0".equals(tag)) {
          return new CardItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_image_count_model is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/vm_item_file_sort_0".equals(tag)) {
          return new ItemFileSortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_item_file_sort is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/vm_item_filter_0".equals(tag)) {
          return new ItemFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_item_filter is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/vm_item_menu_0".equals(tag)) {
          return new ItemMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_item_menu is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/vm_item_menu_new_0".equals(tag)) {
          return new ItemMenuNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_item_menu_new is invalid. Received: " + tag);
      }
      // Layout id 2131493499 reaches this case and builds ListItemBinding. ListItemBinding2 serves
      // index 313.
      case 282: {
        if ("layout/vm_manager_tools_common_0".equals(tag)) {
          return new ListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_manager_tools_common is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/vm_merge_pdf_0".equals(tag)) {
          return new MergePdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_merge_pdf is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/vm_mine_other_0".equals(tag)) {
          return new MineOtherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_mine_other is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/vm_multiple_image_0".equals(tag)) {
          return new CardItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_multiple_image is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/vm_offline_pkg_d_0".equals(tag)) {
          return new OfflinePkgDBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_offline_pkg_d is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/vm_offline_pkg_n_0".equals(tag)) {
          return new OfflinePkgNBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_offline_pkg_n is invalid. Received: " + tag);
      }
      // Layout id 2131493505 reaches this case. TitleBinding also serves index 961
      // (item_ocr_type), so one class backs both tags.
      case 288: {
        if ("layout/vm_offline_pkg_title_0".equals(tag)) {
          return new TitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_offline_pkg_title is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/vm_offline_pkg_title_n_0".equals(tag)) {
          return new TitleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_offline_pkg_title_n is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/vm_offline_tips_0".equals(tag)) {
          return new InfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_offline_tips is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/vm_package_0".equals(tag)) {
          return new PriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_package is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/vm_pages_content_0".equals(tag)) {
          return new ConstraintRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_pages_content is invalid. Received: " + tag);
      }
      // Layout id 2131493510 reaches this case. Pdf2ImagePreviewBinding, with an uppercase I, is
      // not the same class as Pdf2imagePreviewBinding at index 151.
      case 293: {
        if ("layout/vm_pdf2image_preview_0".equals(tag)) {
          return new Pdf2ImagePreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_pdf2image_preview is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/vm_pdf_bottom_menu_0".equals(tag)) {
          return new ImageTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_pdf_bottom_menu is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/vm_pdf_image_0".equals(tag)) {
          return new PdfImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_pdf_image is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/vm_phrase_sub_0".equals(tag)) {
          return new TitleBarBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_phrase_sub is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/vm_privacy_policy_0".equals(tag)) {
          return new PrivacyPolicyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_privacy_policy is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/vm_scale_0".equals(tag)) {
          return new ScaleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_scale is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/vm_search_func_0".equals(tag)) {
          return new SearchFuncBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_search_func is invalid. Received: " + tag);
      }
      // Layout id 2131493517 reaches this case with index 300, the last one in group 5, since (300
      // - 1) / 50 = 5.
      case 300: {
        if ("layout/vm_search_his_0".equals(tag)) {
          return new SearchHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_search_his is invalid. Received: " + tag);
      }
      // This default is reached only by an index outside 251 to 300, which the caller never sends
      // here.
      default:
        return null;
    }
  }

  // Layouts 301 to 350.
  private ViewDataBinding bindLayouts301To350(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Called for group 6. Index 301 to 320 come from literal ids and 321 to 340 from R.layout
    // fields. No value from 341 to 350 is assigned, so none of those indexes reaches this method.
    switch(localizedLayoutId) {
      // Layout id 2131493518 reaches this case. The literal ids continue in order up to 2131493528
      // at index 311.
      case 301: {
        if ("layout/vm_search_his_new_0".equals(tag)) {
          return new SearchHisNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_search_his_new is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/vm_search_history_0".equals(tag)) {
          return new ConstraintItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_search_history is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/vm_search_label_0".equals(tag)) {
          return new SingleTextBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_search_label is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/vm_search_realtime_0".equals(tag)) {
          return new HeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_search_realtime is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/vm_search_tools_normal_0".equals(tag)) {
          return new SearchToolsNormalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_search_tools_normal is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/vm_set_sign_0".equals(tag)) {
          return new SetSignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_set_sign is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/vm_share_app_0".equals(tag)) {
          return new ShareItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_share_app is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/vm_sign_0".equals(tag)) {
          return new SignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_sign is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/vm_sign_foot_0".equals(tag)) {
          return new SignFootBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_sign_foot is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/vm_space_0".equals(tag)) {
          return new SpacerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_space is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/vm_spec_item_0".equals(tag)) {
          return new SpecItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_spec_item is invalid. Received: " + tag);
      }
      // Layout id 2131493532 reaches this case. The ids 2131493529 to 2131493531 have no entry.
      case 312: {
        if ("layout/vm_tbs_txt_trans_0".equals(tag)) {
          return new TbsTxtTransBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_tbs_txt_trans is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/vm_ticket_0".equals(tag)) {
          return new ListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_ticket is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/vm_ticket_item_info_0".equals(tag)) {
          return new TicketItemInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_ticket_item_info is invalid. Received: " + tag);
      }
      // Layout id 2131493537 reaches this case. The ids 2131493535 and 2131493536 have no entry.
      case 315: {
        if ("layout/vm_tips_0".equals(tag)) {
          return new TipsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_tips is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/vm_tools_menu_0".equals(tag)) {
          return new ToolsMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_tools_menu is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/vm_trans_dict_hor_item_0".equals(tag)) {
          return new TransDictHorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_trans_dict_hor_item is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/vm_trans_dict_item_0".equals(tag)) {
          return new HomeMenuItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_trans_dict_item is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/vm_upload_doc_0".equals(tag)) {
          return new UploadDocBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_upload_doc is invalid. Received: " + tag);
      }
      // Layout id 2131493542 reaches this case. It is the last literal id in layoutIds; every case
      // after this one is keyed through R.layout.
      case 320: {
        if ("layout/vm_user_evaluate_0".equals(tag)) {
          return new UserEvaluateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_user_evaluate is invalid. Received: " + tag);
      }
      // This case is reached through the id that R.layout.fragment_pdf_toll holds, not a literal.
      // If that field's value changes, the routing still works as long as the put and this case
      // keep index 321.
      case 321: {
        if ("layout/fragment_pdf_toll_0".equals(tag)) {
          return new PdfToolBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_toll is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/fragment_scan_0".equals(tag)) {
          return new ScanPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.search_home_tools. ToolItemBinding comes from
      // app.audio.text.databinding.
      case 323: {
        if ("layout/search_home_tools_0".equals(tag)) {
          return new ToolItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_home_tools is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.activity_camera_home. The binding's package also
      // supplies one of the mappers returned by collectDependencies.
      case 324: {
        if ("layout/activity_camera_home_0".equals(tag)) {
          return new ActivityCameraHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_home is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/dialog_delete_0".equals(tag)) {
          return new DialogDeleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.menu_item. HomeMenuItemBinding is also built at
      // index 269, so the class serves two tags.
      case 326: {
        if ("layout/menu_item_0".equals(tag)) {
          return new HomeMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/agreement_text_0".equals(tag)) {
          return new AgreementTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agreement_text is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/dialog_pay_way_retention_0".equals(tag)) {
          return new PayWayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_way_retention is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/dialog_marquee_pay_0".equals(tag)) {
          return new DialogMarqueePayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_marquee_pay is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.dialog_retain_close and builds RetainUpBinding.
      // DialogRetainUpBinding at index 71 is a different class.
      case 330: {
        if ("layout/dialog_retain_close_0".equals(tag)) {
          return new RetainUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_retain_close is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/v_toolbar4_0".equals(tag)) {
          return new ToolbarBinding4Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_toolbar4 is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/loading_0".equals(tag)) {
          return new LoadingBinding4Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.activity_record. FragmentVoiceTransBinding comes
      // from app.ui.voice.databinding, even though the tag names an activity layout.
      case 333: {
        if ("layout/activity_record_0".equals(tag)) {
          return new FragmentVoiceTransBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.offline_download_dialog. The class comes from the
      // top-level databinding package.
      case 334: {
        if ("layout/offline_download_dialog_0".equals(tag)) {
          return new DialogTextTransDownLangBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_download_dialog is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.better_dialog_loading. LottieBinding comes from
      // app.ui.binding2, like the classes for index 400 and 951.
      case 335: {
        if ("layout/better_dialog_loading_0".equals(tag)) {
          return new LottieBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for better_dialog_loading is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/switch_settings_0".equals(tag)) {
          return new SwitchSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_settings is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/item_vocal_book_word_0".equals(tag)) {
          return new ItemVocalBookWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vocal_book_word is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/item_movie_cutter_word_0".equals(tag)) {
          return new ItemVocalBookWordHorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_cutter_word is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/popup_confirm_0".equals(tag)) {
          return new ConfirmPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_confirm is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.simu_content_layout. PlayerPanelBinding is also
      // built at index 160.
      case 340: {
        if ("layout/simu_content_layout_0".equals(tag)) {
          return new PlayerPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simu_content_layout is invalid. Received: " + tag);
      }
      // This default is reached only by an index outside 301 to 340 within group 6. No put
      // supplies 341 to 350, so it is not reached by any layout in the tables.
      default:
        return null;
    }
  }

  // Layouts 351 to 400.
  private ViewDataBinding bindLayouts351To400(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Called for group 7, which only index 400 reaches. Any other value from 351 to 399 would fall
    // to the default here.
    switch(localizedLayoutId) {
      // This case is reached through R.layout.better_fragment_web. It is the only layout whose
      // index lands in group 7.
      case 400: {
        if ("layout/better_fragment_web_0".equals(tag)) {
          return new WebViewLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for better_fragment_web is invalid. Received: " + tag);
      }
      // This default is reached only by an index from 351 to 399, and no put assigns one.
      default:
        return null;
    }
  }

  // Layouts 401 to 450.
  private ViewDataBinding bindLayouts401To450(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Called for group 8, which receives index 401, 402 and 403 from the second block.
    switch(localizedLayoutId) {
      // This case is reached through R.layout.fragment_rc_setting, and index 401 gives (401 - 1) /
      // 50 = 8.
      case 401: {
        if ("layout/fragment_rc_setting_0".equals(tag)) {
          return new RCSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rc_setting is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.rc_about_us. AboutUsBindingImpl comes from
      // app.feature.main.databinding and is separate from FragmentAboutUsBinding at index 88.
      case 402: {
        if ("layout/rc_about_us_0".equals(tag)) {
          return new AboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rc_about_us is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.permission_setting_activity.
      // DialogPermissionSetBinding at index 61 is a different class with a different tag.
      case 403: {
        if ("layout/permission_setting_activity_0".equals(tag)) {
          return new PermissionSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for permission_setting_activity is invalid. Received: " + tag);
      }
      // This default is reached only by an index from 404 to 450, and no put assigns one.
      default:
        return null;
    }
  }

  // Layouts 451 to 500.
  private ViewDataBinding bindLayouts451To500(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Called for group 9. Only index 460 to 463 are assigned, so the method starts at 460, not
    // 451.
    switch(localizedLayoutId) {
      // This case is reached through R.layout.fragment_quick_transform, and index 460 gives (460 -
      // 1) / 50 = 9.
      case 460: {
        if ("layout/fragment_quick_transform_0".equals(tag)) {
          return new TextInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_transform is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.fragment_upload_document and builds
      // DialogSettingsBindingImpl. The tag is singular; the tag at index 193 ends in
      // documents_to_translate, and the two are separate.
      case 461: {
        if ("layout/fragment_upload_document_0".equals(tag)) {
          return new DialogSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_document is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.quick_transform_result. QuickTransformResultBinding
      // is not used by any other case.
      case 462: {
        if ("layout/quick_transform_result_0".equals(tag)) {
          return new QuickTransformResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_transform_result is invalid. Received: " + tag);
      }
      case 463: {
        if ("layout/dialog_create_folder_0".equals(tag)) {
          return new SendDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_folder is invalid. Received: " + tag);
      }
      // This default is reached only by an index in 451 to 500 other than 460 to 463.
      default:
        return null;
    }
  }

  // Layouts 501 to 550.
  private ViewDataBinding bindLayouts501To550(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Called for group 10, which receives index 520, 540 and 541. No other value between 501 and
    // 550 is assigned.
    switch(localizedLayoutId) {
      // This case is reached through R.layout.dialog_password. DialogPasswordBinding comes from
      // app.module.common.databinding, and DialogInputPasswordBinding at index 50 is a different
      // class.
      case 520: {
        if ("layout/dialog_password_0".equals(tag)) {
          return new DialogPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_password is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.fragment_rul_measure. Its tag differs from
      // fragment_rule_measure at index 170 by one letter, and the two build different classes.
      case 540: {
        if ("layout/fragment_rul_measure_0".equals(tag)) {
          return new RuleMeasureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rul_measure is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.activity_banner. BannerBinding and
      // BannerScreenBinding, used at index 199 and 95, are other classes.
      case 541: {
        if ("layout/activity_banner_0".equals(tag)) {
          return new ActivityBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_banner is invalid. Received: " + tag);
      }
      // This default is reached only by an index in 501 to 550 other than 520, 540 and 541.
      default:
        return null;
    }
  }

  // Layouts 551 to 600.
  private ViewDataBinding bindLayouts551To600(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Called for group 11, which receives index 560, 570 to 572 and 590 to 598. Index 593 is not
    // assigned and would fall to the default.
    switch(localizedLayoutId) {
      // This case is reached through R.layout.fragment_search_tool. FragmentSearchToolBinding
      // comes from app.main.ui.databinding.
      case 560: {
        if ("layout/fragment_search_tool_0".equals(tag)) {
          return new FragmentSearchToolBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_tool is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.activity_list_container_3, and index 570 gives (570
      // - 1) / 50 = 11.
      case 570: {
        if ("layout/activity_list_container_3_0".equals(tag)) {
          return new ListContainer3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_container_3 is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.function_manager_item. The class comes from
      // app.home.ui.binding, the same package as AgreementTextBindingImpl at index 327.
      case 571: {
        if ("layout/function_manager_item_0".equals(tag)) {
          return new FunctionManagerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for function_manager_item is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.text_row. TitleFrameBinding is also built at index
      // 29, so a change to it affects both layouts.
      case 572: {
        if ("layout/text_row_0".equals(tag)) {
          return new TitleFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for text_row is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.base_fragment_ocr_result_context, the first of the
      // 590s. Each of them gives group 11.
      case 590: {
        if ("layout/base_fragment_ocr_result_context_0".equals(tag)) {
          return new OcrResultContextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_fragment_ocr_result_context is invalid. Received: " + tag);
      }
      case 591: {
        if ("layout/item_header_0".equals(tag)) {
          return new ItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
      }
      case 592: {
        if ("layout/menu_next_page_0".equals(tag)) {
          return new NextPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_next_page is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.simple_text. The index jumps from 592 to 594 because
      // no put assigns 593.
      case 594: {
        if ("layout/simple_text_0".equals(tag)) {
          return new SimpleTextBaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_text is invalid. Received: " + tag);
      }
      case 595: {
        if ("layout/card_text_layout_base_0".equals(tag)) {
          return new CardTextBindingBase(component, view);
        }
        throw new IllegalArgumentException("The tag for card_text_layout_base is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.error_example_layout. ErrorExampleBinding comes from
      // com.app.core.databinding, as does the class for index 861.
      case 596: {
        if ("layout/error_example_layout_0".equals(tag)) {
          return new ErrorExampleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for error_example_layout is invalid. Received: " + tag);
      }
      case 597: {
        if ("layout/ocr_result_item_0".equals(tag)) {
          return new OcrResultItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ocr_result_item is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.fragment_oc_result_continue. The class comes from
      // app.common.base.databinding, and FragmentOcrResultBinding at index 145 is a different
      // class.
      case 598: {
        if ("layout/fragment_oc_result_continue_0".equals(tag)) {
          return new FragmentOcResultContinueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oc_result_continue is invalid. Received: " + tag);
      }
      // This default is reached by index 593, or by any value in 551 to 600 without a case; no put
      // supplies those values.
      default:
        return null;
    }
  }

  // Layouts 601 to 650.
  private ViewDataBinding bindLayouts601To650(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Called for group 12, which receives index 610, 611 and 620.
    switch(localizedLayoutId) {
      // This case is reached through R.layout.item_trans_txt, and 610 gives (610 - 1) / 50 = 12.
      case 610: {
        if ("layout/item_trans_txt_0".equals(tag)) {
          return new TransItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trans_txt is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.detail_delete_view and builds DeleteViewBinding.
      case 611: {
        if ("layout/detail_delete_view_0".equals(tag)) {
          return new DeleteViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_delete_view is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.fragment_rctranslation_result. The class comes from
      // app.main.core.databinding.
      case 620: {
        if ("layout/fragment_rctranslation_result_0".equals(tag)) {
          return new FragmentRctranslationResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rctranslation_result is invalid. Received: " + tag);
      }
      // This default is reached only by an index in 601 to 650 other than 610, 611 and 620.
      default:
        return null;
    }
  }

  // Layouts 651 to 700.
  private ViewDataBinding bindLayouts651To700(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Called for group 13. It receives index 670, 671, 680 to 684, 690 to 694 and 700, the last
    // because (700 - 1) / 50 = 13.
    switch(localizedLayoutId) {
      // This case is reached through R.layout.fragment_recognise_result and builds
      // HomeScanBinding, a class that no other case uses.
      case 670: {
        if ("layout/fragment_recognise_result_0".equals(tag)) {
          return new HomeScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recognise_result is invalid. Received: " + tag);
      }
      case 671: {
        if ("layout/layout_sheet_share_0".equals(tag)) {
          return new SheetShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sheet_share is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.rc_fragment_ticket_3000_result. The class comes from
      // core.app.module.databinding; Rcticket3000Binding at index 166 serves another tag.
      case 680: {
        if ("layout/rc_fragment_ticket_3000_result_0".equals(tag)) {
          return new RcFragmentTicket3000ResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rc_fragment_ticket_3000_result is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.item_ocr_result_item and builds OcrRecordBinding.
      // OcrResultItemBinding at index 597 serves the ocr_result_item tag.
      case 681: {
        if ("layout/item_ocr_result_item_0".equals(tag)) {
          return new OcrRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ocr_result_item is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.rc_ticket_info. TicketInfoBinding comes from the
      // top-level databinding package.
      case 682: {
        if ("layout/rc_ticket_info_0".equals(tag)) {
          return new TicketInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rc_ticket_info is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.rc_bottom_button and builds LinearTextBindingBase, a
      // class that no other case uses.
      case 683: {
        if ("layout/rc_bottom_button_0".equals(tag)) {
          return new LinearTextBindingBase(component, view);
        }
        throw new IllegalArgumentException("The tag for rc_bottom_button is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.pdf_watermark_set_dialog.
      // PdfDialogWaterMarkSettingBindingImpl at index 219 is a different class.
      case 684: {
        if ("layout/pdf_watermark_set_dialog_0".equals(tag)) {
          return new PdfWatermarkSetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_watermark_set_dialog is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.fragment_record_list, and index 690 gives (690 - 1)
      // / 50 = 13.
      case 690: {
        if ("layout/fragment_record_list_0".equals(tag)) {
          return new RecordListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_list is invalid. Received: " + tag);
      }
      case 691: {
        if ("layout/dialog_text_options_0".equals(tag)) {
          return new TextPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_text_options is invalid. Received: " + tag);
      }
      case 692: {
        if ("layout/menu_file_0".equals(tag)) {
          return new FileMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_file is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.item_text_view_layout_2 and builds
      // SingleTextBindingBase. SingleTextBinding3 at index 303 is another class.
      case 693: {
        if ("layout/item_text_view_layout_2_0".equals(tag)) {
          return new SingleTextBindingBase(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_view_layout_2 is invalid. Received: " + tag);
      }
      case 694: {
        if ("layout/activity_search_record_0".equals(tag)) {
          return new SearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_record is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.dialog__radio_options_2. It lives here, not in
      // bindLayouts701To750, because (700 - 1) / 50 = 13.
      case 700: {
        if ("layout/dialog__radio_options_2_0".equals(tag)) {
          return new RadioOptionsBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog__radio_options_2 is invalid. Received: " + tag);
      }
      // This default is reached only by an index in 651 to 700 that no put assigns.
      default:
        return null;
    }
  }

  // Layouts 701 to 750.
  private ViewDataBinding bindLayouts701To750(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Called for group 14. It receives index 701 to 704, 720 to 722, 730, 735 and 740 to 743.
    switch(localizedLayoutId) {
      // This case is reached through R.layout.fragment_pdf_viewer, the first index in this group,
      // since (701 - 1) / 50 = 14.
      case 701: {
        if ("layout/fragment_pdf_viewer_0".equals(tag)) {
          return new PdfViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_viewer is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.item_pdf. ItemPdfBinding comes from the top-level
      // databinding package.
      case 702: {
        if ("layout/item_pdf_0".equals(tag)) {
          return new ItemPdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pdf is invalid. Received: " + tag);
      }
      case 703: {
        if ("layout/fragment_pdf_merge_layout_0".equals(tag)) {
          return new DetailBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_merge_layout is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.compress_dialog and builds RadioOptionsBindingImpl.
      // Index 700 builds RadioOptionsBinding2Impl for another tag.
      case 704: {
        if ("layout/compress_dialog_0".equals(tag)) {
          return new RadioOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compress_dialog is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.fragment_model_list. The class comes from
      // app.ui.core.databinding, as does the class for index 4.
      case 720: {
        if ("layout/fragment_model_list_0".equals(tag)) {
          return new FragmentModelListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_model_list is invalid. Received: " + tag);
      }
      case 721: {
        if ("layout/item_subtitle_label_icon_0".equals(tag)) {
          return new IconRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subtitle_label_icon is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.fragment_custom_spec_set. FragmentCustomSpecBinding
      // at index 112 serves the fragment_custom_spec tag.
      case 722: {
        if ("layout/fragment_custom_spec_set_0".equals(tag)) {
          return new CustomSpecSetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_spec_set is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.item_list. ItemConvertImageBinding comes from
      // app.main.core.databinding.
      case 730: {
        if ("layout/item_list_0".equals(tag)) {
          return new ItemConvertImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list is invalid. Received: " + tag);
      }
      case 735: {
        if ("layout/fragment_select_text_tran_0".equals(tag)) {
          return new SelectTextTranBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_text_tran is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.recycler_binding_base and builds
      // RoundRectListBinding. RecyclerBinding at index 951 is a separate class.
      case 740: {
        if ("layout/recycler_binding_base_0".equals(tag)) {
          return new RoundRectListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_binding_base is invalid. Received: " + tag);
      }
      case 741: {
        if ("layout/item_menu_avatar_0".equals(tag)) {
          return new AvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_avatar is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.fragment_id_mask. The class comes from
      // app.main.module.databinding.
      case 742: {
        if ("layout/fragment_id_mask_0".equals(tag)) {
          return new FragmentIdMaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_id_mask is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.fragment_host, and index 743 is the highest in this
      // group.
      case 743: {
        if ("layout/fragment_host_0".equals(tag)) {
          return new FragmentHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_host is invalid. Received: " + tag);
      }
      // This default is reached only by an index in 701 to 750 that no put assigns.
      default:
        return null;
    }
  }

  // Layouts 751 to 800.
  private ViewDataBinding bindLayouts751To800(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Called for group 15, which receives only index 760 and 800.
    switch(localizedLayoutId) {
      // This case is reached through R.layout.item_scan_page. ScanPageBinding at index 322 is the
      // class for the fragment_scan tag.
      case 760: {
        if ("layout/item_scan_page_0".equals(tag)) {
          return new ScanPageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scan_page is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.dialog_langpick_base, since (800 - 1) / 50 = 15.
      // LangPickerBinding is also built at index 86.
      case 800: {
        if ("layout/dialog_langpick_base_0".equals(tag)) {
          return new LangPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_langpick_base is invalid. Received: " + tag);
      }
      // This default is reached only by an index in 751 to 800 other than 760 and 800.
      default:
        return null;
    }
  }

  // Layouts 801 to 850.
  private ViewDataBinding bindLayouts801To850(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Called for group 16, which receives index 820 to 822 and 840 to 842.
    switch(localizedLayoutId) {
      // This case is reached through R.layout.pdf_adjust_size_dialog. CallbackOwner comes from
      // app.ui.main.binding, and it must be a ViewDataBinding for this return to compile.
      case 820: {
        if ("layout/pdf_adjust_size_dialog_0".equals(tag)) {
          return new CallbackOwner(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_adjust_size_dialog is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.adapter_page_size_item and builds
      // TextTripleBindingImpl.
      case 821: {
        if ("layout/adapter_page_size_item_0".equals(tag)) {
          return new TextTripleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_page_size_item is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.layout_pdf_ocr. FragmentPdfOcrBinding comes from
      // app.ui.common.databinding and differs from PdfOcrBinding at index 153.
      case 822: {
        if ("layout/layout_pdf_ocr_0".equals(tag)) {
          return new FragmentPdfOcrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pdf_ocr is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.activity_id_photo_result and builds
      // ItemLayoutBindingImpl.
      case 840: {
        if ("layout/activity_id_photo_result_0".equals(tag)) {
          return new ItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_id_photo_result is invalid. Received: " + tag);
      }
      case 841: {
        if ("layout/layout_item_image_text_0".equals(tag)) {
          return new ImageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_image_text is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.view_progress_text_dialog. ProgressTextBinding is
      // also built at index 51.
      case 842: {
        if ("layout/view_progress_text_dialog_0".equals(tag)) {
          return new ProgressTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_progress_text_dialog is invalid. Received: " + tag);
      }
      // This default is reached only by an index in 801 to 850 that no put assigns.
      default:
        return null;
    }
  }

  // Layouts 851 to 900.
  private ViewDataBinding bindLayouts851To900(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Called for group 17, which receives index 860, 861, 880 and 881.
    switch(localizedLayoutId) {
      // This case is reached through R.layout.layout_item_text. The class comes from
      // app.main.common.databinding.
      case 860: {
        if ("layout/layout_item_text_0".equals(tag)) {
          return new LayoutItemTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_text is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.fragment_measure. FragmentMeasureBinding comes from
      // com.app.core.databinding.
      case 861: {
        if ("layout/fragment_measure_0".equals(tag)) {
          return new FragmentMeasureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_measure is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.tutorial. The fragment_tutorial tag at index 192
      // builds VideoPlayerBinding instead.
      case 880: {
        if ("layout/tutorial_0".equals(tag)) {
          return new TutorialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tutorial is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.fragment_text_trans. The class comes from
      // core.app.main.databinding, not from the package that supplies TranslateFragmentBinding at
      // index 184.
      case 881: {
        if ("layout/fragment_text_trans_0".equals(tag)) {
          return new FragmentTextTranslateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_trans is invalid. Received: " + tag);
      }
      // This default is reached only by an index in 851 to 900 that no put assigns.
      default:
        return null;
    }
  }

  // Layouts 901 to 950.
  private ViewDataBinding bindLayouts901To950(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Called for group 18, which receives only index 940 and 950.
    switch(localizedLayoutId) {
      // This case is reached through R.layout.dialog_draggable_tip. DialogDragTipBinding at index
      // 35 serves the dialog_drag_tip tag.
      case 940: {
        if ("layout/dialog_draggable_tip_0".equals(tag)) {
          return new TitleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_draggable_tip is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.fragment_tab_pager_layout. It belongs here because
      // (950 - 1) / 50 = 18.
      case 950: {
        if ("layout/fragment_tab_pager_layout_0".equals(tag)) {
          return new TabPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_pager_layout is invalid. Received: " + tag);
      }
      // This default is reached only by an index in 901 to 950 other than 940 and 950.
      default:
        return null;
    }
  }

  // Layouts 951 to 1000.
  private ViewDataBinding bindLayouts951To1000(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Called for group 19. The case labels are not in numeric order (980 comes before 971), but a
    // switch matches by value, so their order does not matter.
    switch(localizedLayoutId) {
      // This case is reached through R.layout.fragment_recycler_layout. RecyclerBinding comes from
      // app.ui.binding2, and RecyclerviewBinding at index 168 is another class.
      case 951: {
        if ("layout/fragment_recycler_layout_0".equals(tag)) {
          return new RecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_layout is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.item_ocr_type, since (961 - 1) / 50 = 19.
      // TitleBinding is also built at index 288.
      case 961: {
        if ("layout/item_ocr_type_0".equals(tag)) {
          return new TitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ocr_type is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.fragment_quick_transform_result_decryption.
      // FragmentQuickTransformResultDecryptionBinding is imported from app.ui.databinding.layouts.
      case 980: {
        if ("layout/fragment_quick_transform_result_decryption_0".equals(tag)) {
          return new FragmentQuickTransformResultDecryptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_transform_result_decryption is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.popup_permissions. The class is named with its full
      // package because it is not in the import list.
      case 971: {
        if ("layout/popup_permissions_0".equals(tag)) {
          return new app.ui.binding5.PopupPermissionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_permissions is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.item_filter_image_layout. As at 971, the class is
      // named in full because it is not imported.
      case 972: {
        if ("layout/item_filter_image_layout_0".equals(tag)) {
          return new app.ui.binding5.FilterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_image_layout is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.fragment_cashier_high. The class is named in full,
      // inside app.audio.main.databinding, which other classes are imported from.
      case 973: {
        if ("layout/fragment_cashier_high_0".equals(tag)) {
          return new app.audio.main.databinding.FragmentCashierHighBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cashier_high is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.dialog_text_input and builds CardEditBinding, which
      // is imported.
      case 985: {
        if ("layout/dialog_text_input_0".equals(tag)) {
          return new CardEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_text_input is invalid. Received: " + tag);
      }
      // This case is reached through R.layout.pop_share. PopShareBinding is named in full from
      // app.module.main.databinding.
      case 986: {
        if ("layout/pop_share_0".equals(tag)) {
          return new app.module.main.databinding.PopShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_share is invalid. Received: " + tag);
      }
      // This default is reached only by an index in 951 to 1000 that no put assigns.
      default:
        return null;
    }
  }

  // Builds a binding that spans several root views (layouts 251 to 253).
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before layoutIds is consulted. So views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload. An id with no entry gives 0 and
    // skips straight to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and compared. Tags on the other views in the array are
      // not checked here.
      final Object tag = views[0].getTag();
      // A null tag on the first view throws for any known index. This includes indexes that this
      // overload has no case for.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only index 251, 252 and 253 have cases, and the switch has no default. Any other known
      // index leaves the switch and returns null, even though the single-view overload can bind
      // it.
      switch(localizedLayoutId) {
        // Index 251 builds ViewOcrScanBindingImpl with the whole array. For the same tag, the
        // single-view path builds OcrScanBinding from a one-element array.
        case 251: {
          if ("layout/view_ocr_scan_0".equals(tag)) {
            return new ViewOcrScanBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_ocr_scan is invalid. Received: " + tag);
        }
        // Index 252 builds ViewOcrToogleButtonBindingImpl with all the views. For a single view,
        // bindLayouts251To300 builds OcrToggleButtonBinding instead.
        case 252: {
          if ("layout/view_ocr_toogle_button_0".equals(tag)) {
            return new ViewOcrToogleButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_ocr_toogle_button is invalid. Received: " + tag);
        }
        // Index 253 builds ViewScanBindingImpl. The single-view path builds TwoImageBinding for
        // the same tag.
        case 253: {
          if ("layout/view_scan_0".equals(tag)) {
            return new ViewScanBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_scan is invalid. Received: " + tag);
        }
      }
    }
    // This null is returned for unknown ids and for every known index other than 251 to 253.
    return null;
  }

  /**
   * Maps a tag to its layout id. For example, "layout/text_trans_read_item_0" gives 2131493440,
   * which getDataBinder turns into index 242, and case 242 accepts that same tag. A null tag, or
   * one the map does not hold, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, so the result is fixed and does not depend on
    // the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, so the result is held as an Integer before it is
    // unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. Returning tmpVal as an int directly would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through BindingVariables.variableNames. Ids 0 to 6 have
   * names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id without an entry, so any id outside 0 to 6 returns
    // null rather than throwing.
    String tmpVal = BindingVariables.variableNames.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding seven mappers from other packages, with new mapper objects built on
   * every call. The capacity of 7 matches the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // This mapper comes from the data binding library's base-adapters package. The other six come
    // from library packages this app depends on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.garsalix.album.DataBinderMapperImpl());
    result.add(new com.garsalix.frame.DataBinderMapperImpl());
    result.add(new com.hd.trans.DataBinderMapperImpl());
    result.add(new com.hello7890.adapter.DataBinderMapperImpl());
    result.add(new com.renvonex.invitesdk.DataBinderMapperImpl());
    return result;
  }

  // Binding variable names by their variable id.
  public static class BindingVariables {
    /**
     * The capacity of 7 matches the seven puts below, so the array does not grow while it is
     * filled.
     */
    public static final SparseArray<String> variableNames = new SparseArray<String>(7);

    static {
      // Id 0 is "_all". Ids 1 to 6 follow the names in string order: click, clicks, data, item,
      // onClick, title.
      variableNames.put(0, "_all");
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
     * More than 400 puts go into this map from the two blocks below. A HashMap asked for 320
     * entries still resizes once the entries pass its load threshold, so the number only sets the
     * starting size.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(320);
    static {
      // Each tag in this block maps to the literal id that layoutIds turns into an index, and the
      // case for that index checks this same tag. Here the tag maps to 2131492895, which gives
      // index 1 and case 1.
      sKeys.put("layout/activity_camera_translate_0", 2131492895);
      sKeys.put("layout/activity_chat_ai_0", 2131492896);
      sKeys.put("layout/activity_conver_history_0", 2131492897);
      sKeys.put("layout/activity_conver_trans_0", 2131492898);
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
      // This tag maps to 2131493461, which gives index 251. The tags for 251 to 253 are the only
      // ones whose ids the View[] overload can bind.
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
      // The last literal entry. The tag maps to 2131493542, which gives index 320, the last case
      // keyed by a literal id.
      sKeys.put("layout/vm_user_evaluate_0", 2131493542);
    }
    static {
      // This block runs after the one above because static initializers run in source order. Its
      // values are read from R.layout. HashMap.put replaces the value of a key already present, so
      // a tag listed in both blocks keeps the value set here.
      sKeys.put("layout/fragment_pdf_toll_0", R.layout.fragment_pdf_toll);
      sKeys.put("layout/fragment_quick_transform_0", R.layout.fragment_quick_transform);
      sKeys.put("layout/fragment_upload_document_0", R.layout.fragment_upload_document);
      sKeys.put("layout/quick_transform_result_0", R.layout.quick_transform_result);
      sKeys.put("layout/dialog_create_folder_0", R.layout.dialog_create_folder);
      sKeys.put("layout/fragment_scan_0", R.layout.fragment_scan);
      sKeys.put("layout/search_home_tools_0", R.layout.search_home_tools);
      sKeys.put("layout/activity_camera_home_0", R.layout.activity_camera_home);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/menu_item_0", R.layout.menu_item);
      sKeys.put("layout/agreement_text_0", R.layout.agreement_text);
      sKeys.put("layout/dialog_pay_way_retention_0", R.layout.dialog_pay_way_retention);
      sKeys.put("layout/dialog_marquee_pay_0", R.layout.dialog_marquee_pay);
      sKeys.put("layout/dialog_retain_close_0", R.layout.dialog_retain_close);
      sKeys.put("layout/v_toolbar4_0", R.layout.v_toolbar4);
      sKeys.put("layout/loading_0", R.layout.loading);
      // The tag maps to R.layout.activity_record. Through layoutIds that id becomes index 333, and
      // (333 - 1) / 50 = 6 sends it to bindLayouts301To350.
      sKeys.put("layout/activity_record_0", R.layout.activity_record);
      sKeys.put("layout/offline_download_dialog_0", R.layout.offline_download_dialog);
      sKeys.put("layout/better_dialog_loading_0", R.layout.better_dialog_loading);
      sKeys.put("layout/switch_settings_0", R.layout.switch_settings);
      sKeys.put("layout/item_vocal_book_word_0", R.layout.item_vocal_book_word);
      sKeys.put("layout/item_movie_cutter_word_0", R.layout.item_movie_cutter_word);
      sKeys.put("layout/popup_confirm_0", R.layout.popup_confirm);
      sKeys.put("layout/simu_content_layout_0", R.layout.simu_content_layout);
      sKeys.put("layout/better_fragment_web_0", R.layout.better_fragment_web);
      sKeys.put("layout/fragment_rc_setting_0", R.layout.fragment_rc_setting);
      sKeys.put("layout/rc_about_us_0", R.layout.rc_about_us);
      sKeys.put("layout/permission_setting_activity_0", R.layout.permission_setting_activity);
      sKeys.put("layout/fragment_rctranslation_result_0", R.layout.fragment_rctranslation_result);
      sKeys.put("layout/dialog_password_0", R.layout.dialog_password);
      sKeys.put("layout/fragment_search_tool_0", R.layout.fragment_search_tool);
      sKeys.put("layout/fragment_rul_measure_0", R.layout.fragment_rul_measure);
      sKeys.put("layout/activity_banner_0", R.layout.activity_banner);
      sKeys.put("layout/base_fragment_ocr_result_context_0", R.layout.base_fragment_ocr_result_context);
      sKeys.put("layout/item_header_0", R.layout.item_header);
      sKeys.put("layout/menu_next_page_0", R.layout.menu_next_page);
      sKeys.put("layout/simple_text_0", R.layout.simple_text);
      sKeys.put("layout/card_text_layout_base_0", R.layout.card_text_layout_base);
      sKeys.put("layout/error_example_layout_0", R.layout.error_example_layout);
      sKeys.put("layout/ocr_result_item_0", R.layout.ocr_result_item);
      sKeys.put("layout/fragment_oc_result_continue_0", R.layout.fragment_oc_result_continue);
      sKeys.put("layout/item_trans_txt_0", R.layout.item_trans_txt);
      sKeys.put("layout/detail_delete_view_0", R.layout.detail_delete_view);
      sKeys.put("layout/activity_list_container_3_0", R.layout.activity_list_container_3);
      sKeys.put("layout/function_manager_item_0", R.layout.function_manager_item);
      sKeys.put("layout/text_row_0", R.layout.text_row);
      sKeys.put("layout/rc_fragment_ticket_3000_result_0", R.layout.rc_fragment_ticket_3000_result);
      sKeys.put("layout/item_ocr_result_item_0", R.layout.item_ocr_result_item);
      sKeys.put("layout/rc_ticket_info_0", R.layout.rc_ticket_info);
      sKeys.put("layout/rc_bottom_button_0", R.layout.rc_bottom_button);
      sKeys.put("layout/pdf_watermark_set_dialog_0", R.layout.pdf_watermark_set_dialog);
      sKeys.put("layout/fragment_model_list_0", R.layout.fragment_model_list);
      sKeys.put("layout/item_subtitle_label_icon_0", R.layout.item_subtitle_label_icon);
      sKeys.put("layout/fragment_recognise_result_0", R.layout.fragment_recognise_result);
      sKeys.put("layout/layout_sheet_share_0", R.layout.layout_sheet_share);
      sKeys.put("layout/fragment_record_list_0", R.layout.fragment_record_list);
      sKeys.put("layout/item_ocr_type_0", R.layout.item_ocr_type);
      sKeys.put("layout/dialog_text_options_0", R.layout.dialog_text_options);
      sKeys.put("layout/menu_file_0", R.layout.menu_file);
      sKeys.put("layout/dialog__radio_options_2_0", R.layout.dialog__radio_options_2);
      sKeys.put("layout/fragment_pdf_viewer_0", R.layout.fragment_pdf_viewer);
      sKeys.put("layout/item_pdf_0", R.layout.item_pdf);
      sKeys.put("layout/fragment_pdf_merge_layout_0", R.layout.fragment_pdf_merge_layout);
      sKeys.put("layout/fragment_custom_spec_set_0", R.layout.fragment_custom_spec_set);
      sKeys.put("layout/fragment_select_text_tran_0", R.layout.fragment_select_text_tran);
      sKeys.put("layout/dialog_langpick_base_0", R.layout.dialog_langpick_base);
      sKeys.put("layout/item_text_view_layout_2_0", R.layout.item_text_view_layout_2);
      sKeys.put("layout/activity_search_record_0", R.layout.activity_search_record);
      sKeys.put("layout/compress_dialog_0", R.layout.compress_dialog);
      sKeys.put("layout/item_list_0", R.layout.item_list);
      sKeys.put("layout/pdf_adjust_size_dialog_0", R.layout.pdf_adjust_size_dialog);
      sKeys.put("layout/adapter_page_size_item_0", R.layout.adapter_page_size_item);
      sKeys.put("layout/layout_pdf_ocr_0", R.layout.layout_pdf_ocr);
      sKeys.put("layout/recycler_binding_base_0", R.layout.recycler_binding_base);
      sKeys.put("layout/item_menu_avatar_0", R.layout.item_menu_avatar);
      sKeys.put("layout/fragment_id_mask_0", R.layout.fragment_id_mask);
      sKeys.put("layout/fragment_host_0", R.layout.fragment_host);
      sKeys.put("layout/layout_item_text_0", R.layout.layout_item_text);
      sKeys.put("layout/item_scan_page_0", R.layout.item_scan_page);
      sKeys.put("layout/activity_id_photo_result_0", R.layout.activity_id_photo_result);
      sKeys.put("layout/layout_item_image_text_0", R.layout.layout_item_image_text);
      sKeys.put("layout/view_progress_text_dialog_0", R.layout.view_progress_text_dialog);
      sKeys.put("layout/dialog_draggable_tip_0", R.layout.dialog_draggable_tip);
      sKeys.put("layout/tutorial_0", R.layout.tutorial);
      sKeys.put("layout/fragment_text_trans_0", R.layout.fragment_text_trans);
      sKeys.put("layout/fragment_measure_0", R.layout.fragment_measure);
      sKeys.put("layout/fragment_tab_pager_layout_0", R.layout.fragment_tab_pager_layout);
      sKeys.put("layout/fragment_recycler_layout_0", R.layout.fragment_recycler_layout);
      sKeys.put("layout/fragment_quick_transform_result_decryption_0", R.layout.fragment_quick_transform_result_decryption);
      sKeys.put("layout/dialog_text_input_0", R.layout.dialog_text_input);
      sKeys.put("layout/pop_share_0", R.layout.pop_share);
      sKeys.put("layout/popup_permissions_0", R.layout.popup_permissions);
      sKeys.put("layout/item_filter_image_layout_0", R.layout.item_filter_image_layout);
      // The tag maps to R.layout.fragment_cashier_high. That id gives index 973, and (973 - 1) /
      // 50 = 19 sends it to bindLayouts951To1000, whose case builds FragmentCashierHighBinding.
      sKeys.put("layout/fragment_cashier_high_0", R.layout.fragment_cashier_high);
    }
  }
}
