/*
 * Builds Retrofit service proxies for the login API by lazily creating one shared ApiClient, one
 * OkHttpClient stored on it, and one Retrofit per base URL and service interface held in the
 * inherited retrofitCache. The first uncached request assembles the OkHttp chain in a fixed order:
 * ApiInterceptor, ConfigInterceptor with the shared config, NetInterceptor, an optional
 * LoggingInterceptor, then LocalServerInterceptor. Because the OkHttpClient is built only while
 * the field is null, a later change to config or logEnabled does not reach an already built
 * client.
 */
package app.login.api;

import app.login.core.LoginConfig;
import app.login.core.api.interceptor.ApiInterceptor;
import app.login.net.client.ApiCallAdapterFactory;
import app.login.net.client.BaseApiClient;
import app.login.net.client.ClientConfig;
import app.login.net.interceptor.ConfigInterceptor;
import app.login.net.interceptor.NetInterceptor;
import app.login.net.interceptor.logging.LoggingInterceptor;

import network.interceptor.LocalServerInterceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ApiClient extends BaseApiClient {

    /**
     * Volatile so that the double-checked locking in getService hands other threads a fully
     * constructed client.
     */
    public static volatile ApiClient instance;

    /** The name most callers use for getService. */
    public static <T> T create(Class<T> serviceClass) {
        // Same result as getService; both share the instance and the cache.
        return getService(serviceClass);
    }

    public static <T> T getService(Class<T> serviceClass) {
        // Double-checked locking: the unlocked check skips the lock once the instance exists, and
        // the locked check stops two threads from each constructing one.
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        BaseApiClient client = instance;
        Retrofit retrofit;
        // Retrofit 实例按 baseUrl + 接口类名缓存
        if (BaseApiClient.retrofitCache.get(client.baseUrl + serviceClass.getName()) != null) {
            retrofit = BaseApiClient.retrofitCache.get(client.baseUrl + serviceClass.getName());
        } else {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(client.baseUrl);
            // The OkHttpClient is shared by every service and base URL and is built once.
            if (client.okHttpClient == null) {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.addInterceptor(new ApiInterceptor());
                ClientConfig config = BaseApiClient.config;
                builder.addInterceptor(new ConfigInterceptor(config));
                builder.addInterceptor(new NetInterceptor());
                ClientConfig currentConfig = BaseApiClient.config;
                // 仅在配置开启日志时添加日志拦截器
                if (currentConfig != null && ((LoginConfig) currentConfig).options.logEnabled) {
                    LoggingInterceptor.Builder loggingBuilder = new LoggingInterceptor.Builder();
                    loggingBuilder.level = 1;
                    loggingBuilder.priority = 4;
                    loggingBuilder.requestTag = "Request";
                    loggingBuilder.responseTag = "Response";
                    builder.addInterceptor(new LoggingInterceptor(loggingBuilder, null));
                }
                // the loopback server stand-in, while it is set
                builder.addInterceptor(LocalServerInterceptor.INSTANCE);
                client.okHttpClient = builder.build();
            }
            retrofitBuilder.client(client.okHttpClient);
            retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
            // This is the only call adapter factory registered, so the Observable return types in
            // the service interfaces depend on it.
            retrofitBuilder.addCallAdapterFactory(new ApiCallAdapterFactory(null));
            retrofit = retrofitBuilder.build();
            BaseApiClient.retrofitCache.put(client.baseUrl + serviceClass.getName(), retrofit);
        }
        // The Retrofit is cached, but each call still returns a new proxy.
        return retrofit.create(serviceClass);
    }

}
