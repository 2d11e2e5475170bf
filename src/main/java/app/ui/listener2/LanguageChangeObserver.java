/*
 * Observes the chosen language. For each non-null value it shows the name in priceText, saves the
 * translate code and name to Preferences, and refreshes the module binder.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.obrodex.audiototext.model.bean.PhraseTransLanguageData;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.fragment.PhraseTransSubFragment;

public final class LanguageChangeObserver implements Observer {
    public final PhraseTransSubFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        PhraseTransSubFragment fragment = this.fragment;
        // Any emitted value that is not a HuDunLanguage throws ClassCastException here.
        HuDunLanguage language = (HuDunLanguage) obj;
        // Null emissions are skipped, so the screen and the saved preference keep their previous
        // language.
        if (language != null) {
            fragment.binding.priceText.setText(language.getName());
            Preferences preferences = Preferences.INSTANCE;
            String translateCode = language.getTranslateCode();
            String name = language.getName();
            // Saved before refresh, so a refresh that reads this preference gets the new language.
            preferences.setPhraseTransLanguage(new PhraseTransLanguageData(translateCode, name));
            fragment.getModuleBinder().refresh();
        }
    }

    public LanguageChangeObserver(PhraseTransSubFragment fragment) {
        this.fragment = fragment;
    }
}
