package com.hd.trans.network.apiService;

import io.reactivex.Observable;

import com.hd.trans.network.bean.FreeTime;

import retrofit2.http.GET;
import eoAXT.kNuHvs.nJLc_2;

public interface CloudControlService {
    /**
     * Both {appId} placeholders take the same argument, so appId "abc" and versionCode "12" give
     * android_cloud_json/abc/abc_12.json.
     */
    @GET("android_cloud_json/{appId}/{appId}_{versionCode}.json")
    Observable<FreeTime> getCloudControlState(@nJLc_2("appId")String appId, @nJLc_2("versionCode")String versionCode);

}
