/*
 * Keeps the phrase-translation language label and the stored preference in step with an observed
 * language. Each non-null HuDunLanguage sets the owner's languageText and saves its translate code
 * and name to Preferences.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import app.ui.fragment.BaseBindingFragment;
import app.ui.binding5.MainLayoutBinding3;
import com.hd.trans.db.bean.HuDunLanguage;
import com.obrodex.audiototext.model.bean.PhraseTransLanguageData;
import com.obrodex.audiototext.model.local.Preferences;

public final class LanguageObserver2 implements Observer {
  public final PhraseTransNewFragment owner;

  @Override
  public final void onChanged(Object it) {
    BaseBindingFragment fragment = owner;
    HuDunLanguage language = (HuDunLanguage) it;
    // A null emission is ignored, leaving both the label and the saved preference as they were.
    if (language != null) {
      ((MainLayoutBinding3) fragment.binding).languageText.setText(language.getName());
      Preferences preferences = Preferences.INSTANCE;
      String translateCode = language.getTranslateCode();
      String name = language.getName();
      preferences.setPhraseTransLanguage(new PhraseTransLanguageData(translateCode, name));
    }
  }

  public LanguageObserver2(PhraseTransNewFragment owner) {
    this.owner = owner;
  }
}
