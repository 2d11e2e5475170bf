/*
 * Downloads a file from a full URL given per call, streaming the body instead of buffering it.
 */
package app.login.service;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FileApi {

    @GET
    @Streaming
    Observable<ResponseBody> getOaidFile(@Url String url);

}
