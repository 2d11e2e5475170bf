/*
 * Mutable bean for one file translation, plain getters and setters with no logic. Serializable,
 * and its four language fields hold HuDunLanguage objects, which are also Serializable, so
 * serializing a record writes those languages with it. File and text languages are kept apart, so
 * a record can pair one language choice for the whole file with another for its extracted text.
 */
package com.hd.trans.db.bean;

import java.io.Serializable;

/**
 * One picture/document translation: the original and translated files, the text files of the
 * recognised and translated text, the inpainted background and the layout (meta) file, with the
 * languages picked for the file and for its text.
 */
public class FileTranslateRecord implements Serializable {
    /**
     * Boxed so a record not yet stored can carry a null id.
     */
    private Long id;
    private String fileName;
    private String originalFilePath;
    private String translateFilePath;
    /**
     * Path of the background picture; it is kept next to the meta file path so both can be found
     * from the record.
     */
    private String inpaintedFilePath;
    private String metaFilePath;
    /**
     * Text held directly in the record, unlike the four path fields, which name files on disk.
     */
    private String originalText;
    private String translateText;
    /**
     * The four language fields form two from/to pairs: one pair for the file, one for its text.
     * Setting one pair never changes the other.
     */
    private HuDunLanguage fileLanguageFrom;
    private HuDunLanguage fileLanguageTo;
    private HuDunLanguage textLanguageFrom;
    private HuDunLanguage textLanguageTo;
    /**
     * Both times are primitive longs, so they read as 0 until set; nothing in the class sets them
     * for you.
     */
    private long createTime;
    private long updateTime;

    /**
     * No-argument constructor: every field starts null or 0 and is filled through the setters.
     */
    public FileTranslateRecord() {
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getOriginalFilePath() { return originalFilePath; }
    public void setOriginalFilePath(String originalFilePath) { this.originalFilePath = originalFilePath; }
    public String getTranslateFilePath() { return translateFilePath; }
    public void setTranslateFilePath(String translateFilePath) { this.translateFilePath = translateFilePath; }
    public String getInpaintedFilePath() { return inpaintedFilePath; }
    public void setInpaintedFilePath(String inpaintedFilePath) { this.inpaintedFilePath = inpaintedFilePath; }
    public String getMetaFilePath() { return metaFilePath; }
    public void setMetaFilePath(String metaFilePath) { this.metaFilePath = metaFilePath; }
    public String getOriginalText() { return originalText; }
    public void setOriginalText(String originalText) { this.originalText = originalText; }
    public String getTranslateText() { return translateText; }
    public void setTranslateText(String translateText) { this.translateText = translateText; }
    public HuDunLanguage getFileLanguageFrom() { return fileLanguageFrom; }
    public void setFileLanguageFrom(HuDunLanguage fileLanguageFrom) { this.fileLanguageFrom = fileLanguageFrom; }
    public HuDunLanguage getFileLanguageTo() { return fileLanguageTo; }
    public void setFileLanguageTo(HuDunLanguage fileLanguageTo) { this.fileLanguageTo = fileLanguageTo; }
    public HuDunLanguage getTextLanguageFrom() { return textLanguageFrom; }
    public void setTextLanguageFrom(HuDunLanguage textLanguageFrom) { this.textLanguageFrom = textLanguageFrom; }
    public HuDunLanguage getTextLanguageTo() { return textLanguageTo; }
    public void setTextLanguageTo(HuDunLanguage textLanguageTo) { this.textLanguageTo = textLanguageTo; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public long getUpdateTime() { return updateTime; }
    public void setUpdateTime(long updateTime) { this.updateTime = updateTime; }
}
