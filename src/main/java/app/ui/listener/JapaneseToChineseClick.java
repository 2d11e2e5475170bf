/*
 * Click listener that reports a tracker event, sets a fixed source and target language on the
 * activity's text model, resets its translate state to 0, and asks the activity to refresh the
 * translation. Each step rereads activity.homeTextModel and skips itself when the model is null,
 * while refreshTranslation and the analytics report still run.
 */
package app.ui.listener;

import android.view.View;

import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.bean.HomeTextModel;
import com.obrodex.audiototext.ui.activity.TextTranslateActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util.text.join.JoinHelper;

final public class JapaneseToChineseClick implements View.OnClickListener {
    public final TextTranslateActivity activity;

    public JapaneseToChineseClick(TextTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TransInit.getTrackerListener().click("\u6587\u672c\u7ffb\u8bd1", "\u65e5\u8bed\u7ffb\u8bd1");
        HomeTextModel model = activity.homeTextModel;
        if (model != null) {
            JoinHelper.setFromLanguage("\u65e5\u8bed", model);
        }
        HomeTextModel model1 = activity.homeTextModel;
        if (model1 != null) {
            JoinHelper.setToLanguage("\u4e2d\u6587", model1);
        }
        HomeTextModel model2 = activity.homeTextModel;
        if (model2 != null) {
            // This runs after both language setters and before refreshTranslation, so the refresh
            // sees the new language pair and the reset state.
            model2.setTranslateState(0);
        }
        activity.refreshTranslation();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
