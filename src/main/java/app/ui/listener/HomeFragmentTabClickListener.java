/*
 * Handles a click on a HomeFragment tab: it marks the view with the given resource id as selected,
 * switches the fragment to tab index 5, and reports the click to Sensors auto-tracking.
 */
package app.ui.listener;

import android.view.View;

import com.obrodex.audiototext.ui.activity.HomeFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFragmentTabClickListener implements View.OnClickListener {
    public final /* synthetic */ HomeFragment homeFragment;

    public HomeFragmentTabClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.homeFragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.updateTabSelection(2131297814);
        fragment.switchTab(5);
        // Tracking runs last, so an exception in switchTab means the click is never reported.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
