package com.hd.trans.db.bean;

/**
 * One pick in a language dialog, kept to build the "常用语言" (recently used) group.
 * languageName names the language (the language table is rebuilt with new ids); language is
 * filled from the table when the record is read.
 */
public class LanguageRecord {
    private Long id;
    private String languageName;
    private boolean isVoice;
    private long createTime;
    private HuDunLanguage language;

    public LanguageRecord() {
    }

    public LanguageRecord(Long id, String languageName, boolean isVoice, long createTime) {
        this.id = id;
        this.languageName = languageName;
        this.isVoice = isVoice;
        this.createTime = createTime;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getLanguageName() { return languageName; }
    public void setLanguageName(String languageName) { this.languageName = languageName; }
    public boolean getIsVoice() { return isVoice; }
    public void setIsVoice(boolean isVoice) { this.isVoice = isVoice; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public HuDunLanguage getLanguage() { return language; }

    public void setLanguage(HuDunLanguage language) {
        this.language = language;
        if (language != null) {
            this.languageName = language.getName();
        }
    }
}
