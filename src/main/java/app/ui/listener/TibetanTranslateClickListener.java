/*
 * Click handler on the text translation screen that reports a tracker click, sets the home text
 * model's source and target languages through JoinHelper, resets its translate state to 0 and then
 * asks the activity to translate. Each model step is skipped when the activity has no model, but
 * translate and the Sensors click tracking always run.
 */
package app.ui.listener;

import android.view.View;

import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.bean.HomeTextModel;
import com.obrodex.audiototext.ui.activity.TextTranslateActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util.text.join.JoinHelper;

public final class TibetanTranslateClickListener implements View.OnClickListener {
    public final TextTranslateActivity activity;

    public TibetanTranslateClickListener(TextTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TextTranslateActivity activity = this.activity;
        TransInit.getTrackerListener().click("\u6587\u672c\u7ffb\u8bd1", "\u85cf\u8bed\u7ffb\u8bd1");
        HomeTextModel model = activity.homeTextModel;
        if (model != null) {
            JoinHelper.setFromLanguage("\u85cf\u8bed", model);
        }
        // The field is read again before each step rather than kept once, so each null check sees
        // the model the activity holds at that moment.
        HomeTextModel model1 = activity.homeTextModel;
        if (model1 != null) {
            JoinHelper.setToLanguage("\u4e2d\u6587", model1);
        }
        HomeTextModel model2 = activity.homeTextModel;
        if (model2 != null) {
            model2.setTranslateState(0);
        }
        activity.translate();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
