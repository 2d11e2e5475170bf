package com.hd.trans.network.apiService;

import io.reactivex.Observable;

import com.hd.trans.network.bean.recognition.SpeechReq;
import com.hd.trans.network.bean.recognition.SpeechRes;

import eoAXT.kNuHvs.BaqcOf;
import eoAXT.kNuHvs.arW_2;

public interface SpeechRecognitionApi {

    /**
     * The body is a typed SpeechReq rather than a raw RequestBody, and the path is api/wav2text,
     * not api/v4.
     */
    @arW_2("api/wav2text")
    Observable<SpeechRes> translationText(@BaqcOf SpeechReq requestBody);


}
