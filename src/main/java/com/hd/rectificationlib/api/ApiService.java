package com.hd.rectificationlib.api;

import io.reactivex.Observable;

import com.hd.rectificationlib.model.ApiEntity;
import com.hd.rectificationlib.model.PersonalInfo;
import com.hd.rectificationlib.model.UploadImage;
import com.hd.rectificationlib.model.UserInfoApi;
import com.hd.rectificationlib.model.UtcTimeEntity;

import eoAXT.kNuHvs.BaqcOf;
import eoAXT.kNuHvs.VjjViH_2;
import eoAXT.kNuHvs.arW_2;
import eoAXT.kNuHvs.cJBB_2;
import eoAXT.kNuHvs.gzviN_2;
import eoAXT.kNuHvs.vHSwqX;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Retrofit 接口集合
 */
public interface ApiService {
    /**
     * 获取oaid文件
     */
    @cJBB_2
    @gzviN_2("Content-Type: application/octet-stream")
    Observable<ResponseBody> getOaidFile(@vHSwqX String url);

    /**
     * Takes no body and no parameters. The response is read as a UtcTimeEntity, and UserRepository
     * uses it to compute the clock offset.
     */
    @cJBB_2(value = "api/v4/getUTCTime")
    Observable<UtcTimeEntity> getUTCTime();

    /**
     * 获取用户基本信息
     */
    @gzviN_2({"Content-Type: application/json","Accept: application/json"})
    @arW_2(value = "api/v4/membasicinfo")
    Observable<PersonalInfo> getPersonalInfo(@BaqcOf RequestBody requestBody);

    /**
     * 获取当前信息
     */
    @gzviN_2({"Content-Type: application/json","Accept: application/json"})
    @arW_2(value = "api/v4/memprofile")
    Observable<UserInfoApi> getUserInfo(@BaqcOf RequestBody requestBody);

    /**
     * 修改用户信息
     */
    @gzviN_2({"Content-Type: application/json","Accept: application/json"})
    @arW_2(value = "api/v4/changebasicinfo")
    Observable<ApiEntity> changeBasicInfo(@BaqcOf RequestBody requestBody);

    /**
     * 用户昵称
     */
    @gzviN_2({"Content-Type: application/json","Accept: application/json"})
    @arW_2(value = "api/v4/changenick")
    Observable<ApiEntity> changenick(@BaqcOf RequestBody requestBody);

    /**
     * Unlike the JSON calls, the parameters travel as a separate map and the body is the raw file.
     * UserRepository.changephoto fills the map from ProjectUtil.initParam.
     */
    @gzviN_2("Content-Type: application/octet-stream")
    @arW_2("api/v4/changephoto")
    Observable<UploadImage> changephoto(@VjjViH_2 Map<String,Object> map, @BaqcOf RequestBody requestBody);

}
