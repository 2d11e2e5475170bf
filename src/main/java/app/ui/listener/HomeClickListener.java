/*
 * Click handler for the home screen's expressions entry: it highlights fl_expressions, calls
 * switchTab(6), and then passes the view to the analytics auto-tracker.
 */
package app.ui.listener;

import android.view.View;

import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.activity.HomeFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class HomeClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        // Throws if the fragment reference is null.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        
        fragment.updateTabSelection(R.id.fl_expressions);
        fragment.switchTab(6);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
