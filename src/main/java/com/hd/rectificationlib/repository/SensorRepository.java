/*
 * Lazily creates one process-wide repository through double-checked locking and exposes a call
 * that fetches a remote file as a raw ResponseBody. Only the first getInstance call's activity and
 * URL take effect.
 */
package com.hd.rectificationlib.repository;

import io.reactivex.Observable;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.hd.rectificationlib.api.ApiService;

import okhttp3.ResponseBody;

//类似于数据仓库层（Repository），负责从网络获取数据，数据来源是远程数据（Apis）
public class SensorRepository extends BaseRemoteRepository {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile SensorRepository sInstance;

    public SensorRepository(AppCompatActivity activity, String url) {
        super(activity, url);
    }

    /**
     * 获取 SensorRepository
     *
     * @param activity activity
     * @return SensorRepository
     */
    public static SensorRepository getInstance(Context activity, String url) {
        // Later calls return the existing instance and ignore their arguments, including a
        // different URL.
        if (sInstance == null) {
            synchronized (SensorRepository.class) {
                if (sInstance == null) {
                    // The cast throws ClassCastException unless the Context is an
                    // AppCompatActivity.
                    sInstance = new SensorRepository((AppCompatActivity) activity, url);
                }
            }
        }
        return sInstance;
    }

    public Observable<ResponseBody> getOaid(final String url) {
        // The returned Observable is cold: nothing is fetched until the caller subscribes.
        return this.getService(ApiService.class).getOaidFile(url);
    }
}
