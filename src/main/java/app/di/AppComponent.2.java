package app.di;

import app.common.di.module.provider.AppProviders;
import app.main.core.data.local.FileDao;
import app.main.core.data.local.FolderDao;
import app.recognize.core.data.local.LocalDataSource;
import translation.dict.dao.LocalService;
import app.main.core.data.local.RecordDao;
import app.main.core.data.local.StorageService;
import app.main.core.data.local.TagDao;
import app.main.core.data.local.TextDao;
import app.main.core.data.local.TranslationDao;
import app.main.core.data.local.impl.StorageServiceImpl;
import com.hd.trans.network.apiService.CloudControlService;
import app.main.core.data.remote.IDPhotoService;
import app.main.core.data.remote.OcrFileService;
import repository.OcrService;
import app.main.core.data.remote.TimeService;
import app.main.core.data.remote.TransService;
import app.main.core.data.remote.UserService;
import app.main.core.data.repository.CloudRepository;
import app.data.repository.LocalRepository;
import app.main.core.data.repository.MainRepository;
import app.main.core.data.repository.RemoteRepository;
import app.main.core.module.AppContextModule;
import com.obrodex.audiototext.model.bean.RCLiveUser;
import com.obrodex.audiototext.model.bean.RCUser;
import com.obrodex.audiototext.model.local.AppDataBase;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.model.local.impl.LocalServiceImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.Objects;
import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

// Each Object field holds a MemoizedSentinel until its instance is created
// under double-checked locking.
public final class AppComponent extends AppComponentBase {
  public volatile Provider<RCLiveUser> liveUserProvider;

  public volatile Provider<MainRepository> mainRepositoryProvider;

  public volatile Provider<TranslationDao> translationDaoProvider;

  public volatile Provider<CloudRepository> cloudRepositoryProvider;

  public volatile Provider<LocalDataSource> localDataSourceProvider;

  public volatile Provider<RemoteRepository> remoteRepositoryProvider;

  public volatile Object appDataBaseInstance = new MemoizedSentinel();

  public volatile Object fileDaoInstance = new MemoizedSentinel();

  public volatile Object textDaoInstance = new MemoizedSentinel();

  public volatile Object recordDaoInstance = new MemoizedSentinel();

  public volatile Object storageServiceInstance = new MemoizedSentinel();

  public volatile Object localServiceInstance = new MemoizedSentinel();

  public volatile Object localRepositoryInstance = new MemoizedSentinel();

  public volatile Object userInstance = new MemoizedSentinel();

  public volatile Object okHttpClientInstance = new MemoizedSentinel();

  public volatile Object timeServiceInstance = new MemoizedSentinel();

  public volatile Object mainRetrofitInstance = new MemoizedSentinel();

  public volatile Object transRetrofitInstance = new MemoizedSentinel();

  public volatile Object fileOkHttpClientInstance = new MemoizedSentinel();

  public volatile Object ocrFileRetrofitInstance = new MemoizedSentinel();

  public volatile Object ocrFileServiceInstance = new MemoizedSentinel();

  public volatile Object ocrServiceInstance = new MemoizedSentinel();

  public volatile Object tagDaoInstance = new MemoizedSentinel();

  public volatile Object folderDaoInstance = new MemoizedSentinel();

  public volatile Object gsonInstance = new MemoizedSentinel();

  public volatile Object cacheInstance = new MemoizedSentinel();

  public volatile Object userServiceInstance = new MemoizedSentinel();

  public volatile Object interceptorInstance = new MemoizedSentinel();

  public volatile Object preferencesInstance = new MemoizedSentinel();

  public volatile Object idPhotoRetrofitInstance = new MemoizedSentinel();

  public volatile Object idPhotoServiceInstance = new MemoizedSentinel();

  public volatile Object cloudControlRetrofitInstance = new MemoizedSentinel();

  public volatile Object cloudControlServiceInstance = new MemoizedSentinel();

  public volatile Object transServiceInstance = new MemoizedSentinel();

  public final AppContextModule appContextModule;

  public final class ComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public ComponentBuilder() {}
  }

  /**
   * Creates one LocalServiceImpl per component on first call and returns that same object
   * afterwards.
   */
  public final LocalService localService() {
    Object instance = localServiceInstance;
    if (instance instanceof MemoizedSentinel) {
      // Each field starts with its own MemoizedSentinel, so locking on it gives every binding a
      // separate lock. Once the field is replaced, later callers skip the lock, and the volatile
      // field makes the finished instance visible to them.
      synchronized (instance) {
        // Re-read under the lock, because another thread may have stored the instance after the
        // first check.
        Object current = localServiceInstance;
        if (current instanceof MemoizedSentinel) {
          current = new LocalServiceImpl();
          // reentrantCheck throws if creating the instance re-entered this accessor and stored a
          // different object in the field. Storing the same object again is allowed.
          DoubleCheck.reentrantCheck(localServiceInstance, current);
          localServiceInstance = current;
        }
        instance = current;
      }
    }
    return (LocalService) instance;
  }

  /**
   * Built on the file client, which is kept apart from the okHttpClient() used by the cloud
   * control and ID photo Retrofit instances.
   */
  public final Retrofit ocrFileRetrofit() {
    Object instance = ocrFileRetrofitInstance;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = ocrFileRetrofitInstance;
        if (current instanceof MemoizedSentinel) {
          // The client is created inline under its own sentinel lock while this method's lock is
          // still held. The order is the Retrofit lock, then the client lock; code that takes them
          // the other way round could deadlock.
          Object client = this.fileOkHttpClientInstance;
          if (client instanceof MemoizedSentinel) {
            synchronized (client) {
              Object currentClient = this.fileOkHttpClientInstance;
              if (currentClient instanceof MemoizedSentinel) {
                currentClient = AppProviders.provideFileOkHttpClient();
                DoubleCheck.reentrantCheck(this.fileOkHttpClientInstance, currentClient);
                this.fileOkHttpClientInstance = currentClient;
              }
              client = currentClient;
            }
          }
          current = AppProviders.provideFileRetrofit((OkHttpClient) client);
          DoubleCheck.reentrantCheck(ocrFileRetrofitInstance, current);
          ocrFileRetrofitInstance = current;
        }
        instance = current;
      }
    }
    return (Retrofit) instance;
  }

  public final RecordDao recordDao() {
    Object instance = this.recordDaoInstance;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = this.recordDaoInstance;
        if (current instanceof MemoizedSentinel) {
          AppDataBase base = appDataBase();
          current = base.recordDao();
          // A null DAO is not a MemoizedSentinel, so without this check null would be cached and
          // returned on every later call.
          Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
          DoubleCheck.reentrantCheck(this.recordDaoInstance, current);
          this.recordDaoInstance = current;
        }
        instance = current;
      }
    }
    return (RecordDao) instance;
  }

  /**
   * The cloud control Retrofit is created inline from okHttpClient() and cached in its own field.
   * Only the service is returned.
   */
  public final CloudControlService cloudControlService() {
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
                currentRetrofit = AppProviders.provideCloudControlRetrofit(okHttpClient());
                DoubleCheck.reentrantCheck(this.cloudControlRetrofitInstance, currentRetrofit);
                this.cloudControlRetrofitInstance = currentRetrofit;
              }
              retrofitInstance = currentRetrofit;
            }
          }
          Retrofit retrofit = (Retrofit) retrofitInstance;
          current = retrofit.create(CloudControlService.class);
          DoubleCheck.reentrantCheck(this.cloudControlServiceInstance, current);
          this.cloudControlServiceInstance = current;
        }
        instance = current;
      }
    }
    return (CloudControlService) instance;
  }

  /**
   * timeService, userService and ocrService each create their interface from mainRetrofit(), so a
   * change to that Retrofit affects all three.
   */
  public final TimeService timeService() {
    Object instance = timeServiceInstance;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = timeServiceInstance;
        if (current instanceof MemoizedSentinel) {
          Retrofit retrofit = mainRetrofit();
          current = retrofit.create(TimeService.class);
          DoubleCheck.reentrantCheck(timeServiceInstance, current);
          timeServiceInstance = current;
        }
        instance = current;
      }
    }
    return (TimeService) instance;
  }

  public final UserService userService() {
    Object instance = userServiceInstance;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = userServiceInstance;
        if (current instanceof MemoizedSentinel) {
          Retrofit retrofit = mainRetrofit();
          current = retrofit.create(UserService.class);
          DoubleCheck.reentrantCheck(userServiceInstance, current);
          userServiceInstance = current;
        }
        instance = current;
      }
    }
    return (UserService) instance;
  }

  public final OcrService ocrService() {
    Object instance = ocrServiceInstance;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = ocrServiceInstance;
        if (current instanceof MemoizedSentinel) {
          Retrofit retrofit = mainRetrofit();
          current = retrofit.create(OcrService.class);
          DoubleCheck.reentrantCheck(ocrServiceInstance, current);
          ocrServiceInstance = current;
        }
        instance = current;
      }
    }
    return (OcrService) instance;
  }

  public final OcrFileService ocrFileService() {
    Object instance = ocrFileServiceInstance;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = ocrFileServiceInstance;
        if (current instanceof MemoizedSentinel) {
          Retrofit retrofit = ocrFileRetrofit();
          current = retrofit.create(OcrFileService.class);
          DoubleCheck.reentrantCheck(ocrFileServiceInstance, current);
          ocrFileServiceInstance = current;
        }
        instance = current;
      }
    }
    return (OcrFileService) instance;
  }

  /**
   * Returns a new ComponentBuilder on every call; nothing is cached.
   */
  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ComponentBuilder();
  }

  /**
   * Same pattern as cloudControlService: a Retrofit built from okHttpClient() is cached in
   * idPhotoRetrofitInstance, and the service is created from it.
   */
  public final IDPhotoService idPhotoService() {
    Object instance = this.idPhotoServiceInstance;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = this.idPhotoServiceInstance;
        if (current instanceof MemoizedSentinel) {
          Object retrofitInstance = idPhotoRetrofitInstance;
          if (retrofitInstance instanceof MemoizedSentinel) {
            synchronized (retrofitInstance) {
              Object currentRetrofit = idPhotoRetrofitInstance;
              if (currentRetrofit instanceof MemoizedSentinel) {
                currentRetrofit = AppProviders.provideIdPhotoRetrofit(okHttpClient());
                DoubleCheck.reentrantCheck(idPhotoRetrofitInstance, currentRetrofit);
                idPhotoRetrofitInstance = currentRetrofit;
              }
              retrofitInstance = currentRetrofit;
            }
          }
          Retrofit retrofit = (Retrofit) retrofitInstance;
          current = retrofit.create(IDPhotoService.class);
          DoubleCheck.reentrantCheck(this.idPhotoServiceInstance, current);
          this.idPhotoServiceInstance = current;
        }
        instance = current;
      }
    }
    return (IDPhotoService) instance;
  }

  public final FileDao fileDao() {
    Object instance = fileDaoInstance;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = fileDaoInstance;
        if (current instanceof MemoizedSentinel) {
          AppDataBase base = appDataBase();
          current = base.fileDao();
          Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
          DoubleCheck.reentrantCheck(fileDaoInstance, current);
          fileDaoInstance = current;
        }
        instance = current;
      }
    }
    return (FileDao) instance;
  }

  /**
   * Resolves the five DAOs through their own memoized accessors, then the storage service inline,
   * then localService(). Each of these takes its own lock while this method's lock is held.
   */
  public final LocalRepository localRepository() {
    Object instance = this.localRepositoryInstance;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = this.localRepositoryInstance;
        if (current instanceof MemoizedSentinel) {
          FileDao fileDao = fileDao();
          TextDao textDao = textDao();
          RecordDao recordDao = recordDao();
          TagDao tagDao = tagDao();
          FolderDao folderDao = folderDao();
          Object storage = storageServiceInstance;
          // StorageServiceImpl is created here under the same double-checked pattern, so the
          // repository gets the cached instance if one already exists.
          if (storage instanceof MemoizedSentinel) {
            synchronized (storage) {
              Object currentStorage = storageServiceInstance;
              if (currentStorage instanceof MemoizedSentinel) {
                currentStorage = new StorageServiceImpl();
                DoubleCheck.reentrantCheck(storageServiceInstance, currentStorage);
                storageServiceInstance = currentStorage;
              }
              storage = currentStorage;
            }
          }
          current = AppProviders.provideLocalRepository(fileDao, textDao, recordDao, tagDao, folderDao,
                  (StorageService) storage, localService());
          DoubleCheck.reentrantCheck(this.localRepositoryInstance, current);
          this.localRepositoryInstance = current;
        }
        instance = current;
      }
    }
    return (LocalRepository) instance;
  }

  /**
   * Uses transRetrofit() rather than mainRetrofit(), unlike the other Retrofit-backed services.
   */
  public final TransService transService() {
    Object instance = transServiceInstance;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = transServiceInstance;
        if (current instanceof MemoizedSentinel) {
          Retrofit retrofit = transRetrofit();
          current = retrofit.create(TransService.class);
          DoubleCheck.reentrantCheck(transServiceInstance, current);
          transServiceInstance = current;
        }
        instance = current;
      }
    }
    return (TransService) instance;
  }

  public final TextDao textDao() {
    Object instance = textDaoInstance;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = textDaoInstance;
        if (current instanceof MemoizedSentinel) {
          AppDataBase base = appDataBase();
          current = base.textDao();
          Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
          DoubleCheck.reentrantCheck(textDaoInstance, current);
          textDaoInstance = current;
        }
        instance = current;
      }
    }
    return (TextDao) instance;
  }

  /**
   * The user is read from Preferences once, on first call, and then cached for the component's
   * lifetime. Later changes to the stored user are not seen through this accessor.
   */
  public final RCUser currentUser() {
    Object instance = this.userInstance;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = this.userInstance;
        if (current instanceof MemoizedSentinel) {
          current = Preferences.Companion.getUser();
          // If Preferences returns no user on that first call, this throws NullPointerException
          // and the field stays a sentinel, so the next call tries again.
          Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
          DoubleCheck.reentrantCheck(this.userInstance, current);
          this.userInstance = current;
        }
        instance = current;
      }
    }
    return (RCUser) instance;
  }
}
