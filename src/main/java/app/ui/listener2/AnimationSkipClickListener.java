/*
 * Click handler that calls skipGuide on the stored ChoiceDelegate with the stored context and a
 * fixed label string, then reports the clicked view to the Sensors Data auto-tracker.
 */
package app.ui.listener2;

import android.content.Context;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.ui.listener2.YdLaunchActivity.ChoiceDelegate;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationSkipClickListener implements View.OnClickListener {
    public final ChoiceDelegate delegate;
    public final Context context;

    @Override
    public final void onClick(View view) {
        ChoiceDelegate delegate = this.delegate;
        Context context = this.context;
        // Both checks throw NullPointerException if the constructor got null, so skipGuide is
        // never reached with a null delegate or context.
        Intrinsics.checkNotNullParameter(delegate, "this$0");
        Intrinsics.checkNotNullParameter(context, "$p0");
        delegate.skipGuide(context, "\u52a8\u753b\u5f15\u5bfc_\u8df3\u8fc7");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public AnimationSkipClickListener(ChoiceDelegate delegate, Context context) {
        this.delegate = delegate;
        this.context = context;
    }
}
