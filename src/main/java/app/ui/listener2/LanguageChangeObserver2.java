/*
 * Keeps PhraseTransFragment in step with the observed language. When a non-null HuDunLanguage
 * arrives, it shows the language name as hint text and refills the phrase content using the
 * fragment's visibility and current phrase name and resource id.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.obrodex.audiototext.ui.fragment.PhraseTransFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageChangeObserver2 implements Observer {

    public final PhraseTransFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PhraseTransFragment this$0 = this.fragment;
        HuDunLanguage huDunLanguage = (HuDunLanguage) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null value is ignored, so the previous hint and content stay on screen.
        if (huDunLanguage != null) {
            this$0.binding.hintText.setText(huDunLanguage.getName());
            this$0.fillPhraseContent(this$0.isVisible(), this$0.getCurrentPhraseName(), this$0.getCurrentPhraseResId());
        }
    }

    public LanguageChangeObserver2(PhraseTransFragment fragment) {
        this.fragment = fragment;
    }
}
