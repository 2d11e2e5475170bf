/*
 * Routes a language picked in the selection dialog into the fragment's SimultaneousModel. A source
 * pick goes into LiveData field a, and any other pick goes into field b.
 */
package app.ui.listener2;

import androidx.lifecycle.MutableLiveData;

import app.translate.ui.dialog.LanguageSelectDialog;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.ui.model.SimultaneousModel;
import com.obrodex.audiototext.ui.fragment.PhraseTransFragment;

/**
 * 短语语言监听器
 * 处理语言选择变化
 */
public final class PhraseLanguageListener implements LanguageSelectDialog.OnLanguageSelectListener {
    public final PhraseTransFragment phraseFragment;

    public PhraseLanguageListener(PhraseTransFragment fragment) {
        this.phraseFragment = fragment;
    }

    @Override
    public void onLanguageSelected(HuDunLanguage language, boolean isSource) {
        PhraseTransFragment fragment = this.phraseFragment;
        MutableLiveData<HuDunLanguage> target;
        if (isSource) {
            SimultaneousModel model = fragment.getSimultaneousModel();
            // A null model or a null field drops the selection silently; nothing is set.
            target = model != null ? model.a : null;
            if (target != null) {
                // setValue must run on the main thread, so this callback must be invoked there.
                target.setValue(language);
            }
        } else {
            SimultaneousModel model = fragment.getSimultaneousModel();
            target = model != null ? model.b : null;
            if (target != null) {
                target.setValue(language);
            }
        }
    }
}
