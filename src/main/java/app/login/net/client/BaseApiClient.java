package app.login.net.client;

import app.database.factory.ApiUrls;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Shared state of the library's API clients: the config set at start, one Retrofit per base URL and
 * service, and the OkHttp client the subclass builds on first use.
 */
public abstract class BaseApiClient {
    public static ClientConfig config;
    public static final Map<String, Retrofit> retrofitCache = new ConcurrentHashMap<>();

    public String baseUrl;
    public OkHttpClient okHttpClient;

    protected BaseApiClient() {
        baseUrl = config != null && config.baseUrl != null ? config.baseUrl : ApiUrls.APP_BASE_URL;
    }
}
