/*
 * Holds the application's shared dependencies and the scopes nested beneath them, and hands out or
 * injects those dependencies. AppComponent is the root: it keeps the AppModule it was built with,
 * provider fields for app-wide types, and Object slots for singletons that are built lazily.
 * ActivityRetainedComponentImpl and ActivityComponentImpl are non-static inner classes, so each
 * can exist only inside an enclosing instance and reaches root state through AppComponent.this;
 * the root must therefore be constructed first. ActivityComponentImpl wraps one Activity in a
 * fixed provider, keeps providers for many view-model factories, and fills the quickToast field of
 * two activity types from a static helper on AppComponent. All shared fields are volatile, so a
 * write made on one thread is visible to reads on other threads.
 */
package app.di;

import com.hd.rectificationlib.api.ApiService;
import app.scanner.core.data.dao.DictDao;
import translation.dict.dao.TalkHistoryDao;
import app.scanner.core.data.repository.IdPhotoRepository;
import app.data.repository.LocalRepository;
import app.scanner.core.data.repository.TranslateRepository;
import com.hd.rectificationlib.repository.UserRepository;
import com.example.scanner.di.AppModule;
import app.ocr.viewmodel.A4ViewModelFactory;
import app.ui.listener.AiChatViewModelFactory;
import app.scanner.core.ui.feature.AutoMeasureAreaViewModelFactory;
import app.scanner.core.ui.feature.AutoMeasureModelViewModelFactory;
import app.ocr.viewmodel.BasePdfEditViewModelFactory;
import app.ocr.viewmodel.BaseSignViewModelFactory;
import app.scanner.core.ui.feature.CameraViewModelFactory;
import app.cashier.ui.base.CashierViewModelFactory;
import app.ui.listener2.CreateSignViewModelFactory;
import app.ui.listener2.CropImageViewModelFactory;
import app.ui.listener2.CropMoreViewModelFactory;
import app.ui.listener2.CropOneViewModelFactory;
import app.ui.listener2.CropTicketViewModelFactory;
import app.ui.listener2.CropTranViewModelFactory;
import app.ui.listener2.CropViewModelFactory;
import app.ui.listener2.ImageConvertViewModelFactory;
import app.ui.listener2.ImageViewModelFactory;
import app.ui.listener2.ImgCropViewModelFactory;
import app.ui.listener2.OfficePreviewViewModelFactory;
import app.ui.listener2.Pdf2HtmlPreviewViewModelFactory;
import app.ui.listener2.Pdf2ImagePreviewViewModelFactory;
import app.ui.listener2.PdfPreviewViewModelFactory;
import app.ui.listener2.PdfTransformResultDecryptionViewModelFactory;
import app.ui.listener2.PdfTransformResultViewModelFactory;
import app.ui.listener2.PhotoTranViewModelFactory;
import app.ui.listener2.PhotoTransResultViewModelFactory;
import app.scanner.core.ui.feature.RecordFavoritesViewModelFactory;
import app.scanner.core.ui.feature.SearchPdfViewModelFactory;
import app.ui.listener2.SetSignViewModelFactory;
import app.ui.listener2.ShareViewModelFactory;
import app.scanner.core.ui.feature.SignAddViewModelFactory;
import app.scanner.core.ui.feature.SignViewModelFactory;
import app.ui.listener2.SingleImageConvertViewModelFactory;
import app.ui.fragment.hilt.SplitViewModelFactory;
import app.ui.listener2.TextTranViewModelFactory;
import app.ui.listener2.TicketViewModelFactory;
import app.ui.listener2.TransDictViewModelFactory;
import app.ui.listener2.TransResultViewModelFactory;
import app.ui.listener2.TranslationViewModelFactory;
import app.ui.dialog2.WaterSettingViewModelFactory;
import app.scanner.core.ui.feature.album.AlbumViewModelFactory;
import app.scanner.core.ui.feature.crop.CropResultViewModelFactory;
import app.scanner.core.ui.feature.crop.ImageEditViewModelFactory;
import app.ui.listener2.PuzzleViewModelFactory;
import app.scanner.core.ui.feature.crop.TicketCropViewModelFactory;
import app.scanner.core.ui.feature.idphoto.IdPhotoViewModelFactory;
import app.scanner.core.ui.feature.pdf.PdfMergeViewModelFactory;
import app.scanner.core.ui.feature.pdf.PdfSignViewModelFactory;
import app.scanner.core.ui.feature.pdf.PdfSplitViewModelFactory;
import app.scanner.core.ui.feature.record.RecordDetailViewModelFactory;
import app.scanner.core.ui.feature.sign.SignEditViewModelFactory;
import app.scanner.core.ui.feature.sign.SignListViewModelFactory;
import app.scanner.core.ui.feature.translate.DocTranslateViewModelFactory;
import app.scanner.core.ui.feature.translate.TransCameraViewModelFactory;
import app.ocr.viewmodel.Home2ViewModelFactory;
import app.ocr.viewmodel.HomeViewModelFactory;
import app.ui.listener.MainViewModelFactory;
import app.ui.listener.SplashViewModelFactory;
import app.ui.listener.TalkHistoryViewModelFactory;
import app.ocr.viewmodel.LoginViewModelFactory;
import app.ui.handlers.MineViewModelFactory;
import app.ui.listener2.CheckTextViewModelFactory;
import app.ui.listener2.MultiplePreviewViewModelFactory;
import app.ui.listener2.NumberOcrViewModelFactory;
import app.ui.listener2.OcrResultViewModelFactory;
import app.ui.listener2.PagesViewModelFactory;
import app.ui.listener2.PdfOcrViewModelFactory;
import app.ui.listener2.QuickTransformViewModelFactory;
import app.ui.listener2.RCFolderRecordViewModelFactory;
import app.ocr.viewmodel.RCPagesViewModelFactory;
import app.ocr.viewmodel.RecordViewModelFactory;
import app.ui.listener2.ScanViewModelFactory;

import android.app.Activity;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.obrodex.audiototext.model.bean.RCLiveUser;
import com.obrodex.audiototext.ui.activity.ConverTranslateActivity;
import com.obrodex.audiototext.ui.activity.receive.BaseReceiveActivity;
import injection.android.component.internal.builders.FragmentScopeBuilder;
import injection.android.component.internal.builders.RetainedComponentBuilder;
import injection.internal.FixedProvider;
import injection.internal.UninitializedMarker;
import provision.api.InstanceProvider;
import java.util.Objects;

/**
 * Root of the scope hierarchy; every nested scope instance keeps a reference to one AppComponent,
 * so state held here is shared by all activity scopes created under it.
 */
public final class AppComponent extends ComponentBase {
    /**
     * Each provider field starts as null, the Java default, and stays null until something assigns
     * it; volatile makes that assignment visible to other threads once it is written.
     */
    public volatile InstanceProvider<TalkHistoryDao> talkHistoryDaoProvider;
    public volatile InstanceProvider<RCLiveUser> liveUserProvider;
    public volatile InstanceProvider<LocalRepository> localRepositoryProvider;
    public volatile InstanceProvider<ApiService> apiServiceProvider;
    public volatile InstanceProvider<Gson> gsonProvider;
    public volatile InstanceProvider<UserRepository> userRepositoryProvider;
    public volatile InstanceProvider<IdPhotoRepository> idPhotoRepositoryProvider;
    public volatile InstanceProvider<DictDao> dictDaoProvider;
    public volatile InstanceProvider<TranslateRepository> translateRepositoryProvider;

    // Lazily created singletons; each slot holds a marker until its first use.
    public volatile Object appDatabase = new UninitializedMarker();
    /**
     * Typed as Object so one slot can hold either the UninitializedMarker or the instance later
     * stored in it; until it is filled, a read returns the marker rather than a built object.
     */
    public volatile Object httpClient = new UninitializedMarker();
    public volatile Object retrofit = new UninitializedMarker();
    public volatile Object userPreferences = new UninitializedMarker();
    public volatile Object abApi = new UninitializedMarker();
    public volatile Object ocrApi = new UninitializedMarker();
    public volatile Object localService = new UninitializedMarker();
    public volatile Object translateApi = new UninitializedMarker();
    public volatile Object convertApi = new UninitializedMarker();
    public volatile Object idPhotoService = new UninitializedMarker();
    public volatile Object aiChatServer = new UninitializedMarker();
    public volatile Object fileManager = new UninitializedMarker();
    public volatile Object databaseHelper = new UninitializedMarker();
    public volatile Object signService = new UninitializedMarker();
    public volatile Object uploadService = new UninitializedMarker();
    public volatile Object ocrFileService = new UninitializedMarker();
    public volatile Object paymentService = new UninitializedMarker();
    public volatile Object loginService = new UninitializedMarker();
    public volatile Object recordService = new UninitializedMarker();
    public volatile Object idPhotoRepository = new UninitializedMarker();
    public volatile Object downloadService = new UninitializedMarker();
    public volatile Object configService = new UninitializedMarker();
    public volatile Object userService = new UninitializedMarker();
    public volatile Object vipService = new UninitializedMarker();
    public volatile Object pathHelper = new UninitializedMarker();
    /**
     * Final and set only in the constructor, so every dependency this component draws from the
     * module comes from the single instance passed in at construction.
     */
    public final AppModule appModule;

    /**
     * The argument is stored without a null check, so a null module is accepted here and any later
     * use of it will fail at that point instead.
     */
    public AppComponent(AppModule appModule) {
        this.appModule = appModule;
    }

    /**
     * Inner builder with no fields and an empty constructor, so creating one records no
     * configuration; being non-static, it still carries a reference to its enclosing AppComponent.
     */
    public final class ActivityRetainedBuilder implements RetainedComponentBuilder {
        public ActivityRetainedBuilder() {}
    }

    /**
     * Non-static, so an instance can only be created from an existing AppComponent and shares that
     * component's providers and singleton slots with every other scope created from it.
     */
    public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {

        /**
         * Nested inside the retained scope, so each instance belongs to one retained-scope
         * instance and, through it, to one AppComponent; AppComponent.this in its methods resolves
         * to that root.
         */
        public final class ActivityComponentImpl extends ActivityComponentBase {

            /**
             * Builder for the fragment scope; it belongs to one ActivityComponentImpl and so to
             * that scope's activity.
             */
            public final class FragmentBuilder implements FragmentScopeBuilder {
                /**
                 * Null until a caller assigns it, because the constructor does not set it.
                 */
                public Fragment fragment;

                public FragmentBuilder() {}
            }
            /**
             * View-model factory providers for this activity scope; like the root providers, each
             * starts as null and is visible to other threads once written because the field is
             * volatile.
             */
            public volatile InstanceProvider<SignAddViewModelFactory> signAddViewModelFactoryProvider;
            public volatile InstanceProvider<PuzzleViewModelFactory> puzzleViewModelFactoryProvider;
            public volatile InstanceProvider<CashierViewModelFactory> cashierViewModelFactoryProvider;
            public volatile InstanceProvider<CropOneViewModelFactory> cropOneViewModelFactoryProvider;
            public volatile InstanceProvider<PdfOcrViewModelFactory> pdfOcrViewModelFactoryProvider;
            public volatile InstanceProvider<ImgCropViewModelFactory> imgCropViewModelFactoryProvider;
            public volatile InstanceProvider<PdfSplitViewModelFactory> pdfSplitViewModelFactoryProvider;
            public volatile InstanceProvider<SignEditViewModelFactory> signEditViewModelFactoryProvider;
            public volatile InstanceProvider<TransCameraViewModelFactory> transCameraViewModelFactoryProvider;
            public volatile InstanceProvider<SearchPdfViewModelFactory> searchPdfViewModelFactoryProvider;
            public volatile InstanceProvider<PdfMergeViewModelFactory> pdfMergeViewModelFactoryProvider;
            public volatile InstanceProvider<TranslationViewModelFactory> translationViewModelFactoryProvider;
            public volatile InstanceProvider<Pdf2ImagePreviewViewModelFactory> pdf2ImagePreviewViewModelFactoryProvider;
            public volatile InstanceProvider<CreateSignViewModelFactory> createSignViewModelFactoryProvider;
            public volatile InstanceProvider<A4ViewModelFactory> a4ViewModelFactoryProvider;
            public volatile InstanceProvider<AlbumViewModelFactory> albumViewModelFactoryProvider;
            public volatile InstanceProvider<RecordFavoritesViewModelFactory> recordFavoritesViewModelFactoryProvider;
            public volatile InstanceProvider<SplitViewModelFactory> splitViewModelFactoryProvider;
            public volatile InstanceProvider<BaseSignViewModelFactory> baseSignViewModelFactoryProvider;
            public volatile InstanceProvider<Home2ViewModelFactory> home2ViewModelFactoryProvider;
            public volatile InstanceProvider<DocTranslateViewModelFactory> docTranslateViewModelFactoryProvider;
            public volatile InstanceProvider<PdfSignViewModelFactory> pdfSignViewModelFactoryProvider;
            public volatile InstanceProvider<LoginViewModelFactory> loginViewModelFactoryProvider;
            public volatile InstanceProvider<PdfPreviewViewModelFactory> pdfPreviewViewModelFactoryProvider;
            public volatile InstanceProvider<CropResultViewModelFactory> cropResultViewModelFactoryProvider;
            public volatile InstanceProvider<RecordViewModelFactory> recordViewModelFactoryProvider;
            public volatile InstanceProvider<TalkHistoryViewModelFactory> talkHistoryViewModelFactoryProvider;
            public volatile InstanceProvider<MultiplePreviewViewModelFactory> multiplePreviewViewModelFactoryProvider;
            public volatile InstanceProvider<MineViewModelFactory> mineViewModelFactoryProvider;
            public volatile InstanceProvider<RCPagesViewModelFactory> rcPagesViewModelFactoryProvider;
            public volatile InstanceProvider<WaterSettingViewModelFactory> waterSettingViewModelFactoryProvider;
            public volatile InstanceProvider<TicketCropViewModelFactory> ticketCropViewModelFactoryProvider;
            public volatile InstanceProvider<PagesViewModelFactory> pagesViewModelFactoryProvider;
            public volatile InstanceProvider<BasePdfEditViewModelFactory> basePdfEditViewModelFactoryProvider;
            public volatile InstanceProvider<ImageConvertViewModelFactory> imageConvertViewModelFactoryProvider;
            public volatile InstanceProvider<RCFolderRecordViewModelFactory> rcFolderRecordViewModelFactoryProvider;
            public volatile InstanceProvider<RecordDetailViewModelFactory> recordDetailViewModelFactoryProvider;
            public volatile InstanceProvider<TextTranViewModelFactory> textTranViewModelFactoryProvider;
            public volatile InstanceProvider<TransResultViewModelFactory> transResultViewModelFactoryProvider;
            public volatile InstanceProvider<OfficePreviewViewModelFactory> officePreviewViewModelFactoryProvider;
            public volatile InstanceProvider<ScanViewModelFactory> scanViewModelFactoryProvider;
            public volatile InstanceProvider<AiChatViewModelFactory> aiChatViewModelFactoryProvider;
            public volatile InstanceProvider<NumberOcrViewModelFactory> numberOcrViewModelFactoryProvider;
            public volatile InstanceProvider<SingleImageConvertViewModelFactory> singleImageConvertViewModelFactoryProvider;
            public volatile InstanceProvider<CropTranViewModelFactory> cropTranViewModelFactoryProvider;
            public volatile InstanceProvider<AutoMeasureModelViewModelFactory> autoMeasureModelViewModelFactoryProvider;
            public volatile InstanceProvider<AutoMeasureAreaViewModelFactory> autoMeasureAreaViewModelFactoryProvider;
            public volatile InstanceProvider<ShareViewModelFactory> shareViewModelFactoryProvider;
            public volatile InstanceProvider<SetSignViewModelFactory> setSignViewModelFactoryProvider;
            public volatile InstanceProvider<TicketViewModelFactory> ticketViewModelFactoryProvider;
            public volatile InstanceProvider<Pdf2HtmlPreviewViewModelFactory> pdf2HtmlPreviewViewModelFactoryProvider;
            public volatile InstanceProvider<OcrResultViewModelFactory> ocrResultViewModelFactoryProvider;
            public volatile InstanceProvider<CropViewModelFactory> cropViewModelFactoryProvider;
            public volatile InstanceProvider<ImageViewModelFactory> imageViewModelFactoryProvider;
            public volatile InstanceProvider<PdfTransformResultViewModelFactory> pdfTransformResultViewModelFactoryProvider;
            public volatile InstanceProvider<HomeViewModelFactory> homeViewModelFactoryProvider;
            public volatile InstanceProvider<CameraViewModelFactory> cameraViewModelFactoryProvider;
            public volatile InstanceProvider<PhotoTranViewModelFactory> photoTranViewModelFactoryProvider;
            public volatile InstanceProvider<CheckTextViewModelFactory> checkTextViewModelFactoryProvider;
            public volatile InstanceProvider<QuickTransformViewModelFactory> quickTransformViewModelFactoryProvider;
            public volatile InstanceProvider<CropTicketViewModelFactory> cropTicketViewModelFactoryProvider;
            public volatile InstanceProvider<PdfTransformResultDecryptionViewModelFactory> pdfTransformResultDecryptionViewModelFactoryProvider;
            public volatile InstanceProvider<CropImageViewModelFactory> cropImageViewModelFactoryProvider;
            public volatile InstanceProvider<PhotoTransResultViewModelFactory> photoTransResultViewModelFactoryProvider;
            public volatile InstanceProvider<IdPhotoViewModelFactory> idPhotoViewModelFactoryProvider;
            public volatile InstanceProvider<CropMoreViewModelFactory> cropMoreViewModelFactoryProvider;
            public volatile InstanceProvider<SignViewModelFactory> signViewModelFactoryProvider;
            public volatile InstanceProvider<ImageEditViewModelFactory> imageEditViewModelFactoryProvider;
            public volatile InstanceProvider<TransDictViewModelFactory> transDictViewModelFactoryProvider;
            public volatile InstanceProvider<MainViewModelFactory> mainViewModelFactoryProvider;
            public volatile InstanceProvider<SplashViewModelFactory> splashViewModelFactoryProvider;
            public volatile InstanceProvider<SignListViewModelFactory> signListViewModelFactoryProvider;
            /**
             * Final, so this scope stays bound to the one Activity passed to its constructor for
             * as long as the scope exists.
             */
            public final Activity activity;
            /**
             * Not final, unlike the activity field, so it can be replaced after construction; the
             * constructor sets it to a provider over the same activity.
             */
            public InstanceProvider<Activity> activityProvider;

            /**
             * Builds the scope for one activity; a null argument makes construction fail, so an
             * instance always holds a non-null activity.
             */
            public ActivityComponentImpl(Activity activity) {
                this.activity = activity;
                // Runs after the field assignment, but a null argument still throws
                // NullPointerException with the message "instance cannot be null", so the
                // constructor never completes and the half-built object is never returned.
                Objects.requireNonNull(activity, "instance cannot be null");
                // FixedProvider wraps the activity that was just checked, so it is built only for
                // a non-null activity, and that provider and the activity field refer to the same
                // object.
                activityProvider = new FixedProvider(activity);
            }

            /**
             * The parameter name shadows the activity field, so inside this method activity means
             * the ConverTranslateActivity being injected, not the scope's own Activity.
             */
            @Override
            public void injectConverTranslateActivity(ConverTranslateActivity activity) {
                // AppComponent.this reaches past the retained scope to the root component, which
                // is passed to the static helper, so the toast object injected comes from the root
                // of this hierarchy.
                activity.quickToast = AppComponent.quickToast(AppComponent.this);
            }

            /**
             * Does the same work as injectConverTranslateActivity for a different activity type;
             * here too the parameter shadows the activity field.
             */
            @Override
            public void injectBaseReceiveActivity(BaseReceiveActivity activity) {
                // Same source as the other injection method: the static helper is given the root
                // component, so quickToast on both activity types comes from that one helper and
                // the same root.
                activity.quickToast = AppComponent.quickToast(AppComponent.this);
            }
        }
    }
}
