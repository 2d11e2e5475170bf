package com.hd.trans.ui.component;

/**
 * What speech recognition reports (on the main thread): the text so far (sentenceOver when a
 * sentence ended, sentence = its own text), the input level, the end, or a failure.
 */
public interface RecognitionCallBack {
    void onRecognitionChanged(String msg, int code, boolean sentenceOver, String sentence);

    void onRecognitionCompleted(String msg, int code);

    void onRecognitionFailed(String msg, int code);

    void onVoiceChanged(int waveBytes, int readBytes);
}
