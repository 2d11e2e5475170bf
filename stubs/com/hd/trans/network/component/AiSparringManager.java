/*
 * Stand-in for the maker's AI sparring SDK's manager (not served; its AI anchor renderer and lip-video
 * engine can't be had), written from its one caller, Text2VoiceActivity. chatWithAI speaks the text it
 * is given through the SDK's own text-to-speech path (HdTtsDownloadComponent, the device's engine),
 * sentence by sentence: each sentence's speech file reaches onSuccess under the request's tag as soon
 * as it is made, in order; a new request drops the rest of the previous one. There is no AI answer and
 * no lip video: the files are audio only.
 */
package com.hd.trans.network.component;

import android.text.TextUtils;

import com.hd.trans.common.interf.VoiceComposeListener;
import com.hd.trans.ui.component.HdTtsDownloadComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class AiSparringManager {
    public enum AiAnchor {W3_720}

    public enum MediaType {Audio}

    private final AiSparingConfig config = new AiSparingConfig.Builder().build();
    private final HdTtsDownloadComponent tts = new HdTtsDownloadComponent();
    private AiSparringListener listener;
    private String currentTag;

    public AiSparingConfig getAiSparingConfig() {
        return config;
    }

    public void setAiSparringListener(AiSparringListener listener) {
        this.listener = listener;
    }

    public void chatWithAI(String text) {
        List<String> sentences = new ArrayList<>();
        for (String s : String.valueOf(text).split("(?<=[。！？；.!?;\\n])")) {
            if (!TextUtils.isEmpty(s.trim())) sentences.add(s.trim());
        }
        if (sentences.isEmpty()) {
            if (listener != null) listener.onFail(-1, "empty text");
            return;
        }
        currentTag = UUID.randomUUID().toString();
        speak(currentTag, sentences, 0);
    }

    private void speak(String tag, List<String> sentences, int index) {
        if (listener == null || !tag.equals(currentTag) || index >= sentences.size()) return;
        String sentence = sentences.get(index);
        String lang = config.getLang() != null ? config.getLang() : Locale.getDefault().getLanguage();
        tts.composeFile(lang, sentence, new VoiceComposeListener() {
            @Override
            public void onStarting() {
                if (listener != null && tag.equals(currentTag)) {
                    listener.onProgress(sentence, index * 100 / sentences.size());
                }
            }

            @Override
            public void onCompleted(String file) {
                if (listener == null || !tag.equals(currentTag)) return;
                listener.onSuccess(tag, sentence, file);
                speak(tag, sentences, index + 1);
            }

            @Override
            public void onDownloadFailed() {
                if (listener != null && tag.equals(currentTag)) listener.onFail(-1, "speech failed: " + sentence);
            }
        });
    }

    public void onDestroy() {
        listener = null;
        currentTag = null;
    }
}
