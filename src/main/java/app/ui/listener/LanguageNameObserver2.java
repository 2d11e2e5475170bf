/*
 * Observer that shows the selected translation language's name in the languageName text view of
 * the conversation translation screen.
 */
package app.ui.listener;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.hd.trans.db.bean.HuDunLanguage;
import com.obrodex.audiototext.ui.activity.ConverTranslateActivity;

/**
 * 监听翻译语言，设置UI显示
 */
public final class LanguageNameObserver2 implements Observer {
    public final ConverTranslateActivity activity;

    public LanguageNameObserver2(ConverTranslateActivity converTranslateActivity) {
        this.activity = converTranslateActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ConverTranslateActivity activity = this.activity;
        HuDunLanguage huDunLanguage = (HuDunLanguage) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null emission leaves the previously shown name in place rather than clearing the text,
        // so the view keeps the last non-null language.
        if (huDunLanguage != null) {
            TextView textView = activity.getDataBinding().languageName;
            String name = huDunLanguage.getName();
            textView.setText(name);
        }
    }
}
