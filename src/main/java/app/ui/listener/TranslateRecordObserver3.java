/*
 * Observer that loads a TranslateRecord into a TextTranslateActivity and its HomeTextModel. For
 * each non-null record, it logs a result-page view, shows the translation layouts, and pushes both
 * languages into the model. It fills the text and language labels and stores the target code and
 * both texts on the activity. Finally, it publishes translate state 2, resets the press animation
 * and refreshes the collect icon for that record.
 */
package app.ui.listener;

import android.widget.RelativeLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.ui.bean.HomeTextModel;
import com.obrodex.audiototext.ui.activity.TextTranslateActivity;

import com.obrodex.audiototext.utils.CommonUtils;
import app.analytics.EventTracker;
import kotlin.jvm.internal.Intrinsics;

public final class TranslateRecordObserver3 implements Observer {
    public final TextTranslateActivity activity;
    public final HomeTextModel model;

    public TranslateRecordObserver3(TextTranslateActivity textTranslateActivity, HomeTextModel homeTextModel) {
        this.activity = textTranslateActivity;
        this.model = homeTextModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TextTranslateActivity textTranslateActivity = this.activity;
        HomeTextModel homeTextModel = this.model;
        TranslateRecord translateRecord = (TranslateRecord) obj;
        int i = TextTranslateActivity.defaultState;
        Intrinsics.checkNotNullParameter(textTranslateActivity, "this$0");
        Intrinsics.checkNotNullParameter(homeTextModel, "$it");
        if (translateRecord != null) {
            // The record is stored on the activity first, before any of the UI updates below.
            textTranslateActivity.translateRecord = translateRecord;
            // The view is tracked under a fixed page name, with the remaining arguments left at
            // their defaults.
            EventTracker.trackViewWithDefaults$default(EventTracker.INSTANCE, "文本翻译结果", null, null, null, null, 30);
            RelativeLayout relativeLayout = textTranslateActivity.getBinding().lyTranslated;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "dataBinding.lyTranslated");
            CommonUtils.setVisibleOrGone(relativeLayout, true);
            RelativeLayout relativeLayout2 = textTranslateActivity.getBinding().lyTranslateNot;
            Intrinsics.checkNotNullExpressionValue(relativeLayout2, "dataBinding.lyTranslateNot");
            // Passing true here also makes lyTranslateNot visible.
            CommonUtils.setVisibleOrGone(relativeLayout2, true);
            MutableLiveData<HuDunLanguage> languageFrom = homeTextModel.getLanguageFrom();
            if (languageFrom != null) {
                // Setting these LiveData values notifies their observers. setValue must run on the
                // main thread.
                languageFrom.setValue(translateRecord.getLanguageFrom());
            }
            MutableLiveData<HuDunLanguage> languageTo = homeTextModel.getLanguageTo();
            if (languageTo != null) {
                languageTo.setValue(translateRecord.getLanguageTo());
            }
            textTranslateActivity.getBinding().tvOriginal.setText(translateRecord.getContentOrig());
            textTranslateActivity.getBinding().tvTranslated.setText(translateRecord.getContentTranslate());
            // The runnable is posted, so it runs on a later main-loop pass, after the new
            // translated text has been set.
            textTranslateActivity.getBinding().tvTranslated.post(new TextLineLimitRunnable(textTranslateActivity));
            // Both record languages must be non-null, or this line and the next throw.
            textTranslateActivity.getBinding().tvFromLanguage.setText(translateRecord.getLanguageFrom().getName());
            textTranslateActivity.getBinding().tvToLanguage.setText(translateRecord.getLanguageTo().getName());
            String translateCode = translateRecord.getLanguageTo().getTranslateCode();
            Intrinsics.checkNotNullExpressionValue(translateCode, "translateRecord.languageTo.translateCode");
            // This throws if the target language has no translate code.
            textTranslateActivity.targetLanguageCode = translateCode;
            textTranslateActivity.translatedText = translateRecord.getContentTranslate();
            // The original text becomes lastQueryText and the translation becomes translatedText,
            // both taken from the same record.
            textTranslateActivity.lastQueryText = translateRecord.getContentOrig();
            MutableLiveData<Integer> translateState = homeTextModel.getTranslateState();
            if (translateState != null) {
                // The fixed state value 2 is published only after all fields and labels are
                // filled.
                translateState.setValue(2);
            }
            textTranslateActivity.animatePressState(false);
            // The collect icon is refreshed from the record just loaded, after the press animation
            // is reset with false.
            textTranslateActivity.updateCollectIcon(translateRecord);
        }
    }
}
