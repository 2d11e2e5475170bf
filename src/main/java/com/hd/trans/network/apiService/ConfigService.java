/*
 * One GET to the ab_test path, with query pairs taken from the caller's map, parsed into a
 * ConfigResponse.
 */
package com.hd.trans.network.apiService;

import io.reactivex.Observable;

import com.hd.trans.network.bean.ConfigResponse;

import retrofit2.http.QueryMap;
import retrofit2.http.GET;

import java.util.Map;

public interface ConfigService {
    @GET("wap_pay/ab_test/")
    Observable<ConfigResponse> getConfigInfo(@QueryMap Map<String,Object> mapParams);

}
