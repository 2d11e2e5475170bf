/*
 * Click handler that marks a home tab as selected, switches the fragment to tab index 3 and
 * reports the click to analytics.
 */
package app.ui.listener;

import android.view.View;

import com.obrodex.audiototext.ui.activity.HomeFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class HomeFragmentClickListener3 implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeFragmentClickListener3(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Selection is set by a view resource id, separately from the tab index passed to
        // switchTab.
        fragment.updateTabSelection(2131297804);
        fragment.switchTab(3);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
