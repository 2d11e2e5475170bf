/*
 * Stand-in for the speech transcriber SDK (com.lyc.speechtranscriber, a private wrapper of a
 * cloud speech-recognition engine that can't be had here). Plain: a transcriber is created for
 * any token and app key; start() opens a recording (startRecording with a new id), stop() closes
 * it (stopRecording) and reports the transcription complete. No audio is captured and no text is
 * recognised, so no partial or sentence results are ever sent.
 */
package com.lyc.speechtranscriber;

import android.content.Context;

import java.util.UUID;

public final class NuiSdkClient {
    public static final TranscriberAttribute transcriberAttribute = new TranscriberAttribute();
    private static final NuiSdkClient INSTANCE = new NuiSdkClient();

    private RecordingListener recordingListener;
    private TranscriberAnalysisListener listener;
    private boolean created;
    private boolean recording;
    private String recordingId;

    private NuiSdkClient() {
    }

    public static NuiSdkClient get() {
        return INSTANCE;
    }

    public void setRecordingListener(RecordingListener recordingListener) {
        this.recordingListener = recordingListener;
    }

    public void setListener(TranscriberAnalysisListener listener) {
        this.listener = listener;
    }

    public synchronized boolean createTranscriber(Context context, String token, String appKey, TranscriberAttribute attribute) {
        created = token != null && !token.isEmpty() && appKey != null && !appKey.isEmpty();
        return created;
    }

    public synchronized boolean isRecording() {
        return recording;
    }

    public synchronized void start() {
        if (!created || recording) {
            return;
        }
        recording = true;
        recordingId = UUID.randomUUID().toString();
        if (recordingListener != null) recordingListener.startRecording(recordingId);
    }

    public synchronized void stop() {
        if (!recording) {
            return;
        }
        recording = false;
        if (recordingListener != null) recordingListener.stopRecording(recordingId);
        if (listener != null) listener.onEventTranscriberComplete();
    }

    public synchronized void release() {
        stop();
        created = false;
    }
}
