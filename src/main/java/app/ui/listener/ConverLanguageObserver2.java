/*
 * Observer that writes a changed language's name into the language label of the conversation
 * translation screen.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.obrodex.audiototext.ui.activity.ConverTranslateActivity;

public final class ConverLanguageObserver2 implements Observer {
    public final ConverTranslateActivity activity;

    public ConverLanguageObserver2(ConverTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        HuDunLanguage language = (HuDunLanguage) obj;
        // Null values are skipped, so the label keeps the last name it showed.
        if (language != null) {
            activity.getDataBinding().tvLanguage.setText(language.getName());
        }
    }
}
