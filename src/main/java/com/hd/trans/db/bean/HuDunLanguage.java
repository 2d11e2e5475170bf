/*
 * Value object for one language, usable three ways: as a Parcelable for Android intents and
 * bundles, as Serializable inside records such as FileTranslateRecord, and as a BaseNode leaf in
 * the grouped language list. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them. Equality and hashing use only the name, so two objects with the same
 * name but different codes are treated as one language.
 */
package com.hd.trans.db.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * One language of the translation SDK, a row of the language table.
 * translateCode is the code the translate API takes, ttsCode the one speech takes; an empty
 * aliAppKey means no speech recognition for it, an empty fileRecognitionCode no document OCR.
 * letter is the index letter (pinyin initial of the name) that groups the language lists.
 */
public class HuDunLanguage extends BaseNode implements Parcelable, Serializable {
    /**
     * Boxed so "no id" can be null; the parcel code writes a presence byte before it for that
     * reason.
     */
    private Long id;
    private String name;
    private String shortName;
    private String translateCode;
    private String ttsCode;
    /**
     * LanguageSeed sets this to the tts code when speech recognition is supported, and to "" when
     * it is not.
     */
    private String aliAppKey;
    private String fileRecognitionCode;
    private String letter;
    private boolean isNational;

    public HuDunLanguage() {
    }

    /**
     * Argument order differs from the seed table's column order: fileRecognitionCode comes before
     * letter here.
     */
    public HuDunLanguage(Long id, String name, String shortName, String translateCode, String ttsCode,
                         String aliAppKey, String fileRecognitionCode, String letter, boolean isNational) {
        this.id = id;
        this.name = name;
        this.shortName = shortName;
        this.translateCode = translateCode;
        this.ttsCode = ttsCode;
        this.aliAppKey = aliAppKey;
        this.fileRecognitionCode = fileRecognitionCode;
        this.letter = letter;
        this.isNational = isNational;
    }

    /**
     * Must read the same fields in the same order as writeToParcel writes them; reordering one
     * without the other shifts every later string into the wrong field.
     */
    protected HuDunLanguage(Parcel in) {
        // A leading byte 0 means the id was null and no long follows; any other value means a long
        // id follows.
        id = in.readByte() == 0 ? null : in.readLong();
        name = in.readString();
        shortName = in.readString();
        translateCode = in.readString();
        ttsCode = in.readString();
        aliAppKey = in.readString();
        fileRecognitionCode = in.readString();
        letter = in.readString();
        // Boolean sent as a byte: any non-zero value reads back as true.
        isNational = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel has no null long, so a flag byte marks presence. Example: a null id writes only
        // 0; id 5 writes 1 and then 5.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(name);
        dest.writeString(shortName);
        dest.writeString(translateCode);
        dest.writeString(ttsCode);
        dest.writeString(aliAppKey);
        dest.writeString(fileRecognitionCode);
        dest.writeString(letter);
        // Written last, to match the last read in the Parcel constructor.
        dest.writeByte((byte) (isNational ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * The Parcelable contract requires this static CREATOR to rebuild instances from a Parcel and
     * to make typed arrays.
     */
    public static final Creator<HuDunLanguage> CREATOR = new Creator<HuDunLanguage>() {
        @Override
        public HuDunLanguage createFromParcel(Parcel in) {
            return new HuDunLanguage(in);
        }

        @Override
        public HuDunLanguage[] newArray(int size) {
            return new HuDunLanguage[size];
        }
    };

    /** A language is a leaf of the grouped language list. */
    @Override
    public List<BaseNode> getChildNode() {
        // No child list, so the adapter treats a language as a leaf under its LanguageGroup.
        return null;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getShortName() { return shortName; }
    public void setShortName(String shortName) { this.shortName = shortName; }
    public String getTranslateCode() { return translateCode; }
    public void setTranslateCode(String translateCode) { this.translateCode = translateCode; }
    public String getTtsCode() { return ttsCode; }
    public void setTtsCode(String ttsCode) { this.ttsCode = ttsCode; }
    public String getAliAppKey() { return aliAppKey; }
    public void setAliAppKey(String aliAppKey) { this.aliAppKey = aliAppKey; }
    public String getFileRecognitionCode() { return fileRecognitionCode; }
    public void setFileRecognitionCode(String fileRecognitionCode) { this.fileRecognitionCode = fileRecognitionCode; }
    public String getLetter() { return letter; }
    public void setLetter(String letter) { this.letter = letter; }
    public boolean getIsNational() { return isNational; }
    public void setIsNational(boolean isNational) { this.isNational = isNational; }

    /** Two languages are the same when their names are (the name is the key the SDK stores). */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HuDunLanguage)) return false;
        // Only names are compared, and Objects.equals makes two null names equal as well.
        return Objects.equals(name, ((HuDunLanguage) o).name);
    }

    @Override
    public int hashCode() {
        // Hashes the name, matching equals; a null name hashes to 0.
        return Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "HuDunLanguage{name='" + name + "', translateCode='" + translateCode + "', ttsCode='" + ttsCode + "'}";
    }
}
