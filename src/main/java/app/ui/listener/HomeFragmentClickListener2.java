/*
 * Click listener bound to one HomeFragment. A click first marks one tab as selected, then switches
 * the fragment to tab index 8, and finally reports the click to the auto-track analytics helper.
 */
package app.ui.listener;

import android.view.View;

import com.obrodex.audiototext.ui.activity.HomeFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFragmentClickListener2 implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeFragmentClickListener2(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        // This throws if the captured fragment is null, before any tab state changes.
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // The selection highlight is updated before the switch, and both calls take fixed values.
        // Analytics tracking runs last, after both UI changes.
        homeFragment.updateTabSelection(2131297815);
        homeFragment.switchTab(8);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
