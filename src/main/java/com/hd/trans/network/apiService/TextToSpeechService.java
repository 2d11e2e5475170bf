package com.hd.trans.network.apiService;

import io.reactivex.Observable;

import com.hd.trans.network.bean.textToSpeech.Text2SpeechResponse;

import eoAXT.kNuHvs.BaqcOf;
import eoAXT.kNuHvs.arW_2;

import okhttp3.RequestBody;

public interface TextToSpeechService {
    /**
     * This is the only path in these services that starts with a slash; keep it as written.
     */
    @arW_2("/voice/clone/api/tts")
    Observable<Text2SpeechResponse> textToSpeech(@BaqcOf RequestBody requestBody);
}
