/*
 * Handles a tap on the common-phrases entry of the launch guide. It logs the click with the phrase
 * and guide labels, stores the phrase label in GlobalStrings, opens the feature through the launch
 * activity's choice delegate, and then reports the view click to Sensors auto-tracking.
 */
package app.ui.listener2;

import android.content.Context;
import android.view.View;

import app.analytics.EventTracker;
import app.analytics.GlobalStrings;
import kotlin.jvm.internal.Intrinsics;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PhraseGuideClickListener implements View.OnClickListener {
    public final YdLaunchActivity.ChoiceDelegate host;
    public final Context context;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        YdLaunchActivity.ChoiceDelegate delegate = this.host;
        Context context = this.context;
        // Both captured values must be non-null; either null throws before any tracking is sent.
        Intrinsics.checkNotNullParameter(delegate, "this$0");
        Intrinsics.checkNotNullParameter(context, "$p0");
        EventTracker.INSTANCE.trackClick("出国常用语", "", "", "启动引导", 0, "", com.hudun.sensors.bean.HdClickType.Button);
        Intrinsics.checkNotNullParameter("出国常用语", "<set-?>");
        // The label is stored before openFeature runs, so it is already set when the feature
        // opens.
        GlobalStrings.INSTANCE.setStringThree("出国常用语");
        delegate.openFeature(context, "启动引导");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public PhraseGuideClickListener(YdLaunchActivity.ChoiceDelegate delegate, Context context) {
        this.host = delegate;
        this.context = context;
    }
}
