/*
 * Reacts to a newly emitted HuDunLanguage. It shows the language name in the fragment binding's
 * bean view, then saves the language's translate code and name as a PhraseTransLanguageData
 * through the Preferences singleton.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.obrodex.audiototext.model.bean.PhraseTransLanguageData;
import com.obrodex.audiototext.model.local.Preferences;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding5.MainLayoutBinding3;
import app.ui.fragment.BaseBindingFragment;

public final class LanguageSaveObserver implements Observer {
    public final PhraseTransNewFragment fragment;

    public LanguageSaveObserver(PhraseTransNewFragment phraseTransNewFragment) {
        this.fragment = phraseTransNewFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseBindingFragment baseBindingFragment = this.fragment;
        HuDunLanguage huDunLanguage = (HuDunLanguage) obj;
        Intrinsics.checkNotNullParameter(baseBindingFragment, "this$0");
        // A null emission is ignored, so both the displayed text and the stored preference stay
        // unchanged.
        if (huDunLanguage != null) {
            ((MainLayoutBinding3) baseBindingFragment.binding).bean.setText(huDunLanguage.getName());
            Preferences preferences = Preferences.INSTANCE;
            String translateCode = huDunLanguage.getTranslateCode();
            // These checks throw before the preference is written if the translate code or name is
            // null, but the label has already been updated by then.
            Intrinsics.checkNotNullExpressionValue(translateCode, "huDunLanguage.translateCode");
            String name = huDunLanguage.getName();
            Intrinsics.checkNotNullExpressionValue(name, "huDunLanguage.name");
            preferences.setPhraseTransLanguage2(new PhraseTransLanguageData(translateCode, name));
        }
    }
}
