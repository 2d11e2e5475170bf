/*
 * Builds one Retrofit instance per object, from a base URL and an OkHttp client. The client has
 * 30-second connect, read and write timeouts and passes every call through LocalServerInterceptor.
 * Subclasses call getService to obtain ApiService proxies. Results are converted by Gson and
 * wrapped as RxJava 2 Observables.
 */
package com.hd.rectificationlib.repository;

import androidx.appcompat.app.AppCompatActivity;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import network.interceptor.LocalServerInterceptor;

/**
 * 用于存放Retrofit实例
 */
public class BaseRemoteRepository {
    /**
     * Kept from the constructor; this class never reads it.
     */
    private final AppCompatActivity activity;
    /**
     * Set once in the constructor and reused for every getService call.
     */
    private Retrofit retrofit;

    public BaseRemoteRepository(AppCompatActivity activity, String url) {
        this.activity = activity;

        //构建OkHttpClient
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(LocalServerInterceptor.INSTANCE)
                .build();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(client);
        // Retrofit rejects a base URL whose path does not end in "/", so the constructor throws
        // for such input.
        builder.baseUrl(url);
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofit = builder.build();
    }

    /**
     * 获取对应的Service
     *
     * @param service Service 的 class
     * @param <T>     泛型
     * @return 对应的Service
     */
    public final <T> T getService(Class<T> service) {
        // Retrofit builds a new proxy on every call. Callers may keep the result or ask again.
        return retrofit.create(service);
    }

    /**
     * Result callback for write operations. The code is the server's business code, not an HTTP
     * status.
     */
    public interface GeneralCallback {
        void onSucceed();

        void onFailure(int code);
    }
}
