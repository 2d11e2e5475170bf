/*
 * Wires shared objects and view-model factories into Android screens through three nested scopes:
 * application, activity and fragment. AppComponent holds two modules and a set of volatile slots.
 * Each slot holds a SentinelObject until a shared object is built, and it is filled once under a
 * lock on that sentinel. Because the classes are nested inner classes, a fragment component can
 * exist only inside an activity component, which is inside a retained component, which is inside
 * an AppComponent. Each inject method in the fragment component reaches the application scope
 * through AppComponent.this and writes the results into fields of the fragment passed in.
 * getViewModelFactories joins the fragment, the Application from applicationModule and the
 * activity's factory map into one saved-state-aware factory.
 */
package app.di;

import app.common.util.pages.defaults.PageDefaults;
import app.data.repository.LocalRepository;
import app.recognize.core.data.repository.AppRepository;
import app.core.main.data.repository.LibraryRepository;
import app.core.main.modules.DataModule;
import app.core.main.ui.base.LibViewModelFactory;
import app.core.main.ui.feature.AppViewModelFactory;
import app.cashier.ui.base.CashierViewModelFactory;
import app.ui.listener2.CropViewModelFactory;
import app.ocr.viewmodel.HomeViewModelFactory;
import app.ocr.viewmodel.LoginViewModelFactory;
import app.ui.handlers.MineViewModelFactory;
import app.ui.listener2.PdfToolFragment;
import app.core.main.ui.feature.PdfViewModelFactory;
import app.measure.area.ui.AlbumFragment;
import app.core.main.ui.feature.album.PhotoListViewModelFactory;
import app.ui.listener2.QuickTransformViewModelFactory;
import app.ocr.viewmodel.RecordViewModelFactory;
import app.ocr.viewmodel.A4ViewModelFactory;
import app.core.main.ui.feature.tools.AutoMeasureViewModelFactory;
import app.core.main.ui.shared.DecryptViewModelFactory;
import app.ui.listener2.ImageConvertViewModelFactory;
import app.core.main.ui.shared.ImageCountViewModelFactory;
import app.ocr.viewmodel.MediaUtils;
import app.core.main.ui.shared.ScanCountViewModelFactory;
import app.scanner.core.ui.feature.SearchPdfViewModelFactory;
import app.core.main.ui.shared.TransCodeViewModelFactory;
import injection.android.component.internal.builders.FragmentScopeBuilder;
import inject.components.android.internal.builders.ServiceScopeBuilder;
import inject.components.android.internal.modules.ApplicationModule;
import inject.support.SentinelObject;
import inject.support.SingletonCheck;
import provision.api.ValueProvider;
import viewmodels.lifecycle.factory.InjectingViewModelFactory;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import com.obrodex.audiototext.ui.activity.HomeFragment;
import com.obrodex.audiototext.ui.activity.qrcode.CreateQRCodeFragment;
import com.obrodex.audiototext.ui.fragment.CropMoreFragment;
import com.obrodex.audiototext.ui.fragment.CropOneFragment;
import com.obrodex.audiototext.ui.fragment.ImageConvertFragment;
import com.obrodex.audiototext.ui.fragment.MainFunctionFragment;
import com.obrodex.audiototext.ui.fragment.MultipleImageOcrFragment;
import com.obrodex.audiototext.ui.fragment.NumberOcrFragment;
import com.obrodex.audiototext.ui.fragment.OCRResultPreViewFragment;
import com.obrodex.audiototext.ui.fragment.Pdf2HtmlPreviewFragment;
import com.obrodex.audiototext.ui.fragment.Pdf2ImagePreviewFragment;
import com.obrodex.audiototext.ui.fragment.PhotoTransResultFragment;
import com.obrodex.audiototext.ui.fragment.PhraseTransFragment;
import com.obrodex.audiototext.ui.fragment.PhraseTransSubFragment;
import com.obrodex.audiototext.ui.fragment.QuickTransformFileFragment;
import com.obrodex.audiototext.ui.fragment.QuickTransformFragment;
import com.obrodex.audiototext.ui.fragment.QuickTransformResultDecryptionFragment;
import com.obrodex.audiototext.ui.fragment.QuickTransformResultFragment;
import com.obrodex.audiototext.ui.fragment.RCCopyAndMoveRecordFragment;
import com.obrodex.audiototext.ui.fragment.RCCropTranFragment;
import com.obrodex.audiototext.ui.fragment.RCOcResultContinueFragment;
import com.obrodex.audiototext.ui.fragment.RCPagesFragment;
import com.obrodex.audiototext.ui.fragment.RCPdfImagePreViewFragment;
import com.obrodex.audiototext.ui.fragment.RCSearchPDF2Fragment;
import com.obrodex.audiototext.ui.fragment.RCSearchPDFFragment;
import com.obrodex.audiototext.ui.fragment.RCSetSignFragment;
import com.obrodex.audiototext.ui.fragment.RCSettingFragment;
import com.obrodex.audiototext.ui.fragment.RCTranslationResultFragment;
import com.obrodex.audiototext.ui.fragment.RcTicket3000Fragment;
import com.obrodex.audiototext.ui.fragment.ShareFragment;
import com.obrodex.audiototext.ui.fragment.SingleImageConvertFragment;
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment;
import com.obrodex.audiototext.ui.fragment.TranslationResultDialog;
import com.obrodex.audiototext.ui.fragment.UploadDocumentFragment;
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment;
import com.obrodex.audiototext.ui.fragment.area.AutoMeasureFragment;
import com.obrodex.audiototext.ui.fragment.home.HomeProfileFragment;
import com.obrodex.audiototext.ui.fragment.home.HomeRecordFragment;
import com.obrodex.audiototext.ui.fragment.home.HomeToolsFragment;
import com.obrodex.audiototext.ui.fragment.identification.IdPhotoMaskFragment;
import com.obrodex.audiototext.ui.fragment.identification.IdPhotoPreviewFragment;
import com.obrodex.audiototext.ui.fragment.identification.MakeIdPhotoFragment;
import com.obrodex.audiototext.ui.fragment.identification.SearchSpecFragment;
import com.obrodex.audiototext.ui.fragment.identification.SpecTabFragment;
import com.obrodex.audiototext.ui.fragment.pdf.PdfMergeFragment;
import com.obrodex.audiototext.ui.fragment.scancount.ImageCountModelsFragment;
import com.obrodex.audiototext.ui.fragment.scancount.ImageCountPreviewFragment;
import com.obrodex.audiototext.ui.fragment.scancount.ModelListFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Application-level component: keeps the two modules given at construction plus one volatile slot
 * per lazily created shared object. The nested retained, activity and fragment components read
 * these slots and modules through AppComponent.this.
 */
public final class AppComponent extends ComponentBase {
  /**
   * Null until assigned; volatile so an assignment made on one thread is seen by other threads
   * without taking a lock.
   */
  public volatile ValueProvider<AppRepository> appRepositoryProvider;

  public volatile ValueProvider<LibraryRepository> libraryRepositoryProvider;

  public volatile ValueProvider<LocalRepository> localRepositoryProvider;

  /**
   * Each slot starts as its own new SentinelObject, which means "not built yet". As
   * injectRCPagesFragment shows, the sentinel also serves as that slot's lock, and volatile lets
   * readers that find a non-sentinel value use it without locking.
   */
  public volatile Object appDataBase = new SentinelObject();

  /**
   * appDataBaseCache and appDatabaseCache differ only in letter case. They are separate slots,
   * each with its own sentinel and so its own lock.
   */
  public volatile Object appDataBaseCache = new SentinelObject();

  public volatile Object aiChatServerCache = new SentinelObject();

  public volatile Object userCache = new SentinelObject();

  public volatile Object abApiCache = new SentinelObject();

  public volatile Object toastCache = new SentinelObject();

  public volatile Object idPhotoCache = new SentinelObject();

  /**
   * aiChatServer and aiChatServerCache are likewise two independent slots, and filling one leaves
   * the other as a sentinel.
   */
  public volatile Object aiChatServer = new SentinelObject();

  public volatile Object loadingDialogCache = new SentinelObject();

  public volatile Object appDatabaseCache = new SentinelObject();

  public volatile Object preferencesCache = new SentinelObject();

  public volatile Object signDaoCache = new SentinelObject();

  public volatile Object idPhotoRepoCache = new SentinelObject();

  public volatile Object activityCache = new SentinelObject();

  public volatile Object specInfoDaoCache = new SentinelObject();

  public volatile Object idPhotoConfigCache = new SentinelObject();

  /**
   * Final and set once in the constructor. MediaUtils.provideApplication reads applicationModule,
   * and PageDefaults.defaultPages reads dataModule.
   */
  public final ApplicationModule applicationModule;

  public final DataModule dataModule;

  /**
   * Only stores the modules and fills no cache slot, so a shared object is built only when
   * something first asks for it.
   */
  public AppComponent(ApplicationModule applicationModule, DataModule dataModule) {
    this.applicationModule = applicationModule;
    this.dataModule = dataModule;
  }

  /**
   * The ActivityRetainedBuilder argument is not stored. As an inner class, the builder is still
   * bound to its enclosing AppComponent.
   */
  public final class ServiceBuilder implements ServiceScopeBuilder {
    public ServiceBuilder(ActivityRetainedBuilder of) {}
  }

  /**
   * Inner class, so each instance carries a reference to the AppComponent that created it.
   * ActivityComponentImpl, nested inside, in turn carries this retained component.
   */
  public final class RetainedComponentImpl extends RetainedComponentBase {

    public final class ActivityComponentImpl extends ActivityComponentBase {
      /**
       * One volatile provider per view-model factory type, null until assigned. The activity's
       * viewModelFactoryMap is what getViewModelFactories passes on for every fragment component
       * created under this activity component.
       */
      public volatile ValueProvider<HomeViewModelFactory> homeViewModelFactoryProvider;

      public volatile ValueProvider<MineViewModelFactory> mineViewModelFactoryProvider;

      public volatile ValueProvider<PhotoListViewModelFactory> photoListViewModelFactoryProvider;

      public volatile ValueProvider<ImageConvertViewModelFactory> imageConvertViewModelFactoryProvider;

      public volatile ValueProvider<AutoMeasureViewModelFactory> autoMeasureViewModelFactoryProvider;

      public volatile ValueProvider<RecordViewModelFactory> recordViewModelFactoryProvider;

      public volatile ValueProvider<LoginViewModelFactory> loginViewModelFactoryProvider;

      public volatile ValueProvider<A4ViewModelFactory> a4ViewModelFactoryProvider;

      public volatile ValueProvider<CashierViewModelFactory> cashierViewModelFactoryProvider;

      public volatile ValueProvider<PdfViewModelFactory> pdfViewModelFactoryProvider;

      public volatile ValueProvider<TransCodeViewModelFactory> transCodeViewModelFactoryProvider;

      public volatile ValueProvider<DecryptViewModelFactory> decryptViewModelFactoryProvider;

      public volatile ValueProvider<CropViewModelFactory> cropViewModelFactoryProvider;

      public volatile ValueProvider<AppViewModelFactory> appViewModelFactoryProvider;

      public volatile ValueProvider<ScanCountViewModelFactory> scanCountViewModelFactoryProvider;

      public volatile ValueProvider<SearchPdfViewModelFactory> searchPdfViewModelFactoryProvider;

      public volatile ValueProvider<ImageCountViewModelFactory> imageCountViewModelFactoryProvider;

      public volatile ValueProvider<QuickTransformViewModelFactory> quickTransformViewModelFactoryProvider;

      public volatile ValueProvider<LibViewModelFactory> libViewModelFactoryProvider;

      /**
       * Fixed at construction. activityProvider below is not final and stays null until assigned.
       */
      public final Activity activity;

      public ValueProvider<Activity> activityProvider;

      public ActivityComponentImpl(Activity activity) {
        this.activity = activity;
      }

      /**
       * The fragment field is public and mutable and starts as null. The constructor argument is
       * not kept.
       */
      public final class FragmentBuilder implements FragmentScopeBuilder {
        public Fragment fragment;

        public FragmentBuilder(ActivityRetainedBuilder of) {}
      }

      /**
       * Keeps the fragment it was created for, and getViewModelFactories uses only that stored
       * fragment. Each inject method instead writes into its own parameter, whose name shadows
       * this field.
       */
      public final class FragmentComponentImpl extends FragmentComponentBase {
        public final Fragment fragment;

        /**
         * The ActivityRetainedBuilder argument is not stored; only the fragment is.
         */
        public FragmentComponentImpl(Fragment fragment, ActivityRetainedBuilder of) {
          this.fragment = fragment;
        }

        @Override
        public void injectVoiceTransFragment(VoiceTransFragment fragment) {
          // Because the parameter named fragment shadows the field, this assignment goes to the
          // instance being injected, not to this.fragment.
          fragment.quickToast = AppComponent.quickToast(AppComponent.this);
        }

        @Override
        public void injectMainFunctionFragment(MainFunctionFragment fragment) {
          fragment.quickToast = AppComponent.quickToast(AppComponent.this);
        }

        @Override
        public void injectRcTicket3000Fragment(RcTicket3000Fragment fragment) {
          // liveUser is requested, but its result is placed in no field of the fragment.
          AppComponent.liveUser(AppComponent.this);
        }

        @Override
        public void injectQuickTransformResultDecryptionFragment(
            QuickTransformResultDecryptionFragment fragment) {
          fragment.quickToast = AppComponent.quickToast(AppComponent.this);
        }

        @Override
        public void injectMakeIdPhotoFragment(MakeIdPhotoFragment fragment) {
          // The value comes from the application scope through AppComponent.this, so it is
          // resolved by the same application component that serves every other fragment.
          fragment.idPhotoConfig = AppComponent.idPhotoConfig(AppComponent.this);
        }

        @Override
        public void injectRCTranslationResultFragment(RCTranslationResultFragment fragment) {
          fragment.quickToast = AppComponent.quickToast(AppComponent.this);
        }

        @Override
        public void injectRCCopyAndMoveRecordFragment(RCCopyAndMoveRecordFragment fragment) {
          fragment.quickToast = AppComponent.quickToast(AppComponent.this);
        }

        @Override
        public Set<ViewModelProvider.Factory> getViewModelFactories() {
          // The stored fragment, not an inject parameter. It serves both as the
          // SavedStateRegistryOwner and as the source of default arguments.
          Fragment fragment = this.fragment;
          // The Application is read from the application module on each call, not from a cache
          // slot.
          Application application = MediaUtils.provideApplication(AppComponent.this.applicationModule);
          // Raw Map from the enclosing activity component, so every fragment of one activity asks
          // the same activity component for its factory map.
          Map map = ActivityComponentImpl.this.viewModelFactoryMap();
          // getArguments returns null when no Bundle was attached. SavedStateViewModelFactory
          // accepts null default arguments.
          Bundle arguments = fragment.getArguments();
          SavedStateViewModelFactory factory = new SavedStateViewModelFactory(application, fragment,
              arguments);
          // Collections.singleton returns an immutable set with exactly one element, so callers
          // cannot add factories to it. That one element wraps the saved-state factory together
          // with the activity's map.
          return Collections.singleton(new InjectingViewModelFactory(fragment, arguments, factory, map));
        }

        @Override
        public void injectUploadDocumentFragment(UploadDocumentFragment fragment) {
          fragment.quickToast = AppComponent.quickToast(AppComponent.this);
        }

        @Override
        public void injectRCPagesFragment(RCPagesFragment fragment) {
          // Alias for the enclosing application component, whose defaultPagesCache slot is read
          // and written below.
          AppComponent component = AppComponent.this;
          // Creates the default pages list once, guarded by the sentinel and the lock.
          Object localInstance = component.defaultPagesCache;
          // Fast path: once the slot holds the real list, no lock is taken.
          if (localInstance instanceof SentinelObject) {
            // Locks on the sentinel object itself, so only threads racing to fill this one slot
            // wait on each other.
            synchronized (localInstance) {
              // Re-read under the lock, since another thread may have filled the slot while this
              // one waited. Example: threads A and B both read sentinel S. A locks S, builds list
              // L and stores it. B then locks S, re-reads L, sees it is not a sentinel, skips
              // building, and both threads end with L.
              Object instance = component.defaultPagesCache;
              if (instance instanceof SentinelObject) {
                instance = PageDefaults.defaultPages(component.dataModule);
                // Runs before the volatile write, while the slot still holds the sentinel, and
                // receives both the old value and the new list.
                SingletonCheck.cachedInstance(component.defaultPagesCache, instance);
                // The volatile write publishes the list to later fast-path readers, which then
                // skip the lock.
                component.defaultPagesCache = instance;
              }
              Object previous = localInstance;
              // Whether the list was built here or by another thread, localInstance now holds the
              // stored list instead of the sentinel.
              localInstance = instance;
            }
          }
          // Requires PageDefaults.defaultPages to return an ArrayList; any other type throws
          // ClassCastException here.
          fragment.defaultPages = (ArrayList) localInstance;
          fragment.quickToast = AppComponent.quickToast(AppComponent.this);
        }

        @Override
        public void injectSearchSpecFragment(SearchSpecFragment fragment) {
          // idPhotoConfig is requested, but its result goes into no field.
          AppComponent.idPhotoConfig(AppComponent.this);
        }

        @Override
        public void injectHomeProfileFragment(HomeProfileFragment fragment) {
          // liveUser comes from the application component, the same source used by every other
          // inject method in this class.
          fragment.liveUser = AppComponent.liveUser(AppComponent.this);
        }

        @Override
        public void injectNumberOcrFragment(NumberOcrFragment fragment) {
          fragment.quickToast = AppComponent.quickToast(AppComponent.this);
        }

        @Override
        public void injectPhraseTransSubFragment(PhraseTransSubFragment fragment) {
          AppComponent.liveUser(AppComponent.this);
        }

        @Override
        public void injectRCPdfImagePreViewFragment(RCPdfImagePreViewFragment fragment) {
          fragment.liveUser = AppComponent.liveUser(AppComponent.this);
        }

        @Override
        public void injectAutoMeasureFragment(AutoMeasureFragment fragment) {
          AppComponent.liveUser(AppComponent.this);
        }

        @Override
        public void injectShareFragment(ShareFragment fragment) {
          AppComponent.liveUser(AppComponent.this);
        }

        @Override
        public void injectPdf2ImagePreviewFragment(Pdf2ImagePreviewFragment fragment) {
          // Only quickToast is requested, and the fragment receives no field from it.
          AppComponent.quickToast(AppComponent.this);
        }

        @Override
        public void injectQuickTransformFileFragment(QuickTransformFileFragment fragment) {
          fragment.quickToast = AppComponent.quickToast(AppComponent.this);
        }

        @Override
        public void injectIdPhotoPreviewFragment(IdPhotoPreviewFragment fragment) {
          AppComponent.liveUser(AppComponent.this);
          // Three lookups run in this order. liveUser is first and its result is kept nowhere;
          // idPhotoConfig and quickToast are then stored on the fragment.
          fragment.idPhotoConfig = AppComponent.idPhotoConfig(AppComponent.this);
          fragment.quickToast = AppComponent.quickToast(AppComponent.this);
        }

        @Override
        public void injectImageCountModelsFragment(ImageCountModelsFragment fragment) {
          fragment.quickToast = AppComponent.quickToast(AppComponent.this);
        }

        @Override
        public void injectCropOneFragment(CropOneFragment fragment) {
          AppComponent.liveUser(AppComponent.this);
          fragment.quickToast = AppComponent.quickToast(AppComponent.this);
        }

        @Override
        public void injectOCRResultPreViewFragment(OCRResultPreViewFragment fragment) {
          fragment.quickToast = AppComponent.quickToast(AppComponent.this);
          // quickToast is looked up before liveUser here, and both results are stored on the
          // fragment.
          fragment.liveUser = AppComponent.liveUser(AppComponent.this);
        }

        @Override
        public void injectHomeRecordFragment(HomeRecordFragment fragment) {
          AppComponent.liveUser(AppComponent.this);
        }

        @Override
        public void injectModelListFragment(ModelListFragment fragment) {
          AppComponent.quickToast(AppComponent.this);
        }

        @Override
        public void injectRCOcResultContinueFragment(RCOcResultContinueFragment fragment) {
          fragment.liveUser = AppComponent.liveUser(AppComponent.this);
        }

        @Override
        public void injectSingleImageConvertFragment(SingleImageConvertFragment fragment) {
          fragment.quickToast = AppComponent.quickToast(AppComponent.this);
        }

        @Override
        public void injectRCCropTranFragment(RCCropTranFragment fragment) {
          AppComponent.liveUser(AppComponent.this);
          fragment.quickToast = AppComponent.quickToast(AppComponent.this);
        }

        @Override
        public void injectRCSettingFragment(RCSettingFragment fragment) {
          fragment.liveUser = AppComponent.liveUser(AppComponent.this);
        }

        @Override
        public void injectQuickTransformResultFragment(QuickTransformResultFragment fragment) {
          fragment.quickToast = AppComponent.quickToast(AppComponent.this);
        }

        @Override
        public void injectHomeFragment(HomeFragment fragment) {
          AppComponent.liveUser(AppComponent.this);
          fragment.quickToast = AppComponent.quickToast(AppComponent.this);
        }

        @Override
        public void injectHomeToolsFragment(HomeToolsFragment fragment) {
          // Both lookups run, but neither result is assigned to the fragment.
          AppComponent.liveUser(AppComponent.this);
          AppComponent.quickToast(AppComponent.this);
        }

        @Override
        public void injectRCSearchPDFFragment(RCSearchPDFFragment fragment) {
          fragment.quickToast = AppComponent.quickToast(AppComponent.this);
        }

        @Override
        public void injectImageConvertFragment(ImageConvertFragment fragment) {
          fragment.quickToast = AppComponent.quickToast(AppComponent.this);
        }

        @Override
        public void injectPdfToolFragment(PdfToolFragment fragment) {
          fragment.quickToast = AppComponent.quickToast(AppComponent.this);
        }

        @Override
        public void injectQuickTransformFragment(QuickTransformFragment fragment) {
          fragment.quickToast = AppComponent.quickToast(AppComponent.this);
        }

        @Override
        public void injectTranslationResultDialog(TranslationResultDialog dialog) {
          // The parameter is a dialog rather than a fragment. The quickToast lookup runs and its
          // result is stored nowhere.
          AppComponent.quickToast(AppComponent.this);
        }

        @Override
        public void injectCropMoreFragment(CropMoreFragment fragment) {
          AppComponent.liveUser(AppComponent.this);
        }

        @Override
        public void injectRCSetSignFragment(RCSetSignFragment fragment) {
          AppComponent.liveUser(AppComponent.this);
          fragment.quickToast = AppComponent.quickToast(AppComponent.this);
        }

        @Override
        public void injectTextTranslateFragment(TextTranslateFragment fragment) {
          // quickToast is stored first; the liveUser lookup after it assigns nothing.
          fragment.quickToast = AppComponent.quickToast(AppComponent.this);
          AppComponent.liveUser(AppComponent.this);
        }

        @Override
        public void injectIdPhotoMaskFragment(IdPhotoMaskFragment fragment) {
          fragment.quickToast = AppComponent.quickToast(AppComponent.this);
          fragment.idPhotoConfig = AppComponent.idPhotoConfig(AppComponent.this);
        }

        @Override
        public void injectPhotoTransResultFragment(PhotoTransResultFragment fragment) {
          AppComponent.quickToast(AppComponent.this);
        }

        @Override
        public void injectSpecTabFragment(SpecTabFragment fragment) {
          // Same as the search-spec injection: idPhotoConfig is resolved and no field receives it.
          AppComponent.idPhotoConfig(AppComponent.this);
        }

        @Override
        public void injectPdf2HtmlPreviewFragment(Pdf2HtmlPreviewFragment fragment) {
          AppComponent.quickToast(AppComponent.this);
        }

        @Override
        public void injectPhraseTransFragment(PhraseTransFragment fragment) {
          AppComponent.liveUser(AppComponent.this);
        }

        @Override
        public void injectMultipleImageOcrFragment(MultipleImageOcrFragment fragment) {
          fragment.quickToast = AppComponent.quickToast(AppComponent.this);
        }

        @Override
        public void injectRCSearchPDF2Fragment(RCSearchPDF2Fragment fragment) {
          fragment.quickToast = AppComponent.quickToast(AppComponent.this);
        }

        @Override
        public void injectCreateQRCodeFragment(CreateQRCodeFragment fragment) {
          fragment.quickToast = AppComponent.quickToast(AppComponent.this);
        }

        @Override
        public void injectPdfMergeFragment(PdfMergeFragment fragment) {
          fragment.quickToast = AppComponent.quickToast(AppComponent.this);
        }

        @Override
        public void injectImageCountPreviewFragment(ImageCountPreviewFragment fragment) {
          fragment.quickToast = AppComponent.quickToast(AppComponent.this);
        }

        @Override
        public void injectAlbumFragment(AlbumFragment fragment) {
          // Sets idPhotoConfig and then quickToast. Both values come from the application
          // component, so this fragment shares their source with the id-photo fragments above.
          fragment.idPhotoConfig = AppComponent.idPhotoConfig(AppComponent.this);
          fragment.quickToast = AppComponent.quickToast(AppComponent.this);
        }
      }
    }
  }
}
