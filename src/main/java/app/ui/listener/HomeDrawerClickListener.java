/*
 * Switches the home fragment's tab on click, based on whether the left menu layout llLeftMenuA is
 * visible. One branch selects tab 5 and the other selects tab 8.
 */
package app.ui.listener;

import android.view.View;
import android.widget.LinearLayout;

import com.obrodex.audiototext.ui.activity.HomeFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.obrodex.audiototext.utils.CommonUtils;

public final class HomeDrawerClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        LinearLayout llLeftMenuA = this.fragment.mDataBinding.llLeftMenuA;
        // The same view's visibility picks both the selected-tab id and the tab index, so the two
        // calls in each branch stay paired.
        if (CommonUtils.isVisible(llLeftMenuA)) {
            this.fragment.updateTabSelection(2131297814);
            this.fragment.switchTab(5);
        } else {
            this.fragment.updateTabSelection(2131297815);
            this.fragment.switchTab(8);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public HomeDrawerClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
