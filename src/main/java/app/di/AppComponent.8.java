/*
 * Holds the app-wide dependency graph for a Hilt-based Android app: a root component with memoized
 * singleton slots and provider slots, plus nested builder and scope classes for the
 * activity-retained, activity and fragment levels. Every nested class is a non-static inner class,
 * so each level reaches the root through AppComponent.this instead of through passed-in
 * references. Fragment members are filled by FragmentInjector, which has one visit method per
 * fragment type. Four of those methods call the root's quickToast() or liveUser(), and the rest
 * leave the fragment untouched. The builder classes only carry their input, an Activity or a
 * Fragment, and have private constructors.
 */
package app.di;

import network.api.ApiService2;
import app.data.repository.LocalRepository;
import app.core.main.data.repository.RepositoryHolder;
import app.database.factory.Placeholder;
import app.ui.listener.AiChatViewModelFactory;
import app.ui.listener.MainViewModelFactory;
import app.ui.listener2.CropTranViewModelFactory;
import app.ui.listener2.CropViewModelFactory;
import app.core.main.ui.listener2.IdPhotoProviderFactory;
import app.ui.listener2.ImgCropViewModelFactory;
import app.ui.listener2.PagesViewModelFactory;
import app.ui.listener2.PdfOcrViewModelFactory;
import app.ui.listener2.PhraseTranslateNewFragment;
import app.ui.listener2.ScanViewModelFactory;
import app.ocr.viewmodel.TestVmFactory;
import app.ui.listener2.CropOneViewModelFactory;
import app.core.main.ui.listener2.download.DownloadViewModelFactory;
import app.ui.handlers.MineViewModelFactory;
import app.ui.handlers.RecordFavoritesModelFactory;
import app.core.main.ui.listener2.measure.MeasureViewModelFactory;
import app.ocr.viewmodel.A4ViewModelFactory;
import app.ocr.viewmodel.Home2ViewModelFactory;
import app.ui.listener2.QuickTransformViewModelFactory;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import com.obrodex.audiototext.model.bean.RCLiveUser;
import com.obrodex.audiototext.ui.fragment.NewHomeFragment;
import com.obrodex.audiototext.ui.fragment.PdfOcrFragment;
import com.obrodex.audiototext.ui.fragment.PhotoTransFragment;
import com.obrodex.audiototext.ui.fragment.RCCreateSignFragment;
import com.obrodex.audiototext.ui.fragment.RCCropImageInnerFragment;
import com.obrodex.audiototext.ui.fragment.RCCropTicketFragment;
import com.obrodex.audiototext.ui.fragment.RCFolderFragment;
import com.obrodex.audiototext.ui.fragment.RCOcrWordsFragment;
import com.obrodex.audiototext.ui.fragment.RCPDFPreviewFragment;
import com.obrodex.audiototext.ui.fragment.RCPhoneLoginFragment;
import com.obrodex.audiototext.ui.fragment.RCSearchFragment;
import com.obrodex.audiototext.ui.fragment.RCTestOcrFragment;
import com.obrodex.audiototext.ui.fragment.RCV550PuzzleFragment;
import com.obrodex.audiototext.ui.fragment.RCWeChatLoginFragment;
import com.obrodex.audiototext.ui.fragment.ScanFragment;
import com.obrodex.audiototext.ui.fragment.ScanFragment2;
import com.obrodex.audiototext.ui.fragment.SelectTextTranFragment;
import com.obrodex.audiototext.ui.fragment.SimulTransFragment;
import com.obrodex.audiototext.ui.fragment.TbsFragment;
import com.obrodex.audiototext.ui.fragment.TicketCropFragment;
import com.obrodex.audiototext.ui.fragment.area.AutoMeasureAreaFragment;
import com.obrodex.audiototext.ui.fragment.cashier.Cashier2Fragment;
import com.obrodex.audiototext.ui.fragment.cashier.CashierHomeFragment;
import com.obrodex.audiototext.ui.fragment.home.ToolsManagerFragment;
import com.obrodex.audiototext.ui.fragment.identification.SpecsFragment;
import com.obrodex.audiototext.ui.fragment.pdf.PdfSplitFragment;
import com.obrodex.audiototext.ui.fragment.picture.EnlargedPhotoPreviewFragment;
import com.obrodex.audiototext.ui.fragment.picture.EnlargedPhotoSetScaleFragment;
import com.obrodex.audiototext.ui.fragment.picture.PictureProcessingResultPreviewFragment;
import com.obrodex.audiototext.ui.fragment.scancount.ImageCountMaskFragment;

/**
 * Root of the graph; it keeps its factory and its lazily filled singleton and provider slots for
 * the whole lifetime of the component, and the nested scopes below share this one instance through
 * their enclosing-instance reference.
 */
public final class AppComponent extends ComponentBase {
    /**
     * Final and assigned only in the constructor, so it cannot be swapped once the component
     * exists.
     */
    public final Placeholder builderFactory;

    // Lazily created singletons; each holds a sentinel until first use.
    public volatile Object appDataBase = new dagger.internal.MemoizedSentinel();
    /**
     * Each field gets its own MemoizedSentinel object, which is distinct from null and from any
     * real value, so an unset slot can be told apart from one holding a null result. Volatile
     * makes a value written by one thread visible to every other thread that reads the field.
     */
    public volatile Object sharedInstance = new dagger.internal.MemoizedSentinel();
    public volatile Object cachedInstance10 = new dagger.internal.MemoizedSentinel();
    public volatile Object idPhotoCache = new dagger.internal.MemoizedSentinel();
    public volatile Object retrofitClient = new dagger.internal.MemoizedSentinel();
    public volatile Object aiChatServer = new dagger.internal.MemoizedSentinel();
    public volatile Object appDatabaseCache = new dagger.internal.MemoizedSentinel();
    public volatile Object aiChatRepository = new dagger.internal.MemoizedSentinel();
    public volatile Object appDatabaseHelper = new dagger.internal.MemoizedSentinel();
    public volatile Object okHttpHolder = new dagger.internal.MemoizedSentinel();
    public volatile Object lazyInstance = new dagger.internal.MemoizedSentinel();
    public volatile Object scopedInstance = new dagger.internal.MemoizedSentinel();
    public volatile Object memoizedInstance = new dagger.internal.MemoizedSentinel();
    public volatile Object authCache = new dagger.internal.MemoizedSentinel();
    public volatile Object singletonInstance = new dagger.internal.MemoizedSentinel();
    /**
     * These provider slots have no initializer, so they are null until assigned, and any reader
     * must handle that case; volatile gives the same cross-thread visibility as the sentinel
     * fields above.
     */
    public volatile javax.inject.Provider<RCLiveUser> liveUserProvider;
    public volatile javax.inject.Provider<RepositoryHolder> idPhotoRepoFactory;
    public volatile javax.inject.Provider<LocalRepository> localRepositoryProvider;
    public volatile javax.inject.Provider<ApiService2> abServiceFactory;

    /**
     * Only stores the factory; each sentinel field is given its initial value by its own
     * declaration while the object is constructed.
     */
    public AppComponent(Placeholder builderFactory) {
        this.builderFactory = builderFactory;
    }

    /**
     * Activity-retained builder; because the constructor is private, only code inside AppComponent
     * can create one, and as a non-static inner class each instance is bound to the AppComponent
     * that created it.
     */
    public final class ComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        private ComponentBuilder() {
        }


    }

    /**
     * Activity-level scope; it declares no fields of its own, and its nested classes reach root
     * state through AppComponent.this.
     */
    public final class ActivitySubcomponent extends ComponentDelegate {

        /**
         * Carries the Activity the activity scope is built for; the builder cannot be created
         * outside AppComponent.
         */
        public final class ActivityBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
            /**
             * Public and unset at construction, so it stays null until a caller assigns the
             * activity.
             */
            public Activity activity;

            private ActivityBuilder() {
            }


        }

        /**
         * Fragment-level scope that holds one provider slot per ViewModel factory type; every slot
         * is null until assigned and is volatile so that assignments are seen across threads.
         */
        public final class FragmentSubcomponent extends FragmentScopeBase {
            public volatile javax.inject.Provider<MeasureViewModelFactory> measureViewModelFactoryProvider;
            /**
             * Typed as a provider of AiChatViewModelFactory, whatever the field name suggests.
             */
            public volatile javax.inject.Provider<AiChatViewModelFactory> cropHolder;
            public volatile javax.inject.Provider<QuickTransformViewModelFactory> quickTransformProvider;
            public volatile javax.inject.Provider<RecordFavoritesModelFactory> recordFavoritesProvider;
            public volatile javax.inject.Provider<Home2ViewModelFactory> dependencyProvider16;
            public volatile javax.inject.Provider<PdfOcrViewModelFactory> pdfOcrProvider;
            public volatile javax.inject.Provider<TestVmFactory> testVmProvider;
            public volatile javax.inject.Provider<MineViewModelFactory> mineProvider;
            public volatile javax.inject.Provider<CropTranViewModelFactory> cropTranProvider;
            public volatile javax.inject.Provider<PagesViewModelFactory> pagesProvider;
            public volatile javax.inject.Provider<ScanViewModelFactory> scanProvider;
            public volatile javax.inject.Provider<DownloadViewModelFactory> downloadProvider;
            public volatile javax.inject.Provider<CropViewModelFactory> cropProvider;
            public volatile javax.inject.Provider<ImgCropViewModelFactory> imgCropProvider;
            public volatile javax.inject.Provider<IdPhotoProviderFactory> idPhotoProviderHolder;
            public volatile javax.inject.Provider<MainViewModelFactory> mainProvider;
            public volatile javax.inject.Provider<CropOneViewModelFactory> cropOneProvider;
            public volatile javax.inject.Provider<A4ViewModelFactory> dependencyProvider2;

            /**
             * Carries the Fragment the fragment scope is built for; like the other builders, only
             * code within AppComponent can construct it.
             */
            public final class FragmentHolder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
                /**
                 * Null until a caller assigns the fragment.
                 */
                public Fragment fragment;

                private FragmentHolder() {
                }


            }

            /**
             * Overrides the visit method of BaseComponent for each fragment type, so injection
             * dispatches on the fragment's static type. Its reach to AppComponent.this passes
             * through both enclosing inner scopes.
             */
            public final class FragmentInjector extends BaseComponent {

                /**
                 * Nothing is assigned to PdfOcrFragment here, and the same holds for every other
                 * empty visit method in this class.
                 */
                @Override
                public void visitPdfOcr(PdfOcrFragment fragment) {
                }

                @Override
                public void visitTestOcr(RCTestOcrFragment fragment) {
                }

                @Override
                public void visitScan(ScanFragment fragment) {
                }

                @Override
                public void visitCashierHome(CashierHomeFragment fragment) {
                }

                @Override
                public void visitAutoMeasure(AutoMeasureAreaFragment fragment) {
                }

                @Override
                public void visitWeChatLogin(RCWeChatLoginFragment fragment) {
                }

                @Override
                public void visitCropTicket(RCCropTicketFragment fragment) {
                }

                @Override
                public void visitTicketCrop(TicketCropFragment fragment) {
                }

                @Override
                public void visitCropImageInner(RCCropImageInnerFragment fragment) {
                }

                @Override
                public void visitPhotoPreview(EnlargedPhotoPreviewFragment fragment) {
                }

                @Override
                public void visitPhoneLogin(RCPhoneLoginFragment fragment) {
                }

                @Override
                public void visitSearch(RCSearchFragment fragment) {
                }

                @Override
                public void visitPhotoScale(EnlargedPhotoSetScaleFragment fragment) {
                }

                @Override
                public void visitOcrWords(RCOcrWordsFragment fragment) {
                }

                @Override
                public void visitPhotoTrans(PhotoTransFragment fragment) {
                }

                @Override
                public void visitPuzzle(RCV550PuzzleFragment fragment) {
                }

                @Override
                public void visitFolder(RCFolderFragment fragment) {
                }

                @Override
                public void visitPdfPreview(RCPDFPreviewFragment fragment) {
                }

                @Override
                public void visitSimulTrans(SimulTransFragment fragment) {
                }

                @Override
                public void visitCreateSign(RCCreateSignFragment fragment) {
                }

                @Override
                public void visitPhraseTranslateNew(PhraseTranslateNewFragment fragment) {
                }

                @Override
                public void visitSpecs(SpecsFragment fragment) {
                }

                @Override
                public void visitCashier2(Cashier2Fragment fragment) {
                }

                @Override
                public void visitScan2(ScanFragment2 fragment) {
                }

                @Override
                public void visitSelectTextTran(SelectTextTranFragment fragment) {
                }

                @Override
                public void visitNewHome(NewHomeFragment fragment) {
                }

                @Override
                public void visitPhotoResultPreview(PictureProcessingResultPreviewFragment fragment) {
                }

                @Override
                public void visitImageCountMask(ImageCountMaskFragment fragment) {
                    // quickToast() is called once for each field, so each field receives whatever
                    // its own call returns. Code that depends on the two fields holding the same
                    // object must not assume it from this method.
                    fragment.quickToast = AppComponent.this.quickToast();
                    fragment.toast = AppComponent.this.quickToast();
                }

                @Override
                public void visitTbs(TbsFragment fragment) {
                    // liveUser() runs first and its return value is not stored, and only toast is
                    // written to the fragment.
                    AppComponent.this.liveUser();
                    fragment.toast = AppComponent.this.quickToast();
                }

                @Override
                public void visitPdfSplit(PdfSplitFragment fragment) {
                    // The field named pendingVipRecheck receives the quickToast() value, the same
                    // accessor that the other visit methods use for their toast fields.
                    fragment.pendingVipRecheck = AppComponent.this.quickToast();
                }

                @Override
                public void visitToolsManager(ToolsManagerFragment fragment) {
                    // Both accessors run in this order, liveUser() and then quickToast(), but
                    // neither result is assigned to ToolsManagerFragment.
                    AppComponent.this.liveUser();
                    AppComponent.this.quickToast();
                }
            }
        }
    }
}
