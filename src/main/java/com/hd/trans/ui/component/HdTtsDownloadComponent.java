/*
 * Makes speech files with the platform TextToSpeech engine and caches them by text. composeFile
 * names the file with voiceFile(..), answers at once from the cache or joins a caller already
 * waiting. Otherwise it registers its listener in pending and queues synthesis through
 * withEngine(..), which creates the engine lazily on the main thread and holds work until it has
 * initialised. The engine reports each file by its utterance id, which is the file path and the
 * pending key, and finish(..) hands the result to every listener waiting on that path.
 * download(..) builds on this for records, copying the file to a caller's path.
 */
package com.hd.trans.ui.component;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.hd.trans.common.interf.VoiceComposeListener;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.ui.base.APP;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.recognition.StreamCallback;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

/**
 * Turns texts into speech files with the device's text-to-speech engine and caches them in
 * cache/hd_tts. A file is made once per text, language and speech setting; a request for a file
 * that is being made waits for it. Callbacks come on the main thread.
 */
public class HdTtsDownloadComponent implements DefaultLifecycleObserver {
    private static final String TAG = "HdTtsDownload";

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Waiting listeners keyed by the speech file's absolute path; the map is guarded by its own
     * lock because the engine's progress callbacks arrive off the main thread.
     */
    private final Map<String, List<VoiceComposeListener>> pending = new HashMap<>();
    /**
     * Work queued before the engine has initialised; it is touched only on the main thread, as are
     * tts and both flags.
     */
    private final List<Runnable> waitingForEngine = new ArrayList<>();
    private TextToSpeech tts;
    /**
     * Once initialisation has reported, at most one of the two flags is true; both false means the
     * engine is not started or still starting.
     */
    private boolean engineReady;
    private boolean engineFailed;

    public HdTtsDownloadComponent() {
        this(APP.getContext());
    }

    public HdTtsDownloadComponent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static File cacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "hd_tts");
        dir.mkdirs();
        return dir;
    }

    /** The cached speech file of that text in that language with the current speech setting. */
    public File voiceFile(String ttsCode, String text) {
        int speed = PreferenceMgr.getInstance().getTranslatePreference().getVoiceSpeed();
        String key = ttsCode + '|' + speed + '|' + text;
        // The key's hash plus its length names the file, e.g. tts code "en", speed 2 and text "hi"
        // give key "en|2|hi" and a name ending "_7.wav". The speed is part of the key, so changing
        // the setting makes new files rather than reusing old ones.
        return new File(cacheDir(context), Integer.toHexString(key.hashCode()) + "_" + key.length() + ".wav");
    }

    // ---------------------------------------------------------------- texts

    /** Makes (or finds) the speech file of text in the language of ttsCode. */
    public void composeFile(String ttsCode, String text, VoiceComposeListener listener) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(ttsCode)) {
            // Empty text or an empty code fails without onStarting.
            main.post(listener::onDownloadFailed);
            return;
        }
        File file = voiceFile(ttsCode, text);
        main.post(listener::onStarting);
        String id = file.getAbsolutePath();
        // The lookup, the cache check and the registration share one lock, so two calls for the
        // same file cannot both start synthesis.
        synchronized (pending) {
            List<VoiceComposeListener> waiting = pending.get(id);
            if (waiting != null) {
                waiting.add(listener);
                return;
            }
            // A non-empty file is taken as finished; finish deletes the files of failed runs, so
            // they are not found here.
            if (file.length() > 0) {
                main.post(() -> listener.onCompleted(file.getAbsolutePath()));
                return;
            }
            waiting = new ArrayList<>();
            waiting.add(listener);
            pending.put(id, waiting);
        }
        withEngine(() -> synthesize(ttsCode, text, file));
    }

    private void synthesize(String ttsCode, String text, File file) {
        if (engineFailed) {
            finish(file.getAbsolutePath(), false);
            return;
        }
        tts.setLanguage(Locale.forLanguageTag(locale(ttsCode)));
        tts.setSpeechRate(rate(PreferenceMgr.getInstance().getTranslatePreference().getVoiceSpeed()));
        // The path doubles as the utterance id, which is how onDone and onError find the waiting
        // listeners.
        int r = tts.synthesizeToFile(text, new Bundle(), file, file.getAbsolutePath());
        // A request the engine refuses at once fails its waiting listeners now.
        if (r != TextToSpeech.SUCCESS) {
            finish(file.getAbsolutePath(), false);
        }
    }

    /** Speech setting 1 slow, 2 normal, 3 fast. */
    private static float rate(int speed) {
        // Examples: 1 or below gives 0.75, 2 gives 1.0, and 3 or above gives 1.25.
        return speed <= 1 ? 0.75f : speed >= 3 ? 1.25f : 1f;
    }

    /** The SDK's tts codes are language codes, except its own ones for Chinese variants. */
    private static String locale(String ttsCode) {
        // Codes not listed pass through unchanged as language tags.
        switch (ttsCode) {
            case "zh":
            case "wyw":
                return "zh-CN";
            case "cht":
                return "zh-TW";
            case "yue":
                return "zh-HK";
            case "uy":
                return "ug";
            default:
                return ttsCode;
        }
    }

    private void finish(String id, boolean ok) {
        List<VoiceComposeListener> waiting;
        synchronized (pending) {
            // Removing the entry under the lock makes each path report once; a path no longer
            // pending (after stopDownload or destroy) reports nothing.
            waiting = pending.remove(id);
        }
        if (waiting == null) {
            return;
        }
        if (!ok) {
            // A failed or partial file is removed so the cache check does not treat it as done.
            new File(id).delete();
        }
        main.post(() -> {
            for (VoiceComposeListener l : waiting) {
                if (ok) l.onCompleted(id);
                else l.onDownloadFailed();
            }
        });
    }

    private void withEngine(Runnable r) {
        // Posting keeps the engine and its queue on the main thread, whichever thread called
        // composeFile.
        main.post(() -> {
            if (engineReady || engineFailed) {
                r.run();
                return;
            }
            // The work is queued before the engine is created, so the init callback runs it along
            // with any work added in the meantime.
            waitingForEngine.add(r);
            if (tts == null) {
                tts = new TextToSpeech(context, status -> {
                    engineReady = status == TextToSpeech.SUCCESS;
                    engineFailed = !engineReady;
                    if (engineFailed) Log.e(TAG, "no text-to-speech engine");
                    // On failure the queued work still runs, and synthesize then fails each file's
                    // listeners.
                    List<Runnable> list = new ArrayList<>(waitingForEngine);
                    waitingForEngine.clear();
                    for (Runnable w : list) w.run();
                });
                tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                    }

                    @Override
                    public void onDone(String utteranceId) {
                        finish(utteranceId, true);
                    }

                    @Override
                    public void onError(String utteranceId) {
                        finish(utteranceId, false);
                    }
                });
            }
        });
    }

    // ---------------------------------------------------------------- records

    /**
     * Makes the speech of a record (its translation, or its original when !translation) and copies
     * it to localPath; the callback's onStart means the file is there to play, onError that it
     * could not be made, onResult that it could not be written to localPath.
     */
    public void download(TranslateRecord record, boolean translation, String localPath, StreamCallback callback) {
        String text = translation ? record.getContentTranslate() : record.getContentOrig();
        HuDunLanguage language = translation ? record.getLanguageTo() : record.getLanguageFrom();
        // A record without that language gives a null code, which composeFile turns into onError.
        String ttsCode = language == null ? null : language.getTtsCode();
        composeFile(ttsCode, text, new VoiceComposeListener() {
            @Override
            public void onStarting() {
            }

            @Override
            public void onCompleted(String file) {
                try {
                    File target = new File(localPath);
                    // When the caller's path is the cache file itself, nothing is copied.
                    if (!target.getAbsolutePath().equals(file)) {
                        if (target.getParentFile() != null) target.getParentFile().mkdirs();
                        java.nio.file.Files.copy(new File(file).toPath(), target.toPath(),
                                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                    }
                    callback.onStart();
                } catch (Exception e) {
                    // A failed copy reports -2 through onResult, distinct from the -1 onError of a
                    // failed synthesis.
                    callback.onResult(-2, "write " + localPath + ": " + e.getMessage());
                }
            }

            @Override
            public void onDownloadFailed() {
                callback.onError(-1, "text-to-speech failed: " + ttsCode);
            }
        });
    }

    public void downloadVoice(TranslateRecord record, boolean translation, String localPath, StreamCallback callback) {
        download(record, translation, localPath, callback);
    }

    /**
     * Same as download and downloadVoice, under another name.
     */
    public void a(TranslateRecord record, boolean translation, String localPath, StreamCallback callback) {
        download(record, translation, localPath, callback);
    }

    /** Forgets the waiting callers of the record's speech files. */
    public void stopDownload(TranslateRecord record) {
        if (record == null) {
            return;
        }
        synchronized (pending) {
            // Each text is paired with both languages, so up to four paths are dropped.
            for (String text : new String[]{record.getContentOrig(), record.getContentTranslate()}) {
                for (HuDunLanguage l : new HuDunLanguage[]{record.getLanguageFrom(), record.getLanguageTo()}) {
                    if (text != null && l != null) pending.remove(voiceFile(l.getTtsCode(), text).getAbsolutePath());
                }
            }
        }
    }

    /** Deletes the cached speech files of a record (both texts when both), then emits true. */
    public void deleteRecord(TranslateRecord record, boolean both, Observer<Boolean> observer) {
        // onSubscribe comes first, as the Observer contract asks, before the synchronous onNext
        // and onComplete.
        observer.onSubscribe(Disposables.empty());
        stopDownload(record);
        // The files match only under the current speech setting; with both false, only the
        // translation's files in either language are deleted.
        for (String text : both ? new String[]{record.getContentOrig(), record.getContentTranslate()} : new String[]{record.getContentTranslate()}) {
            for (HuDunLanguage l : new HuDunLanguage[]{record.getLanguageFrom(), record.getLanguageTo()}) {
                if (text != null && l != null) voiceFile(l.getTtsCode(), text).delete();
            }
        }
        observer.onNext(true);
        observer.onComplete();
    }

    /** Deletes every cached speech file, then emits true. */
    public void clearAllVoiceCache(Observer<Boolean> observer) {
        observer.onSubscribe(Disposables.empty());
        deleteAllFiles(context);
        observer.onNext(true);
        observer.onComplete();
    }

    public static void deleteAllFiles(Context context) {
        File[] files = cacheDir(context).listFiles();
        if (files != null) {
            // listFiles gives null only if the directory cannot be read; files that fail to delete
            // are left in place.
            for (File f : files) f.delete();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        destroy();
    }

    public void destroy() {
        // Listeners are dropped at once; the engine shutdown is posted so it runs on the main
        // thread after work already posted there.
        synchronized (pending) {
            pending.clear();
        }
        main.post(() -> {
            if (tts != null) {
                tts.shutdown();
                tts = null;
            }
            // The flags are reset so a later composeFile creates a new engine.
            engineReady = false;
            engineFailed = false;
            waitingForEngine.clear();
        });
    }
}
