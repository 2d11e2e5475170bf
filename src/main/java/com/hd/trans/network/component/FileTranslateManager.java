package com.hd.trans.network.component;

import android.content.Context;

/**
 * Translation of a file's text (the recognised text of a picture or document) for its result
 * screens: textTranslateQuick translates through HdTranslateComponent and answers the text
 * callback set with setTextTranslateCallback.
 */
public class FileTranslateManager {
    private final HdTranslateComponent translateComponent = new HdTranslateComponent();
    private TextTranslateCallback textTranslateCallback;

    public void setTextTranslateCallback(TextTranslateCallback callback) {
        this.textTranslateCallback = callback;
    }

    public void textTranslateQuick(Context context, String text, String fromCode, String toCode, boolean offline) {
        TextTranslateCallback callback = textTranslateCallback;
        if (callback == null) {
            return;
        }
        translateComponent.translationText(context, text, fromCode, toCode, offline, callback);
    }

    /** Drops the answers still to come. */
    public void cancelQueryTask() {
        translateComponent.destroy();
    }

    public void destroy() {
        translateComponent.destroy();
        textTranslateCallback = null;
    }
}
