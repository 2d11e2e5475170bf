/*
 * Receives a language picked in the language-select dialog, stores it in the translate fragment's
 * view model, updates the matching label, and retranslates when the fragment's limit check passes.
 */
package app.ui.dialog2;

import com.hd.trans.db.bean.HuDunLanguage;

import app.translate.ui.dialog.LanguageSelectDialog;

public class LanguageSelectionCallback implements LanguageSelectDialog.OnLanguageSelectListener {
    public final TranslateDialogFragment fragment;

    public LanguageSelectionCallback(TranslateDialogFragment translateDialogFragment) {
        this.fragment = translateDialogFragment;
    }

    @Override
    public void onLanguageSelected(HuDunLanguage huDunLanguage, boolean z) {
        // The flag picks the side: true sets the source language, false sets the target.
        if (z) {
            this.fragment.viewModel.sourceLanguage = huDunLanguage;
            this.fragment.sourceLanguageText.setText(huDunLanguage.getName());
        } else {
            // Only a target change updates the recognition icon, and it does so before the view
            // model changes.
            this.fragment.updateRecognitionIcon(huDunLanguage);
            this.fragment.viewModel.targetLanguage = huDunLanguage;
            this.fragment.targetLanguageText.setText(huDunLanguage.getName());
        }
        // Retranslation is attempted for either side, gated on isLimit4Use with this fixed code.
        if (this.fragment.isLimit4Use(1046)) {
            TranslateDialogFragment.translateInput(this.fragment);
        }
    }
}
