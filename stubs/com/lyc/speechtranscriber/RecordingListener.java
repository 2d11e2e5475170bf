/*
 * Stand-in for the speech transcriber SDK (com.lyc.speechtranscriber, a private wrapper of a
 * cloud speech-recognition engine that can't be had here): the recording callbacks.
 */
package com.lyc.speechtranscriber;

public interface RecordingListener {
    void readBytes(byte[] data);

    void startRecording(String id);

    void stopRecording(String id);
}
