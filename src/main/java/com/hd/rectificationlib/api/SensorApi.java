package com.hd.rectificationlib.api;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

/**
 * The OAID certificate download of SensorRepository (written from its caller; the same request
 * as ApiService.getOaidFile): the file at the given address, read as a raw body.
 */
public interface SensorApi {
    @GET
    @Headers("Content-Type: application/octet-stream")
    Observable<ResponseBody> getOaidFile(@Url String url);
}
