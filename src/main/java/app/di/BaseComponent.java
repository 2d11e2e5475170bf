/*
 * Abstract component type that gathers a long list of injector, callback and listener interfaces
 * into one Hilt-generated component contract. It has an empty body, so it declares no state and no
 * logic of its own. Each method declared by those interfaces is left for a concrete generated
 * subclass to implement. The component therefore serves as the single object that the listed
 * fragment, widget and screen injectors are reached through.
 */
package app.di;

import app.ui.listener2.CreateSignCallback;
import app.ui.listener2.CropInnerInjector;
import app.ui.listener2.CropMoreFragmentInjector;
import app.ui.listener2.CropOneFragmentInjector;
import app.ui.listener2.CropTranFragmentCallback;
import app.main.di.ui.feature.EditFragmentInjector;
import app.ui.listener2.ImageConvertInjector;
import app.ui.listener2.ItemSelectCallback;
import app.ui.listener2.MainFunctionListener;
import app.ui.listener2.MultipleImageOcrFragmentInjector;
import app.ui.listener2.NewHomeInjector;
import app.ui.listener2.NumberOcrAttacher;
import app.main.di.ui.feature.OcrFragmentInjector;
import app.ui.listener2.OcrPreviewCallback;
import app.ui.listener2.PagesFragmentInjector;
import app.ui.listener2.Pdf2HtmlPreviewFragmentInjector;
import app.ui.listener2.Pdf2ImagePreviewCallback;
import app.main.di.ui.feature.PdfFragmentInjector;
import app.ui.listener2.PdfOcrFragmentInjector;
import app.ui.listener2.PhotoTransCallback;
import app.ui.listener2.PhotoTransResultFragmentInjector;
import app.ui.listener2.PhraseTransCallback;
import app.ui.listener2.PhraseTransSubFragmentInjector;
import app.ui.listener2.PuzzleFragmentCallback;
import app.ui.listener2.QuickTransformCallback;
import app.ui.listener2.QuickTransformDecryptionCallback;
import app.ui.listener2.QuickTransformFileInjector;
import app.ui.listener2.QuickTransformInjector;
import app.ui.listener2.RCCropTicketFragmentInjector;
import app.ui.listener2.RCOcrWordsAttacher;
import app.ui.listener2.RCPhoneLoginFragmentInjector;
import app.ui.listener2.RCSearchFragmentInjector;
import app.ui.listener2.RCSearchPdfCallback;
import app.ui.listener2.RCSettingInjector;
import app.ui.listener2.RCTestOcrInjector;
import app.ui.listener2.RCTranslationResultInjector;
import app.ui.listener2.RcTicketCallback;
import app.ui.listener2.RecordCopyMoveInjector;
import app.ui.listener2.ResultCallback;
import app.ui.listener2.ResultContinueInjector;
import app.ui.listener2.ScanFragmentInjector;
import app.ui.listener2.ScanSelectionListener;
import app.main.di.ui.feature.SearchResultInjector;
import app.ui.listener2.SelectTextTranCallback;
import app.ui.listener2.SetSignFragmentInjector;
import app.ui.listener2.ShareFragmentCallback;
import app.ui.listener2.SimulTransFragmentInjector;
import app.ui.listener2.SingleImageConvertInjector;
import app.ui.listener2.TbsFragmentCallback;
import app.ui.listener2.TextTranslateInjector;
import app.main.di.ui.feature.TranslateFragmentInjector;
import app.ui.listener2.TranslationResultCallback;
import app.ui.listener2.UploadDocumentCallback;
import app.ui.listener2.VoiceTransCallback;
import app.ui.listener2.WeChatLoginFragmentInjector;
import app.cashier.ui.base.Cashier2Injector;
import app.cashier.ui.base.CashierHomeInjector;
import app.measure.area.ui.FragmentInjector;
import translation.dict.data.local.dao.MediaViewModel;
import app.ui.fragment.hilt.MergeFragmentInjector;
import app.ui.fragment.hilt.SplitFragmentInjector;
import app.ui.handlers.HomeRecordFragmentInjector;
import app.ui.handlers.ProfileFragmentInjector;
import app.main.di.ui.feature.profile.RecordListInjector;
import app.ui.handlers.ToolsManagerFragmentInjector;
import app.main.di.ui.feature.record.RecordDetailInjector;
import app.main.di.ui.feature.record.RecordFragmentInjector;
import app.main.di.ui.feature.record.RecordHeaderListener;
import app.main.di.ui.feature.tools.ToolsDetailInjector;
import app.main.di.ui.feature.tools.ToolsFragmentInjector;
import app.main.di.ui.feature.tools.ToolsListInjector;
import app.main.di.ui.feature.tools.ToolsSettingInjector;
import app.share.popup.ActivityTextTranslateBinding;
import app.main.di.ui.feature.widget.DialogInjector;
import app.main.di.ui.feature.widget.MediaPreviewInjector;
import app.ui.binding5.OrderItemView;
import app.ui.adapter.PhraseAdapter;
import app.share.popup.ScanAnimDownListener;
import app.main.di.ui.feature.widget.WebHost;
import app.main.di.ui.feature.widget.WidgetInjector;
import app.ui.listener.HomeFragmentCallback;
import app.cashier.ui.base.HeaderClickListener;

/**
 * Implementing GeneratedComponent marks this as a Hilt component, and FragmentFactoryEntry is
 * listed alongside the feature interfaces. Adding an interface to this list adds its injection
 * methods to what the concrete subclass must provide. Removing one drops those methods from the
 * component, which breaks any code that casts the component to that interface. Several entries do
 * not follow the Injector or Callback naming, such as MediaViewModel, PhraseAdapter, OrderItemView
 * and ActivityTextTranslateBinding. They are still treated exactly like the rest, since the class
 * only inherits their declared methods. Because the class is abstract and adds nothing, its whole
 * meaning lies in this interface list and in which component the generated subclass is installed
 * into.
 */
public abstract class BaseComponent implements HomeFragmentCallback, HeaderClickListener, CropMoreFragmentInjector, CropOneFragmentInjector, ResultCallback, ImageConvertInjector, MainFunctionListener, MultipleImageOcrFragmentInjector, NewHomeInjector, NumberOcrAttacher, OcrPreviewCallback, Pdf2HtmlPreviewFragmentInjector, Pdf2ImagePreviewCallback, PdfOcrFragmentInjector, PhotoTransCallback, PhotoTransResultFragmentInjector, PhraseTransCallback, ItemSelectCallback, PhraseTransSubFragmentInjector, QuickTransformFileInjector, QuickTransformCallback, QuickTransformDecryptionCallback, QuickTransformInjector, RecordCopyMoveInjector, CreateSignCallback, CropInnerInjector, RCCropTicketFragmentInjector, CropTranFragmentCallback, EditFragmentInjector, ResultContinueInjector, RCOcrWordsAttacher, OcrFragmentInjector, PagesFragmentInjector, PdfFragmentInjector, RCPhoneLoginFragmentInjector, RCSearchFragmentInjector, RCSearchPdfCallback, SearchResultInjector, SetSignFragmentInjector, RCSettingInjector, RCTestOcrInjector, RCTranslationResultInjector, PuzzleFragmentCallback, WeChatLoginFragmentInjector, RcTicketCallback, ScanFragmentInjector, ScanSelectionListener, SelectTextTranCallback, ShareFragmentCallback, SimulTransFragmentInjector, SingleImageConvertInjector, TbsFragmentCallback, TextTranslateInjector, TranslateFragmentInjector, TranslationResultCallback, UploadDocumentCallback, VoiceTransCallback, FragmentInjector, MediaViewModel, Cashier2Injector, CashierHomeInjector, ProfileFragmentInjector, HomeRecordFragmentInjector, RecordListInjector, ToolsManagerFragmentInjector, WidgetInjector, MediaPreviewInjector, DialogInjector, WebHost, ActivityTextTranslateBinding, OrderItemView, ScanAnimDownListener, PhraseAdapter, MergeFragmentInjector, SplitFragmentInjector, RecordFragmentInjector, RecordHeaderListener, RecordDetailInjector, ToolsFragmentInjector, ToolsListInjector, ToolsSettingInjector, ToolsDetailInjector, di.core.android.internal.lifecycle.FragmentFactoryEntry, dagger.hilt.internal.GeneratedComponent {
}
