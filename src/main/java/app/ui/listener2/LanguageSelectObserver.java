/*
 * Observer that, for each non-null language it receives, puts the language name in the fragment's
 * subtitle, saves its translate code and name as the second phrase-translation language in
 * preferences, and then refreshes the fragment's module binder.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.obrodex.audiototext.model.bean.PhraseTransLanguageData;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.fragment.PhraseTransSubFragment;

/**
 * Reacts to a change of the target phrase language.
 */
public final class LanguageSelectObserver implements Observer {
    public final PhraseTransSubFragment fragment;

    public LanguageSelectObserver(PhraseTransSubFragment fragment) {
        this.fragment = fragment;
    }

    // Shows and stores the selected language, then reloads the phrases
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PhraseTransSubFragment fragment = this.fragment;
        HuDunLanguage language = (HuDunLanguage) obj;
        // A null value is ignored, leaving the subtitle, the saved preference and the shown
        // phrases unchanged.
        if (language != null) {
            fragment.mDataBinding.subtitleText.setText(language.getName());
            Preferences preferences = Preferences.INSTANCE;
            String translateCode = language.getTranslateCode();
            String name = language.getName();
            // The preference is written before refresh is called, so anything the refresh reads
            // from preferences already sees the new language.
            preferences.setPhraseTransLanguage2(new PhraseTransLanguageData(translateCode, name));
            fragment.getModuleBinder().refresh();
        }
    }
}
