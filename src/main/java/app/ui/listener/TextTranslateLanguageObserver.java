/*
 * LiveData observer that writes each non-null emitted language's name into the tvLanguage label of
 * a TextTranslateActivity. A null value changes nothing.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.obrodex.audiototext.ui.activity.TextTranslateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TextTranslateLanguageObserver implements Observer {
    public final TextTranslateActivity activity;

    public TextTranslateLanguageObserver(TextTranslateActivity textTranslateActivity) {
        this.activity = textTranslateActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TextTranslateActivity textTranslateActivity = this.activity;
        // The cast throws ClassCastException if the observed LiveData emits anything other than a
        // HuDunLanguage.
        HuDunLanguage huDunLanguage = (HuDunLanguage) obj;
        int i = TextTranslateActivity.defaultState;
        Intrinsics.checkNotNullParameter(textTranslateActivity, "this$0");
        if (huDunLanguage != null) {
            textTranslateActivity.getBinding().tvLanguage.setText(huDunLanguage.getName());
        }
    }
}
