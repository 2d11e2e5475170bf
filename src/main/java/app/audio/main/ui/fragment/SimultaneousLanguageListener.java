/*
 * Routes a language picked through the language settings listener into the panel's
 * SimultaneousModel, setting fromLanguage when isFrom is true and toLanguage otherwise.
 */
package app.audio.main.ui.fragment;

import androidx.lifecycle.MutableLiveData;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.ui.model.SimultaneousModel;

import com.obrodex.audiototext.utils.LanguageSettings.OnLanguageSelectedListener;

public final class SimultaneousLanguageListener implements OnLanguageSelectedListener {
    public final SimultaneousPanel panel;

    @Override
    public final void onLanguageSelected(HuDunLanguage language, boolean isFrom) {
        SimultaneousPanel panel = this.panel;
        // data stays null when the panel has no model or the chosen LiveData field is null, and in
        // that case the selection is dropped without error.
        MutableLiveData<HuDunLanguage> data = null;
        if (isFrom) {
            SimultaneousModel model = panel.simultaneousModel;
            if (model != null) {
                data = model.fromLanguage;
            }
            if (data != null) {
                // setValue updates observers synchronously, which LiveData allows only on the main
                // thread.
                data.setValue(language);
            }
        } else {
            SimultaneousModel model = panel.simultaneousModel;
            if (model != null) {
                data = model.toLanguage;
            }
            // Same null guard as the source branch, applied to the target language.
            if (data != null) {
                data.setValue(language);
            }
        }
    }

    public SimultaneousLanguageListener(SimultaneousPanel panel) {
        this.panel = panel;
    }
}
