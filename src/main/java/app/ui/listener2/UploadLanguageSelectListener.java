/*
 * Applies a language chosen in the language dialog to the upload-document page. It updates the
 * fragment's translate view model and stores the language's name through the translate
 * preferences. The same pick therefore drives the page and is saved for later.
 */
package app.ui.listener2;

import java.util.Objects;

import app.translate.ui.dialog.LanguageSelectDialog;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.network.PreferenceMgr;
import com.obrodex.audiototext.ui.fragment.UploadDocumentFragment;

/**
 * UploadDocumentFragment 语言选择监听器
 */
public final class UploadLanguageSelectListener implements LanguageSelectDialog.OnLanguageSelectListener {
        
        private final UploadDocumentFragment fragment;
        
        public UploadLanguageSelectListener(UploadDocumentFragment fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public final void onLanguageSelected(HuDunLanguage language, boolean isFrom) {
            LanguageViewModel languageViewModel;
            UploadDocumentFragment fragment = this.fragment;
            // When isFrom is true, the source language is set and saved; when false, the target
            // language is. In both cases the view model is updated before the name is saved.
            if (isFrom) {
                languageViewModel = fragment.getTranslateViewModel();
                // A null language throws here, before either the view model or the preferences
                // change.
                Objects.requireNonNull(language);
                languageViewModel.setLanguageFrom(language);
                PreferenceMgr.getInstance().getTranslatePreference().saveFileFromLanguage(language.getName());
            } else {
                languageViewModel = fragment.getTranslateViewModel();
                Objects.requireNonNull(language);
                languageViewModel.setLanguageTo(language);
                PreferenceMgr.getInstance().getTranslatePreference().saveFileToLanguage(language.getName());
            }
        }
}
