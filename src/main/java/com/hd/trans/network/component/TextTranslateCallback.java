package com.hd.trans.network.component;

/**
 * A TranslateCallback that is also told when the request starts, and may take the answer with
 * its extra field (by default the plain answer).
 */
public interface TextTranslateCallback extends TranslateCallback {
    void startTranslate();

    default void onTranslateCompleted(String data, String fromLangCode, String toLangCode, String extra, boolean status) {
        onTranslateCompleted(data, fromLangCode, toLangCode, status);
    }
}
