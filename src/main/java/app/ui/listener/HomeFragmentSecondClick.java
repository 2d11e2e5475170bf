/*
 * Follows the same steps as HomeFragmentClick but for another tab item: it selects a different
 * fixed resource id and switches to tab index 9 before reporting the click to analytics.
 */
package app.ui.listener;

import android.view.View;

import com.obrodex.audiototext.ui.activity.HomeFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

final public class HomeFragmentSecondClick implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeFragmentSecondClick(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.updateTabSelection(2131297820);
        fragment.switchTab(9);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
