package app.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.HiltViewModelFactory;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.scanner.core.data.dao.DictDao;
import app.data.repository.LocalRepository;
import inject.components.android.internal.modules.ApplicationModule;
import app.ui.listener2.CropMoreViewModelFactory;
import app.ui.listener2.CropOneViewModelFactory;
import app.ui.listener2.CropTicketViewModelFactory;
import app.ui.listener2.CropTranViewModelFactory;
import app.ui.listener2.ImageConvertViewModelFactory;
import app.ui.listener2.PhotoTransResultViewModelFactory;
import app.ui.listener2.TextTranViewModelFactory;
import app.audio.core.ui.feature.area.AreaViewModelFactory;
import app.ui.listener.ScrollToBottomRunnable;
import app.cashier.ui.base.CashierViewModelFactory;
import app.audio.core.ui.feature.listen.ListenerFactory;
import app.ui.listener.AiChatViewModelFactory;
import app.ui.listener.TalkHistoryViewModelFactory;
import app.ocr.viewmodel.A4ViewModelFactory;
import app.ocr.viewmodel.BasePdfEditViewModelFactory;
import app.ocr.viewmodel.BaseSignViewModelFactory;
import app.ocr.viewmodel.Home2ViewModelFactory;
import app.ocr.viewmodel.HomeViewModelFactory;
import app.ocr.viewmodel.LoginViewModelFactory;
import app.ocr.viewmodel.MediaUtils;
import com.obrodex.audiototext.ui.activity.AiChatActivity;
import com.obrodex.audiototext.ui.activity.ConverHistoryActivity;
import com.obrodex.audiototext.ui.activity.FatherActivity;
import com.obrodex.audiototext.ui.activity.HomeActivity2;
import com.obrodex.audiototext.ui.activity.MotherActivity;
import com.obrodex.audiototext.ui.activity.SimulNewActivity;
import com.obrodex.audiototext.ui.activity.SonActivity;
import com.obrodex.audiototext.ui.activity.StarterActivity;
import com.obrodex.audiototext.ui.activity.TextTranslateActivity;
import com.obrodex.audiototext.ui.activity.VoiceTranslateNewActivity;
import com.obrodex.audiototext.ui.activity.qrcode.ScanQRCodeActivity;
import com.obrodex.audiototext.ui.activity.shortcuts.BaseShortCutsActivity;
import com.obrodex.audiototext.ui.fragment.RCLoginActivity;
import com.obrodex.audiototext.ui.fragment.RCMultipleImageOcrActivity;
import com.obrodex.audiototext.ui.fragment.RCTicketCropActivity;
import com.obrodex.audiototext.ui.fragment.ShareActivity;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.MemoizedSentinel;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

public final class AppComponent extends ComponentBase {
  /**
   * Starts null. Being volatile, a provider stored by one thread is seen whole by readers on other
   * threads.
   */
  public volatile Provider<DictDao> appDataBaseProvider;

  public volatile Provider<LocalRepository> localRepositoryProvider;

  // Singleton slots, each holding a MemoizedSentinel until it is set.
  public volatile Object appDataBase = new MemoizedSentinel();

  public volatile Object secondSingleton = new MemoizedSentinel();

  public volatile Object thirdSingleton = new MemoizedSentinel();

  public volatile Object fourthSingleton = new MemoizedSentinel();

  public volatile Object fifthSingleton = new MemoizedSentinel();

  public volatile Object sixthSingleton = new MemoizedSentinel();

  public volatile Object seventhSingleton = new MemoizedSentinel();

  public volatile Object eighthSingleton = new MemoizedSentinel();

  public volatile Object ninthSingleton = new MemoizedSentinel();

  public volatile Object tenthSingleton = new MemoizedSentinel();

  public volatile Object eleventhSingleton = new MemoizedSentinel();

  public volatile Object twelfthSingleton = new MemoizedSentinel();

  public volatile Object thirteenthSingleton = new MemoizedSentinel();

  public volatile Object fourteenthSingleton = new MemoizedSentinel();

  public volatile Object fifteenthSingleton = new MemoizedSentinel();

  /**
   * Both modules are final, so they are set once at construction and shared by every subcomponent.
   */
  public final ApplicationContextModule applicationContextModule;

  public final ApplicationModule applicationModule;

  /**
   * The private constructor limits creation to code inside AppComponent. As an inner class, each
   * builder is tied to one AppComponent instance.
   */
  public final class ComponentBuilder implements ActivityRetainedComponentBuilder {
    private ComponentBuilder() {
    }
  }

  public final class ActivitySubcomponent extends ComponentDelegate {
    public final class ActivityBuilder implements ActivityComponentBuilder {
      /**
       * Public and mutable, and null until assigned.
       */
      public Activity activity;

      private ActivityBuilder() {
      }
    }

    public final class FragmentSubcomponent extends FragmentScopeBase {
      /**
       * Every provider field below starts null and is volatile, so a provider stored on one thread
       * is seen fully built by the others.
       */
      public volatile Provider<ScrollToBottomRunnable> scrollToBottomRunnableProvider;

      public volatile Provider<CropTicketViewModelFactory> cropTicketViewModelFactoryProvider;

      public volatile Provider<TextTranViewModelFactory> textTranViewModelFactoryProvider;

      public volatile Provider<ImageConvertViewModelFactory> imageConvertViewModelFactoryProvider;

      public volatile Provider<TalkHistoryViewModelFactory> talkHistoryViewModelFactoryProvider;

      public volatile Provider<AreaViewModelFactory> areaViewModelFactoryProvider;

      public volatile Provider<ListenerFactory> listenerFactoryProvider;

      public volatile Provider<CropOneViewModelFactory> cropOneViewModelFactoryProvider;

      public volatile Provider<BaseSignViewModelFactory> baseSignViewModelFactoryProvider;

      public volatile Provider<A4ViewModelFactory> a4ViewModelFactoryProvider;

      public volatile Provider<CropTranViewModelFactory> cropTranViewModelFactoryProvider;

      public volatile Provider<BasePdfEditViewModelFactory> basePdfEditViewModelFactoryProvider;

      public volatile Provider<CropMoreViewModelFactory> cropMoreViewModelFactoryProvider;

      public volatile Provider<HomeViewModelFactory> homeViewModelFactoryProvider;

      public volatile Provider<LoginViewModelFactory> loginViewModelFactoryProvider;

      public volatile Provider<Home2ViewModelFactory> home2ViewModelFactoryProvider;

      public volatile Provider<PhotoTransResultViewModelFactory> photoTransResultViewModelFactoryProvider;

      public volatile Provider<CashierViewModelFactory> cashierViewModelFactoryProvider;

      public volatile Provider<AiChatViewModelFactory> aiChatViewModelFactoryProvider;

      /**
       * Fixed for the life of this subcomponent. viewModelFactories() reads its intent on every
       * call, so a later setIntent() changes the extras used.
       */
      public final Activity activity;

      public final class FragmentHolder implements FragmentComponentBuilder {
        public Fragment fragment;

        private FragmentHolder() {
        }
      }

      @Override
      public void injectRCTicketCropActivity(RCTicketCropActivity rcTicketCropActivity2) {
      }

      @Override
      public void injectMotherActivity(MotherActivity activity) {
      }

      @Override
      public void injectScanQRCodeActivity(ScanQRCodeActivity scanQRCodeActivity) {
        // The returned value is not kept, so the activity holds no reference to it.
        AppComponent.provideSharedDependency(AppComponent.this);
      }

      @Override
      public void injectSonActivity(SonActivity activity) {
      }

      @Override
      public void injectStarterActivity(StarterActivity activity) {
      }

      @Override
      public void injectHomeActivity2(HomeActivity2 activity) {
      }

      @Override
      public void injectFatherActivity(FatherActivity activity) {
      }

      @Override
      public void injectTextTranslateActivity(TextTranslateActivity TextTranslateActivity2) {
        // Only this injection stores the shared dependency on the activity. It is fetched before
        // the common dependency.
        TextTranslateActivity2.sharedDependency = AppComponent.provideSharedDependency(AppComponent.this);
        AppComponent.provideCommonDependency(AppComponent.this);
      }

      @Override
      public void injectRCLoginActivity(RCLoginActivity rcLoginActivity2) {
      }

      @Override
      public void injectAiChatActivity(AiChatActivity activity) {
        AppComponent.provideCommonDependency(AppComponent.this);
      }

      @Override
      public void injectSimulNewActivity(SimulNewActivity activity) {
      }

      @Override
      public void injectShortCutsActivity(BaseShortCutsActivity activity) {
        AppComponent.provideSharedDependency(AppComponent.this);
      }

      @Override
      public void injectShareActivity(ShareActivity shareActivity2) {
      }

      @Override
      public void injectVoiceTranslateNewActivity(VoiceTranslateNewActivity activity) {
      }

      @Override
      public void injectConverHistoryActivity(ConverHistoryActivity converHistoryActivity2) {
      }

      @Override
      public void injectRCMultipleImageOcrActivity(RCMultipleImageOcrActivity rcMultipleImageOcrActivity2) {
      }

      @Override
      public FragmentComponentBuilder activityBuilder() {
        // A new builder is returned on every call. Its fragment stays null until assigned.
        return new FragmentHolder();
      }

      // Hilt's view-model factory, with the activity's intent extras as default arguments.
      @Override
      public Set<ViewModelProvider.Factory> viewModelFactories() {
        // The Application comes from the context module, so every activity's factory is backed by
        // the same application instance.
        Application application = MediaUtils.provideApplication(AppComponent.this.applicationContextModule);
        Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> map = getViewModelFactories();
        // The cast requires the activity to be a ComponentActivity. Any other Activity subclass
        // fails here with a ClassCastException before a factory is built.
        ComponentActivity componentActivity = (ComponentActivity) activity;
        // Extras may be null, either because there is no intent or because it carries none. Null
        // is passed on to both factories as "no default arguments", and it is not replaced with an
        // empty Bundle.
        Bundle extras = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
        // Both factories share the same owner and extras, so saved-state defaults stay the same
        // whichever one creates the view model. View models not found in the map go to the
        // SavedStateViewModelFactory. Exactly one factory is returned.
        return Collections.singleton(new HiltViewModelFactory(componentActivity, extras, new SavedStateViewModelFactory(application, componentActivity, extras), map));
      }

      public final class SwitchingProvider<T> implements Provider<T> {
        public final int id;

        /**
         * The id is final, so an instance keeps the number it was built with for its whole life.
         */
        public SwitchingProvider(int id) {
          this.id = id;
        }
      }
    }
  }
}
