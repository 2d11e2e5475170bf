package app.login.net.interceptor;

import app.login.net.client.ClientConfig;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the config's headers to every request (none while no config is set).
 */
public class ConfigInterceptor implements Interceptor {
    private final ClientConfig config;

    public ConfigInterceptor(ClientConfig config) {
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (config == null || config.headers.isEmpty()) {
            return chain.proceed(chain.request());
        }
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : config.headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return chain.proceed(builder.build());
    }
}
