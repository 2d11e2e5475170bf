/*
 * Stand-in for the speech transcriber SDK (com.lyc.speechtranscriber, a private wrapper of a
 * cloud speech-recognition engine that can't be had here): transcriber settings.
 */
package com.lyc.speechtranscriber;

public class TranscriberAttribute {
    private int maxSentenceSilence = 800;
    private boolean enablePunctuation = true;

    public TranscriberAttribute setMaxSentenceSilence(int millis) {
        this.maxSentenceSilence = millis;
        return this;
    }

    public TranscriberAttribute setEnablePunctuation(boolean enable) {
        this.enablePunctuation = enable;
        return this;
    }

    public int getMaxSentenceSilence() { return maxSentenceSilence; }
    public boolean isEnablePunctuation() { return enablePunctuation; }
}
