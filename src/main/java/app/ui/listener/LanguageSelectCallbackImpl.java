/*
 * Routes a language picked in LanguageSelectDialog into the HomeTextModel of
 * TextTranslateActivity. isFrom chooses the source-language LiveData; otherwise the
 * target-language LiveData is used. The language is set on the chosen LiveData, so observers of
 * that field update.
 */
package app.ui.listener;

import androidx.lifecycle.MutableLiveData;

import app.translate.ui.dialog.LanguageSelectDialog;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.ui.bean.HomeTextModel;
import com.obrodex.audiototext.ui.activity.TextTranslateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageSelectCallbackImpl implements LanguageSelectDialog.OnLanguageSelectListener {
    public final TextTranslateActivity activity;

    public LanguageSelectCallbackImpl(TextTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLanguageSelected(HuDunLanguage language, boolean isFrom) {
        TextTranslateActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // This stays null when the activity has no model yet or the model returns no LiveData, and
        // then the selection is dropped.
        MutableLiveData<HuDunLanguage> value = null;
        if (isFrom) {
            HomeTextModel model = activity.getHomeTextModel();
            if (model != null) {
                value = model.getLanguageFrom();
            }
        } else {
            HomeTextModel model = activity.getHomeTextModel();
            if (model != null) {
                value = model.getLanguageTo();
            }
        }
        if (value != null) {
            // setValue is the main-thread setter of MutableLiveData, so this callback must be
            // invoked on the main thread.
            value.setValue(language);
        }
    }

}
