/*
 * Click handler that finishes the activity hosting the given MainFunctionFragment and then reports
 * the click.
 */
package app.ui.listener2;

import android.view.View;

import com.garsalix.frame.base.BetterBaseFragment;
import com.obrodex.audiototext.ui.fragment.MainFunctionFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final MainFunctionFragment fragment;

    @Override
    public final void onClick(View view) {
        BetterBaseFragment fragment = this.fragment;
        // Each click calls finish on whatever host activity the fragment returns at that moment.
        fragment.getHostActivity().finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public FinishActivityClickListener(MainFunctionFragment fragment) {
        this.fragment = fragment;
    }
}
