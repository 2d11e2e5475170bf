package com.hd.rectificationlib.repository;

import androidx.appcompat.app.AppCompatActivity;

import eoAXT.GXCWlbn_2;
import eoAXT.Vrq.BaqcOf.cJBB_2;
import eoAXT.cQmgXK.BaqcOf.BaqcOf;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 用于存放Retrofit实例
 */
public class BaseRemoteRepository {
    private final AppCompatActivity activity;
    private GXCWlbn_2 retrofit;

    /**
     * Each instance builds its own client with 30-second connect, read and write timeouts. No
     * instance is shared between repositories.
     */
    public BaseRemoteRepository(AppCompatActivity activity, String url) {
        this.activity = activity;

        //构建OkHttpClient
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();

        GXCWlbn_2.ZUJf builder = new GXCWlbn_2.ZUJf();
        builder.zKp(client);
        builder.BaqcOf(url);
        builder.PZTZmms.add(BaqcOf.BaqcOf());
        builder.HtRB.add(cJBB_2.ZUJf());
        // Every service returned by getService is built from this instance, so it shares the
        // client and url passed here.
        retrofit = builder.ZUJf();
    }

    /**
     * 获取对应的Service
     *
     * @param service Service 的 class
     * @param <T>     泛型
     * @return 对应的Service
     */
    public final <T> T getService(Class<T> service) {
        return retrofit.ZUJf(service);
    }

    /**
     * onFailure receives the code from the response body, not an HTTP status.
     */
    public interface GeneralCallback {
        void onSucceed();

        void onFailure(int code);
    }
}
