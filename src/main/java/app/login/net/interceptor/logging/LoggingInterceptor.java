/*
 * Times each call passing through the OkHttp chain and writes one line to the Android log before
 * it and one after it. The builder is held by reference, so its public fields are read afresh on
 * every call, and later edits to it change later log lines.
 */
package app.login.net.interceptor.logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request (method, URL) and its answer (code, time) under the builder's tags at the
 * builder's log priority; level 0 logs nothing.
 */
public class LoggingInterceptor implements Interceptor {
    private final Builder builder;

    public LoggingInterceptor(Builder builder, Object logger) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Negative levels skip logging and timing just as zero does.
        if (builder.level <= 0) {
            return chain.proceed(request);
        }
        Log.println(builder.priority, builder.requestTag, request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // The nanoTime difference is divided by 1,000,000 with integer division, so 2,999,999 ns
        // prints as 2 ms. If proceed throws, only the request line has been written.
        Log.println(builder.priority, builder.responseTag, response.code() + " " + request.url()
                + " (" + (System.nanoTime() - start) / 1000000L + " ms)");
        return response;
    }

    public static class Builder {
        public int level;
        public int priority = Log.INFO;
        public String requestTag = "Request";
        public String responseTag = "Response";
    }
}
