/*
 * Observes a HuDunLanguage value and writes its name into the volumeText view of the
 * TextTranslateFragment's binding. A null value leaves the text unchanged.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TranslateLanguageObserver implements Observer {
    public final TextTranslateFragment fragment;

    public TranslateLanguageObserver(TextTranslateFragment textTranslateFragment) {
        this.fragment = textTranslateFragment;

    }

    @Override
    public final void onChanged(Object it) {
        TextTranslateFragment fragment = this.fragment;
        // Because of the raw Observer type, a value of any other type throws ClassCastException at
        // this cast.
        HuDunLanguage huDunLanguage = (HuDunLanguage) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (huDunLanguage != null) {
            fragment.binding.volumeText.setText(huDunLanguage.getName());
        }

    }
}
