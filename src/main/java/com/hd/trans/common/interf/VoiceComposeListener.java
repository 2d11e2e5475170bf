package com.hd.trans.common.interf;

/** Progress of turning a text into a speech file. */
public interface VoiceComposeListener {
    void onStarting();

    /** The speech file is ready at file. */
    void onCompleted(String file);

    void onDownloadFailed();
}
