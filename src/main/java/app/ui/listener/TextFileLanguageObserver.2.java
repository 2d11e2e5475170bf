package app.ui.listener;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.obrodex.audiototext.ui.activity.TextFileTranslateResultActivity;

/**
 * Shows the name of the observed language in the activity's languageText.
 */
public final class TextFileLanguageObserver implements Observer {
    public final TextFileTranslateResultActivity activity;

    public TextFileLanguageObserver(TextFileTranslateResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        TextFileTranslateResultActivity textFileTranslateResultActivity = this.activity;
        HuDunLanguage huDunLanguage = (HuDunLanguage) obj;
        
        int i = TextFileTranslateResultActivity.defaultCode;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textFileTranslateResultActivity, "this$0");
        
        // A null emission is ignored, so the label keeps the previous language name instead of
        // being cleared.
        if (huDunLanguage != null) {
            textFileTranslateResultActivity.getBinding().languageText.setText(huDunLanguage.getName());
        }
    }
}
