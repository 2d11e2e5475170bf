/*
 * Holds one OkHttpClient and a Retrofit ApiService bound to the app server's base URL.
 * getHttpService rebuilds the service whenever UrlConstant.BASE_URL_PRODUCTION no longer equals
 * the URL it was built for. The client is also lent out through getClient for raw calls.
 */
package com.hd.trans.network;

import com.hd.trans.network.apiService.ApiService;
import com.hd.trans.network.apiService.UrlConstant;

import java.util.concurrent.TimeUnit;

import network.interceptor.LocalServerInterceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The SDK's Retrofit services on the app server (UrlConstant.BASE_URL_PRODUCTION). The service
 * is built anew when TransInit.initDomainUrls() moved the base URL.
 */
public class RetrofitManager {
    private static final RetrofitManager INSTANCE = new RetrofitManager();

    /**
     * Every call made through this client, including FileTranslateManager's raw calls, gets the
     * product headers without X-Domain and then passes through LocalServerInterceptor.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(new HeaderInterceptor(false))
            .addInterceptor(LocalServerInterceptor.INSTANCE)
            .build();
    private String baseUrl;
    private ApiService httpService;

    private RetrofitManager() {
    }

    public static RetrofitManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getClient() {
        return client;
    }

    /**
     * synchronized keeps the check and the rebuild together, so two threads cannot both rebuild or
     * see a half-set pair.
     */
    public synchronized ApiService getHttpService() {
        // A rebuild keeps the same client; only the base URL changes.
        if (httpService == null || !UrlConstant.BASE_URL_PRODUCTION.equals(baseUrl)) {
            baseUrl = UrlConstant.BASE_URL_PRODUCTION;
            httpService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return httpService;
    }
}
