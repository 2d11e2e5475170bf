/*
 * Holds file-translation state as LiveData and loads it from the database on request. A screen
 * calls getFileTranslateRecord() for the history and getFileTranslateRecordByTime(..) to open one
 * record, which also switches the pair to that record's languages. deleteFileTranslateRecord(..)
 * removes a record and its files. All updates use setValue, so each call must come from the main
 * thread.
 */
package com.hd.trans.ui.bean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hd.trans.common.interf.Callback;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.network.TranslatePreference;

import java.io.File;
import java.util.List;

/**
 * State of picture/file translation: the language pair (starting from the saved file pair), the
 * record being shown (operateRecord) and the history list.
 */
public class PictureTransModel extends ViewModel {
    private final MutableLiveData<HuDunLanguage> languageFrom = new MutableLiveData<>();
    private final MutableLiveData<HuDunLanguage> languageTo = new MutableLiveData<>();
    private final MutableLiveData<FileTranslateRecord> operateRecord = new MutableLiveData<>();
    /**
     * There is no initial value, so observers get nothing until the history is first loaded.
     */
    private final MutableLiveData<List<FileTranslateRecord>> listFileTranslateRecord = new MutableLiveData<>();

    public PictureTransModel() {
        TranslatePreference pref = PreferenceMgr.getInstance().getTranslatePreference();
        languageFrom.setValue(DataBaseMgr.getInstance().getLanguageByName(pref.getFileFromLanguage()));
        languageTo.setValue(DataBaseMgr.getInstance().getLanguageByName(pref.getFileToLanguage()));
    }

    public MutableLiveData<HuDunLanguage> getLanguageFrom() { return languageFrom; }
    public MutableLiveData<HuDunLanguage> getLanguageTo() { return languageTo; }
    public MutableLiveData<FileTranslateRecord> getOperateRecord() { return operateRecord; }
    public MutableLiveData<List<FileTranslateRecord>> getListFileTranslateRecord() { return listFileTranslateRecord; }

    public void setLanguageFrom(HuDunLanguage language) { languageFrom.setValue(language); }
    public void setLanguageTo(HuDunLanguage language) { languageTo.setValue(language); }

    /** Loads the record created at that time into operateRecord, with its file languages. */
    public void getFileTranslateRecordByTime(long createTime) {
        FileTranslateRecord record = DataBaseMgr.getInstance().getFileTranslateRecordByTime(createTime);
        if (record != null) {
            // A language missing on the record keeps the current one, so the pair may be only
            // partly replaced; the languages are set before the record so its observers see the
            // matching pair.
            if (record.getFileLanguageFrom() != null) languageFrom.setValue(record.getFileLanguageFrom());
            if (record.getFileLanguageTo() != null) languageTo.setValue(record.getFileLanguageTo());
        }
        // This is set even when no record matches, so observers receive null for an unknown time.
        operateRecord.setValue(record);
    }

    /** Loads the history, newest change first, into listFileTranslateRecord. */
    public void getFileTranslateRecord() {
        listFileTranslateRecord.setValue(DataBaseMgr.getInstance().getAllFileTranslateRecords());
    }

    /** Deletes the record and the files it made (not the original picture), then calls back. */
    public void deleteFileTranslateRecord(FileTranslateRecord record, Callback callback) {
        if (record != null) {
            // The row goes first; each non-null path among the five is then deleted, and a failed
            // delete is ignored.
            DataBaseMgr.getInstance().deleteFileTranslateRecord(record);
            for (String path : new String[]{record.getTranslateFilePath(), record.getInpaintedFilePath(),
                    record.getMetaFilePath(), record.getOriginalText(), record.getTranslateText()}) {
                if (path != null) new File(path).delete();
            }
        }
        // The callback also runs when record is null.
        if (callback != null) {
            callback.onCallback();
        }
    }
}
