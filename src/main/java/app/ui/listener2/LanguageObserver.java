/*
 * LiveData observer on PhraseTransFragment that reacts to a new target language by showing its
 * name and rebuilding the phrase content.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.obrodex.audiototext.ui.fragment.PhraseTransFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageObserver implements Observer {
    public final PhraseTransFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        PhraseTransFragment fragment = this.fragment;
        HuDunLanguage dstSelectedLanguage = (HuDunLanguage) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null value is ignored. Otherwise the label updates before fillPhraseContent reruns
        // with the fragment's current visibility, phrase name and resource id.
        if (dstSelectedLanguage != null) {
            fragment.binding.speedText.setText(dstSelectedLanguage.getName());
            fragment.fillPhraseContent(fragment.isVisible(), fragment.getCurrentPhraseName(), fragment.getCurrentPhraseResId());
        }
    }

    public LanguageObserver(PhraseTransFragment phraseTransFragment) {
        this.fragment = phraseTransFragment;
    }
}
