/*
 * Observes the selected language and shows its name in the text translate screen's language label.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.obrodex.audiototext.ui.activity.TextTranslateActivity;

public final class TextLanguageObserver implements Observer {
    public final TextTranslateActivity activity;

    @Override
    public final void onChanged(Object o) {
        HuDunLanguage language = (HuDunLanguage) o;
        // A null value is ignored, so the label keeps the last language name it showed.
        if (language != null) {
            this.activity.getDataBinding().tvLanguage.setText(language.getName());
        }
    }

    public TextLanguageObserver(TextTranslateActivity textTranslateActivity) {
        this.activity = textTranslateActivity;
    }
}
