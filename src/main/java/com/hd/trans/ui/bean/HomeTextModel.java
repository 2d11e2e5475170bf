/*
 * Holds the text translation state as LiveData for the screens that observe it. The getters return
 * the mutable holders themselves, so observers and writers share one instance per ViewModel scope.
 * The pair is looked up once, at construction, from the saved text-translation language names.
 * Later changes go only through the setters and are not written back to the preferences.
 */
package com.hd.trans.ui.bean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.network.TranslatePreference;

import java.util.ArrayList;
import java.util.List;

/**
 * State of text translation shared by its screens: the language pair (starting from the saved
 * text pair), the translate state (0 idle, 1 translating, 2 done), the record being worked on and
 * the history list.
 */
public class HomeTextModel extends ViewModel {
    private final MutableLiveData<HuDunLanguage> languageFrom = new MutableLiveData<>();
    private final MutableLiveData<HuDunLanguage> languageTo = new MutableLiveData<>();
    private final MutableLiveData<Integer> translateState = new MutableLiveData<>(0);
    private final MutableLiveData<TranslateRecord> operateRecord = new MutableLiveData<>();
    /**
     * Starts as an empty list, so observers never receive null before the first load.
     */
    private final MutableLiveData<List<TranslateRecord>> listTranslateRecord = new MutableLiveData<>(new ArrayList<>());

    public HomeTextModel() {
        TranslatePreference pref = PreferenceMgr.getInstance().getTranslatePreference();
        // These setValue calls run at construction, so the ViewModel must be created on the main
        // thread.
        languageFrom.setValue(DataBaseMgr.getInstance().getLanguageByName(pref.getTansFromLanguage()));
        languageTo.setValue(DataBaseMgr.getInstance().getLanguageByName(pref.getTansToLanguage()));
    }

    public MutableLiveData<HuDunLanguage> getLanguageFrom() { return languageFrom; }
    public MutableLiveData<HuDunLanguage> getLanguageTo() { return languageTo; }
    public MutableLiveData<Integer> getTranslateState() { return translateState; }
    public MutableLiveData<TranslateRecord> getOperateRecord() { return operateRecord; }
    public MutableLiveData<List<TranslateRecord>> getListTranslateRecord() { return listTranslateRecord; }

    /**
     * setValue requires the main thread; a background caller would need postValue on the holder
     * returned by the getter.
     */
    public void setLanguageFrom(HuDunLanguage language) { languageFrom.setValue(language); }
    public void setLanguageTo(HuDunLanguage language) { languageTo.setValue(language); }
    public void setTranslateState(int state) { translateState.setValue(state); }
    public void setOperateRecord(TranslateRecord record) { operateRecord.setValue(record); }
    public void setListTranslateRecord(List<TranslateRecord> records) { listTranslateRecord.setValue(records); }
}
