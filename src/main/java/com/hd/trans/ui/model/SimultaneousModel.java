/*
 * Holds the languages the simultaneous interpretation screens observe. The constructor reads the
 * saved voice pair from the translate preferences and looks up each name in the database, so a and
 * b start with those languages. The panel fields languageSelected, backUpLanguageSelected and
 * languageLive start with no value. a() and getFromLanguage() return the same holder, as do b()
 * and getToLanguage().
 */
package com.hd.trans.ui.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.network.TranslatePreference;

/**
 * Languages of simultaneous interpretation: a is the spoken (source) language, b the target,
 * starting from the saved voice pair; languageSelected / backUpLanguageSelected hold the pick of
 * the language panel and the one before it.
 */
public class SimultaneousModel extends ViewModel {
    /** The spoken language. */
    public MutableLiveData<HuDunLanguage> a = new MutableLiveData<>();
    /** The target language. */
    public MutableLiveData<HuDunLanguage> b = new MutableLiveData<>();
    public MutableLiveData<HuDunLanguage> languageSelected = new MutableLiveData<>();
    public MutableLiveData<HuDunLanguage> backUpLanguageSelected = new MutableLiveData<>();
    /**
     * Starts empty; getLanguageLive and getLanguageLiveData both return this same holder.
     */
    public MutableLiveData<HuDunLanguage> languageLive = new MutableLiveData<>();

    /**
     * setValue must run on the main thread, so the model has to be created there.
     */
    public SimultaneousModel() {
        TranslatePreference pref = PreferenceMgr.getInstance().getTranslatePreference();
        a.setValue(DataBaseMgr.getInstance().getLanguageByName(pref.getVoiceFromLanguage()));
        b.setValue(DataBaseMgr.getInstance().getLanguageByName(pref.getVoiceToLanguage()));
    }

    public MutableLiveData<HuDunLanguage> a() { return a; }
    public MutableLiveData<HuDunLanguage> b() { return b; }
    /**
     * Notifies observers of the holder that a currently refers to.
     */
    public void a(HuDunLanguage language) { a.setValue(language); }
    public void b(HuDunLanguage language) { b.setValue(language); }

    public MutableLiveData<HuDunLanguage> getFromLanguage() { return a; }
    /**
     * Replaces the holder itself, not its value: observers already attached to the old holder see
     * no later changes made through a(..) or getFromLanguage().
     */
    public void setFromLanguage(MutableLiveData<HuDunLanguage> from) { a = from; }
    public MutableLiveData<HuDunLanguage> getToLanguage() { return b; }
    public void setToLanguage(MutableLiveData<HuDunLanguage> to) { b = to; }
    public MutableLiveData<HuDunLanguage> getLanguageSelected() { return languageSelected; }
    public MutableLiveData<HuDunLanguage> getBackUpLanguageSelected() { return backUpLanguageSelected; }
    public MutableLiveData<HuDunLanguage> getLanguageLive() { return languageLive; }
    public MutableLiveData<HuDunLanguage> getLanguageLiveData() { return languageLive; }
}
