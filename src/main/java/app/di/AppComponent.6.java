/*
 * Wires the app's dependency graph as three nested layers: an application-level object, an
 * activity-retained component inside it, and a view-model component inside that. A request for a
 * view model goes through SwitchingProvider, whose integer id picks one of 73 cases (0 to 72) in
 * get(). Each case builds a fresh view model and hands it Provider objects rather than finished
 * dependencies. Some shared providers live in the outer volatile fields, which start out null and
 * are filled on first demand by wrapping an id in a SingletonProvider, so later view models reuse
 * the same provider. The remaining inputs come from static helpers on this class, such as
 * documentStoreProvider and networkProvider, which take the outer component as their argument.
 */
package app.di;

import com.example.scanner.data.local.LocalStore;
import com.example.scanner.data.remote.ConfigApi;
import app.login.service.FileApi;
import network.api.OcrApi;
import com.example.scanner.data.remote.TranslateApi;
import com.example.scanner.data.remote.UserApi;
import com.example.scanner.data.repository.DocumentRepository;
import com.example.scanner.data.repository.FolderRepository;
import com.example.scanner.data.repository.HistoryRepository;
import com.hd.rectificationlib.repository.UserRepository;
import com.example.scanner.di.AppModule;
import com.example.scanner.ui.common.TestViewModel;
import com.example.scanner.ui.main.FolderViewModel;
import com.obrodex.audiototext.ui.activity.MainViewModel;
import com.obrodex.audiototext.ui.fragment.home.MineViewModel;
import com.obrodex.audiototext.ui.activity.SplashViewModel;
import com.obrodex.audiototext.ui.viewmodel.HomeViewModel;
import com.example.scanner.ui.pdf.PdfToolsViewModel;
import com.obrodex.audiototext.ui.activity.AiChatViewModel;
import com.example.scanner.ui.record.RecordDetailViewModel;
import com.example.scanner.ui.record.RecordEditViewModel;
import com.example.scanner.ui.record.RecordExportViewModel;
import com.example.scanner.ui.record.RecordFavoritesViewModel;
import com.example.scanner.ui.record.RecordFolderViewModel;
import com.example.scanner.ui.record.RecordListViewModel;
import com.example.scanner.ui.record.RecordPreviewViewModel;
import com.example.scanner.ui.record.RecordSearchViewModel;
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel;
import com.example.scanner.ui.record.TalkHistoryViewModel;
import com.example.scanner.ui.tools.AlbumViewModel;
import com.example.scanner.ui.tools.CheckTextViewModel;
import com.example.scanner.ui.tools.CompressViewModel;
import com.example.scanner.ui.tools.CreateSignViewModel;
import com.obrodex.audiototext.ui.fragment.CropImageViewModel;
import com.obrodex.audiototext.ui.fragment.CropMoreViewModel;
import com.obrodex.audiototext.ui.fragment.CropOneViewModel;
import com.example.scanner.ui.tools.ExcelViewModel;
import com.example.scanner.ui.tools.IdPhotoViewModel;
import com.obrodex.audiototext.ui.fragment.ImageConvertViewModel;
import com.obrodex.audiototext.ui.fragment.ImageViewModel;
import com.obrodex.audiototext.ui.fragment.ImgCropViewModel;
import com.obrodex.audiototext.ui.fragment.MultiplePreviewViewModel;
import com.obrodex.audiototext.ui.fragment.NumberOcrViewModel;
import com.example.scanner.ui.tools.OcrResultViewModel;
import com.obrodex.audiototext.ui.fragment.OfficePreviewViewModel;
import com.obrodex.audiototext.ui.fragment.PagesViewModel;
import com.obrodex.audiototext.ui.fragment.Pdf2HtmlPreviewViewModel;
import com.obrodex.audiototext.ui.fragment.Pdf2ImagePreviewViewModel;
import com.example.scanner.ui.tools.PdfEncryptViewModel;
import com.example.scanner.ui.tools.PdfMergeViewModel;
import com.obrodex.audiototext.ui.fragment.PdfOcrViewModel;
import com.example.scanner.ui.tools.PdfPreviewViewModel;
import com.example.scanner.ui.tools.PdfSplitViewModel;
import com.obrodex.audiototext.ui.fragment.PdfTransformResultViewModel;
import com.obrodex.audiototext.ui.fragment.PhotoTranViewModel;
import com.obrodex.audiototext.ui.fragment.PhotoTransResultViewModel;
import com.example.scanner.ui.tools.PuzzleViewModel;
import com.example.scanner.ui.tools.QuickTransformViewModel;
import com.obrodex.audiototext.ui.fragment.ScanViewModel;
import com.example.scanner.ui.tools.SearchPdfViewModel;
import com.example.scanner.ui.tools.SetSignViewModel;
import com.example.scanner.ui.tools.SignListViewModel;
import com.obrodex.audiototext.ui.fragment.SingleImageConvertViewModel;
import com.obrodex.audiototext.ui.fragment.TextTranViewModel;
import com.obrodex.audiototext.ui.fragment.TicketViewModel;
import com.obrodex.audiototext.ui.fragment.TransDictViewModel;
import com.obrodex.audiototext.ui.fragment.TransResultViewModel;
import com.obrodex.audiototext.ui.fragment.TranslationViewModel;
import com.example.scanner.ui.tools.WaterSettingViewModel;
import com.example.scanner.ui.tools.WatermarkViewModel;
import com.example.scanner.ui.tools.convert.ConvertViewModel;
import com.example.scanner.ui.tools.crop.CropRotateViewModel;
import com.obrodex.audiototext.ui.fragment.CropTicketViewModel;
import com.obrodex.audiototext.ui.fragment.CropTranViewModel;
import com.example.scanner.ui.tools.crop.CropViewModel;
import com.example.scanner.ui.tools.scan.ScanQrCodeViewModel;
import com.example.scanner.ui.tools.scan.ScanResultViewModel;
import com.example.scanner.ui.tools.share.ShareFileViewModel;
import com.example.scanner.ui.tools.share.SharePreviewViewModel;
import com.obrodex.audiototext.ui.fragment.ShareViewModel;
import com.example.scanner.ui.tools.ticket.TicketCropViewModel;
import com.example.scanner.ui.tools.translate.TextTranslateViewModel;
import com.example.scanner.ui.tools.translate.TranslateResultViewModel;
import com.example.scanner.ui.tools.voice.VoiceTranslateViewModel;
import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.MemoizedSentinel;
import javax.inject.Provider;

/**
 * Application-wide holder. The two component classes nested below are inner (non-static) classes,
 * so each instance of them is tied to one AppComponent and can read and write these fields through
 * AppComponent.this.
 */
public final class AppComponent extends AppSingletonComponent {
    /**
     * Shared DocumentRepository provider. It starts null, and case 62 of SwitchingProvider.get()
     * fills it with SingletonProvider id 12. It is volatile, so a provider stored by one thread is
     * seen by the next thread that reads the field.
     */
    public volatile Provider<DocumentRepository> documentRepositoryProvider;
    /**
     * Shared LocalStore provider. It starts null, and case 24 fills it with SingletonProvider id 9
     * the first time that case runs.
     */
    public volatile Provider<LocalStore> localStoreProvider;
    /**
     * Shared Gson provider. It starts null, and case 49 fills it with SingletonProvider id 11
     * before building the record-detail view model.
     */
    public volatile Provider<Gson> gsonProvider;
    /**
     * Shared TranslateApi provider. It starts null, and case 68 fills it with SingletonProvider id
     * 13.
     */
    public volatile Provider<TranslateApi> translateApiProvider;
    /**
     * Shared OcrApi provider. It starts null, and case 24 fills it with SingletonProvider id 8
     * before it fills the LocalStore slot.
     */
    public volatile Provider<OcrApi> ocrApiProvider;
    public volatile Provider<UserApi> userApiProvider;
    /**
     * Shared Context provider. It starts null, and case 31 fills it with SingletonProvider id 10.
     */
    public volatile Provider<Context> contextProvider;
    /**
     * Shared ConfigApi provider. It starts null, and case 1 fills it with SingletonProvider id 1.
     */
    public volatile Provider<ConfigApi> configApiProvider;
    /**
     * Shared FolderRepository provider. It starts null, and case 7 fills it with SingletonProvider
     * id 6.
     */
    public volatile Provider<FolderRepository> folderRepositoryProvider;
    /**
     * Shared HistoryRepository provider. It starts null, and case 68 fills it with
     * SingletonProvider id 14, after the TranslateApi slot.
     */
    public volatile Provider<HistoryRepository> historyRepositoryProvider;
    /**
     * Shared UserRepository provider. It starts null, and case 1 fills it with SingletonProvider
     * id 2, right after ConfigApi.
     */
    public volatile Provider<UserRepository> userRepositoryProvider;
    public volatile Provider<FileApi> fileApiProvider;
    /**
     * Starts as Dagger's MemoizedSentinel, the library's marker for a value not yet computed. The
     * field is typed Object so that the marker and the eventual instance can occupy the same slot.
     * The nine fields after it start the same way.
     */
    public volatile Object database = new MemoizedSentinel();
    public volatile Object okHttpClient = new MemoizedSentinel();
    public volatile Object retrofit = new MemoizedSentinel();
    public volatile Object apiService = new MemoizedSentinel();
    public volatile Object recordDao = new MemoizedSentinel();
    public volatile Object folderDao = new MemoizedSentinel();
    public volatile Object userPreferences = new MemoizedSentinel();
    public volatile Object fileStorage = new MemoizedSentinel();
    public volatile Object ocrEngine = new MemoizedSentinel();
    public volatile Object translator = new MemoizedSentinel();
    public AppModule appModule;

    /**
     * Activity-retained layer. As an inner class it keeps an implicit reference to its
     * AppComponent, and that reference is what lets the view-model layer nested inside it write
     * into the outer provider fields.
     */
    public final class ActivityRetainedComponentImpl extends AppActivityRetainedComponent {

        /**
         * View-model layer. It is inner to ActivityRetainedComponentImpl and through it to
         * AppComponent, so code here can use both ViewModelComponentImpl.this and
         * AppComponent.this. The get() method below uses the two routes to reach the outer
         * component in different cases.
         */
        public final class ViewModelComponentImpl extends AppViewModelComponent {
            /**
             * Per-view-model provider slots. Like the outer fields, they are volatile so that a
             * provider stored on one thread is visible on another.
             */
            public volatile Provider<CropTranViewModel> cropTranViewModelProvider;
            public volatile Provider<CreateSignViewModel> createSignViewModelProvider;
            public volatile Provider<ScanResultViewModel> scanResultViewModelProvider;
            public volatile Provider<ShareFileViewModel> shareFileViewModelProvider;
            public volatile Provider<PhotoTranViewModel> photoTranViewModelProvider;
            public volatile Provider<RecordDetailViewModel> recordDetailViewModelProvider;
            public volatile Provider<PdfMergeViewModel> pdfMergeViewModelProvider;
            public volatile Provider<CropTicketViewModel> cropTicketViewModelProvider;
            public volatile Provider<RecordListViewModel> recordListViewModelProvider;
            public volatile Provider<CropImageViewModel> cropImageViewModelProvider;
            public volatile Provider<OfficePreviewViewModel> officePreviewViewModelProvider;
            public volatile Provider<RecordFolderViewModel> recordFolderViewModelProvider;
            public volatile Provider<RecordSearchViewModel> recordSearchViewModelProvider;
            public volatile Provider<CheckTextViewModel> checkTextViewModelProvider;
            public volatile Provider<NumberOcrViewModel> numberOcrViewModelProvider;
            public volatile Provider<ExcelViewModel> excelViewModelProvider;
            public volatile Provider<TicketViewModel> ticketViewModelProvider;
            public volatile Provider<RecordViewModel> recordViewModelProvider;
            public volatile Provider<RecordPreviewViewModel> recordPreviewViewModelProvider;

            // Builds the view model bound to the given id; shared singleton providers are created on first use.
            public final class SwitchingProvider<T> implements Provider<T> {
                /**
                 * Selects the branch get() runs. It is fixed when the provider is built and final
                 * afterwards, so one SwitchingProvider always yields the same kind of view model.
                 * Values 0 to 72 have cases, and any other value ends in the AssertionError at the
                 * bottom of the switch.
                 */
                public final int id;

                /**
                 * Package-private, so only code in app.di can create these providers and choose
                 * their ids.
                 */
                SwitchingProvider(int id) {
                    this.id = id;
                }

                /**
                 * Returns a new view model on every call, because no case stores its result: two
                 * calls with id 0 give two separate RecordListViewModel objects. The cast to T is
                 * unchecked, so the caller must pair each id with the matching type parameter.
                 * Otherwise the mismatch surfaces as a ClassCastException where the result is
                 * used, not here.
                 */
                @Override
                public T get() {
                    // Each case gathers the providers its view model's constructor takes and then
                    // builds the view model. The argument order in each new expression must match
                    // that constructor's parameter order, because several arguments share the raw
                    // Provider type and a swap would still compile.
                    switch (id) {
                        // The simplest dependent shape: one document-store provider obtained from
                        // the static helper, with the enclosing AppComponent passed in directly.
                        case 0:
                            {
                                Provider documentStore = AppComponent.documentStoreProvider(AppComponent.this);
                                return (T) new RecordListViewModel(documentStore);
                            }
                        // Worked example of the lazy fill. On the first call with id 1,
                        // configApiProvider is null, so a SingletonProvider with id 1 is created
                        // and saved. A second call with id 1 finds the field set and hands the
                        // same provider object to the new SplashViewModel.
                        case 1:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                AppComponent appComponent = component.activityRetainedComponent().appComponent();
                                Provider configApi = appComponent.configApiProvider;
                                // Storing the new provider back is what makes it shared. Without
                                // that assignment, each call would wrap a fresh SingletonProvider
                                // and every view model would hold its own provider object.
                                if (configApi == null) {
                                    configApi = appComponent.new SingletonProvider<>(1);
                                    appComponent.configApiProvider = configApi;
                                }
                                // The outer component is looked up a second time through the same
                                // accessor chain. The user-repository slot is then filled the same
                                // way, with SingletonProvider id 2.
                                AppComponent sameComponent = component.activityRetainedComponent().appComponent();
                                Provider userRepository = sameComponent.userRepositoryProvider;
                                if (userRepository == null) {
                                    userRepository = sameComponent.new SingletonProvider<>(2);
                                    sameComponent.userRepositoryProvider = userRepository;
                                }
                                // Both arguments are Provider objects. Nothing here calls get() on
                                // them, so building this view model does not itself create a
                                // ConfigApi or a UserRepository.
                                return (T) new SplashViewModel(configApi, userRepository);
                            }
                        // Cases 2 and 3 repeat the single-argument shape of case 0 with a
                        // different view model.
                        case 2:
                            {
                                Provider documentStore = AppComponent.documentStoreProvider(AppComponent.this);
                                return (T) new ScanResultViewModel(documentStore);
                            }
                        case 3:
                            {
                                Provider documentStore = AppComponent.documentStoreProvider(AppComponent.this);
                                return (T) new ScanQrCodeViewModel(documentStore);
                            }
                        // Two-dependency shape used by many cases below. The view-model component
                        // is kept in a local, and the outer component is reached through
                        // activityRetainedComponent().appComponent() for each helper call rather
                        // than through AppComponent.this. The document store comes first in the
                        // argument list and the network provider second.
                        case 4:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider documentStore = AppComponent.documentStoreProvider(component.activityRetainedComponent().appComponent());
                                Provider network = AppComponent.networkProvider(component.activityRetainedComponent().appComponent());
                                return (T) new RecordFolderViewModel(documentStore, network);
                            }
                        // Same single document-store shape as case 0.
                        case 5:
                            {
                                Provider documentStore = AppComponent.documentStoreProvider(AppComponent.this);
                                return (T) new RecordFavoritesViewModel(documentStore);
                            }
                        // Three-argument shape shared with case 23. The saved-state handle comes
                        // from this view-model component, while settings and file manager come
                        // from the outer component.
                        case 6:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                // savedStateHandleProvider is read straight off this component and
                                // passed on as is, with no null check. Whatever it holds when
                                // get() runs is what the view model receives.
                                Provider savedStateHandle = component.savedStateHandleProvider;
                                Provider settings = AppComponent.settingsProvider(component.activityRetainedComponent().appComponent());
                                Provider fileManager = AppComponent.fileManagerProvider(component.activityRetainedComponent().appComponent());
                                return (T) new VoiceTranslateViewModel(savedStateHandle, settings, fileManager);
                            }
                        // Here the outer component is taken directly as AppComponent.this. The
                        // folder slot is filled with SingletonProvider id 6, so case ids and
                        // singleton ids are separate numberings: case 7 maps to singleton 6.
                        case 7:
                            {
                                AppComponent appComponent = AppComponent.this;
                                Provider folderRepository = appComponent.folderRepositoryProvider;
                                if (folderRepository == null) {
                                    folderRepository = appComponent.new SingletonProvider<>(6);
                                    appComponent.folderRepositoryProvider = folderRepository;
                                }
                                return (T) new FolderViewModel(folderRepository);
                            }
                        // No dependencies, so the no-argument constructor is used and no provider
                        // field is touched.
                        case 8:
                            return (T) new HomeViewModel();
                        // Same single document-store shape as case 0.
                        case 9:
                            {
                                Provider documentStore = AppComponent.documentStoreProvider(AppComponent.this);
                                return (T) new WaterSettingViewModel(documentStore);
                            }
                        // Document store plus network, following the shape described at case 4.
                        case 10:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider documentStore = AppComponent.documentStoreProvider(component.activityRetainedComponent().appComponent());
                                Provider network = AppComponent.networkProvider(component.activityRetainedComponent().appComponent());
                                return (T) new TicketViewModel(documentStore, network);
                            }
                        // Document store plus network. The two helpers are called in the same
                        // order as in case 4.
                        case 11:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider documentStore = AppComponent.documentStoreProvider(component.activityRetainedComponent().appComponent());
                                Provider network = AppComponent.networkProvider(component.activityRetainedComponent().appComponent());
                                return (T) new PhotoTranViewModel(documentStore, network);
                            }
                        // Single document-store provider, reached through AppComponent.this.
                        case 12:
                            {
                                Provider documentStore = AppComponent.documentStoreProvider(AppComponent.this);
                                return (T) new SingleImageConvertViewModel(documentStore);
                            }
                        // Document store plus network, with the same argument order as case 4.
                        case 13:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider documentStore = AppComponent.documentStoreProvider(component.activityRetainedComponent().appComponent());
                                Provider network = AppComponent.networkProvider(component.activityRetainedComponent().appComponent());
                                return (T) new OfficePreviewViewModel(documentStore, network);
                            }
                        // Single document-store provider.
                        case 14:
                            {
                                Provider documentStore = AppComponent.documentStoreProvider(AppComponent.this);
                                return (T) new SharePreviewViewModel(documentStore);
                            }
                        // Document store plus network.
                        case 15:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider documentStore = AppComponent.documentStoreProvider(component.activityRetainedComponent().appComponent());
                                Provider network = AppComponent.networkProvider(component.activityRetainedComponent().appComponent());
                                return (T) new ShareFileViewModel(documentStore, network);
                            }
                        // Cases 16 and 17 each take only the document-store provider.
                        case 16:
                            {
                                Provider documentStore = AppComponent.documentStoreProvider(AppComponent.this);
                                return (T) new TalkHistoryViewModel(documentStore);
                            }
                        case 17:
                            {
                                Provider documentStore = AppComponent.documentStoreProvider(AppComponent.this);
                                return (T) new RecordViewModel(documentStore);
                            }
                        // Image processor is the only input here. Cases 25 and 61 pair the same
                        // helper with the document store.
                        case 18:
                            {
                                Provider imageProcessor = AppComponent.imageProcessorProvider(AppComponent.this);
                                return (T) new CropRotateViewModel(imageProcessor);
                            }
                        // Network-only shape. Cases 19, 21, 60 and 64 skip the document store and
                        // pass just the network provider.
                        case 19:
                            {
                                Provider network = AppComponent.networkProvider(AppComponent.this);
                                return (T) new ImageConvertViewModel(network);
                            }
                        // Document store plus network.
                        case 20:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider documentStore = AppComponent.documentStoreProvider(component.activityRetainedComponent().appComponent());
                                Provider network = AppComponent.networkProvider(component.activityRetainedComponent().appComponent());
                                return (T) new ConvertViewModel(documentStore, network);
                            }
                        case 21:
                            {
                                Provider network = AppComponent.networkProvider(AppComponent.this);
                                return (T) new CheckTextViewModel(network);
                            }
                        // Single document-store provider.
                        case 22:
                            {
                                Provider documentStore = AppComponent.documentStoreProvider(AppComponent.this);
                                return (T) new PdfPreviewViewModel(documentStore);
                            }
                        // Same three sources as case 6, in the order saved-state handle, settings,
                        // file manager.
                        case 23:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider savedStateHandle = component.savedStateHandleProvider;
                                Provider settings = AppComponent.settingsProvider(component.activityRetainedComponent().appComponent());
                                Provider fileManager = AppComponent.fileManagerProvider(component.activityRetainedComponent().appComponent());
                                return (T) new RecordPreviewViewModel(savedStateHandle, settings, fileManager);
                            }
                        // Three inputs from three sources: the settings helper, then the ocrApi
                        // slot with singleton id 8, then the localStore slot with singleton id 9.
                        // If case 24 runs before any other user of those slots, it fills both, and
                        // later cases reuse what it stored.
                        case 24:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider settings = AppComponent.settingsProvider(component.activityRetainedComponent().appComponent());
                                AppComponent appComponent = component.activityRetainedComponent().appComponent();
                                Provider ocrApi = appComponent.ocrApiProvider;
                                if (ocrApi == null) {
                                    ocrApi = appComponent.new SingletonProvider<>(8);
                                    appComponent.ocrApiProvider = ocrApi;
                                }
                                // Second lookup of the outer component, used only for the
                                // localStore slot. The slot is filled and stored the same way as
                                // ocrApi above.
                                AppComponent sameComponent = component.activityRetainedComponent().appComponent();
                                Provider localStore = sameComponent.localStoreProvider;
                                if (localStore == null) {
                                    localStore = sameComponent.new SingletonProvider<>(9);
                                    sameComponent.localStoreProvider = localStore;
                                }
                                return (T) new MineViewModel(settings, ocrApi, localStore);
                            }
                        // The image processor comes before the document store here, which is the
                        // reverse of the order used in the many two-argument cases. Case 61 uses
                        // the same order as this case.
                        case 25:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider imageProcessor = AppComponent.imageProcessorProvider(component.activityRetainedComponent().appComponent());
                                Provider documentStore = AppComponent.documentStoreProvider(component.activityRetainedComponent().appComponent());
                                return (T) new CropTranViewModel(imageProcessor, documentStore);
                            }
                        // The file manager comes first and settings second, which is the reverse
                        // of cases 6 and 23. The order must match TranslateResultViewModel's
                        // constructor.
                        case 26:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider fileManager = AppComponent.fileManagerProvider(component.activityRetainedComponent().appComponent());
                                Provider settings = AppComponent.settingsProvider(component.activityRetainedComponent().appComponent());
                                return (T) new TranslateResultViewModel(fileManager, settings);
                            }
                        // Takes only the settings provider, reached through AppComponent.this.
                        case 27:
                            {
                                Provider settings = AppComponent.settingsProvider(AppComponent.this);
                                return (T) new AiChatViewModel(settings);
                            }
                        // Cases 28 to 30 all follow the document-store-plus-network shape.
                        case 28:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider documentStore = AppComponent.documentStoreProvider(component.activityRetainedComponent().appComponent());
                                Provider network = AppComponent.networkProvider(component.activityRetainedComponent().appComponent());
                                return (T) new SignListViewModel(documentStore, network);
                            }
                        case 29:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider documentStore = AppComponent.documentStoreProvider(component.activityRetainedComponent().appComponent());
                                Provider network = AppComponent.networkProvider(component.activityRetainedComponent().appComponent());
                                return (T) new TransDictViewModel(documentStore, network);
                            }
                        case 30:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider documentStore = AppComponent.documentStoreProvider(component.activityRetainedComponent().appComponent());
                                Provider network = AppComponent.networkProvider(component.activityRetainedComponent().appComponent());
                                return (T) new CropOneViewModel(documentStore, network);
                            }
                        // Three arguments, with the context slot leading. On first use,
                        // contextProvider is filled with SingletonProvider id 10 and kept for
                        // later calls. The document store and network then come from the helpers,
                        // in the usual order.
                        case 31:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                AppComponent appComponent = component.activityRetainedComponent().appComponent();
                                Provider context = appComponent.contextProvider;
                                if (context == null) {
                                    context = appComponent.new SingletonProvider<>(10);
                                    appComponent.contextProvider = context;
                                }
                                Provider documentStore = AppComponent.documentStoreProvider(component.activityRetainedComponent().appComponent());
                                Provider network = AppComponent.networkProvider(component.activityRetainedComponent().appComponent());
                                return (T) new CropMoreViewModel(context, documentStore, network);
                            }
                        // Document store plus network.
                        case 32:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider documentStore = AppComponent.documentStoreProvider(component.activityRetainedComponent().appComponent());
                                Provider network = AppComponent.networkProvider(component.activityRetainedComponent().appComponent());
                                return (T) new Pdf2HtmlPreviewViewModel(documentStore, network);
                            }
                        // Cases 33 to 35 each take only the document-store provider.
                        case 33:
                            {
                                Provider documentStore = AppComponent.documentStoreProvider(AppComponent.this);
                                return (T) new Pdf2ImagePreviewViewModel(documentStore);
                            }
                        case 34:
                            {
                                Provider documentStore = AppComponent.documentStoreProvider(AppComponent.this);
                                return (T) new PhotoTransResultViewModel(documentStore);
                            }
                        case 35:
                            {
                                Provider documentStore = AppComponent.documentStoreProvider(AppComponent.this);
                                return (T) new ImgCropViewModel(documentStore);
                            }
                        // Cases 36 and 37 take the document store plus network.
                        case 36:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider documentStore = AppComponent.documentStoreProvider(component.activityRetainedComponent().appComponent());
                                Provider network = AppComponent.networkProvider(component.activityRetainedComponent().appComponent());
                                return (T) new SetSignViewModel(documentStore, network);
                            }
                        case 37:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider documentStore = AppComponent.documentStoreProvider(component.activityRetainedComponent().appComponent());
                                Provider network = AppComponent.networkProvider(component.activityRetainedComponent().appComponent());
                                return (T) new MultiplePreviewViewModel(documentStore, network);
                            }
                        // Single document-store provider.
                        case 38:
                            {
                                Provider documentStore = AppComponent.documentStoreProvider(AppComponent.this);
                                return (T) new NumberOcrViewModel(documentStore);
                            }
                        // Cases 39 to 45 all take the document store first and network second.
                        // Each call still builds a new view model.
                        case 39:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider documentStore = AppComponent.documentStoreProvider(component.activityRetainedComponent().appComponent());
                                Provider network = AppComponent.networkProvider(component.activityRetainedComponent().appComponent());
                                return (T) new ScanViewModel(documentStore, network);
                            }
                        case 40:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider documentStore = AppComponent.documentStoreProvider(component.activityRetainedComponent().appComponent());
                                Provider network = AppComponent.networkProvider(component.activityRetainedComponent().appComponent());
                                return (T) new ImageViewModel(documentStore, network);
                            }
                        case 41:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider documentStore = AppComponent.documentStoreProvider(component.activityRetainedComponent().appComponent());
                                Provider network = AppComponent.networkProvider(component.activityRetainedComponent().appComponent());
                                return (T) new ShareViewModel(documentStore, network);
                            }
                        case 42:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider documentStore = AppComponent.documentStoreProvider(component.activityRetainedComponent().appComponent());
                                Provider network = AppComponent.networkProvider(component.activityRetainedComponent().appComponent());
                                return (T) new PdfToolsViewModel(documentStore, network);
                            }
                        case 43:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider documentStore = AppComponent.documentStoreProvider(component.activityRetainedComponent().appComponent());
                                Provider network = AppComponent.networkProvider(component.activityRetainedComponent().appComponent());
                                return (T) new TextTranViewModel(documentStore, network);
                            }
                        case 44:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider documentStore = AppComponent.documentStoreProvider(component.activityRetainedComponent().appComponent());
                                Provider network = AppComponent.networkProvider(component.activityRetainedComponent().appComponent());
                                return (T) new CompressViewModel(documentStore, network);
                            }
                        case 45:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider documentStore = AppComponent.documentStoreProvider(component.activityRetainedComponent().appComponent());
                                Provider network = AppComponent.networkProvider(component.activityRetainedComponent().appComponent());
                                return (T) new OcrResultViewModel(documentStore, network);
                            }
                        // Cases 46 to 48 take only the document-store provider.
                        case 46:
                            {
                                Provider documentStore = AppComponent.documentStoreProvider(AppComponent.this);
                                return (T) new CropImageViewModel(documentStore);
                            }
                        case 47:
                            {
                                Provider documentStore = AppComponent.documentStoreProvider(AppComponent.this);
                                return (T) new PdfSplitViewModel(documentStore);
                            }
                        case 48:
                            {
                                Provider documentStore = AppComponent.documentStoreProvider(AppComponent.this);
                                return (T) new PdfTransformResultViewModel(documentStore);
                            }
                        // Widest constructor in the switch, with four inputs. The saved-state
                        // handle comes from this component, then the gson slot (singleton id 11),
                        // then the settings and file-manager helpers. The order must match
                        // RecordDetailViewModel's parameters.
                        case 49:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider savedStateHandle = component.savedStateHandleProvider;
                                AppComponent appComponent = component.activityRetainedComponent().appComponent();
                                // Lazy fill of the shared Gson provider. Once stored, every later
                                // case-49 call passes the same provider object.
                                Provider gson = appComponent.gsonProvider;
                                if (gson == null) {
                                    gson = appComponent.new SingletonProvider<>(11);
                                    appComponent.gsonProvider = gson;
                                }
                                Provider settings = AppComponent.settingsProvider(component.activityRetainedComponent().appComponent());
                                Provider fileManager = AppComponent.fileManagerProvider(component.activityRetainedComponent().appComponent());
                                return (T) new RecordDetailViewModel(savedStateHandle, gson, settings, fileManager);
                            }
                        // Document store plus network.
                        case 50:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider documentStore = AppComponent.documentStoreProvider(component.activityRetainedComponent().appComponent());
                                Provider network = AppComponent.networkProvider(component.activityRetainedComponent().appComponent());
                                return (T) new RecordSearchViewModel(documentStore, network);
                            }
                        // Cases 51 to 55 each take only the document-store provider.
                        case 51:
                            {
                                Provider documentStore = AppComponent.documentStoreProvider(AppComponent.this);
                                return (T) new PagesViewModel(documentStore);
                            }
                        case 52:
                            {
                                Provider documentStore = AppComponent.documentStoreProvider(AppComponent.this);
                                return (T) new PdfMergeViewModel(documentStore);
                            }
                        case 53:
                            {
                                Provider documentStore = AppComponent.documentStoreProvider(AppComponent.this);
                                return (T) new CreateSignViewModel(documentStore);
                            }
                        case 54:
                            {
                                Provider documentStore = AppComponent.documentStoreProvider(AppComponent.this);
                                return (T) new TextTranslateViewModel(documentStore);
                            }
                        case 55:
                            {
                                Provider documentStore = AppComponent.documentStoreProvider(AppComponent.this);
                                return (T) new RecordExportViewModel(documentStore);
                            }
                        // Cases 56 and 57 take the document store plus network.
                        case 56:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider documentStore = AppComponent.documentStoreProvider(component.activityRetainedComponent().appComponent());
                                Provider network = AppComponent.networkProvider(component.activityRetainedComponent().appComponent());
                                return (T) new IdPhotoViewModel(documentStore, network);
                            }
                        case 57:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider documentStore = AppComponent.documentStoreProvider(component.activityRetainedComponent().appComponent());
                                Provider network = AppComponent.networkProvider(component.activityRetainedComponent().appComponent());
                                return (T) new TransResultViewModel(documentStore, network);
                            }
                        // Single document-store provider.
                        case 58:
                            {
                                Provider documentStore = AppComponent.documentStoreProvider(AppComponent.this);
                                return (T) new CropTicketViewModel(documentStore);
                            }
                        // Document store plus network.
                        case 59:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider documentStore = AppComponent.documentStoreProvider(component.activityRetainedComponent().appComponent());
                                Provider network = AppComponent.networkProvider(component.activityRetainedComponent().appComponent());
                                return (T) new SearchPdfViewModel(documentStore, network);
                            }
                        // Network-only shape, like case 19.
                        case 60:
                            {
                                Provider network = AppComponent.networkProvider(AppComponent.this);
                                return (T) new ExcelViewModel(network);
                            }
                        // Image processor first, then document store, mirroring case 25.
                        case 61:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider imageProcessor = AppComponent.imageProcessorProvider(component.activityRetainedComponent().appComponent());
                                Provider documentStore = AppComponent.documentStoreProvider(component.activityRetainedComponent().appComponent());
                                return (T) new CropViewModel(imageProcessor, documentStore);
                            }
                        // Reaches the outer component directly and fills
                        // documentRepositoryProvider with SingletonProvider id 12 on first use.
                        // The slot is used only by this case.
                        case 62:
                            {
                                AppComponent appComponent = AppComponent.this;
                                Provider documentRepository = appComponent.documentRepositoryProvider;
                                if (documentRepository == null) {
                                    documentRepository = appComponent.new SingletonProvider<>(12);
                                    appComponent.documentRepositoryProvider = documentRepository;
                                }
                                return (T) new MainViewModel(documentRepository);
                            }
                        // Single document-store provider.
                        case 63:
                            {
                                Provider documentStore = AppComponent.documentStoreProvider(AppComponent.this);
                                return (T) new TicketCropViewModel(documentStore);
                            }
                        // Network-only shape.
                        case 64:
                            {
                                Provider network = AppComponent.networkProvider(AppComponent.this);
                                return (T) new AlbumViewModel(network);
                            }
                        // No dependencies, so a bare constructor call.
                        case 65:
                            return (T) new RecordEditViewModel();
                        // Document store plus network.
                        case 66:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider documentStore = AppComponent.documentStoreProvider(component.activityRetainedComponent().appComponent());
                                Provider network = AppComponent.networkProvider(component.activityRetainedComponent().appComponent());
                                return (T) new WatermarkViewModel(documentStore, network);
                            }
                        // Single document-store provider.
                        case 67:
                            {
                                Provider documentStore = AppComponent.documentStoreProvider(AppComponent.this);
                                return (T) new TranslationViewModel(documentStore);
                            }
                        // Two shared slots are filled in order: translateApi with singleton id 13,
                        // then historyRepository with singleton id 14. The view model receives
                        // them in that same order.
                        case 68:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                AppComponent appComponent = component.activityRetainedComponent().appComponent();
                                Provider translateApi = appComponent.translateApiProvider;
                                if (translateApi == null) {
                                    translateApi = appComponent.new SingletonProvider<>(13);
                                    appComponent.translateApiProvider = translateApi;
                                }
                                // Second lookup of the outer component, used only for the history
                                // slot.
                                AppComponent sameComponent = component.activityRetainedComponent().appComponent();
                                Provider historyRepository = sameComponent.historyRepositoryProvider;
                                if (historyRepository == null) {
                                    historyRepository = sameComponent.new SingletonProvider<>(14);
                                    sameComponent.historyRepositoryProvider = historyRepository;
                                }
                                return (T) new QuickTransformViewModel(translateApi, historyRepository);
                            }
                        // Cases 69 to 71 take the document store plus network.
                        case 69:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider documentStore = AppComponent.documentStoreProvider(component.activityRetainedComponent().appComponent());
                                Provider network = AppComponent.networkProvider(component.activityRetainedComponent().appComponent());
                                return (T) new PuzzleViewModel(documentStore, network);
                            }
                        case 70:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider documentStore = AppComponent.documentStoreProvider(component.activityRetainedComponent().appComponent());
                                Provider network = AppComponent.networkProvider(component.activityRetainedComponent().appComponent());
                                return (T) new PdfOcrViewModel(documentStore, network);
                            }
                        case 71:
                            {
                                ViewModelComponentImpl component = ViewModelComponentImpl.this;
                                Provider documentStore = AppComponent.documentStoreProvider(component.activityRetainedComponent().appComponent());
                                Provider network = AppComponent.networkProvider(component.activityRetainedComponent().appComponent());
                                return (T) new PdfEncryptViewModel(documentStore, network);
                            }
                        // No dependencies. This is the highest valid id, 72.
                        case 72:
                            return (T) new TestViewModel();
                        // Any id outside 0 to 72 lands here. The AssertionError carries the id as
                        // its message, so a provider built with id 73 fails on its first get()
                        // with the message "73".
                        default:
                            throw new AssertionError(id);
                    }
                }
            }
        }
    }
}
