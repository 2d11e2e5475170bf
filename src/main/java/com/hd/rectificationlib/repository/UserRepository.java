/*
 * Runs the account requests for one screen. Each method builds a parameter map, usually with the
 * user token and often the account from AppConfig, and passes it through ProjectUtil.initParam. It
 * then sends the result, usually as a UTF-8 JSON body, through a fresh ApiService proxy. Requests
 * run on the IO scheduler and deliver results on the Android main thread. Most of them use
 * BaseSubscriber, so they get its loading dialog and network check. A response code of 10000
 * counts as success and is handed to OnUserRepository, GeneralCallback or OnUploadImage.
 * gainTimeStamp and getOaidFile update AppConfig or only log.
 */
package com.hd.rectificationlib.repository;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.hd.rectificationlib.api.ApiService;
import com.hd.rectificationlib.base.BaseSubscriber;
import com.hd.rectificationlib.config.AppConfig;
import com.hd.rectificationlib.model.ApiEntity;
import com.bravotra.loginandpaylib.entity.response.PersonalInfo;
import com.hd.rectificationlib.model.UploadImage;
import com.hd.rectificationlib.model.UserInfoApi;
import com.hd.rectificationlib.model.UtcTimeEntity;
import com.hd.rectificationlib.util.ProjectUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

//类似于数据仓库层（Repository），负责从网络获取数据，或从本地获取数据
public class UserRepository extends BaseRemoteRepository {
    /**
     * Log tag; only changenick's failure path uses it.
     */
    private final String TAG = "hd/UserRepository";
    /**
     * Receives the results of getPersonalInfo and getUserInfo. It is dereferenced without a null
     * check when code 10000 arrives.
     */
    private final OnUserRepository onUserRepository;

    public UserRepository(AppCompatActivity activity, String url, OnUserRepository userRepository) {
        super(activity, url);
        onUserRepository = userRepository;
    }

    /**
     * 获取基本信息
     *
     */
    public final void getPersonalInfo() {
        Map<String, Object> map = new HashMap<>();
        // The token is read when the call is made, so it must already be set in AppConfig.
        map.put("usertoken", AppConfig.getUserToken());
        // The JSON is whatever initParam returns for this map, serialised by Gson.
        String sendParamjson = new Gson().toJson(ProjectUtil.initParam(map));
        // The charset in the media type makes OkHttp encode the JSON string as UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), sendParamjson);
        this.getService(ApiService.class)
                .getPersonalInfo(requestBody)
                .subscribeOn(Schedulers.io())//创建是在i/o线程中执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PersonalInfo>() {
                    @Override
                    public void onNext(PersonalInfo s) {
                        super.onNext(s);
                        // Only code 10000 reaches the listener. Other codes and transport errors
                        // produce no callback.
                        if (s.getCode() == 10000)
                            onUserRepository.getPersonalInfo(s.getBasicinfo());
                    }
                });
    }

    /**
     * 从账号获取用户信息
     *
     */
    public final void getUserInfo() {
        Map<String, Object> map = new HashMap<>();
        // Unlike getPersonalInfo, this request also identifies the user by account.
        map.put("account", AppConfig.getAccount());
        map.put("usertoken", AppConfig.getUserToken());
        String sendParamjson = new Gson().toJson(ProjectUtil.initParam(map));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), sendParamjson);
        this.getService(ApiService.class)
                .getUserInfo(requestBody)
                .subscribeOn(Schedulers.io())//创建是在i/o线程中执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UserInfoApi>() {
                    @Override
                    public void onNext(UserInfoApi s) {
                        super.onNext(s);
                        // As above, non-success codes are dropped without notifying the listener.
                        if (s.getCode() == 10000)
                            onUserRepository.getUserInfo(s.getUserinfo());
                    }
                });
    }

    public final OnUserRepository getOnUserRepository() {
        return onUserRepository;
    }

    // 修改昵称
    public final void changenick(String nickname, GeneralCallback generalCallback) {
        Map<String, Object> map = new HashMap<>();
        map.put("account", AppConfig.getAccount());
        map.put("usertoken", AppConfig.getUserToken());
        map.put("nickname", nickname);
        // Sent as the integer 1, so Gson writes a number rather than a string.
        map.put("isaudit", 1);
        String sendParamjson = new Gson().toJson(ProjectUtil.initParam(map));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), sendParamjson);
        this.getService(ApiService.class)
                .changenick(requestBody)
                .subscribeOn(Schedulers.io())//创建是在i/o线程中执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ApiEntity>() {
                    @Override
                    public void onNext(ApiEntity s) {
                        super.onNext(s);
                        // Any other business code is logged and forwarded. Network errors go only
                        // to BaseSubscriber.onError and never reach generalCallback.
                        if (s.getCode() == 10000) {
                            generalCallback.onSucceed();
                        } else {
                            Log.d(TAG, "changenick " + s.getMessage() + " code" + s.getCode());
                            generalCallback.onFailure(s.getCode());
                        }
                    }
                });
    }

    // 修改基本信息（性别 gender: 1 男 2 女；生日 birthday: yyyy-MM-dd）
    public final void modifyBasicInfo(String key, String value, GeneralCallback generalCallback) {
        Map<String, Object> map = new HashMap<>();
        map.put("usertoken", AppConfig.getUserToken());
        // The field name is supplied by the caller. For example, ("gender", "2") adds "gender":"2"
        // next to usertoken; the value is always serialised as a string.
        map.put(key, value);
        String sendParamjson = new Gson().toJson(ProjectUtil.initParam(map));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), sendParamjson);
        this.getService(ApiService.class)
                .changeBasicInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ApiEntity>() {
                    @Override
                    public void onNext(ApiEntity s) {
                        super.onNext(s);
                        // Same split as changenick, but failures are not logged.
                        if (s.getCode() == 10000) {
                            generalCallback.onSucceed();
                        } else {
                            generalCallback.onFailure(s.getCode());
                        }
                    }
                });
    }

    // 用户头像
    public final void changephoto(String filePath, OnUploadImage onUploadImage) {
        Map<String, Object> map = new HashMap<>();
        map.put("account", AppConfig.getAccount());
        map.put("usertoken", AppConfig.getUserToken());
        map.put("isaudit", 1);
        // This map becomes the query string, not the body.
        Map<String, Object> stringObjectMap = ProjectUtil.initParam(map);

        // The file is read only when OkHttp writes the request, so a missing path surfaces through
        // onError rather than here.
        File file = new File(filePath);
        //创建封装好的RequestBody
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);

        this.getService(ApiService.class)
                .changephoto(stringObjectMap, requestBody)
                .subscribeOn(Schedulers.io())//创建是在i/o线程中执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UploadImage>() {
                    @Override
                    public void onNext(UploadImage s) {
                        super.onNext(s);
                        if (s.getCode() == 10000) {
                            // On success the server's download URL for the new image goes to the
                            // caller.
                            onUploadImage.onSucceed(s.getDownurl());
                        } else {
                            onUploadImage.onFailure(s.getCode());
                        }
                    }

                });
    }

    // 获取时间戳
    public final void gainTimeStamp() {
        // Uses a bare Observer instead of BaseSubscriber, so no dialog and no network pre-check;
        // errors are silently ignored.
        this.getService(ApiService.class).getUTCTime().subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<UtcTimeEntity>() {
            @Override
            public void onSubscribe(Disposable jf) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(UtcTimeEntity s) {
                // Stores server minus local time in seconds, with milliseconds truncated. Server
                // 1700000100 and local 1700000000500 ms give 1700000100 − 1700000000 = 100.
                AppConfig.setTimeDifference(s.getUtctime() - System.currentTimeMillis() / 1000);
            }
        });
    }

    // 获取oaid文件
    public final void getOaidFile() {
        // An absolute @Url replaces the repository's base URL for this one request.
        this.getService(ApiService.class).getOaidFile("https://oss.example/android_cloud_json/certs/oaid/com.example.app.cert.pem")
                .subscribeOn(Schedulers.io()).map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) throws Exception {
                        //打印线程名
                        Log.e("TAG", Thread.currentThread().getName());
                        //获取流
                        InputStream inputStream = responseBody.byteStream();

                        // InputStreamReader without a charset decodes with the platform default.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                        StringBuilder sb = new StringBuilder();
                        String line;
                        //按行读取
                        while ((line = reader.readLine()) != null) {
                            // readLine strips CR/LF, so every line ends in '\n'. "a\r\nb" becomes
                            // "a\nb\n".
                            sb.append(line).append('\n');
                        }
                        return sb.toString();
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<String>() {
            // Does not call super, so the text is only logged and not kept.
            @Override
            public void onNext(String s) {
                //打印线程名
                Log.e("TAG", Thread.currentThread().getName());
            }

            // Replaces the base handler: the stack trace is printed and the loading dialog is left
            // to onComplete, which an error never reaches.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 用户信息回调接口
     */
    public interface OnUserRepository {
        /**
         * Called on the main thread with the basic info from a code-10000 response.
         */
        void getPersonalInfo(PersonalInfo.BasicInfo info);

        /**
         * Called on the main thread with the user info from a code-10000 response.
         */
        void getUserInfo(UserInfoApi.UserInfo info);
    }

    /**
     * Result callback for changephoto, delivered on the main thread.
     */
    public interface OnUploadImage {
        /**
         * Receives the server's download URL for the uploaded image.
         */
        void onSucceed(String downurl);

        void onFailure(int code);
    }
}
