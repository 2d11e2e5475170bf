package app.login.service;

import TdGeX.ZUJf.HtRB;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FileApi {

    @GET
    @Streaming
    HtRB<ResponseBody> getOaidFile(@Url String url);

}
