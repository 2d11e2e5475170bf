/*
 * Passes a language chosen in LanguageSelectDialog into the TextTranslateFragment's HomeTextModel.
 * The boolean picks the target: true sets languageFrom and false sets languageTo. If the fragment
 * has no model, the choice is dropped.
 */
package app.ui.listener2;

import androidx.lifecycle.MutableLiveData;

import app.translate.ui.dialog.LanguageSelectDialog;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.ui.bean.HomeTextModel;
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageSelectCallback implements LanguageSelectDialog.OnLanguageSelectListener {
    public final TextTranslateFragment fragment;

    public LanguageSelectCallback(TextTranslateFragment textTranslateFragment) {
        this.fragment = textTranslateFragment;

    }

    @Override
    public final void onLanguageSelected(HuDunLanguage huDunLanguage, boolean z) {
        TextTranslateFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // true means the selection is the source language; both branches then end without touching
        // the other LiveData.
        if (z) {
            HomeTextModel homeTextModel = fragment.getHomeTextModel();
            // A missing HomeTextModel or a missing languageFrom gives null, and the selection is
            // discarded without an error.
            MutableLiveData<HuDunLanguage> languageFrom = homeTextModel != null ? homeTextModel.getLanguageFrom() : null;
            if (languageFrom != null) {
                languageFrom.setValue(huDunLanguage);
                return;
            }
            return;
        }
        HomeTextModel homeTextModel2 = fragment.getHomeTextModel();
        MutableLiveData<HuDunLanguage> languageTo = homeTextModel2 != null ? homeTextModel2.getLanguageTo() : null;
        if (languageTo != null) {
            // LiveData.setValue must be called on the main thread and notifies active observers of
            // languageTo.
            languageTo.setValue(huDunLanguage);
        }
    }
}
