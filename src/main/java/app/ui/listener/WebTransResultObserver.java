/*
 * Shows a finished translation record on the web-translate screen. For a non-null record it keeps
 * the record on the activity, logs a view event and makes both result layouts visible. It copies
 * the record's source and target languages into the shared model and fills the original and result
 * text views. Finally it sets the model's translate state to 2 and updates the scale button and
 * the collect icon.
 */
package app.ui.listener;

import android.widget.RelativeLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.ui.bean.HomeTextModel;
import com.obrodex.audiototext.ui.activity.WebTransActivity;
import com.obrodex.audiototext.utils.CommonUtils;
import app.analytics.EventTracker;
import com.hudun.sensors.bean.HdContextProperties;
import kotlin.jvm.internal.Intrinsics;

public final class WebTransResultObserver implements Observer {
    public final WebTransActivity activity;
    /**
     * Text model shared with the screen; this observer writes its language and translate-state
     * LiveData.
     */
    public final HomeTextModel model;

    public WebTransResultObserver(WebTransActivity webTransActivity, HomeTextModel homeTextModel) {
        this.activity = webTransActivity;
        this.model = homeTextModel;
    }

    @Override
    public final void onChanged(Object obj) {
        WebTransActivity activity = this.activity;
        HomeTextModel model = this.model;
        TranslateRecord record = (TranslateRecord) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(model, "$it");
        // A null value is ignored and leaves the screen as it was.
        if (record != null) {
            activity.currentRecord = record;
            EventTracker.INSTANCE.trackView("文本翻译结果", "", "", "", new HdContextProperties());
            RelativeLayout translatedLayout = activity.getDataBinding().lyTranslated;
            Intrinsics.checkNotNullExpressionValue(translatedLayout, "dataBinding.lyTranslated");
            CommonUtils.setVisibleOrGone(translatedLayout, true);
            RelativeLayout notTranslatedLayout = activity.getDataBinding().lyTranslateNot;
            Intrinsics.checkNotNullExpressionValue(notTranslatedLayout, "dataBinding.lyTranslateNot");
            CommonUtils.setVisibleOrGone(notTranslatedLayout, true);
            MutableLiveData<HuDunLanguage> languageFrom = model.getLanguageFrom();
            if (languageFrom != null) {
                // setValue delivers the new value to the other observers at once. It must be
                // called on the main thread, which is where LiveData observers are called.
                languageFrom.setValue(record.getLanguageFrom());
            }
            MutableLiveData<HuDunLanguage> languageTo = model.getLanguageTo();
            if (languageTo != null) {
                languageTo.setValue(record.getLanguageTo());
            }
            activity.getDataBinding().tvOriginal.setText(record.getContentOrig());
            activity.lastTranslatedText = record.getContentOrig();
            activity.getDataBinding().tvResult.setText(record.getContentTranslate());
            activity.toLangCode = record.getContentTranslate();
            MutableLiveData<Integer> translateState = model.getTranslateState();
            if (translateState != null) {
                // State 2 is written only after both texts are set, so observers of the translate
                // state see views that are already filled.
                translateState.setValue(2);
            }
            activity.animateScaleButton(false);
            activity.updateCollectIcon(record);
        }
    }
}
