/*
 * Receives a language picked in the dialog for the text file translate result screen. It stores
 * that language as the source or the target in the activity's data model, then translates again.
 */
package app.ui.listener;

import com.hd.trans.db.bean.HuDunLanguage;
import com.obrodex.audiototext.ui.activity.TextFileTranslateResultActivity;
import app.translate.ui.dialog.LanguageSelectDialog;

public final class TextFileLanguageSelectCallback implements LanguageSelectDialog.OnLanguageSelectListener {
    public final TextFileTranslateResultActivity activity;

    @Override
    public final void onLanguageSelected(HuDunLanguage huDunLanguage, boolean z) {
        // A true flag means the source language is being chosen; false means the target.
        if (z) {
            this.activity.getDataModel().setLanguageFrom(huDunLanguage);
        } else {
            this.activity.getDataModel().setLanguageTo(huDunLanguage);
        }
        // Either choice sets the pending action to translation (1046) and translates the shown
        // original again at once.
        this.activity.setPendingAction(1046);
        this.activity.translateQuick(null);
    }

    public TextFileLanguageSelectCallback(TextFileTranslateResultActivity textFileTranslateResultActivity) {
        this.activity = textFileTranslateResultActivity;
    }
}
