package com.hd.trans.ui.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.network.TranslatePreference;

/**
 * State of voice translation: a/b the language pair (starting from the saved voice pair), c the
 * record state (0 idle, 1 recording), d the language being recognised.
 */
public class HomeVoiceModel extends ViewModel {
    /** Source language. */
    public MutableLiveData<HuDunLanguage> a = new MutableLiveData<>();
    /** Target language. */
    public MutableLiveData<HuDunLanguage> b = new MutableLiveData<>();
    /** Record state: 0 idle, 1 recording. */
    public MutableLiveData<Integer> c = new MutableLiveData<>(0);
    /** The language being recognised. */
    public MutableLiveData<HuDunLanguage> d = new MutableLiveData<>();

    public HomeVoiceModel() {
        TranslatePreference pref = PreferenceMgr.getInstance().getTranslatePreference();
        a.setValue(DataBaseMgr.getInstance().getLanguageByName(pref.getVoiceFromLanguage()));
        b.setValue(DataBaseMgr.getInstance().getLanguageByName(pref.getVoiceToLanguage()));
        d.setValue(a.getValue());
    }

    public MutableLiveData<HuDunLanguage> getFromLanguage() { return a; }
    public MutableLiveData<HuDunLanguage> getToLanguage() { return b; }
    public MutableLiveData<Integer> getRecordState() { return c; }
    public MutableLiveData<HuDunLanguage> getRecognitionLanguage() { return d; }
    public void setFromLanguage(HuDunLanguage language) { a.setValue(language); }
    public void setToLanguage(HuDunLanguage language) { b.setValue(language); }
    public void setRecordState(int state) { c.setValue(state); }
    public void setRecognitionLanguage(HuDunLanguage language) { d.setValue(language); }
}
