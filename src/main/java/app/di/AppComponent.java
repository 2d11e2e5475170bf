package app.di;

import com.obrodex.audiototext.utils.CommonUtils;
import app.recognize.core.data.local.LocalDataSource;
import translation.dict.dao.LocalService;
import com.example.scanner.data.local.LocalStore;
import translation.dict.dao.TalkHistoryDao;
import translation.dict.dao.TransDictDao;
import app.recognize.core.data.remote.AbService;
import network.api.CloudControlApi;
import network.api.DictionaryApi;
import network.api.IdPhotoApi;
import app.recognize.core.data.remote.ObjectRecognitionService;
import network.api.ServerTimeApi;
import app.recognize.core.data.repository.AppRepository;
import app.recognize.core.data.repository.CloudControlRepository;
import com.idphoto.app.data.repo.IdPhotoRepo;
import app.data.repository.LocalRepository;
import app.recognize.core.data.repository.ObjectRecognitionRepository;
import app.recognize.core.data.repository.RecordRepository;
import translation.dict.data.source.repository.TransRepository;
import app.recognize.core.data.repository.impl.CloudControlRepositoryImpl;
import app.remote.repository.TransDictRepository;
import app.database.factory.Placeholder;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obrodex.audiototext.RecognizeApp;
import com.obrodex.audiototext.model.bean.IDPhotoConfig;
import com.obrodex.audiototext.model.bean.RCLiveUser;
import com.obrodex.audiototext.model.bean.RCUser;
import com.obrodex.audiototext.model.local.AppDataBase;
import com.obrodex.audiototext.model.repository.impl.IdPhotoRepoImpl;
import com.obrodex.audiototext.utils.QuickToast;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

// Singleton dependency container: shared services are created on first use and cached.
public final class AppComponent extends ComponentBase {

    public final class ComponentBuilder implements gzviN.BaqcOf.BaqcOf.ZUJf.BaqcOf.ZUJf {
        public ComponentBuilder() {}
    }

    public final gzviN.BaqcOf.BaqcOf.ZUJf.PZTZmms.BaqcOf applicationModule;
    public volatile Provider<Context> contextFactory;
    public final Placeholder builderFactory;

    public volatile Provider<LocalStore> localStoreProvider;
    public volatile Provider<RCLiveUser> liveUserProvider;
    public volatile Provider<IdPhotoRepo> idPhotoRepoFactory;
    public volatile Provider<AbService> abServiceProvider;
    public volatile Provider<Gson> gsonProvider;
    public volatile Provider<TransRepository> transRepositoryProvider;
    public volatile Provider<CloudControlRepository> cloudControlRepositoryProvider;
    public volatile Provider<LocalRepository> localRepositoryFactory;
    public volatile Provider<AppRepository> appRepositoryProvider;
    public volatile Provider<TalkHistoryDao> talkHistoryDaoProvider;
    public volatile Provider<TransDictDao> transDictDaoProvider;
    public volatile Provider<ObjectRecognitionRepository> objectRecognitionFactory;
    public volatile Provider<LocalDataSource> localDataSourceProvider;
    public volatile Provider<RecordRepository> recordDaoProvider;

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
    public volatile Object objectRecognitionServiceCache;
    public volatile Object cachedInstance16;
    public volatile Object lazyHolder;
    public volatile Object clockCache;
    public volatile Object appDaoCache;
    public volatile Object memoizedHolder;
    public volatile Object cachedInstance15;
    public volatile Object idPhotoRepoCache;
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
     * Every memoized field must hold its own fresh MemoizedSentinel before first use. A null field
     * fails the instanceof test and is returned as null. A shared sentinel would make unrelated
     * bindings contend for one lock.
     */
    public AppComponent(gzviN.BaqcOf.BaqcOf.ZUJf.PZTZmms.BaqcOf applicationModule, Placeholder placeholder) {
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
        this.objectRecognitionServiceCache = new MemoizedSentinel();
        this.cachedInstance16 = new MemoizedSentinel();
        this.lazyHolder = new MemoizedSentinel();
        this.clockCache = new MemoizedSentinel();
        this.appDaoCache = new MemoizedSentinel();
        this.memoizedHolder = new MemoizedSentinel();
        this.cachedInstance15 = new MemoizedSentinel();
        this.idPhotoRepoCache = new MemoizedSentinel();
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

    public static TalkHistoryDao appDao(AppComponent instance) {
        Object cached = instance.appDaoCache;
        if (cached instanceof MemoizedSentinel) {
            // Double-checked locking keyed on the sentinel object itself. Each binding locks only
            // its own sentinel. Once the volatile field holds the real value, later reads skip the
            // lock entirely.
            synchronized (cached) {
                Object current = instance.appDaoCache;
                if (current instanceof MemoizedSentinel) {
                    // The DAO comes from the single cached database, so every caller shares one
                    // instance for the component's lifetime.
                    AppDataBase dataBase = instance.getAppDataBase();
                    Intrinsics.checkNotNullParameter(dataBase, "appDataBase");
                    current = dataBase.getTalkHistoryDao();
                    Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
                    // Dagger's reentrantCheck throws IllegalStateException if building this value
                    // recursively reached this same binding and already stored a different
                    // instance.
                    DoubleCheck.reentrantCheck(instance.appDaoCache, current);
                    instance.appDaoCache = current;
                }
                cached = current;
            }
        }

        return (TalkHistoryDao) cached;
    }

    public static RCLiveUser liveUser(AppComponent instance) {
        Object cached = instance.liveUserCache;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                Object current = instance.liveUserCache;
                if (current instanceof MemoizedSentinel) {
                    // The live user wraps whichever RCUser is current on the first call. Later
                    // changes to the current user are not picked up, because the wrapper is cached
                    // for good.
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
     * The Gson instance is cached in the activityCache field, not a field named for Gson. Keep the
     * field and the cast in step if either changes.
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
     * This getter takes no lock. Two threads racing here can each build a SingletonProvider, and
     * the last write wins. The int argument is the only thing telling these wrappers apart, so it
     * must stay unique per binding.
     */
    public static Provider recordRepositoryProvider(AppComponent instance) {
        Provider provider = instance.recordDaoProvider;
        if (provider == null) {
            provider = instance.new SingletonProvider<>(4);
            instance.recordDaoProvider = provider;
        }

        return provider;
    }

    public static Provider localRepositoryProvider(AppComponent instance) {
        Provider provider = instance.localRepositoryFactory;
        if (provider == null) {
            provider = instance.new SingletonProvider<>(0);
            instance.localRepositoryFactory = provider;
        }

        return provider;
    }

    /**
     * Same unlocked lazy creation as the other provider getters. The argument 7 has to match the
     * binding this wrapper is meant to serve.
     */
    public static Provider idPhotoRepoProvider(AppComponent instance) {
        Provider provider = instance.idPhotoRepoFactory;
        if (provider == null) {
            provider = instance.new SingletonProvider<>(7);
            instance.idPhotoRepoFactory = provider;
        }

        return provider;
    }

    public static TransRepository transService(AppComponent instance) {
        Object cached = instance.transRepositoryCache;
        if (cached instanceof MemoizedSentinel) {
            // The two dependencies below are resolved while this sentinel's lock is held. They may
            // take locks of their own, so lock order matters if those paths ever call back into
            // this one.
            synchronized (cached) {
                Object current = instance.transRepositoryCache;
                if (current instanceof MemoizedSentinel) {
                    DictionaryApi transServer = instance.transService();
                    ServerTimeApi timeService = instance.timeService();
                    // Intrinsics.checkNotNullParameter throws a NullPointerException naming the
                    // parameter if either service came back null.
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

    /**
     * The repository and the CloudControlApi it wraps are cached separately, so both live as
     * single instances.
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
                    // The context comes straight from the module passed to the constructor. A null
                    // there fails here with the Dagger message rather than inside QuickToast.
                    Context context = instance.applicationModule.BaqcOf;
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

    public static IdPhotoRepo idPhotoRepo(AppComponent instance) {
        Object cached = instance.idPhotoRepoCache;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                Object current = instance.idPhotoRepoCache;
                if (current instanceof MemoizedSentinel) {
                    // All three services are built, or taken from cache, before the repository.
                    // Any of them that is null stops creation before IdPhotoRepoImpl is
                    // constructed.
                    IdPhotoApi idPhotoService = instance.idPhotoService();
                    LocalService localService = instance.localService();
                    ServerTimeApi timeService = instance.timeService();
                    Intrinsics.checkNotNullParameter(idPhotoService, "idPhotoService");
                    Intrinsics.checkNotNullParameter(localService, "localService");
                    Intrinsics.checkNotNullParameter(timeService, "timeService");
                    IdPhotoRepoImpl repository = new IdPhotoRepoImpl(idPhotoService, localService, timeService);
                    DoubleCheck.reentrantCheck(instance.idPhotoRepoCache, repository);
                    instance.idPhotoRepoCache = repository;
                    current = repository;
                }
                cached = current;
            }
        }

        return (IdPhotoRepo) cached;
    }

    /**
     * The cached value is whatever getAiMessageDao returns, stored in localDaoCache2 and cast to
     * TransDictDao on return.
     */
    public static TransDictDao localDao(AppComponent instance) {
        Object cached = instance.localDaoCache2;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                Object current = instance.localDaoCache2;
                if (current instanceof MemoizedSentinel) {
                    AppDataBase dataBase = instance.getAppDataBase();
                    Intrinsics.checkNotNullParameter(dataBase, "appDataBase");
                    current = dataBase.getAiMessageDao();
                    Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(instance.localDaoCache2, current);
                    instance.localDaoCache2 = current;
                }
                cached = current;
            }
        }

        return (TransDictDao) cached;
    }

    public static Provider liveUserProvider(AppComponent instance) {
        Provider provider = instance.liveUserProvider;
        if (provider == null) {
            provider = instance.new SingletonProvider<>(5);
            instance.liveUserProvider = provider;
        }

        return provider;
    }

    public static AbService abService(AppComponent instance) {
        Object cached = instance.abServiceCache;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                Object current = instance.abServiceCache;
                if (current instanceof MemoizedSentinel) {
                    // The Retrofit instance is memoized inline while the abServiceCache lock is
                    // held. The lock order is abServiceCache, then retrofitCache. Any code that
                    // takes these two locks in the opposite order risks deadlock.
                    Object retrofitHolder = instance.retrofitCache;
                    if (retrofitHolder instanceof MemoizedSentinel) {
                        synchronized (retrofitHolder) {
                            Object built = instance.retrofitCache;
                            if (built instanceof MemoizedSentinel) {
                                // This Retrofit comes from buildPrivacyApi over the shared OkHttp
                                // client. It is distinct from the Gson-based Retrofit used by
                                // objectRecognitionService.
                                built = CommonUtils.buildPrivacyApi(instance.getOkHttpClient());
                                DoubleCheck.reentrantCheck(instance.retrofitCache, built);
                                instance.retrofitCache = built;
                            }
                            retrofitHolder = built;
                        }
                    }

                    Retrofit retrofit = (Retrofit) retrofitHolder;
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    // Retrofit builds a dynamic proxy for the interface. Caching it avoids
                    // repeating that work on every request for AbService.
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

    public static Provider objectRecognitionProvider(AppComponent instance) {
        Provider provider = instance.objectRecognitionFactory;
        if (provider == null) {
            provider = instance.new SingletonProvider<>(3);
            instance.objectRecognitionFactory = provider;
        }

        return provider;
    }

    /**
     * Only the app's localRepository field is injected. It receives the same cached chatRepository
     * instance as every other consumer.
     */
    @Override
    public void inject(RecognizeApp app) {
        app.localRepository = this.chatRepository();
    }

    public static IDPhotoConfig idPhotoConfig(AppComponent instance) {
        Object cached = instance.idPhotoConfigCache;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                Object current = instance.idPhotoConfigCache;
                if (current instanceof MemoizedSentinel) {
                    // Creation fails with a NullPointerException when the Placeholder given to the
                    // constructor was null, even though the config itself is built without it.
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

    /**
     * Instance method with the same lazy, locked memoization as the static accessors. The first
     * caller pays for creating the Retrofit proxy.
     */
    public final ObjectRecognitionService objectRecognitionService() {
        Object cached = this.objectRecognitionServiceCache;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                Object current = this.objectRecognitionServiceCache;
                if (current instanceof MemoizedSentinel) {
                    Retrofit retrofit = this.getRetrofitGson();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object created = retrofit.create(ObjectRecognitionService.class);
                    Intrinsics.checkNotNullExpressionValue(created, "retrofit.create(ObjectRe\u2026itionService::class.java)");
                    current = (ObjectRecognitionService) created;
                    DoubleCheck.reentrantCheck(this.objectRecognitionServiceCache, current);
                    this.objectRecognitionServiceCache = current;
                }
                cached = current;
            }
        }

        return (ObjectRecognitionService) cached;
    }
}
