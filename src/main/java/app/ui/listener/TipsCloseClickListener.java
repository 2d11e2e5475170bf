/*
 * Closes the tip on SimulHomeActivity2. A tap hides the tvTips text view, runs the activity's back
 * handling as if the back key had been pressed, and then reports the tap to Sensors analytics.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import app.album.util.ViewBindingUtils;

import com.hd.trans.limit4Use.Limit4UseListenner;
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class TipsCloseClickListener implements View.OnClickListener {
    public final SimulHomeActivity2 activity;

    public TipsCloseClickListener(SimulHomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SimulHomeActivity2 activity = this.activity;
        Limit4UseListenner limit4UseListener = SimulHomeActivity2.limitListener;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        TextView tvTips = activity.getDataBinding().tvTips;
        Intrinsics.checkNotNullExpressionValue(tvTips, "dataBinding.tvTips");
        ViewBindingUtils.CommonUtils.setVisibleOrGone(tvTips, false);
        // The tip is hidden first, so it is already gone whatever onBackPressed does next.
        activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
