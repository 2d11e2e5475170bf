package com.hd.trans.network.apiService;

import io.reactivex.Observable;

import com.hd.trans.network.bean.aiTrans.AiTransResponse;
import com.hd.trans.network.bean.aiTrans.AiTransTaskResponse;

import eoAXT.kNuHvs.BaqcOf;
import eoAXT.kNuHvs.arW_2;

import okhttp3.RequestBody;

/**
 * chatTask and queryTack post a prebuilt body to sibling paths under api/v4/sub/ai/com/chat; the
 * method name queryTack is kept as written.
 */
public interface AiTransService {
    @arW_2("api/v4/sub/ai/com/chat/task")
    Observable<AiTransTaskResponse> chatTask(@BaqcOf RequestBody requestBody);

    @arW_2("api/v4/sub/ai/com/chat/query")
    Observable<AiTransResponse> queryTack(@BaqcOf RequestBody requestBody);

}
