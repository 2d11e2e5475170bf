package com.hd.trans.network.component;

/** Answer of a text translation: the translation and the codes it went between, or a failure. */
public interface TranslateCallback {
    void onTranslateCompleted(String data, String fromLangCode, String toLangCode, boolean status);

    void onTranslateFailed(int code, String msg);
}
