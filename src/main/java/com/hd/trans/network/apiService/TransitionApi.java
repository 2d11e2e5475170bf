package com.hd.trans.network.apiService;

import io.reactivex.Observable;

import com.hd.trans.network.bean.DataResponse;
import com.hd.trans.network.bean.DownloadData;
import com.hd.trans.network.bean.VerifyResponse;

import eoAXT.kNuHvs.BaqcOf;
import eoAXT.kNuHvs.LKutR_2;
import eoAXT.kNuHvs.arW_2;
import eoAXT.kNuHvs.cJBB_2;
import eoAXT.kNuHvs.eoAXT_2;
import eoAXT.kNuHvs.gzviN_2;
import eoAXT.kNuHvs.vHSwqX;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Flow: verifyFile, uploadFile as octet-stream, poll getconverterProgress, then getDownLoadUrl.
 * downloadFile has no fixed path and takes the full address in fileUrl.
 */
public interface TransitionApi {

    /**
     * 校验文件
     */
    @arW_2("api/v4/UploadPar")
    Observable<VerifyResponse> verifyFile(@BaqcOf RequestBody body);

    /**
     * 上传文件
     */
    @gzviN_2("Content-Type: application/octet-stream")
    @arW_2("api/v4/uploadfile")
    Observable<DataResponse> uploadFile(@LKutR_2 Map<String, String> mapParams, @BaqcOf RequestBody body);

    /**
     * 获取翻译进度
     */
    @gzviN_2({"Content-Type: application/json", "Accept: */*"})
    @arW_2("api/v4/taskstate")
    Observable<DataResponse> getconverterProgress(@BaqcOf RequestBody body);

    /**
     * 获取文件翻译后下载地址
     */
    @gzviN_2({"Content-Type: application/json", "Accept: */*"})
    @arW_2("api/v4/taskdown")
    Observable<DownloadData> getDownLoadUrl(@BaqcOf RequestBody body);

    /**
     * 下载文件
     */
    @eoAXT_2
    @cJBB_2
    Observable<ResponseBody> downloadFile(@vHSwqX String fileUrl);

}
