/*
 * Click listener on the home fragment that marks the tab item with a fixed resource id as
 * selected, switches the content to tab index 0, then reports the click to the analytics
 * auto-track helper.
 */
package app.ui.listener;

import android.view.View;

import com.obrodex.audiototext.ui.activity.HomeFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

final public class HomeFragmentClick implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeFragmentClick(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.updateTabSelection(2131297818);
        fragment.switchTab(0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
