/*
 * Click handler that logs the click, sets fixed source and target language names on the activity's
 * text model, resets its translate state to 0 and starts a translation.
 */
package app.ui.listener;

import android.view.View;

import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.bean.HomeTextModel;
import com.obrodex.audiototext.ui.activity.TextTranslateActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util.text.join.JoinHelper;

public final class TextTranslateClickListener2 implements View.OnClickListener {
    public final TextTranslateActivity activity;

    public TextTranslateClickListener2(TextTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TransInit.getTrackerListener().click("\u6587\u672c\u7ffb\u8bd1", "\u6587\u8a00\u6587\u7ffb\u8bd1");
        // homeTextModel is read again before each step, and each step is skipped when it is null.
        HomeTextModel model = activity.homeTextModel;
        if (model != null) {
            JoinHelper.applySourceLanguage("\u4e2d\u6587\uff08\u6587\u8a00\u6587\uff09", model);
        }
        HomeTextModel model1 = activity.homeTextModel;
        if (model1 != null) {
            JoinHelper.applyTargetLanguage("\u4e2d\u6587", model1);
        }
        HomeTextModel model2 = activity.homeTextModel;
        if (model2 != null) {
            model2.setTranslateState(0);
        }
        // startTranslate runs even when the model is null; the language and state changes are
        // simply skipped in that case.
        activity.startTranslate();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
