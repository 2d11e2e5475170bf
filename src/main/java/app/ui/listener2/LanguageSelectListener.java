package app.ui.listener2;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.ui.model.SimultaneousModel;

import app.translate.ui.dialog.LanguageSelectDialog;

/**
 * The phrase page's language choice: the picked language becomes the source or the target; the
 * page's observers show it and store it.
 */
public final class LanguageSelectListener implements LanguageSelectDialog.OnLanguageSelectListener {
    public final PhraseTransNewFragment fragment;

    public LanguageSelectListener(PhraseTransNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLanguageSelected(HuDunLanguage language, boolean isFrom) {
        SimultaneousModel model = fragment.getSimultaneousModel();
        if (model == null || language == null) {
            return;
        }
        if (isFrom) {
            model.a.setValue(language);
        } else {
            model.b.setValue(language);
        }
    }
}
