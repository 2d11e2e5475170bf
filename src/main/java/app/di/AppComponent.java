/*
 * Builds and caches the objects the app's screens depend on: the database and its DAOs, the OkHttp
 * client, the Retrofit instances and the API proxies made from them, the repositories over those
 * APIs, and shared helpers such as QuickToast, Gson, IDPhotoConfig and the live user. Most
 * application-wide bindings sit in a volatile slot that starts as a MemoizedSentinel and is filled
 * once under double-checked locking on that sentinel, so later calls return the same object. A
 * retained subcomponent leads to an activity-level component, which leads to fragment components.
 * These set the screens' @Inject fields and give them a HiltViewModelFactory. That factory finds a
 * view model by its canonical class name in a map of SwitchingProviders, whose ids choose which
 * view-model factory to build. Those factories reach the singletons through providers and lambdas,
 * so repositories and services are built only when something calls them.
 */
package app.di;

import app.ui.listener2.SimulTransFragmentInjector;
import com.obrodex.audiototext.ui.fragment.SimulTransFragment;
import com.obrodex.audiototext.utils.CommonUtils;
import translation.dict.dao.TalkHistoryDao;
import translation.dict.dao.TransDictDao;
import app.recognize.core.data.remote.AbService;
import network.api.CloudControlApi;
import network.api.DictionaryApi;
import network.api.IdPhotoApi;
import network.api.ServerTimeApi;
import app.recognize.core.data.repository.CloudControlRepository;
import app.data.repository.LocalRepository;
import app.data.repository.OcrRepository;
import app.ocr.viewmodel.RCPagesViewModelFactory;
import app.ui.listener2.CropOneViewModelFactory;
import app.ui.listener2.CropOneFragmentInjector;
import com.obrodex.audiototext.ui.fragment.CropOneFragment;
import com.obrodex.audiototext.model.repository.impl.OcrRepositoryImpl;
import network.api.OcrApi;
import network.api.PhotoRepairApi;
import network.api.TranslationTaskApi;
import translation.dict.data.source.repository.TransRepository;
import app.recognize.core.data.repository.impl.CloudControlRepositoryImpl;
import app.remote.repository.TransDictRepository;
import app.database.factory.Placeholder;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.HiltViewModelFactory;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.data.repository.UserRepository2;
import app.database.factory.AppDatabaseFactoryKt;
import app.ocr.viewmodel.Home2ViewModelFactory;
import app.ocr.viewmodel.HomeViewModelFactory;
import app.ocr.viewmodel.LoginViewModelFactory;
import app.cashier.ui.base.CashierViewModelFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import app.ocr.viewmodel.RecordViewModelFactory;
import app.ui.listener.HomeFragmentCallback;
import app.ui.listener.MainViewModelFactory;
import app.ui.listener.SplashViewModelFactory;
import app.ui.handlers.HomeToolsFragmentInjector;
import app.ui.handlers.ToolsManagerFragmentInjector;
import app.ui.handlers.ProfileFragmentInjector;
import app.ui.handlers.MineViewModelFactory;
import app.ui.listener2.NewHomeInjector;
import app.ui.listener2.RCSettingInjector;
import com.obrodex.audiototext.ui.fragment.RCSettingFragment;
import app.cashier.ui.base.CashierHomeInjector;
import app.cashier.ui.base.Cashier2Injector;
import com.obrodex.audiototext.ui.fragment.cashier.Cashier2Fragment;
import com.obrodex.audiototext.ui.fragment.cashier.CashierHomeFragment;
import com.obrodex.audiototext.ui.fragment.home.HomeToolsFragment;
import com.obrodex.audiototext.ui.fragment.home.HomeProfileFragment;
import com.obrodex.audiototext.ui.fragment.home.ToolsManagerFragment;
import app.ui.listener2.TransDictViewModelFactory;
import app.ui.listener.AiChatViewModelFactory;
import app.ui.fragment.hilt.SplitFragmentInjector;
import app.ui.listener2.InjectedBindingFragmentInjector;
import app.ui.listener2.PdfToolFragment;
import app.ui.fragment.hilt.SplitViewModelFactory;
import com.obrodex.audiototext.ui.fragment.pdf.PdfSplitFragment;
import app.ui.listener.AiChatCallback;
import com.obrodex.audiototext.ui.activity.AiChatActivity;
import app.data.source.ai.repository.AiChatRepository;
import com.obrodex.audiototext.model.repository.impl.AiChatRepositoryImpl;
import network.api.AiChatApi;
import app.ui.listener.ConverHistoryCallback;
import app.ui.listener.ConverTranslateCallback;
import app.ui.listener.TalkHistoryViewModelFactory;
import app.ui.listener.TextTranslateCallback2;
import app.ui.listener2.PhraseTransCallback;
import app.ui.listener2.PhraseTransSubFragmentInjector;
import com.obrodex.audiototext.ui.fragment.PhraseTransSubFragment;
import app.ui.listener2.ItemSelectCallback;
import app.ui.listener2.PhraseTransNewFragment;
import app.ui.listener2.VoiceTransCallback;
import com.obrodex.audiototext.ui.activity.ConverHistoryActivity;
import com.obrodex.audiototext.ui.activity.ConverTranslateActivity;
import com.obrodex.audiototext.ui.activity.TextTranslateActivity;
import com.obrodex.audiototext.ui.fragment.PhraseTransFragment;
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.model.repository.impl.UserRepositoryImpl;
import com.obrodex.audiototext.model.repository.impl.LocalRepositoryImpl;
import com.obrodex.audiototext.ui.activity.FatherActivity;
import com.obrodex.audiototext.ui.activity.HomeActivity2;
import com.obrodex.audiototext.ui.activity.HomeFragment;
import com.obrodex.audiototext.ui.activity.MotherActivity;
import com.obrodex.audiototext.ui.activity.SimulNewActivity;
import com.obrodex.audiototext.ui.activity.SonActivity;
import com.obrodex.audiototext.ui.activity.StarterActivity;
import com.obrodex.audiototext.ui.activity.VoiceTranslateNewActivity;
import com.obrodex.audiototext.ui.fragment.NewHomeFragment;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import network.RetrofitFactory;
import network.api.ApiService2;
import network.api.OcrApi;
import network.api.TranslationTaskApi;
import app.data.repository.OcrRepository;
import com.obrodex.audiototext.model.repository.impl.OcrRepositoryImpl;
import app.ui.listener2.QuickTransformCallback;
import app.ui.listener2.QuickTransformInjector;
import app.ui.listener2.RCTranslationResultInjector;
import app.ui.listener2.TranslationViewModelFactory;
import com.obrodex.audiototext.ui.fragment.RCTranslationResultFragment;
import app.ui.listener2.PdfTransformResultViewModelFactory;
import com.obrodex.audiototext.ui.fragment.QuickTransformResultFragment;
import app.ui.listener2.QuickTransformViewModelFactory2;
import app.ui.listener2.UploadDocumentCallback;
import com.obrodex.audiototext.ui.fragment.QuickTransformFragment;
import com.obrodex.audiototext.ui.fragment.UploadDocumentFragment;
import network.api.UserAccountApi;
import app.database.factory.ApiUrls;
import translation.dict.dao.LocalService;
import translation.dict.dao.OcrResultDao;
import translation.dict.dao.ScanFileDao;
import app.ui.listener.ScrollToBottomRunnable;
import app.ui.listener2.CropMoreViewModelFactory;
import app.ui.listener2.ImageConvertViewModelFactory;
import app.ui.listener2.PhotoTransResultViewModelFactory;
import app.ui.listener2.TextTranViewModelFactory;
import com.obrodex.audiototext.ui.activity.qrcode.ScanQRCodeActivity;
import com.obrodex.audiototext.ui.activity.shortcuts.BaseShortCutsActivity;
import com.obrodex.audiototext.ui.fragment.RCMultipleImageOcrActivity;
import com.obrodex.audiototext.ui.fragment.RCTicketCropActivity;
import okhttp3.OkHttpClient;
import translation.dict.dao.OcrRecordDao;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obrodex.audiototext.RecognizeApp;
import com.obrodex.audiototext.model.bean.IDPhotoConfig;
import com.obrodex.audiototext.model.bean.RCLiveUser;
import com.obrodex.audiototext.model.bean.RCUser;
import com.obrodex.audiototext.model.local.AppDataBase;
import com.obrodex.audiototext.utils.QuickToast;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

// Singleton dependency container: shared services are created on first use and cached.
public final class AppComponent extends ComponentBase {

    /**
     * Builder with no inputs: it carries no state, and it only turns a retainedComponentBuilder()
     * call into a new ActivitySubcomponent.
     */
    public final class ComponentBuilder implements ActivityRetainedComponentBuilder {
        /**
         * Private, but the enclosing component can still call it, so retainedComponentBuilder() is
         * where these builders come from.
         */
        private ComponentBuilder() {
        }

        @Override
        public ActivityRetainedComponent build() {
            // A fresh subcomponent per build, so the ActivityRetainedLifecycle memoized inside one
            // is never seen by another.
            return new ActivitySubcomponent();
        }
    }

    /**
     * Source of the Context and Application given to QuickToast, the database, the login and
     * office-preview factories, and both HiltViewModelFactory setups. It is set once in the
     * constructor and never reassigned.
     */
    public final ApplicationContextModule applicationModule;
    public volatile Provider<Context> contextFactory;
    /**
     * Read only by idPhotoConfig(), which checks it for null before building an IDPhotoConfig. If
     * the constructor was given null, that accessor throws a NullPointerException on every call.
     */
    public final Placeholder builderFactory;

    /**
     * Null until liveUserProvider() fills it. That getter takes no lock, so a racing thread may
     * briefly see null and make its own provider.
     */
    public volatile Provider<RCLiveUser> liveUserProvider;
    public volatile Provider<AbService> abServiceProvider;
    public volatile Provider<Gson> gsonProvider;
    public volatile Provider<TransRepository> transRepositoryProvider;
    public volatile Provider<CloudControlRepository> cloudControlRepositoryProvider;
    /**
     * Filled lazily by localRepositoryProvider() and read by most view-model factories below.
     * Whichever SingletonProvider ends up here, its get() returns the one memoized
     * chatRepository().
     */
    public volatile Provider<LocalRepository> localRepositoryFactory;
    public volatile Provider<TalkHistoryDao> talkHistoryDaoProvider;
    public volatile Provider<TransDictDao> transDictDaoProvider;
    // From AppComponent.2, typed as the tree's repositories for the same jobs: the main screen's
    // (user account) and the remote one (OCR and document-task services).
    public volatile Provider<UserRepository2> mainRepositoryProvider;
    public volatile Provider<OcrRepository> remoteRepositoryProvider;

    // AppComponent.2 and .5 name some of these differently: appDataBaseInstance is appDataBase,
    // localServiceInstance localServiceHolder, localRepositoryInstance chatRepositoryHolder,
    // fileDaoInstance fileDaoCache, gsonInstance activityCache, okHttpClientInstance okHttpHolder,
    // mainRetrofitInstance retrofitClient; .5's secondSingleton to fifteenthSingleton are among the
    // slots no accessor uses yet. Their providers: .2's cloudRepositoryProvider is
    // cloudControlRepositoryProvider, localDataSourceProvider and .5's localRepositoryProvider are
    // localRepositoryFactory, translationDaoProvider and .5's appDataBaseProvider transDictDaoProvider.
    // Modules: .2's appContextModule and .5's applicationContextModule are applicationModule, .5's
    // applicationModule is builderFactory.
    public volatile Object appDataBase;
    public volatile Object cachedInstance2;
    public volatile Object appDataBaseCache;

    public volatile Object aiChatServerCache;
    public volatile Object cachedInstance5;

    public volatile Object abApiCache;
    public volatile Object cachedInstance7;
    public volatile Object localServiceHolder;
    public volatile Object chatRepositoryHolder;
    public volatile Object cachedInstance8;
    public volatile Object liveUserCache;
    public volatile Object cachedInstance10;
    public volatile Object idPhotoCache;
    public volatile Object retrofitClient;
    public volatile Object aiChatServer;
    public volatile Object cachedInstance12;
    public volatile Object appDatabaseCache;
    public volatile Object cachedInstance14;
    public volatile Object aiChatRepository;
    public volatile Object appDatabaseHelper;
    public volatile Object okHttpHolder;
    public volatile Object scopedInstance;
    public volatile Object scopedHolder;
    public volatile Object ocrFileServiceCache;
    public volatile Object localDaoCache;
    public volatile Object fileDaoCache;
    public volatile Object cachedInstance16;
    public volatile Object lazyHolder;
    public volatile Object clockCache;
    public volatile Object appDaoCache;
    public volatile Object memoizedHolder;
    public volatile Object cachedInstance15;
    public volatile Object imageCache;
    public volatile Object cameraCache;
    public volatile Object cloudControlCache;
    public volatile Object retrofitCache;
    public volatile Object abServiceCache;
    public volatile Object activityCache;
    public volatile Object authCache;
    public volatile Object singletonHolder;
    public volatile Object providedHolder;
    public volatile Object transRepositoryCache;
    public volatile Object localDaoCache2;
    public volatile Object pathCache;
    public volatile Object idPhotoConfigCache;

    /**
     * Each slot gets its own MemoizedSentinel, and every accessor locks on the sentinel found in
     * its slot. Distinct sentinels therefore give each binding its own monitor. If two slots
     * shared one sentinel, building one binding would block threads waiting on an unrelated one.
     */
    public AppComponent(ApplicationContextModule applicationModule, Placeholder placeholder) {
        this.appDataBase = new MemoizedSentinel();
        this.cachedInstance2 = new MemoizedSentinel();
        this.appDataBaseCache = new MemoizedSentinel();
        this.aiChatServerCache = new MemoizedSentinel();
        this.cachedInstance5 = new MemoizedSentinel();
        this.abApiCache = new MemoizedSentinel();
        this.cachedInstance7 = new MemoizedSentinel();
        this.localServiceHolder = new MemoizedSentinel();
        this.chatRepositoryHolder = new MemoizedSentinel();
        this.cachedInstance8 = new MemoizedSentinel();
        this.liveUserCache = new MemoizedSentinel();
        this.cachedInstance10 = new MemoizedSentinel();
        this.idPhotoCache = new MemoizedSentinel();
        this.retrofitClient = new MemoizedSentinel();
        this.aiChatServer = new MemoizedSentinel();
        this.cachedInstance12 = new MemoizedSentinel();
        this.appDatabaseCache = new MemoizedSentinel();
        this.cachedInstance14 = new MemoizedSentinel();
        this.aiChatRepository = new MemoizedSentinel();
        this.appDatabaseHelper = new MemoizedSentinel();
        this.okHttpHolder = new MemoizedSentinel();
        this.scopedInstance = new MemoizedSentinel();
        this.scopedHolder = new MemoizedSentinel();
        this.ocrFileServiceCache = new MemoizedSentinel();
        this.localDaoCache = new MemoizedSentinel();
        this.fileDaoCache = new MemoizedSentinel();
        this.cachedInstance16 = new MemoizedSentinel();
        this.lazyHolder = new MemoizedSentinel();
        this.clockCache = new MemoizedSentinel();
        this.appDaoCache = new MemoizedSentinel();
        this.memoizedHolder = new MemoizedSentinel();
        this.cachedInstance15 = new MemoizedSentinel();
        this.imageCache = new MemoizedSentinel();
        this.cameraCache = new MemoizedSentinel();
        this.cloudControlCache = new MemoizedSentinel();
        this.retrofitCache = new MemoizedSentinel();
        this.abServiceCache = new MemoizedSentinel();
        this.activityCache = new MemoizedSentinel();
        this.authCache = new MemoizedSentinel();
        this.singletonHolder = new MemoizedSentinel();
        this.providedHolder = new MemoizedSentinel();
        this.transRepositoryCache = new MemoizedSentinel();
        this.localDaoCache2 = new MemoizedSentinel();
        this.pathCache = new MemoizedSentinel();
        this.idPhotoConfigCache = new MemoizedSentinel();
        this.applicationModule = applicationModule;
        this.builderFactory = placeholder;
    }

    /**
     * Returns the talk-history DAO, built at most once. On the first call the slot holds the
     * sentinel. The call locks that sentinel and re-reads the slot, then asks getAppDataBase() for
     * the database (which may build it under its own lock) and stores the DAO. Later calls find a
     * DAO in the slot and return it without locking.
     */
    public static TalkHistoryDao appDao(AppComponent instance) {
        Object cached = instance.appDaoCache;
        // The test is instanceof MemoizedSentinel, not null. The slot is never null, because the
        // constructor filled it with a sentinel.
        if (cached instanceof MemoizedSentinel) {
            // The lock is the sentinel object itself. Once the field holds the DAO, readers no
            // longer reach this block, so the lock costs nothing after the first build.
            synchronized (cached) {
                // Re-read under the lock: another thread may have filled the slot between the
                // unlocked read and acquiring the monitor, and building again would make a second
                // DAO.
                Object current = instance.appDaoCache;
                if (current instanceof MemoizedSentinel) {
                    AppDataBase dataBase = instance.getAppDataBase();
                    Intrinsics.checkNotNullParameter(dataBase, "appDataBase");
                    current = dataBase.getTalkHistoryDao();
                    // A null DAO throws here, before the slot is written. The slot keeps its
                    // sentinel and the next call tries again.
                    Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
                    // Dagger's reentrancy check. The monitor is reentrant, so a call on the same
                    // thread could fill the slot during this build. If the slot then holds a
                    // different object, this throws IllegalStateException instead of replacing it
                    // silently.
                    DoubleCheck.reentrantCheck(instance.appDaoCache, current);
                    instance.appDaoCache = current;
                }
                cached = current;
            }
        }

        return (TalkHistoryDao) cached;
    }

    /**
     * Wraps the user from currentUser() in an RCLiveUser, built once. Because currentUser() is
     * memoized too, the wrapper always starts from the user read on the very first request. If no
     * user is stored, currentUser() throws and neither slot is filled.
     */
    public static RCLiveUser liveUser(AppComponent instance) {
        Object cached = instance.liveUserCache;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                Object current = instance.liveUserCache;
                if (current instanceof MemoizedSentinel) {
                    RCUser user = instance.currentUser();
                    Intrinsics.checkNotNullParameter(user, "user");
                    RCLiveUser liveUser = new RCLiveUser(user);
                    DoubleCheck.reentrantCheck(instance.liveUserCache, liveUser);
                    instance.liveUserCache = liveUser;
                    current = liveUser;
                }
                cached = current;
            }
        }

        return (RCLiveUser) cached;
    }

    /**
     * A Gson with the builder's default settings: no type adapters or naming policy are
     * registered. The only caller in the view-model wiring is the login presenter factory (id 49).
     */
    public static Gson gson(AppComponent instance) {
        Object cached = instance.activityCache;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                Object current = instance.activityCache;
                if (current instanceof MemoizedSentinel) {
                    current = new GsonBuilder().create();
                    Intrinsics.checkNotNullExpressionValue(current, "GsonBuilder().create()");
                    DoubleCheck.reentrantCheck(instance.activityCache, current);
                    instance.activityCache = current;
                }
                cached = current;
            }
        }

        return (Gson) cached;
    }

    /**
     * These getters take no lock. Two threads racing here can each build a SingletonProvider, and
     * the last write wins. The int argument is the only thing telling these wrappers apart, so it
     * must stay unique per binding.
     */
    public static Provider localRepositoryProvider(AppComponent instance) {
        // Unlocked check-then-set. Example of a race: threads A and B both read null, each makes
        // SingletonProvider(0), and B's write replaces A's. Both providers' get() still resolve to
        // the same memoized chatRepository(), so callers end up with one repository either way.
        Provider provider = instance.localRepositoryFactory;
        if (provider == null) {
            // Uses instance.new because SingletonProvider is an inner class; its get() calls back
            // into this component's accessors.
            provider = instance.new SingletonProvider<>(0);
            instance.localRepositoryFactory = provider;
        }

        return provider;
    }

    /**
     * Shares its name with the instance transService(), which returns the bare DictionaryApi. This
     * static one wraps that API and the server-time API in a TransDictRepository. Both proxies
     * come from getRetrofitGson(), so the first call may also build that Retrofit while this lock
     * is held.
     */
    public static TransRepository transService(AppComponent instance) {
        Object cached = instance.transRepositoryCache;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                Object current = instance.transRepositoryCache;
                if (current instanceof MemoizedSentinel) {
                    DictionaryApi transServer = instance.transService();
                    ServerTimeApi timeService = instance.timeService();
                    Intrinsics.checkNotNullParameter(transServer, "transServer");
                    Intrinsics.checkNotNullParameter(timeService, "timeService");
                    TransDictRepository repository = new TransDictRepository(transServer, timeService);
                    DoubleCheck.reentrantCheck(instance.transRepositoryCache, repository);
                    instance.transRepositoryCache = repository;
                    current = repository;
                }
                cached = current;
            }
        }

        return (TransRepository) cached;
    }

    /** The AI chat repository over the AiChatApi service, cached in aiChatRepository. */
    public static AiChatRepository aiChatRepository(AppComponent instance) {
        Object cached = instance.aiChatRepository;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                Object current = instance.aiChatRepository;
                if (current instanceof MemoizedSentinel) {
                    // Both inputs are memoized proxies. Each takes its own lock while this one is
                    // held, and either may trigger the first build of the shared Gson Retrofit.
                    current = new AiChatRepositoryImpl(instance.aiChatService(), instance.timeService());
                    DoubleCheck.reentrantCheck(instance.aiChatRepository, current);
                    instance.aiChatRepository = current;
                }
                cached = current;
            }
        }

        return (AiChatRepository) cached;
    }

    /** The OCR repository (quick OCR, photo repair, document tasks), cached in ocrFileServiceCache. */
    public static OcrRepository ocrRepository(AppComponent instance) {
        Object cached = instance.ocrFileServiceCache;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                Object current = instance.ocrFileServiceCache;
                if (current instanceof MemoizedSentinel) {
                    // Three inputs come from memoized accessors. The PhotoRepairApi proxy is
                    // created from the shared Retrofit right here and is not kept in a slot of its
                    // own. ocrFileService() runs on the file client, while the other three sit on
                    // the shared Gson Retrofit.
                    current = new OcrRepositoryImpl(instance.ocrService(), instance.ocrFileService(),
                            instance.timeService(), instance.getRetrofitGson().create(PhotoRepairApi.class));
                    DoubleCheck.reentrantCheck(instance.ocrFileServiceCache, current);
                    instance.ocrFileServiceCache = current;
                }
                cached = current;
            }
        }
        return (OcrRepository) cached;
    }

    /**
     * Wraps the CloudControlApi proxy from the instance cloudControlService(), which sits on its
     * own Retrofit for the cloud-control address, in a CloudControlRepositoryImpl.
     * MainViewModelFactory reaches it through a lambda, so it is built when that factory first
     * asks.
     */
    public static CloudControlRepository cloudControlService(AppComponent instance) {
        Object cached = instance.cloudControlCache;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                Object current = instance.cloudControlCache;
                if (current instanceof MemoizedSentinel) {
                    CloudControlApi api = instance.cloudControlService();
                    Intrinsics.checkNotNullParameter(api, "cloudControlService");
                    CloudControlRepositoryImpl repository = new CloudControlRepositoryImpl(api);
                    DoubleCheck.reentrantCheck(instance.cloudControlCache, repository);
                    instance.cloudControlCache = repository;
                    current = repository;
                }
                cached = current;
            }
        }

        return (CloudControlRepository) cached;
    }

    public static QuickToast quickToast(AppComponent instance) {
        Object cached = instance.cachedInstance10;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                Object current = instance.cachedInstance10;
                if (current instanceof MemoizedSentinel) {
                    // The module's context is the application context held by Hilt's
                    // ApplicationContextModule. The single QuickToast therefore does not hold on
                    // to any activity that asks for it.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(instance.applicationModule);
                    // A null context throws before the toast helper is created, leaving the slot
                    // unset for the next call.
                    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                    Intrinsics.checkNotNullParameter(context, "context");
                    QuickToast toast = new QuickToast(context);
                    DoubleCheck.reentrantCheck(instance.cachedInstance10, toast);
                    instance.cachedInstance10 = toast;
                    current = toast;
                }
                cached = current;
            }
        }

        return (QuickToast) cached;
    }


    /**
     * The database's dictionary DAO, cached in localDaoCache2.
     */
    public static TransDictDao localDao(AppComponent instance) {
        Object cached = instance.localDaoCache2;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                Object current = instance.localDaoCache2;
                if (current instanceof MemoizedSentinel) {
                    // Shares the database from getAppDataBase() with appDao(), recordDao(),
                    // textDao(), fileDao() and chatRepository(), so the DAOs handed out here all
                    // come from one database object.
                    AppDataBase dataBase = instance.getAppDataBase();
                    Intrinsics.checkNotNullParameter(dataBase, "appDataBase");
                    current = dataBase.getTransDictDao();
                    Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(instance.localDaoCache2, current);
                    instance.localDaoCache2 = current;
                }
                cached = current;
            }
        }

        return (TransDictDao) cached;
    }

    /**
     * Same unlocked pattern as localRepositoryProvider(), with id 5; get() on it resolves to
     * liveUser(). The constructor does not check the id, so only get() can reject one.
     */
    public static Provider liveUserProvider(AppComponent instance) {
        Provider provider = instance.liveUserProvider;
        if (provider == null) {
            provider = instance.new SingletonProvider<>(5);
            instance.liveUserProvider = provider;
        }

        return provider;
    }

    /**
     * Two nested memos. The outer slot holds the AbService proxy, and retrofitCache holds the
     * Retrofit it is made from. The Retrofit's lock is taken while the service's is held, and
     * building that Retrofit may in turn build the shared OkHttp client under a third lock.
     */
    public static AbService abService(AppComponent instance) {
        Object cached = instance.abServiceCache;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                Object current = instance.abServiceCache;
                if (current instanceof MemoizedSentinel) {
                    // The Retrofit slot is double-checked inline rather than through an accessor.
                    // No other method here reads or writes retrofitCache, so this is the only
                    // place that Retrofit is built.
                    Object retrofitHolder = instance.retrofitCache;
                    if (retrofitHolder instanceof MemoizedSentinel) {
                        synchronized (retrofitHolder) {
                            Object built = instance.retrofitCache;
                            if (built instanceof MemoizedSentinel) {
                                // This Retrofit comes from buildPrivacyApi over the shared OkHttp
                                // client. It is distinct from the Gson-based Retrofit of
                                // getRetrofitGson.
                                built = CommonUtils.buildPrivacyApi(instance.getOkHttpClient());
                                DoubleCheck.reentrantCheck(instance.retrofitCache, built);
                                instance.retrofitCache = built;
                            }
                            retrofitHolder = built;
                        }
                    }

                    Retrofit retrofit = (Retrofit) retrofitHolder;
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    // Retrofit.create makes a dynamic proxy for the interface. It is made once and
                    // stored, so every caller shares one AbService.
                    Object created = retrofit.create(AbService.class);
                    Intrinsics.checkNotNullExpressionValue(created, "retrofit.create(AbService::class.java)");
                    current = (AbService) created;
                    DoubleCheck.reentrantCheck(instance.abServiceCache, current);
                    instance.abServiceCache = current;
                }
                cached = current;
            }
        }

        return (AbService) cached;
    }

    @Override
    public void inject(RecognizeApp app) {
        // The first call builds the LocalRepository. Through recordDao() it also creates the
        // database object through AppDatabaseFactoryKt, so that work runs on whatever thread
        // injects the application.
        app.localRepository = this.chatRepository();
    }

    /**
     * One IDPhotoConfig for all of the ID photo pages: spec info, custom spec, make, preview and
     * mask. Every one of them holds the same object.
     */
    public static IDPhotoConfig idPhotoConfig(AppComponent instance) {
        Object cached = instance.idPhotoConfigCache;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                Object current = instance.idPhotoConfigCache;
                if (current instanceof MemoizedSentinel) {
                    // The check runs on every first-build attempt. With a null placeholder it
                    // throws each time and the slot stays a sentinel.
                    Objects.requireNonNull(instance.builderFactory);
                    current = new IDPhotoConfig();
                    DoubleCheck.reentrantCheck(instance.idPhotoConfigCache, current);
                    instance.idPhotoConfigCache = current;
                }
                cached = current;
            }
        }

        return (IDPhotoConfig) cached;
    }


    // ---- moved from AppComponent.2: the singleton bindings the providers above call, typed as
    // they use them (network.api services) ----

    public volatile Object userInstance = new MemoizedSentinel();

    /**
     * Unlike the slots above, these are filled by their field initializers. Java runs those before
     * the constructor's own statements, so they are sentinels before any accessor can be called.
     */
    public volatile Object timeServiceInstance = new MemoizedSentinel();

    public volatile Object transServiceInstance = new MemoizedSentinel();

    public volatile Object idPhotoServiceInstance = new MemoizedSentinel();

    public volatile Object cloudControlServiceInstance = new MemoizedSentinel();

    public volatile Object cloudControlRetrofitInstance = new MemoizedSentinel();

    public volatile Object recordDaoInstance = new MemoizedSentinel();

    public volatile Object textDaoInstance = new MemoizedSentinel();

    public volatile Object userServiceInstance = new MemoizedSentinel();

    public volatile Object ocrServiceInstance = new MemoizedSentinel();

    public volatile Object ocrFileServiceInstance = new MemoizedSentinel();

    public volatile Object ocrFileRetrofitInstance = new MemoizedSentinel();

    /**
     * Holds the OkHttp client derived from the shared one. Only ocrFileRetrofit() reads or writes
     * it.
     */
    public volatile Object fileOkHttpClientInstance = new MemoizedSentinel();

    // Slots of .2's bindings that no piece gives an accessor: the translation Retrofit, the ID photo
    // Retrofit, the tag and folder DAOs, the HTTP cache, the interceptor, Preferences and the
    // storage service.
    public volatile Object transRetrofitInstance = new MemoizedSentinel();

    public volatile Object idPhotoRetrofitInstance = new MemoizedSentinel();

    public volatile Object tagDaoInstance = new MemoizedSentinel();

    public volatile Object folderDaoInstance = new MemoizedSentinel();

    public volatile Object cacheInstance = new MemoizedSentinel();

    public volatile Object interceptorInstance = new MemoizedSentinel();

    public volatile Object preferencesInstance = new MemoizedSentinel();

    public volatile Object storageServiceInstance = new MemoizedSentinel();

    /**
     * A LocalServiceImpl created with no arguments and shared. The ID photo view models (ids 790,
     * 791 and 870) each receive it inside a repository made for them.
     */
    public final LocalService localService() {
        Object instance = this.localServiceHolder;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.localServiceHolder;
                if (current instanceof MemoizedSentinel) {
                    current = new com.obrodex.audiototext.model.local.impl.LocalServiceImpl();
                    DoubleCheck.reentrantCheck(this.localServiceHolder, current);
                    this.localServiceHolder = current;
                }
                instance = current;
            }
        }
        return (LocalService) instance;
    }

    /**
     * Built on the file client, which is kept apart from the getOkHttpClient() used by the other
     * Retrofit instances.
     */
    public final Retrofit ocrFileRetrofit() {
        Object instance = this.ocrFileRetrofitInstance;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.ocrFileRetrofitInstance;
                if (current instanceof MemoizedSentinel) {
                    Object client = this.fileOkHttpClientInstance;
                    if (client instanceof MemoizedSentinel) {
                        synchronized (client) {
                            Object currentClient = this.fileOkHttpClientInstance;
                            if (currentClient instanceof MemoizedSentinel) {
                                // OkHttp's newBuilder() starts from the shared client's settings
                                // and shares its connection pool and dispatcher. The file client
                                // is a separate object over the same pool, and anything set on
                                // this builder affects only the file calls.
                                currentClient = getOkHttpClient().newBuilder().build();
                                DoubleCheck.reentrantCheck(this.fileOkHttpClientInstance, currentClient);
                                this.fileOkHttpClientInstance = currentClient;
                            }
                            client = currentClient;
                        }
                    }
                    // Retrofit's newBuilder() keeps the shared Retrofit's base address and
                    // converters and swaps only the client. OcrApi calls therefore go to the same
                    // address as the Gson-based services. getRetrofitGson()'s lock is taken while
                    // this one is held.
                    current = getRetrofitGson().newBuilder().client((OkHttpClient) client).build();
                    DoubleCheck.reentrantCheck(this.ocrFileRetrofitInstance, current);
                    this.ocrFileRetrofitInstance = current;
                }
                instance = current;
            }
        }
        return (Retrofit) instance;
    }

    /** The record DAO (OCR records) of the database. */
    public final OcrRecordDao recordDao() {
        Object instance = this.recordDaoInstance;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.recordDaoInstance;
                if (current instanceof MemoizedSentinel) {
                    // The record DAO comes from getOcrTableDao. chatRepository() passes it as the
                    // first LocalRepositoryImpl argument.
                    current = getAppDataBase().getOcrTableDao();
                    Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(this.recordDaoInstance, current);
                    this.recordDaoInstance = current;
                }
                instance = current;
            }
        }
        return (OcrRecordDao) instance;
    }

    /** The text DAO (recognised text of the records) of the database. */
    public final OcrResultDao textDao() {
        Object instance = this.textDaoInstance;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.textDaoInstance;
                if (current instanceof MemoizedSentinel) {
                    // chatRepository() passes this DAO as the second LocalRepositoryImpl argument,
                    // next to the record DAO.
                    current = getAppDataBase().getOcrResultDao();
                    Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(this.textDaoInstance, current);
                    this.textDaoInstance = current;
                }
                instance = current;
            }
        }
        return (OcrResultDao) instance;
    }

    /** The file DAO (scanned files) of the database. */
    public final ScanFileDao fileDao() {
        Object instance = this.fileDaoCache;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.fileDaoCache;
                if (current instanceof MemoizedSentinel) {
                    current = getAppDataBase().getScanFileDao();
                    Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(this.fileDaoCache, current);
                    this.fileDaoCache = current;
                }
                instance = current;
            }
        }
        return (ScanFileDao) instance;
    }

    /**
     * The cloud control Retrofit (on the cloud-control address) is created inline and cached in its
     * own field. Only the service is returned.
     */
    public final CloudControlApi cloudControlService() {
        Object instance = this.cloudControlServiceInstance;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.cloudControlServiceInstance;
                if (current instanceof MemoizedSentinel) {
                    Object retrofitInstance = this.cloudControlRetrofitInstance;
                    if (retrofitInstance instanceof MemoizedSentinel) {
                        synchronized (retrofitInstance) {
                            Object currentRetrofit = this.cloudControlRetrofitInstance;
                            if (currentRetrofit instanceof MemoizedSentinel) {
                                // Calls RetrofitFactory.retrofit with an explicit base address,
                                // unlike the no-argument form behind getRetrofitGson().
                                // Cloud-control calls are built on this separate Retrofit, which
                                // is stored in cloudControlRetrofitInstance.
                                currentRetrofit = RetrofitFactory.retrofit(ApiUrls.CLOUD_BASE_URL);
                                DoubleCheck.reentrantCheck(this.cloudControlRetrofitInstance, currentRetrofit);
                                this.cloudControlRetrofitInstance = currentRetrofit;
                            }
                            retrofitInstance = currentRetrofit;
                        }
                    }
                    // Only the service is stored in the outer slot; the Retrofit stays in its own
                    // slot, so a second service on the same address could reuse it.
                    current = ((Retrofit) retrofitInstance).create(CloudControlApi.class);
                    DoubleCheck.reentrantCheck(this.cloudControlServiceInstance, current);
                    this.cloudControlServiceInstance = current;
                }
                instance = current;
            }
        }
        return (CloudControlApi) instance;
    }

    /**
     * timeService, userService and ocrService each create their interface from getRetrofitGson(), so
     * a change to that Retrofit affects all three.
     */
    public final ServerTimeApi timeService() {
        Object instance = timeServiceInstance;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = timeServiceInstance;
                if (current instanceof MemoizedSentinel) {
                    // This one server-time proxy goes into five repository types:
                    // TransDictRepository, AiChatRepositoryImpl, OcrRepositoryImpl,
                    // UserRepositoryImpl and IdPhotoRepoImpl.
                    current = getRetrofitGson().create(ServerTimeApi.class);
                    DoubleCheck.reentrantCheck(timeServiceInstance, current);
                    timeServiceInstance = current;
                }
                instance = current;
            }
        }
        return (ServerTimeApi) instance;
    }

    public final UserAccountApi userService() {
        Object instance = this.userServiceInstance;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.userServiceInstance;
                if (current instanceof MemoizedSentinel) {
                    // Read only by userRepository2(), which pairs it with the server-time API.
                    current = getRetrofitGson().create(UserAccountApi.class);
                    DoubleCheck.reentrantCheck(this.userServiceInstance, current);
                    this.userServiceInstance = current;
                }
                instance = current;
            }
        }
        return (UserAccountApi) instance;
    }

    /** The OCR (document task) service. */
    public final TranslationTaskApi ocrService() {
        Object instance = this.ocrServiceInstance;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.ocrServiceInstance;
                if (current instanceof MemoizedSentinel) {
                    // Creates the TranslationTaskApi proxy; OcrRepositoryImpl takes it as its
                    // first argument.
                    current = getRetrofitGson().create(TranslationTaskApi.class);
                    DoubleCheck.reentrantCheck(this.ocrServiceInstance, current);
                    this.ocrServiceInstance = current;
                }
                instance = current;
            }
        }
        return (TranslationTaskApi) instance;
    }

    /** The OCR file service (chunk upload, quick OCR), on ocrFileRetrofit(). */
    public final OcrApi ocrFileService() {
        Object instance = this.ocrFileServiceInstance;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.ocrFileServiceInstance;
                if (current instanceof MemoizedSentinel) {
                    // The only proxy made from ocrFileRetrofit(), and so the only one using the
                    // derived file client.
                    current = ocrFileRetrofit().create(OcrApi.class);
                    DoubleCheck.reentrantCheck(this.ocrFileServiceInstance, current);
                    this.ocrFileServiceInstance = current;
                }
                instance = current;
            }
        }
        return (OcrApi) instance;
    }

    public final IdPhotoApi idPhotoService() {
        Object instance = this.idPhotoServiceInstance;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.idPhotoServiceInstance;
                if (current instanceof MemoizedSentinel) {
                    // Shared, unlike the repositories built on it: cases 790 and 870 wrap this one
                    // proxy in a new IdPhotoRepoImpl for each view model.
                    current = getRetrofitGson().create(IdPhotoApi.class);
                    DoubleCheck.reentrantCheck(this.idPhotoServiceInstance, current);
                    this.idPhotoServiceInstance = current;
                }
                instance = current;
            }
        }
        return (IdPhotoApi) instance;
    }

    public final DictionaryApi transService() {
        Object instance = transServiceInstance;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = transServiceInstance;
                if (current instanceof MemoizedSentinel) {
                    // Read by the static transService(AppComponent) when it builds the
                    // TransDictRepository.
                    current = getRetrofitGson().create(DictionaryApi.class);
                    DoubleCheck.reentrantCheck(transServiceInstance, current);
                    transServiceInstance = current;
                }
                instance = current;
            }
        }
        return (DictionaryApi) instance;
    }

    public final AiChatApi aiChatService() {
        Object instance = this.aiChatServer;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.aiChatServer;
                if (current instanceof MemoizedSentinel) {
                    // Read only by aiChatRepository(), which pairs it with the server-time API.
                    current = getRetrofitGson().create(AiChatApi.class);
                    DoubleCheck.reentrantCheck(this.aiChatServer, current);
                    this.aiChatServer = current;
                }
                instance = current;
            }
        }
        return (AiChatApi) instance;
    }

    public final RCUser currentUser() {
        Object instance = this.userInstance;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.userInstance;
                if (current instanceof MemoizedSentinel) {
                    // The stored user is read from Preferences once. Later calls return that same
                    // object without reading the preference again, so a user saved after the first
                    // call is not seen here or through liveUser(). If Preferences returns null,
                    // requireNonNull throws and the slot stays unset, so the next call reads the
                    // preference again.
                    current = Preferences.INSTANCE.getUser();
                    Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(this.userInstance, current);
                    this.userInstance = current;
                }
                instance = current;
            }
        }
        return (RCUser) instance;
    }

    // ---- bindings the providers above call that no piece defines, written in their style ----

    /** The Room database (ocr.db), built once by AppDatabaseFactory. */
    public final AppDataBase getAppDataBase() {
        Object instance = this.appDataBase;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.appDataBase;
                if (current instanceof MemoizedSentinel) {
                    // The module's context is asked for its application context, which is cast to
                    // Application; the cast throws ClassCastException if that context is not an
                    // Application. The database is created once and every DAO accessor and
                    // chatRepository() reuses it.
                    current = AppDatabaseFactoryKt.createDatabase(
                            (Application) ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationModule).getApplicationContext());
                    DoubleCheck.reentrantCheck(this.appDataBase, current);
                    this.appDataBase = current;
                }
                instance = current;
            }
        }
        return (AppDataBase) instance;
    }

    public final OkHttpClient getOkHttpClient() {
        Object instance = this.okHttpHolder;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.okHttpHolder;
                if (current instanceof MemoizedSentinel) {
                    // Shared by the Retrofit behind abService() and, through newBuilder(), by the
                    // file client of ocrFileRetrofit().
                    current = RetrofitFactory.getOkHttpClient();
                    DoubleCheck.reentrantCheck(this.okHttpHolder, current);
                    this.okHttpHolder = current;
                }
                instance = current;
            }
        }
        return (OkHttpClient) instance;
    }

    /** Retrofit with the Gson converter on the app's API base address. */
    public final Retrofit getRetrofitGson() {
        Object instance = this.retrofitClient;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.retrofitClient;
                if (current instanceof MemoizedSentinel) {
                    // The most widely shared object here. The server-time, account, task, ID
                    // photo, dictionary, AI chat and ApiService2 proxies and the PhotoRepairApi
                    // proxy all come from it, and ocrFileRetrofit() copies it. Its lock is often
                    // taken while a service's lock is already held.
                    current = RetrofitFactory.retrofit();
                    DoubleCheck.reentrantCheck(this.retrofitClient, current);
                    this.retrofitClient = current;
                }
                instance = current;
            }
        }
        return (Retrofit) instance;
    }

    /**
     * The LocalRepository (AppComponent.2's localRepository()) injected into RecognizeApp and the
     * record view models. Resolves the DAOs
     * through their own memoized accessors, each taking its own lock while this method's is held.
     */
    public final LocalRepository chatRepository() {
        Object instance = this.chatRepositoryHolder;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.chatRepositoryHolder;
                if (current instanceof MemoizedSentinel) {
                    // The record and text DAOs come through their memoized accessors. The
                    // spec-info and talk DAOs are read straight from the database, which happens
                    // only once because the finished repository is cached here.
                    current = new LocalRepositoryImpl(recordDao(), textDao(), getAppDataBase().getSpecInfoDao(), getAppDataBase().getTalkDao());
                    DoubleCheck.reentrantCheck(this.chatRepositoryHolder, current);
                    this.chatRepositoryHolder = current;
                }
                instance = current;
            }
        }
        return (LocalRepository) instance;
    }

    /**
     * Initialized inline like the service slots, so it is a sentinel before any accessor runs.
     */
    public volatile Object userRepository2Cache = new MemoizedSentinel();

    public final UserRepository2 userRepository2() {
        Object instance = this.userRepository2Cache;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.userRepository2Cache;
                if (current instanceof MemoizedSentinel) {
                    // UserRepositoryImpl over the account and server-time APIs. The main, login,
                    // cashier, mine and login-presenter factories each reach it through a method
                    // reference or lambda, so it is built on the first call from any of them.
                    current = new UserRepositoryImpl(userService(), timeService());
                    DoubleCheck.reentrantCheck(this.userRepository2Cache, current);
                    this.userRepository2Cache = current;
                }
                instance = current;
            }
        }
        return (UserRepository2) instance;
    }

    public volatile Object apiService2Cache = new MemoizedSentinel();

    public final ApiService2 apiService2() {
        Object instance = this.apiService2Cache;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.apiService2Cache;
                if (current instanceof MemoizedSentinel) {
                    // The ApiService2 proxy is given only to MainViewModelFactory (id 0).
                    current = getRetrofitGson().create(ApiService2.class);
                    DoubleCheck.reentrantCheck(this.apiService2Cache, current);
                    this.apiService2Cache = current;
                }
                instance = current;
            }
        }
        return (ApiService2) instance;
    }

    /**
     * The providers handed out by the static *Provider getters: each id stands for one binding.
     * get() is not memoized here; the bindings it returns are.
     */
    public final class SingletonProvider<T> implements javax.inject.Provider<T> {
        /**
         * Set by the static getters: localRepositoryProvider() passes 0 and liveUserProvider()
         * passes 5.
         */
        public final int id;

        public SingletonProvider(int id) {
            this.id = id;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            switch (id) {
                case 0:
                    return (T) chatRepository();
                case 5:
                    return (T) AppComponent.liveUser(AppComponent.this);
                // Any other id fails only when get() is first called, not when the provider is
                // made, since the constructor does not check it.
                default:
                    throw new AssertionError(id);
            }
        }
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder per call; each build() on it makes a distinct ActivitySubcomponent.
        return new ComponentBuilder();
    }

    // ---- the subcomponent tree (from AppComponent.5): activity-retained, activity, fragment ----

    public final class ActivitySubcomponent extends ComponentDelegate
            implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        /**
         * Memoized per retained component: every call on this subcomponent returns the same
         * ActivityRetainedLifecycle, while another ActivitySubcomponent has its own.
         */
        public volatile Object lifecycle = new MemoizedSentinel();

        public final class ActivityBuilder implements ActivityComponentBuilder {
            /**
             * Null until activity(...) is called; build() refuses to run without it.
             */
            public Activity activity;

            private ActivityBuilder() {
            }

            @Override
            public ActivityBuilder activity(Activity activity) {
                // Null is rejected at the setter, so a bad argument fails here rather than later
                // in build().
                this.activity = Objects.requireNonNull(activity);
                return this;
            }

            @Override
            public ActivityComponent build() {
                // The activity-level component keeps the activity. The cashier factory (id 3) and
                // the view-model factory's default arguments read it.
                return new FragmentSubcomponent(Objects.requireNonNull(activity, "activity"));
            }
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // A new builder per call, so an activity set on one builder never reaches the next
            // activity's component.
            return new ActivityBuilder();
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            Object instance = this.lifecycle;
            if (instance instanceof MemoizedSentinel) {
                synchronized (instance) {
                    Object current = this.lifecycle;
                    if (current instanceof MemoizedSentinel) {
                        // newInstance gives a fresh lifecycle object; the memo around it makes
                        // that one per retained component.
                        current = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                        DoubleCheck.reentrantCheck(this.lifecycle, current);
                        this.lifecycle = current;
                    }
                    instance = current;
                }
            }
            return (ActivityRetainedLifecycle) instance;
        }

        public final class FragmentSubcomponent extends FragmentScopeBase
                implements TextTranslateCallback2, ConverTranslateCallback, ConverHistoryCallback, AiChatCallback,
                app.ui.listener2.ShareActivityInjector, app.ui.listener2.LoginActivityInjector {
            /**
             * These provider slots are filled lazily by provider(int) and last as long as this
             * activity component. Repeated map builds for one activity reuse them, while a new
             * activity component starts with all of them null.
             */
            public volatile Provider<MainViewModelFactory> mainViewModelFactoryProvider;

            public volatile Provider<SplashViewModelFactory> splashViewModelFactoryProvider;

            public volatile Provider<LoginViewModelFactory> loginViewModelFactoryProvider;

            public volatile Provider<CashierViewModelFactory> cashierViewModelFactoryProvider;

            public volatile Provider<HomeViewModelFactory> homeViewModelFactoryProvider;

            public volatile Provider<Home2ViewModelFactory> home2ViewModelFactoryProvider;

            public volatile Provider<RecordViewModelFactory> recordViewModelFactoryProvider;

            public volatile Provider<TransDictViewModelFactory> transDictViewModelFactoryProvider;

            public volatile Provider<TalkHistoryViewModelFactory> talkHistoryViewModelFactoryProvider;

            public volatile Provider<AiChatViewModelFactory> aiChatViewModelFactoryProvider;
            public volatile Provider<MineViewModelFactory> mineViewModelFactoryProvider;

            public volatile Provider<SplitViewModelFactory> splitViewModelFactoryProvider;
            public volatile Provider<QuickTransformViewModelFactory2> quickTransformViewModelFactoryProvider;
            public volatile Provider<PdfTransformResultViewModelFactory> pdfTransformResultViewModelFactoryProvider;

            public volatile Provider<CropOneViewModelFactory> cropOneViewModelFactoryProvider;

            public volatile Provider<CropMoreViewModelFactory> cropMoreViewModelFactoryProvider;

            public volatile Provider<ImageConvertViewModelFactory> imageConvertViewModelFactoryProvider;

            public volatile Provider<TextTranViewModelFactory> textTranViewModelFactoryProvider;

            public volatile Provider<PhotoTransResultViewModelFactory> photoTransResultViewModelFactoryProvider;

            public volatile Provider<ScrollToBottomRunnable> scrollToBottomRunnableProvider;

            // From AppComponent.5: the factories of view models not in the build yet (ticket crop,
            // crop translation, A4, signature, PDF edit, area, listener), typed as the map's providers.
            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> cropTicketViewModelFactoryProvider;

            /**
             * Filled by provider(13) for the crop-translation view model.
             */
            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> cropTranViewModelFactoryProvider;

            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> a4ViewModelFactoryProvider;

            /**
             * Filled by provider(1011) for BaseSignViewModel.
             */
            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> baseSignViewModelFactoryProvider;

            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> basePdfEditViewModelFactoryProvider;

            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> areaViewModelFactoryProvider;

            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> listenerFactoryProvider;

            /**
             * The activity this component was built for. It cannot be null, since
             * ActivityBuilder.build() requires it.
             */
            public final Activity activity;

            public FragmentSubcomponent(Activity activity) {
                this.activity = activity;
            }

            public final class FragmentHolder implements FragmentComponentBuilder {
                public Fragment fragment;

                private FragmentHolder() {
                }

                @Override
                public FragmentHolder fragment(Fragment fragment) {
                    // Rejects null immediately, so the caller sees the failure at the point of the
                    // bad argument.
                    this.fragment = Objects.requireNonNull(fragment);
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    // A fragment that was never set fails here with a NullPointerException naming
                    // "fragment". Each build gives a new FragmentComponentImpl bound to that
                    // fragment.
                    return new FragmentComponentImpl(Objects.requireNonNull(fragment, "fragment"));
                }
            }

            /**
             * Nothing is assigned in this and the other empty activity methods that follow; they
             * satisfy the injector interfaces this component implements.
             */
            @Override
            public void injectMotherActivity(MotherActivity activity) {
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
            public void injectSimulNewActivity(SimulNewActivity activity) {
            }

            @Override
            public void injectVoiceTranslateNewActivity(VoiceTranslateNewActivity activity) {
            }

            // From AppComponent.5. These activities have no @Inject members; neither have RCLoginActivity,
            // which Hilt_RCLoginActivity injects through LoginActivityInjector (AppComponent.5's empty
            // injectRCLoginActivity), and ShareActivity, which Hilt_ShareActivity injects through ShareActivityInjector.
            @Override
            public void inject(com.obrodex.audiototext.ui.fragment.ShareActivity activity) {
            }

            @Override
            public void injectLoginActivity(com.obrodex.audiototext.ui.fragment.RCLoginActivity activity) {
            }

            public void injectRCTicketCropActivity(RCTicketCropActivity activity) {
            }

            public void injectRCMultipleImageOcrActivity(RCMultipleImageOcrActivity activity) {
            }

            public void injectScanQRCodeActivity(ScanQRCodeActivity activity) {
                // The shared QuickToast is fetched, but not kept, so the activity holds no reference
                // to it.
                AppComponent.quickToast(AppComponent.this);
            }

            public void injectShortCutsActivity(BaseShortCutsActivity activity) {
                // As for the QR code activity, the call makes sure the shared QuickToast exists,
                // building it with the application context on the first request; the result is
                // dropped.
                AppComponent.quickToast(AppComponent.this);
            }

            // TextTranslateActivity's @Inject toast is the singleton QuickToast. (The accept, onHistoryLoaded
            // and onAiChatReady callbacks are AppComponent.5's injectTextTranslateActivity,
            // injectConverHistoryActivity and injectAiChatActivity.)
            @Override
            public void accept(TextTranslateActivity activity) {
                activity.setToast(AppComponent.quickToast(AppComponent.this));
            }

            // ConverTranslateActivity's @Inject quickToast is the singleton QuickToast (from AppComponent.3).
            @Override
            public void accept(ConverTranslateActivity activity) {
                activity.setQuickToast(AppComponent.quickToast(AppComponent.this));
            }

            @Override
            public void onHistoryLoaded(ConverHistoryActivity activity) {
            }

            @Override
            public void onAiChatReady(AiChatActivity activity) {
            }

            @Override
            public FragmentComponentBuilder activityBuilder() {
                // Returns a FragmentHolder, the builder for fragment components; a new one per
                // call, holding only the fragment given to it.
                return new FragmentHolder();
            }

            // Hilt's view-model factory, with the activity's intent extras as default arguments.
            @Override
            public Set<ViewModelProvider.Factory> viewModelFactories() {
                // provideApplication gives the module's context as an Application. View-model
                // classes absent from the map fall back to the SavedStateViewModelFactory built
                // with it.
                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.this.applicationModule);
                // The map is rebuilt on every call, but the providers in it come from this
                // component's slots wherever provider(int) caches them.
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> map = getViewModelFactories();
                // The activity is cast to ComponentActivity; a plain Activity would throw
                // ClassCastException here.
                ComponentActivity componentActivity = (ComponentActivity) activity;
                // A null intent gives null default arguments rather than a NullPointerException,
                // and an intent without extras gives null too.
                Bundle extras = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
                // A one-element set: Hilt's HiltViewModelFactory, owned by the activity, combining
                // the saved-state fallback with the assisted-factory map.
                return Collections.singleton(new HiltViewModelFactory(componentActivity, extras,
                        new SavedStateViewModelFactory(application, componentActivity, extras), map));
            }

            /**
             * View model class name (canonical) -> the provider of its assisted factory: the view
             * models the screens in the build ask for through by viewModels()/activityViewModels().
             */
            public final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getViewModelFactories() {
                // LinkedHashMap keeps insertion order. The capacity of 10 is only a starting size,
                // and the map grows as the later entries are added.
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> map = new LinkedHashMap<>(10);
                // Keys are canonical class names, so nested view models are written with dots, not
                // $. HiltViewModelFactory looks a requested class up by its canonical name, and a
                // key spelled differently falls through to the saved-state fallback.
                map.put("com.obrodex.audiototext.ui.activity.MainViewModel", provider(0));
                map.put("com.obrodex.audiototext.ui.activity.SplashViewModel", provider(1));
                map.put("com.obrodex.audiototext.ui.viewmodel.LoginViewModel", provider(2));
                map.put("com.obrodex.audiototext.ui.fragment.cashier.CashierViewModel", provider(3));
                map.put("com.obrodex.audiototext.ui.viewmodel.RecordViewModel", provider(4));
                map.put("com.obrodex.audiototext.ui.viewmodel.HomeViewModel", provider(5));
                map.put("com.obrodex.audiototext.ui.viewmodel.Home2ViewModel", provider(6));
                map.put("com.obrodex.audiototext.ui.fragment.TransDictViewModel", provider(7));
                // Id 8 has no case of its own in provider(int); it reaches the talk-history
                // provider through that switch's default branch.
                map.put("com.obrodex.audiototext.ui.activity.ConverHistoryActivity.TalkHistoryViewModel", provider(8));
                map.put("com.obrodex.audiototext.ui.activity.AiChatViewModel", provider(9));
                map.put("com.obrodex.audiototext.ui.fragment.home.MineViewModel", provider(10));
                // The ids are not consecutive. Each must have a case in SwitchingProvider.get(),
                // or creating that view model throws AssertionError the first time it is
                // requested.
                map.put("com.obrodex.audiototext.ui.fragment.pdf.SplitViewModel", provider(520));
                map.put("com.obrodex.audiototext.ui.fragment.CropOneViewModel", provider(480));
                map.put("com.obrodex.audiototext.ui.fragment.CropTranViewModel", provider(13));
                map.put("com.obrodex.audiototext.ui.fragment.ShareViewModel", provider(14));
                map.put("com.obrodex.audiototext.ui.fragment.MultiplePreviewViewModel", provider(15));
                map.put("com.obrodex.audiototext.ui.viewmodel.RCLoginPresenter", provider(49));
                map.put("com.obrodex.audiototext.ui.fragment.PhotoTranViewModel", provider(16));
                map.put("com.obrodex.audiototext.ui.fragment.SearchPDFViewModel", provider(57));
                map.put("com.obrodex.audiototext.ui.fragment.OfficePreviewViewModel", provider(31));
                map.put("com.obrodex.audiototext.ui.viewmodel.RCPagesViewModel", provider(481));
                map.put("com.obrodex.audiototext.ui.fragment.CropMoreViewModel", provider(750));
                map.put("com.obrodex.audiototext.ui.fragment.ViewModule", provider(751));
                // Two nested classes share the simple name QuickTransformViewModel. Their
                // canonical names keep them apart and map them to ids 460 and 700, which build
                // different factory classes.
                map.put("com.obrodex.audiototext.ui.fragment.QuickTransformFragment.QuickTransformViewModel", provider(460));
                map.put("com.obrodex.audiototext.ui.fragment.PdfTransformResultViewModel", provider(461));
                map.put("com.obrodex.audiototext.ui.fragment.PdfTransformResultDecryptionViewModel", provider(900));
                map.put("com.obrodex.audiototext.ui.fragment.QuickTransformFileFragment.QuickTransformViewModel", provider(700));
                map.put("com.obrodex.audiototext.ui.fragment.PDFPreviewViewModel", provider(701));
                map.put("com.obrodex.audiototext.ui.fragment.OCRResultViewModel", provider(590));
                map.put("com.obrodex.audiototext.ui.fragment.TranslationViewModel", provider(620));
                map.put("com.obrodex.audiototext.ui.fragment.scancount.ImageCountViewModel", provider(720));
                map.put("com.obrodex.audiototext.ui.fragment.ImageViewModel", provider(670));
                map.put("com.obrodex.audiototext.ui.fragment.home.RecordFavoritesModel", provider(690));
                map.put("com.obrodex.audiototext.ui.fragment.SingleImageConvertViewModel", provider(710));
                map.put("com.obrodex.audiototext.ui.fragment.ImageConvertViewModel", provider(731));
                map.put("com.obrodex.audiototext.ui.fragment.picture.PictureProcessingResultPreviewFragment.PictureProcessingResultPreviewViewModel", provider(711));
                map.put("com.obrodex.audiototext.ui.fragment.RCSearchViewModel", provider(691));
                map.put("com.obrodex.audiototext.ui.fragment.TextTranViewModel", provider(735));
                map.put("com.obrodex.audiototext.ui.fragment.PdfOcrViewModel", provider(780));
                map.put("com.obrodex.audiototext.ui.fragment.picture.EnlargedPhotoSetScaleFragment.EnlargedViewModel", provider(800));
                map.put("com.obrodex.audiototext.ui.fragment.picture.EnlargedPhotoPreviewFragment.EnlargedPhotoPreviewViewModel", provider(801));
                map.put("com.obrodex.audiototext.ui.fragment.PhotoTransResultViewModel", provider(770));
                map.put("com.obrodex.audiototext.ui.fragment.RCCheckTextFragment.CheckTextViewModel", provider(860));
                map.put("com.obrodex.audiototext.ui.fragment.identification.MakeIdPhotoFragment.MakeIdPhotoViewModel", provider(790));
                map.put("com.obrodex.audiototext.ui.fragment.identification.IdPhotoPreviewFragment.IdPhotoPreviewViewModel", provider(791));
                map.put("com.obrodex.audiototext.ui.fragment.identification.SpecsViewModel", provider(870));
                map.put("com.obrodex.audiototext.ui.fragment.identification.SearchSpecViewModel", provider(871));
                map.put("com.obrodex.audiototext.ui.fragment.TransResultViewModel", provider(810));
                map.put("com.obrodex.audiototext.ui.fragment.area.AutoMeasureHeightViewModel", provider(802));
                map.put("com.obrodex.audiototext.ui.fragment.area.AutoMeasureViewModel", provider(880));
                map.put("com.obrodex.audiototext.ui.fragment.RCV550PuzzleFragment.V550PuzzleViewModel", provider(850));
                map.put("com.obrodex.audiototext.ui.fragment.RCCreateSignFragment.CreateSignViewModel", provider(1010));
                map.put("com.obrodex.audiototext.ui.viewmodel.BaseSignViewModel", provider(1011));
                map.put("com.obrodex.audiototext.ui.fragment.TestViewModule", provider(64));
                // Read-only view, so callers cannot add or replace entries in the map handed to
                // HiltViewModelFactory.
                return Collections.unmodifiableMap(map);
            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            private Provider<ViewModelAssistedFactory<? extends ViewModel>> provider(int id) {
                Provider provider;
                switch (id) {
                    case 0:
                        provider = mainViewModelFactoryProvider;
                        // Unlocked check-then-set: two threads may each make a provider and the
                        // later write wins. Since a SwitchingProvider holds only its id, either
                        // one behaves the same.
                        if (provider == null) mainViewModelFactoryProvider = provider = new SwitchingProvider<>(0);
                        break;
                    case 1:
                        provider = splashViewModelFactoryProvider;
                        if (provider == null) splashViewModelFactoryProvider = provider = new SwitchingProvider<>(1);
                        break;
                    case 2:
                        provider = loginViewModelFactoryProvider;
                        if (provider == null) loginViewModelFactoryProvider = provider = new SwitchingProvider<>(2);
                        break;
                    case 3:
                        provider = cashierViewModelFactoryProvider;
                        if (provider == null) cashierViewModelFactoryProvider = provider = new SwitchingProvider<>(3);
                        break;
                    case 4:
                        provider = recordViewModelFactoryProvider;
                        if (provider == null) recordViewModelFactoryProvider = provider = new SwitchingProvider<>(4);
                        break;
                    case 5:
                        provider = homeViewModelFactoryProvider;
                        if (provider == null) homeViewModelFactoryProvider = provider = new SwitchingProvider<>(5);
                        break;
                    case 6:
                        provider = home2ViewModelFactoryProvider;
                        if (provider == null) home2ViewModelFactoryProvider = provider = new SwitchingProvider<>(6);
                        break;
                    case 7:
                        provider = transDictViewModelFactoryProvider;
                        if (provider == null) transDictViewModelFactoryProvider = provider = new SwitchingProvider<>(7);
                        break;
                    case 520:
                        provider = splitViewModelFactoryProvider;
                        if (provider == null) splitViewModelFactoryProvider = provider = new SwitchingProvider<>(520);
                        break;
                    case 9:
                        provider = aiChatViewModelFactoryProvider;
                        if (provider == null) aiChatViewModelFactoryProvider = provider = new SwitchingProvider<>(9);
                        break;
                    case 10:
                        provider = mineViewModelFactoryProvider;
                        if (provider == null) mineViewModelFactoryProvider = provider = new SwitchingProvider<>(10);
                        break;
                    // No slot for these ids, so every map build makes fresh SwitchingProviders for
                    // them. That is harmless because the providers hold no state beyond the id.
                    case 481:
                    case 590:
                    case 620:
                    case 720:
                    case 670:
                    case 690:
                    case 700:
                    case 710:
                    case 701:
                    case 711:
                    case 691:
                    case 780:
                    case 800:
                    case 801:
                    case 751:
                    case 790:
                    case 791:
                    case 870:
                    case 871:
                    case 810:
                    case 802:
                    case 880:
                    case 860:
                    case 64:
                    case 850:
                    case 900:
                    case 1010:
                        provider = new SwitchingProvider<>(id);
                        break;
                    case 49:
                    case 57:
                    case 31:
                    case 16:
                    case 15:
                    case 14:
                        provider = new SwitchingProvider<>(id);
                        break;
                    case 1011:
                        provider = baseSignViewModelFactoryProvider;
                        if (provider == null) baseSignViewModelFactoryProvider = provider = new SwitchingProvider<>(1011);
                        break;
                    case 13:
                        provider = cropTranViewModelFactoryProvider;
                        if (provider == null) cropTranViewModelFactoryProvider = provider = new SwitchingProvider<>(13);
                        break;
                    case 480:
                        provider = cropOneViewModelFactoryProvider;
                        if (provider == null) cropOneViewModelFactoryProvider = provider = new SwitchingProvider<>(480);
                        break;
                    case 750:
                        provider = cropMoreViewModelFactoryProvider;
                        if (provider == null) cropMoreViewModelFactoryProvider = provider = new SwitchingProvider<>(750);
                        break;
                    case 731:
                        provider = imageConvertViewModelFactoryProvider;
                        if (provider == null) imageConvertViewModelFactoryProvider = provider = new SwitchingProvider<>(731);
                        break;
                    case 735:
                        provider = textTranViewModelFactoryProvider;
                        if (provider == null) textTranViewModelFactoryProvider = provider = new SwitchingProvider<>(735);
                        break;
                    case 770:
                        provider = photoTransResultViewModelFactoryProvider;
                        if (provider == null) photoTransResultViewModelFactoryProvider = provider = new SwitchingProvider<>(770);
                        break;
                    case 460:
                        provider = quickTransformViewModelFactoryProvider;
                        if (provider == null) quickTransformViewModelFactoryProvider = provider = new SwitchingProvider<>(460);
                        break;
                    case 461:
                        provider = pdfTransformResultViewModelFactoryProvider;
                        if (provider == null) pdfTransformResultViewModelFactoryProvider = provider = new SwitchingProvider<>(461);
                        break;
                    default:
                        // Any id not listed above, including 8, gets the talk-history provider,
                        // always built with id 8. For example, provider(12) would return that same
                        // provider rather than throw.
                        provider = talkHistoryViewModelFactoryProvider;
                        if (provider == null) talkHistoryViewModelFactoryProvider = provider = new SwitchingProvider<>(8);
                        break;
                }
                return provider;
            }

            public final class SwitchingProvider<T> implements javax.inject.Provider<T> {
                public final int id;

                public SwitchingProvider(int id) {
                    this.id = id;
                }

                @Override
                @SuppressWarnings("unchecked")
                public T get() {
                    // The lambdas below capture this reference and call the accessors only when
                    // the factory asks for a dependency, not when get() runs.
                    AppComponent app = AppComponent.this;
                    switch (id) {
                        case 0:
                            // The main factory takes three deferred sources: the user repository,
                            // the cloud-control repository over its own Retrofit, and the
                            // ApiService2 proxy.
                            return (T) new MainViewModelFactory(app::userRepository2,
                                    () -> AppComponent.cloudControlService(app), app::apiService2);
                        case 1:
                            // getPrimaryDao is applied to the shared database each time this
                            // lambda runs; the DAO it returns has no slot of its own here.
                            return (T) new SplashViewModelFactory(
                                    () -> AppDatabaseFactoryKt.getPrimaryDao(app.getAppDataBase()));
                        case 2:
                            // The login factory gets the application context from the module, plus
                            // the user repository and the live user, each resolved on demand.
                            return (T) new LoginViewModelFactory(
                                    () -> ApplicationContextModule_ProvideContextFactory.provideContext(app.applicationModule),
                                    app::userRepository2, () -> AppComponent.liveUser(app));
                        case 3:
                            // The lambda captures this activity component's activity, so a cashier
                            // view model made through this map sees the activity it was built for.
                            return (T) new CashierViewModelFactory(
                                    () -> activity,
                                    app::userRepository2, () -> AppComponent.liveUser(app));
                        case 4:
                            // The raw Provider from localRepositoryProvider() is cast without a
                            // check. Its get() (id 0) yields chatRepository(), which matches the
                            // LocalRepository type the factory expects.
                            return (T) new RecordViewModelFactory((javax.inject.Provider<LocalRepository>) AppComponent.localRepositoryProvider(app));
                        case 5:
                            return (T) new HomeViewModelFactory((javax.inject.Provider<LocalRepository>) AppComponent.localRepositoryProvider(app));
                        case 7:
                            // The dictionary factory pairs the TransDictRepository with the local
                            // dictionary DAO; both are memoized singletons resolved on demand.
                            return (T) new TransDictViewModelFactory(() -> AppComponent.transService(app),
                                    () -> AppComponent.localDao(app));
                        case 6:
                            return (T) new Home2ViewModelFactory((javax.inject.Provider<LocalRepository>) AppComponent.localRepositoryProvider(app));
                        case 8:
                            // Only the talk-history DAO, from the shared database.
                            return (T) new TalkHistoryViewModelFactory(() -> AppComponent.appDao(app));
                        case 10:
                            // The profile factory gets the live user and the user repository, both
                            // reached lazily.
                            return (T) new MineViewModelFactory(() -> AppComponent.liveUser(app), app::userRepository2);
                        case 520:
                            return (T) new SplitViewModelFactory((javax.inject.Provider<LocalRepository>) AppComponent.localRepositoryProvider(app));
                        case 9:
                            // getBaseDao is asked of the database every time this lambda runs;
                            // only the AI chat repository beside it is memoized.
                            return (T) new AiChatViewModelFactory(() -> app.getAppDataBase().getBaseDao(),
                                    () -> AppComponent.aiChatRepository(app));
                        case 31:
                            // The office-preview factory is the only factory here, apart from the
                            // two login factories, that gets the application context; it also gets
                            // the local and OCR repositories.
                            return (T) new app.ui.listener2.OfficePreviewViewModelFactory(
                                    () -> ApplicationContextModule_ProvideContextFactory.provideContext(app.applicationModule),
                                    (javax.inject.Provider<LocalRepository>) AppComponent.localRepositoryProvider(app),
                                    () -> AppComponent.ocrRepository(app));
                        case 57:
                            return (T) new app.ui.listener2.SearchPDFViewModelFactory((javax.inject.Provider<LocalRepository>) AppComponent.localRepositoryProvider(app),
                                    () -> AppComponent.ocrRepository(app));
                        case 16:
                            return (T) new app.ui.listener2.PhotoTranViewModelFactory((javax.inject.Provider<LocalRepository>) AppComponent.localRepositoryProvider(app),
                                    () -> AppComponent.ocrRepository(app));
                        case 49:
                            // The login presenter factory is the only one given the shared Gson,
                            // alongside the context, the user repository and the live user.
                            return (T) new app.ocr.viewmodel.RCLoginPresenterFactory(
                                    () -> ApplicationContextModule_ProvideContextFactory.provideContext(app.applicationModule),
                                    () -> AppComponent.gson(app), app::userRepository2, () -> AppComponent.liveUser(app));
                        case 15:
                            return (T) new app.ui.listener2.MultiplePreviewViewModelFactory((javax.inject.Provider<LocalRepository>) AppComponent.localRepositoryProvider(app),
                                    () -> AppComponent.ocrRepository(app));
                        case 14:
                            return (T) new app.ui.listener2.ShareViewModelFactory((javax.inject.Provider<LocalRepository>) AppComponent.localRepositoryProvider(app),
                                    () -> AppComponent.ocrRepository(app));
                        case 1010:
                            return (T) new app.ui.listener2.CreateSignViewModelFactory((javax.inject.Provider<LocalRepository>) AppComponent.localRepositoryProvider(app));
                        case 1011:
                            return (T) new app.ocr.viewmodel.BaseSignViewModelFactory((javax.inject.Provider<LocalRepository>) AppComponent.localRepositoryProvider(app));
                        case 13:
                            // This passes a lambda that calls get() instead of the provider
                            // itself. Both forms resolve to the same chatRepository() object.
                            return (T) new app.ui.listener2.CropTranViewModelFactory(() -> (LocalRepository) AppComponent.localRepositoryProvider(app).get(),
                                    () -> AppComponent.ocrRepository(app));
                        case 480:
                            return (T) new CropOneViewModelFactory(() -> (LocalRepository) AppComponent.localRepositoryProvider(app).get(),
                                    () -> AppComponent.ocrRepository(app));
                        case 750:
                            return (T) new app.ui.listener2.CropMoreViewModelFactory((Provider<LocalRepository>) AppComponent.localRepositoryProvider(app),
                                    () -> AppComponent.ocrRepository(app));
                        case 751:
                            return (T) new app.ui.listener2.ViewModuleFactory((javax.inject.Provider<LocalRepository>) AppComponent.localRepositoryProvider(app),
                                    () -> AppComponent.ocrRepository(app));
                        case 481:
                            return (T) new RCPagesViewModelFactory((javax.inject.Provider<LocalRepository>) AppComponent.localRepositoryProvider(app),
                                    () -> AppComponent.ocrRepository(app));
                        case 460:
                            return (T) new QuickTransformViewModelFactory2((Provider<LocalRepository>) AppComponent.localRepositoryProvider(app),
                                    () -> AppComponent.ocrRepository(app));
                        case 700:
                            return (T) new app.ui.listener2.QuickTransformViewModelFactory((Provider<LocalRepository>) AppComponent.localRepositoryProvider(app),
                                    () -> AppComponent.ocrRepository(app));
                        case 701:
                            return (T) new app.ui.listener2.PdfPreviewViewModelFactory((Provider<LocalRepository>) AppComponent.localRepositoryProvider(app),
                                    () -> AppComponent.ocrRepository(app));
                        case 461:
                            // Only the local repository; the decryption variant at 900 adds the
                            // OCR repository.
                            return (T) new PdfTransformResultViewModelFactory((Provider<LocalRepository>) AppComponent.localRepositoryProvider(app));
                        case 900:
                            return (T) new app.ui.listener2.PdfTransformResultDecryptionViewModelFactory((Provider<LocalRepository>) AppComponent.localRepositoryProvider(app),
                                    () -> AppComponent.ocrRepository(app));
                        case 860:
                            return (T) new app.ui.listener2.CheckTextViewModelFactory((Provider<LocalRepository>) AppComponent.localRepositoryProvider(app),
                                    () -> AppComponent.ocrRepository(app));
                        case 590:
                            return (T) new app.ui.listener2.OcrResultViewModelFactory((javax.inject.Provider<LocalRepository>) AppComponent.localRepositoryProvider(app),
                                    () -> AppComponent.ocrRepository(app));
                        case 720:
                            return (T) new app.core.main.ui.shared.ImageCountViewModelFactory((Provider<LocalRepository>) AppComponent.localRepositoryProvider(app),
                                    () -> AppComponent.ocrRepository(app));
                        case 620:
                            return (T) new TranslationViewModelFactory((javax.inject.Provider<LocalRepository>) AppComponent.localRepositoryProvider(app),
                                    () -> AppComponent.ocrRepository(app));
                        case 670:
                            // Only the OCR repository; these image factories get no local storage.
                            return (T) new app.ui.listener2.ImageViewModelFactory(() -> AppComponent.ocrRepository(app));
                        case 690:
                            return (T) new app.ui.handlers.RecordFavoritesModelFactory((javax.inject.Provider<LocalRepository>) AppComponent.localRepositoryProvider(app));
                        case 710:
                            return (T) new app.ui.listener2.SingleImageConvertViewModelFactory(() -> AppComponent.ocrRepository(app));
                        case 731:
                            return (T) new app.ui.listener2.ImageConvertViewModelFactory(() -> AppComponent.ocrRepository(app));
                        case 711:
                            // A lambda stands in for ViewModelAssistedFactory. The
                            // SavedStateHandle argument is ignored, and each call makes a new view
                            // model over the shared LocalRepository.
                            return (T) (androidx.hilt.lifecycle.ViewModelAssistedFactory<ViewModel>) handle ->
                                    new com.obrodex.audiototext.ui.fragment.picture.PictureProcessingResultPreviewFragment.PictureProcessingResultPreviewViewModel(
                                            (LocalRepository) AppComponent.localRepositoryProvider(app).get());
                        case 691:
                            return (T) new app.ui.listener2.RCSearchViewModelFactory((javax.inject.Provider<LocalRepository>) AppComponent.localRepositoryProvider(app));
                        case 735:
                            return (T) new app.ui.listener2.TextTranViewModelFactory((Provider<LocalRepository>) AppComponent.localRepositoryProvider(app),
                                    () -> AppComponent.ocrRepository(app));
                        case 780:
                            return (T) new app.ui.listener2.PdfOcrViewModelFactory((Provider<LocalRepository>) AppComponent.localRepositoryProvider(app),
                                    () -> AppComponent.ocrRepository(app));
                        case 800:
                            return (T) (androidx.hilt.lifecycle.ViewModelAssistedFactory<ViewModel>) handle ->
                                    new com.obrodex.audiototext.ui.fragment.picture.EnlargedPhotoSetScaleFragment.EnlargedViewModel(
                                            (LocalRepository) AppComponent.localRepositoryProvider(app).get(), AppComponent.ocrRepository(app));
                        case 801:
                            return (T) (androidx.hilt.lifecycle.ViewModelAssistedFactory<ViewModel>) handle ->
                                    new com.obrodex.audiototext.ui.fragment.picture.EnlargedPhotoPreviewFragment.EnlargedPhotoPreviewViewModel(
                                            (LocalRepository) AppComponent.localRepositoryProvider(app).get());
                        case 770:
                            return (T) new app.ui.listener2.PhotoTransResultViewModelFactory((Provider<LocalRepository>) AppComponent.localRepositoryProvider(app),
                                    () -> AppComponent.ocrRepository(app));
                        case 790:
                            // A new IdPhotoRepoImpl is made for every view model here, while its
                            // three inputs are the shared singletons. Any state held inside that
                            // repository is therefore per view model.
                            return (T) (androidx.hilt.lifecycle.ViewModelAssistedFactory<ViewModel>) handle ->
                                    new com.obrodex.audiototext.ui.fragment.identification.MakeIdPhotoFragment.MakeIdPhotoViewModel(
                                            new com.obrodex.audiototext.model.repository.impl.IdPhotoRepoImpl(app.idPhotoService(),
                                                    app.localService(), app.timeService()),
                                            (LocalRepository) AppComponent.localRepositoryProvider(app).get());
                        case 791:
                            return (T) (androidx.hilt.lifecycle.ViewModelAssistedFactory<ViewModel>) handle ->
                                    new com.obrodex.audiototext.ui.fragment.identification.IdPhotoPreviewFragment.IdPhotoPreviewViewModel(
                                            new com.idphoto.app.data.repo.IdPhotoRepo(app.localService()));
                        case 870:
                            return (T) (androidx.hilt.lifecycle.ViewModelAssistedFactory<ViewModel>) handle ->
                                    new com.obrodex.audiototext.ui.fragment.identification.SpecsViewModel(
                                            new com.obrodex.audiototext.model.repository.impl.IdPhotoRepoImpl(app.idPhotoService(),
                                                    app.localService(), app.timeService()),
                                            (LocalRepository) AppComponent.localRepositoryProvider(app).get());
                        case 871:
                            return (T) (androidx.hilt.lifecycle.ViewModelAssistedFactory<ViewModel>) handle ->
                                    new com.obrodex.audiototext.ui.fragment.identification.SearchSpecViewModel(
                                            (LocalRepository) AppComponent.localRepositoryProvider(app).get());
                        case 810:
                            return (T) new app.ui.listener2.TransResultViewModelFactory((javax.inject.Provider<LocalRepository>) AppComponent.localRepositoryProvider(app),
                                    () -> AppComponent.ocrRepository(app));
                        case 802:
                            return (T) (androidx.hilt.lifecycle.ViewModelAssistedFactory<ViewModel>) handle ->
                                    new com.obrodex.audiototext.ui.fragment.area.AutoMeasureHeightViewModel(
                                            (LocalRepository) AppComponent.localRepositoryProvider(app).get());
                        case 880:
                            return (T) (androidx.hilt.lifecycle.ViewModelAssistedFactory<ViewModel>) handle ->
                                    new com.obrodex.audiototext.ui.fragment.area.AutoMeasureViewModel(
                                            (LocalRepository) AppComponent.localRepositoryProvider(app).get());
                        case 850:
                            return (T) new app.ui.listener2.PuzzleViewModelFactory((Provider<LocalRepository>) AppComponent.localRepositoryProvider(app));
                        case 64:
                            return (T) new app.ui.listener2.TestViewModuleFactory(() -> AppComponent.ocrRepository(app));
                        default:
                            // Every id that provider(int) can create has a case above. This is
                            // reached only if an id is added there without one here.
                            throw new AssertionError(id);
                    }
                }
            }

            /** The fragment component of a Hilt fragment of this activity. */
            public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent,
                    app.ui.listener2.MainFunctionListener, app.ui.listener2.RcTicketCallback, app.ui.listener2.CropInnerInjector, app.ui.listener2.TextTranslateInjector,
                    com.obrodex.audiototext.ui.activity.qrcode.CreateQRCodeFragment.Injector,
                    app.ui.listener2.CropTranFragmentCallback,
                    app.ui.listener2.ShareFragmentCallback,
                    app.ui.listener2.PhotoTransCallback,
                    app.ui.listener2.RCTestOcrInjector,
                    app.ui.listener2.PdfSearchListener, app.ui.listener2.RCSearchPdfCallback,
                    di.core.android.internal.lifecycle.FragmentFactoryEntry, HomeFragmentCallback, NewHomeInjector, HomeToolsFragmentInjector,
                    CashierHomeInjector, Cashier2Injector, VoiceTransCallback, PhraseTransCallback,
                    ProfileFragmentInjector, RCSettingInjector, SplitFragmentInjector, app.ui.fragment.hilt.MergeFragmentInjector, InjectedBindingFragmentInjector,
                    CropOneFragmentInjector, ItemSelectCallback, UploadDocumentCallback, QuickTransformCallback, QuickTransformInjector, PhraseTransSubFragmentInjector, app.ui.listener2.ResultContinueInjector, SimulTransFragmentInjector, ToolsManagerFragmentInjector, RCTranslationResultInjector, com.obrodex.audiototext.ui.fragment.identification.SpecInfoFragment.Injector, app.ui.listener2.OcrResultPreviewFragmentInjector, app.ui.listener2.RCOcrWordsAttacher, app.ui.listener2.QuickTransformFileInjector, app.ui.listener2.SingleImageConvertInjector, app.ui.listener2.PdfPreviewAttacher, com.obrodex.audiototext.ui.fragment.identification.CustomSpecSetFragment.Injector, app.ui.listener2.RCSearchFragmentInjector, app.ui.listener2.PagesFragmentInjector, app.ui.listener2.SelectTextTranCallback, app.ui.listener2.ImageConvertInjector, app.ui.listener2.PdfOcrFragmentInjector, com.obrodex.audiototext.ui.fragment.identification.IdPhotoMaskFragment.Injector, com.obrodex.audiototext.ui.fragment.scancount.ImageCountMaskFragment.Injector, app.ui.listener2.CropMoreFragmentInjector, app.ui.listener2.MultipleImageOcrFragmentInjector, app.ui.listener2.TicketCropFragmentInjector, app.audio.main.ui.fragment.PhotoTransResultFragmentInjector, com.obrodex.audiototext.ui.fragment.identification.MakeIdPhotoFragment.Injector, com.obrodex.audiototext.ui.fragment.identification.IdPhotoPreviewFragment.Injector, app.ui.listener2.TranslationResultCallback, app.ui.listener2.RecordCopyMoveInjector, app.measure.area.ui.FragmentInjector, app.ui.listener2.PuzzleFragmentCallback, app.ui.listener2.QuickTransformDecryptionCallback,
                    app.ui.handlers.HomeRecordFragmentInjector, app.ui.listener2.WeChatLoginFragmentInjector, app.ui.listener2.RCPhoneLoginFragmentInjector,
                    app.ui.listener2.CreateSignCallback {
                // The fragment this component serves; its arguments become the default arguments
                // of the view models it creates.
                public final Fragment fragment;

                public FragmentComponentImpl(Fragment fragment) {
                    this.fragment = fragment;
                }

                // HomeFragment's @Inject quickToast is the singleton QuickToast (from AppComponent.7).
                @Override
                public void notifyHomeFragment(HomeFragment fragment) {
                    // Called for its effect only. The first call builds the live user from the
                    // stored user, and the value is not assigned to the fragment.
                    AppComponent.liveUser(AppComponent.this);
                    fragment.setQuickToast(AppComponent.quickToast(AppComponent.this));
                }

                // The login pages have no @Inject members (AppComponent.8's visitWeChatLogin, visitPhoneLogin).
                @Override
                public void injectWeChatLoginFragment(com.obrodex.audiototext.ui.fragment.RCWeChatLoginFragment fragment) {
                }

                @Override
                public void inject(com.obrodex.audiototext.ui.fragment.RCPhoneLoginFragment fragment) {
                }

                // CreateQRCodeFragment's @Inject quickToast is the singleton QuickToast (from AppComponent.7).
                @Override
                public void injectCreateQRCodeFragment(com.obrodex.audiototext.ui.activity.qrcode.CreateQRCodeFragment fragment) {
                    fragment.quickToast = AppComponent.quickToast(AppComponent.this);
                }

                @Override
                public void inject(NewHomeFragment fragment) {
                }

                // RCSearchFragment has no injected members.
                @Override
                public void inject(com.obrodex.audiototext.ui.fragment.RCSearchFragment fragment) {
                }

                // SimulTransFragment has no injected members.
                @Override
                public void injectSimulTransFragment(SimulTransFragment fragment) {
                }

                @Override
                public void inject(CashierHomeFragment fragment) {
                }

                @Override
                public void inject(Cashier2Fragment fragment) {
                }

                // RCOcResultContinueFragment's @Inject mLiveUser is the singleton RCLiveUser.
                @Override
                public void inject(com.obrodex.audiototext.ui.fragment.RCOcResultContinueFragment fragment) {
                    fragment.mLiveUser = AppComponent.liveUser(AppComponent.this);
                }

                // SingleImageConvertFragment's @Inject quickToast is the singleton QuickToast.
                @Override
                public void inject(com.obrodex.audiototext.ui.fragment.SingleImageConvertFragment fragment) {
                    fragment.quickToast = AppComponent.quickToast(AppComponent.this);
                }

                // RCPagesFragment gets the document kinds titled in its context's language and the singleton QuickToast.
                @Override
                public void inject(com.obrodex.audiototext.ui.fragment.RCPagesFragment fragment) {
                    fragment.defaultPages = com.obrodex.audiototext.ui.fragment.RCPagesFragment.Companion.defaultPages(fragment.getContext());
                    // The same cached QuickToast every other page receives; only the list of
                    // document kinds on the line above is computed per injection.
                    fragment.quickToast = AppComponent.quickToast(AppComponent.this);
                }

                // ImageConvertFragment's @Inject quickToast is the singleton QuickToast.
                @Override
                public void inject(com.obrodex.audiototext.ui.fragment.ImageConvertFragment fragment) {
                    fragment.quickToast = AppComponent.quickToast(AppComponent.this);
                }

                // MultipleImageOcrFragment's @Inject toast is the singleton QuickToast.
                @Override
                public void inject(com.obrodex.audiototext.ui.fragment.MultipleImageOcrFragment fragment) {
                    fragment.toast = AppComponent.quickToast(AppComponent.this);
                }

                // RCV550PuzzleFragment has no @Inject members.
                @Override
                public void onPuzzleReady(com.obrodex.audiototext.ui.fragment.RCV550PuzzleFragment fragment) {
                }

                // TicketCropFragment and CropMoreFragment have no @Inject members.
                @Override
                public void inject(com.obrodex.audiototext.ui.fragment.TicketCropFragment fragment) {
                }

                @Override
                public void inject(com.obrodex.audiototext.ui.fragment.CropMoreFragment fragment) {
                }

                // PhotoTransFragment has no @Inject members.
                @Override
                public void onPhotoTrans(com.obrodex.audiototext.ui.fragment.PhotoTransFragment fragment) {
                }

                // The PDF search pages' @Inject toast is the singleton QuickToast.
                @Override
                public void onPdfSearch(com.obrodex.audiototext.ui.fragment.RCSearchPDFFragment fragment) {
                    fragment.toast = AppComponent.quickToast(AppComponent.this);
                }

                @Override
                public void onSearchPdf(com.obrodex.audiototext.ui.fragment.RCSearchPDF2Fragment fragment) {
                    fragment.toast = AppComponent.quickToast(AppComponent.this);
                }

                // ShareFragment has no @Inject members.
                @Override
                public void accept(com.obrodex.audiototext.ui.fragment.ShareFragment fragment) {
                }

                // RCCropTranFragment's toast is the singleton QuickToast.
                @Override
                public void onCropFragment(com.obrodex.audiototext.ui.fragment.RCCropTranFragment fragment) {
                    fragment.toast = AppComponent.quickToast(AppComponent.this);
                }

                // RcTicket3000Fragment, RCCropImageInnerFragment and TextTranslateFragment have no @Inject members.
                @Override
                public void onRcTicket(com.obrodex.audiototext.ui.fragment.RcTicket3000Fragment fragment) {
                }

                @Override
                public void inject(com.obrodex.audiototext.ui.fragment.RCCropImageInnerFragment fragment) {
                }

                // RCTestOcrFragment has no @Inject members.
                @Override
                public void inject(com.obrodex.audiototext.ui.fragment.RCTestOcrFragment fragment) {
                }

                @Override
                public void inject(com.obrodex.audiototext.ui.fragment.TextTranslateFragment fragment) {
                }

                // CropOneFragment's @Inject toast is the singleton QuickToast.
                @Override
                public void inject(CropOneFragment fragment) {
                    fragment.toast = AppComponent.quickToast(AppComponent.this);
                }

                @Override
                public void injectToolsManagerFragment(ToolsManagerFragment fragment) {
                }

                @Override
                public void injectInto(HomeToolsFragment fragment) {
                    // Both singletons are resolved but neither is assigned, so these calls only
                    // make sure they exist before the fragment runs.
                    AppComponent.liveUser(AppComponent.this);
                    AppComponent.quickToast(AppComponent.this);
                }

                // HomeRecordFragment has no @Inject members.
                @Override
                public void injectRecordFragment(com.obrodex.audiototext.ui.fragment.home.HomeRecordFragment fragment) {
                }

                @Override
                public void onVoiceTrans(VoiceTransFragment fragment) {
                }

                // HomeProfileFragment's @Inject liveUser is the singleton RCLiveUser (from AppComponent.7).
                @Override
                public void injectInto(HomeProfileFragment fragment) {
                    fragment.setLiveUser(AppComponent.liveUser(AppComponent.this));
                }

                // RCSettingFragment's @Inject liveUser is the singleton RCLiveUser (from AppComponent.7).
                @Override
                public void inject(RCSettingFragment fragment) {
                    fragment.setLiveUser(AppComponent.liveUser(AppComponent.this));
                }

                @Override
                public void injectSpecInfoFragment(com.obrodex.audiototext.ui.fragment.identification.SpecInfoFragment fragment) {
                    // The same IDPhotoConfig object the custom-spec, make, preview and mask pages
                    // receive.
                    fragment.idPhotoConfig = AppComponent.idPhotoConfig(AppComponent.this);
                }

                @Override
                public void injectCustomSpecSetFragment(com.obrodex.audiototext.ui.fragment.identification.CustomSpecSetFragment fragment) {
                    fragment.idPhotoConfig = AppComponent.idPhotoConfig(AppComponent.this);
                    fragment.quickToast = AppComponent.quickToast(AppComponent.this);
                }

                @Override
                public void injectMakeIdPhotoFragment(com.obrodex.audiototext.ui.fragment.identification.MakeIdPhotoFragment fragment) {
                    fragment.idPhotoConfig = AppComponent.idPhotoConfig(AppComponent.this);
                }

                @Override
                public void injectIdPhotoPreviewFragment(com.obrodex.audiototext.ui.fragment.identification.IdPhotoPreviewFragment fragment) {
                    fragment.idPhotoConfig = AppComponent.idPhotoConfig(AppComponent.this);
                    fragment.quickToast = AppComponent.quickToast(AppComponent.this);
                }

                @Override
                public void injectSplitFragment(PdfSplitFragment fragment) {
                    fragment.toast = AppComponent.quickToast(AppComponent.this);
                }

                @Override
                public void injectMergeFragment(com.obrodex.audiototext.ui.fragment.pdf.PdfMergeFragment fragment) {
                    fragment.quickToast = AppComponent.quickToast(AppComponent.this);
                }

                @Override
                public void inject(PdfToolFragment fragment) {
                    fragment.toast = AppComponent.quickToast(AppComponent.this);
                }

                @Override
                public void onPhraseTrans(PhraseTransFragment fragment) {
                    // Resolved for its effect only; PhraseTransFragment gets no field from it.
                    AppComponent.liveUser(AppComponent.this);
                }

                @Override
                public void onItemSelected(PhraseTransNewFragment fragment) {
                }

                // UploadDocumentFragment's @Inject quickToast is the singleton QuickToast.
                @Override
                public void accept(UploadDocumentFragment fragment) {
                    fragment.quickToast = AppComponent.quickToast(AppComponent.this);
                }

                @Override
                public void onQuickTransform(QuickTransformFragment fragment) {
                }

                @Override
                public void injectQuickTransformFileFragment(com.obrodex.audiototext.ui.fragment.QuickTransformFileFragment fragment) {
                }

                @Override
                public void attachTo(com.obrodex.audiototext.ui.fragment.RCPDFPreviewFragment fragment) {
                }

                @Override
                public void inject(com.obrodex.audiototext.ui.fragment.PdfOcrFragment fragment) {
                }

                @Override
                public void onResultSelected(com.obrodex.audiototext.ui.fragment.TranslationResultDialog dialog) {
                }

                // QuickTransformResultFragment's @Inject toast is the singleton QuickToast.
                @Override
                public void inject(QuickTransformResultFragment fragment) {
                    fragment.toast = AppComponent.quickToast(AppComponent.this);
                }

                @Override
                public void onDecrypted(com.obrodex.audiototext.ui.fragment.QuickTransformResultDecryptionFragment fragment) {
                    fragment.quickToast = AppComponent.quickToast(AppComponent.this);
                }

                @Override
                public void inject(PhraseTransSubFragment fragment) {
                }

                // RCTranslationResultFragment's @Inject toast is the singleton QuickToast.
                @Override
                public void inject(RCTranslationResultFragment fragment) {
                    fragment.toast = AppComponent.quickToast(AppComponent.this);
                }

                // OCRResultPreViewFragment's @Inject toast and liveUser are the singletons.
                @Override
                public void injectOcrResultPreviewFragment(com.obrodex.audiototext.ui.fragment.OCRResultPreViewFragment fragment) {
                    fragment.toast = AppComponent.quickToast(AppComponent.this);
                    fragment.liveUser = AppComponent.liveUser(AppComponent.this);
                }

                // PhotoTransResultFragment has no injected members.
                @Override
                public void injectPhotoTransResultFragment(com.obrodex.audiototext.ui.fragment.PhotoTransResultFragment fragment) {
                }

                // SelectTextTranFragment has no injected members.
                @Override
                public void onSelectTextTran(com.obrodex.audiototext.ui.fragment.SelectTextTranFragment fragment) {
                }

                // RCOcrWordsFragment has no injected members.
                @Override
                public void attachTo(com.obrodex.audiototext.ui.fragment.RCOcrWordsFragment fragment) {
                }

                // The camera page's @Inject toast is the singleton QuickToast.
                @Override
                public void onMainFunction(com.obrodex.audiototext.ui.fragment.MainFunctionFragment fragment) {
                    fragment.toast = AppComponent.quickToast(AppComponent.this);
                }

                // The ID photo mask gets the singleton QuickToast and the ID photo settings.
                @Override
                public void injectIdPhotoMaskFragment(com.obrodex.audiototext.ui.fragment.identification.IdPhotoMaskFragment fragment) {
                    fragment.setToast(AppComponent.quickToast(AppComponent.this));
                    fragment.setViewModel(AppComponent.idPhotoConfig(AppComponent.this));
                }

                // The count mask's @Inject toast and quickToast are the singleton QuickToast.
                @Override
                public void injectImageCountMaskFragment(com.obrodex.audiototext.ui.fragment.scancount.ImageCountMaskFragment fragment) {
                    // Both fields end up holding the same object, since quickToast() returns its
                    // cached instance.
                    fragment.toast = AppComponent.quickToast(AppComponent.this);
                    fragment.quickToast = AppComponent.quickToast(AppComponent.this);
                }

                // The copy/move page's @Inject quickToast is the singleton QuickToast.
                @Override
                public void inject(com.obrodex.audiototext.ui.fragment.RCCopyAndMoveRecordFragment fragment) {
                    fragment.quickToast = AppComponent.quickToast(AppComponent.this);
                }

                // The create-sign page has no @Inject members: its view model comes from the activity's factory.
                @Override
                public void onSignSelected(com.obrodex.audiototext.ui.fragment.RCCreateSignFragment fragment) {
                }

                // The auto area page has no @Inject members: its view model comes from the activity's factory.
                @Override
                public void injectFragment(com.obrodex.audiototext.ui.fragment.area.AutoMeasureAreaFragment fragment) {
                }

                // Hilt's view-model factory of the fragment, with its arguments as default arguments.
                @Override
                public Set<ViewModelProvider.Factory> getFragmentFactories() {
                    // Built the same way as the activity's factory, but with the fragment as
                    // owner. View models requested here are scoped to the fragment, take its
                    // arguments as defaults, and use the activity component's map.
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.this.applicationModule);
                    // getArguments() is null for a fragment created without arguments, and both
                    // factories accept null as having no defaults.
                    Bundle arguments = fragment.getArguments();
                    return Collections.singleton(new HiltViewModelFactory(fragment, arguments,
                            new SavedStateViewModelFactory(application, fragment, arguments), getViewModelFactories()));
                }
            }
        }
    }
}
