/*
 * Writes a language chosen in LanguageSelectDialog into the sub fragment's SimultaneousModel:
 * field a when isSource is true, field b otherwise.
 */
package app.ui.listener2;

import androidx.lifecycle.MutableLiveData;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.ui.model.SimultaneousModel;
import com.obrodex.audiototext.ui.fragment.PhraseTransSubFragment;

import app.translate.ui.dialog.LanguageSelectDialog;

// Lambda SAM class for onLanguageSelected
public final class PhraseLanguageListener2 implements LanguageSelectDialog.OnLanguageSelectListener {
    public final PhraseTransSubFragment fragment;

    public PhraseLanguageListener2(PhraseTransSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLanguageSelected(HuDunLanguage it, boolean isSource) {
        PhraseTransSubFragment fragment = this.fragment;
        // Stays null when the fragment has no model, so a selection made before the model exists
        // is dropped without error.
        MutableLiveData<HuDunLanguage> data = null;
        if (isSource) {
            SimultaneousModel model = fragment.simultaneousModel;
            if (model != null) {
                data = model.a;
            }
            if (data != null) {
                // MutableLiveData.setValue must run on the main thread, and observers of that
                // field then receive the new language.
                data.setValue(it);
            }
        } else {
            SimultaneousModel model = fragment.simultaneousModel;
            if (model != null) {
                data = model.b;
            }
            if (data != null) {
                data.setValue(it);
            }
        }
    }
}
