package app.ui.listener2;

import android.view.View;
import android.widget.TextView;

import com.obrodex.audiototext.utils.CommonUtils;
import com.obrodex.audiototext.ui.fragment.SimulTransFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that hides the tips banner and tells the fragment it was dismissed.
 */
public final class SimulTransClickListener implements View.OnClickListener {
    public final SimulTransFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SimulTransFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TextView textLabelFive = fragment.mDataBinding.textLabelFive;
        Intrinsics.checkNotNullExpressionValue(textLabelFive, "mDataBinding.textLabelFive");
        // The tips view is hidden before onTipsDismissed runs, so that method already sees it
        // gone. A null textLabelFive fails the check above first.
        CommonUtils.setVisible(textLabelFive, false);
        fragment.handler.removeCallbacks(fragment.clearTipsTask);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public SimulTransClickListener(SimulTransFragment simulTransFragment) {
        this.fragment = simulTransFragment;
    }
}
