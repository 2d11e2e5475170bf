/*
 * Stand-in for the speech transcriber SDK (com.lyc.speechtranscriber, a private wrapper of a
 * cloud speech-recognition engine that can't be had here). Plain: a transcriber is created for
 * any token and app key; start() opens a recording (startRecording with a new id) and reads the
 * microphone (android.media.AudioRecord, 16 kHz mono 16-bit) in 100 ms blocks on its own thread:
 * each block goes to readBytes and its level to onNuiAudioRMSChanged. A run of loud blocks
 * followed by maxSentenceSilence of quiet is one utterance; its audio is handed to the recogniser
 * (the cloud engine's part: none is set unless a caller sets one, then nothing is recognised) and
 * what it returns is sent as onEventSentenceEnd. stop() ends a pending utterance the same way,
 * closes the recording (stopRecording) and reports the transcription complete.
 */
package com.lyc.speechtranscriber;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.ByteArrayOutputStream;

import java.util.UUID;

public final class NuiSdkClient {
    public static final TranscriberAttribute transcriberAttribute = new TranscriberAttribute();
    private static final NuiSdkClient INSTANCE = new NuiSdkClient();

    private RecordingListener recordingListener;
    private TranscriberAnalysisListener listener;
    private boolean created;
    private volatile boolean recording;
    private volatile String recordingId;
    private TranscriberAttribute attribute = transcriberAttribute;
    private Thread reader;
    private static volatile Recogniser recogniser;

    /** What the cloud engine does with one utterance: its 16 kHz mono 16-bit audio to its text (null: none). */
    public interface Recogniser {
        String recognise(byte[] pcm);
    }

    public static void setRecogniser(Recogniser r) {
        recogniser = r;
    }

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
        if (attribute != null) this.attribute = attribute;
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
        final String id = recordingId;
        reader = new Thread(() -> listen(id), "transcriber-mic");
        reader.start();
    }

    private static final int RATE = 16000, BLOCK = RATE / 10 * 2, LOUD_DB = 30;

    /** Reads the microphone until stop(); one utterance is sent each time a loud run ends in silence. */
    private void listen(String id) {
        AudioRecord mic;
        try {
            mic = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(BLOCK, AudioRecord.getMinBufferSize(RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)));
            mic.startRecording();
        } catch (RuntimeException e) {
            Log.e("NuiSdkClient", "no microphone", e);
            if (listener != null) listener.onEventAsrError("microphone unavailable");
            return;
        }
        ByteArrayOutputStream utterance = new ByteArrayOutputStream();
        int quietMs = 0;
        try {
            while (id.equals(recordingId) && recording) {
                long t = System.currentTimeMillis();
                byte[] block = new byte[BLOCK];
                int n = mic.read(block, 0, BLOCK);
                if (n <= 0) break;
                if (n < BLOCK) block = java.util.Arrays.copyOf(block, n);
                if (recordingListener != null) recordingListener.readBytes(block);
                float db = level(block);
                if (listener != null) listener.onNuiAudioRMSChanged(db);
                if (db >= LOUD_DB) {
                    utterance.write(block, 0, block.length);
                    quietMs = 0;
                } else if (utterance.size() > 0 && (quietMs += n * 1000 / (RATE * 2)) >= attribute.getMaxSentenceSilence()) {
                    sentenceEnd(utterance);
                }
                long wait = n * 1000L / (RATE * 2) - (System.currentTimeMillis() - t);
                if (wait > 0) Thread.sleep(wait);
            }
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        } finally {
            mic.stop();
            mic.release();
        }
        if (utterance.size() > 0) sentenceEnd(utterance);
    }

    private void sentenceEnd(ByteArrayOutputStream utterance) {
        Recogniser r = recogniser;
        String text = r == null ? null : r.recognise(utterance.toByteArray());
        utterance.reset();
        if (text != null && !text.isEmpty() && listener != null) listener.onEventSentenceEnd(text);
    }

    /** The block's loudness in dB above one sample step (0 for silence). */
    private static float level(byte[] b) {
        double sum = 0;
        for (int i = 0; i + 1 < b.length; i += 2) {
            int v = (short) ((b[i] & 0xff) | (b[i + 1] << 8));
            sum += (double) v * v;
        }
        double rms = Math.sqrt(sum / Math.max(1, b.length / 2));
        return rms < 1 ? 0f : (float) (20 * Math.log10(rms));
    }

    public synchronized void stop() {
        if (!recording) {
            return;
        }
        recording = false;
        Thread t = reader;
        reader = null;
        if (t != null && t != Thread.currentThread()) {
            try {
                t.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (recordingListener != null) recordingListener.stopRecording(recordingId);
        if (listener != null) listener.onEventTranscriberComplete();
    }

    public synchronized void release() {
        stop();
        created = false;
    }
}
