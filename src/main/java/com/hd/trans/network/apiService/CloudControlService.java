/*
 * One GET that parses a per-app, per-version JSON file as FreeTime; appId a with versionCode 12
 * requests android_cloud_json/a/a_12.json.
 */
package com.hd.trans.network.apiService;

import io.reactivex.Observable;

import com.hd.trans.network.bean.FreeTime;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CloudControlService {
    @GET("android_cloud_json/{appId}/{appId}_{versionCode}.json")
    Observable<FreeTime> getCloudControlState(@Path("appId")String appId, @Path("versionCode")String versionCode);

}
