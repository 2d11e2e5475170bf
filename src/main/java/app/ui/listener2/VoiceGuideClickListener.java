/*
 * Click handler for a launch-guide choice. It logs a button click, records the chosen feature in
 * GlobalStrings, and hands the context to the ChoiceDelegate with a fixed label. It then reports
 * the click to the auto-track helper.
 */
package app.ui.listener2;

import android.content.Context;
import android.view.View;

import app.analytics.EventTracker;
import app.analytics.GlobalStrings;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class VoiceGuideClickListener implements View.OnClickListener {
    public final YdLaunchActivity.ChoiceDelegate delegate;
    public final Context context;

    @Override
    public final void onClick(View view) {
        YdLaunchActivity.ChoiceDelegate delegate = this.delegate;
        Context context = this.context;
        // The first and fourth arguments are the same two strings that are later written to
        // GlobalStrings and passed to handleChoice.
        EventTracker.INSTANCE.trackClick("\u8bed\u97f3\u7ffb\u8bd1", "", "", "\u542f\u52a8\u5f15\u5bfc", 0, "", com.hudun.sensors.bean.HdClickType.Button);
        // Assigned before handleChoice runs, so anything called from there that reads
        // the current feature (stringThree) sees this value.
        GlobalStrings.INSTANCE.setStringThree("\u8bed\u97f3\u7ffb\u8bd1");
        // The label passed here is the same string used as the fourth argument of the click event
        // above.
        delegate.handleChoice(context, "\u542f\u52a8\u5f15\u5bfc");
        // Runs only after handleChoice returns, so an exception thrown there means this click is
        // not reported.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public VoiceGuideClickListener(YdLaunchActivity.ChoiceDelegate delegate, Context context) {
        this.delegate = delegate;
        this.context = context;
    }
}
