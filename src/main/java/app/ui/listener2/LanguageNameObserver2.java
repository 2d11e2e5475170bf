/*
 * LiveData observer that shows the chosen HuDunLanguage's name in the TextTranslateFragment's
 * speedText view.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment;

public final class LanguageNameObserver2 implements Observer {

    public final TextTranslateFragment fragment;

    public LanguageNameObserver2(TextTranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        TextTranslateFragment fragment = this.fragment;
        HuDunLanguage language = (HuDunLanguage) value;
        // A null value is ignored, which leaves the previously shown name in place.
        if (language != null) {
            fragment.mDataBinding.speedText.setText(language.getName());
        }
    }
}
