package com.hd.trans.db.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One text or voice translation in the history: the source and target language, the original
 * and translated text, and the flags the history screens filter on (voice, national languages,
 * collected, reversed direction of a voice record).
 */
public class TranslateRecord implements Serializable, MultiItemEntity {
    private Long id;
    private HuDunLanguage languageFrom;
    private HuDunLanguage languageTo;
    private String contentOrig;
    private String contentTranslate;
    private boolean isVoice;
    private boolean isNation;
    private boolean isCollected;
    private boolean isReverse;
    private long triggerTime;
    /** Translation state of the record: 0 translated; the screens use their own codes for pending and failed. */
    private int translateState;

    public TranslateRecord() {
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public HuDunLanguage getLanguageFrom() { return languageFrom; }
    public void setLanguageFrom(HuDunLanguage languageFrom) { this.languageFrom = languageFrom; }
    public HuDunLanguage getLanguageTo() { return languageTo; }
    public void setLanguageTo(HuDunLanguage languageTo) { this.languageTo = languageTo; }
    public String getContentOrig() { return contentOrig; }
    public void setContentOrig(String contentOrig) { this.contentOrig = contentOrig; }
    public String getContentTranslate() { return contentTranslate; }
    public void setContentTranslate(String contentTranslate) { this.contentTranslate = contentTranslate; }
    public boolean getIsVoice() { return isVoice; }
    public void setIsVoice(boolean isVoice) { this.isVoice = isVoice; }
    public boolean getIsNation() { return isNation; }
    public void setIsNation(boolean isNation) { this.isNation = isNation; }
    public boolean getIsCollected() { return isCollected; }
    public void setIsCollected(boolean isCollected) { this.isCollected = isCollected; }
    public boolean getIsReverse() { return isReverse; }
    public void setIsReverse(boolean isReverse) { this.isReverse = isReverse; }
    public long getTriggerTime() { return triggerTime; }
    public void setTriggerTime(long triggerTime) { this.triggerTime = triggerTime; }
    public int getTranslateState() { return translateState; }
    public void setTranslateState(int translateState) { this.translateState = translateState; }
    /** Row type in the record lists: 0 the left bubble, 1 the right bubble of a reverse record. */
    @Override
    public int getItemType() { return isReverse ? 1 : 0; }

    @Override
    public String toString() {
        return "TranslateRecord{id=" + id + ", from=" + (languageFrom == null ? null : languageFrom.getName())
                + ", to=" + (languageTo == null ? null : languageTo.getName()) + ", contentOrig='" + contentOrig
                + "', contentTranslate='" + contentTranslate + "', isVoice=" + isVoice + ", isCollected=" + isCollected + '}';
    }
}
