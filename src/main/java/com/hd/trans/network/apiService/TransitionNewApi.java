package com.hd.trans.network.apiService;

import io.reactivex.Observable;

import com.hd.trans.network.bean.trans.BaseResponse;
import com.hd.trans.network.bean.trans.MessageRes;
import com.hd.trans.network.bean.trans.QueryTaskStatus;
import com.hd.trans.network.bean.trans.TextTransNewReq;
import com.hd.trans.network.bean.trans.TextTransNewRes;
import com.hd.trans.network.bean.trans.TextTransReq;
import com.hd.trans.network.bean.trans.TextTransRes;
import com.hd.trans.network.bean.trans.UploadTaskStatus;

import eoAXT.PZTZmms_2;
import eoAXT.kNuHvs.BaqcOf;
import eoAXT.kNuHvs.arW_2;
import eoAXT.kNuHvs.cJBB_2;
import eoAXT.kNuHvs.yuI;
import eoAXT.kNuHvs.zKp;

/**
 * createTask returns PZTZmms_2<String>, not Observable like every other call. uploadTask and
 * uploadTaskNew share task_upload; the new form adds image layout, scale, font size, productId,
 * userId and password. When isBigFile is set, further data is sent through writeBigFileTask under
 * the same taskId. queryTask and queryTaskEx take only taskId and differ in path alone.
 */
public interface TransitionNewApi {

    /**
     * 创建任务
     */
    @cJBB_2("task_create")
    PZTZmms_2<String> createTask();

    /**
     * 文本翻译
     */
    @arW_2("trans_text")
    Observable<TextTransNewRes> tansText(@BaqcOf TextTransNewReq body);

    /**
     * 文本翻译
     *
     * @param textData
     */
    @arW_2("trans_diff")
    Observable<BaseResponse<TextTransRes>> tansTextDiff(@BaqcOf TextTransReq textData);

    /**
     * 快速文本翻译
     */
    @arW_2("trans_text_quick")
    Observable<TextTransNewRes> tansTextQuick(@BaqcOf TextTransNewReq body);

    /**
     * 查询任务状态
     *
     * @param taskId
     */
    @cJBB_2("task_query")
    Observable<BaseResponse<QueryTaskStatus>> queryTask(@yuI("taskId") String taskId);

    /**
     * 查询任务状态
     *
     * @param taskId
     */
    @cJBB_2("task_query_ex")
    Observable<BaseResponse<QueryTaskStatus>> queryTaskEx(@yuI("taskId") String taskId);

    /**
     * 文件上传
     */
    @eoAXT.kNuHvs.HtRB
    @arW_2("task_upload")
    Observable<BaseResponse<UploadTaskStatus>> uploadTask(@zKp("fromLang") String fromLang,
                                                    @zKp("toLang") String toLang,
                                                    @zKp("taskId") String taskId,
                                                    @zKp("fileName") String fileName, @zKp("data") String
                                                            data, @zKp("isBigFile") boolean isBigFile);

    /**
     * 文件上传
     */
    @eoAXT.kNuHvs.HtRB
    @arW_2("task_upload")
    Observable<BaseResponse<UploadTaskStatus>> uploadTaskNew(@zKp("fromLang") String fromLang,
                                                    @zKp("toLang") String toLang,
                                                    @zKp("taskId") String taskId,
                                                    @zKp("fileName") String fileName,
                                                    @zKp("data") String data,
                                                    @zKp("imageTextLayout") String imageTextLayout,
                                                    @zKp("imageScale") int imageScale,
                                                    @zKp("imageFontSize") int imageFontSize,
                                                    @zKp("isBigFile") boolean isBigFile,
                                                    @zKp("productId") int productId,
                                                    @zKp("userId") String userId,
                                                    @zKp("password") String password);

    /**
     * 文件分段上传
     */
    @eoAXT.kNuHvs.HtRB
    @arW_2("task_bigfile_write")
    Observable<MessageRes> writeBigFileTask(@zKp("taskId") String taskId,
                                      @zKp("data") String data);

}
