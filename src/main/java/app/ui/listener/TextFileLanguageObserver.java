/*
 * LiveData observer that writes each non-null emitted language's name into the tvLanguage view of
 * a TextFileTranslateResultActivity. A null emission leaves the label unchanged.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.obrodex.audiototext.ui.activity.TextFileTranslateResultActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TextFileLanguageObserver implements Observer {
    public final TextFileTranslateResultActivity activity;

    public TextFileLanguageObserver(TextFileTranslateResultActivity textFileTranslateResultActivity) {
        this.activity = textFileTranslateResultActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TextFileTranslateResultActivity textFileTranslateResultActivity = this.activity;
        HuDunLanguage huDunLanguage = (HuDunLanguage) obj;
        // This throws if the captured activity is null, even when the emitted value is null.
        Intrinsics.checkNotNullParameter(textFileTranslateResultActivity, "this$0");
        if (huDunLanguage != null) {
            textFileTranslateResultActivity.getBinding().tvLanguage.setText(huDunLanguage.getName());
        }
    }
}
