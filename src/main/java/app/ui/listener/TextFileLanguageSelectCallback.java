package app.ui.listener;

import com.hd.trans.db.bean.HuDunLanguage;
import com.obrodex.audiototext.ui.activity.TextFileTranslateResultActivity;
import app.translate.ui.dialog.LanguageSelectDialog;

public final class TextFileLanguageSelectCallback implements LanguageSelectDialog.OnLanguageSelectListener {
    public final TextFileTranslateResultActivity activity;

    @Override
    public final void onLanguageSelected(HuDunLanguage huDunLanguage, boolean z) {
        // z true sets the source language; false sets the target language.
        if (z) {
            this.activity.getDataBinding().setLanguageFrom(huDunLanguage);
        } else {
            this.activity.getDataBinding().setLanguageTo(huDunLanguage);
        }
        // Either choice resets the translate type and restarts translation at once, passing null
        // and 1.
        this.activity.translateType = 1046;
        TextFileTranslateResultActivity.startTranslate(this.activity, null, 1);
    }

    public TextFileLanguageSelectCallback(TextFileTranslateResultActivity textFileTranslateResultActivity) {
        this.activity = textFileTranslateResultActivity;
    }
}
