/*
 * Stand-in for the listener of the maker's AI sparring SDK (not served), written from its one caller,
 * Text2VoiceActivity: progress while a request is spoken, each finished speech file under the tag of
 * its request, and failures.
 */
package com.hd.trans.network.component;

public interface AiSparringListener {
    void onFail(int code, String msg);

    void onProgress(String msg, int progress);

    /** One finished speech file of the request tagId; a request's files come in order. */
    void onSuccess(String tagId, String msg, String filePath);
}
