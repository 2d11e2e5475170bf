/*
 * Stand-in for the speech transcriber SDK (com.lyc.speechtranscriber, a private wrapper of a
 * cloud speech-recognition engine that can't be had here): the recognition callbacks.
 */
package com.lyc.speechtranscriber;

public interface TranscriberAnalysisListener {
    void onEventAsrError(String error);

    void onEventAsrPartialResult(String result);

    void onEventSentenceEnd(String result);

    void onEventTranscriberComplete();

    void onNuiAudioRMSChanged(float rms);

    void onEventDialogEx(String dialogEx);
}
