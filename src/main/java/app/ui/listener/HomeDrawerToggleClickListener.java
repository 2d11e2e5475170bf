/*
 * Switches the home fragment's tab on click by reading whether llLeftMenuA is visible. It marks
 * one of two tab ids as selected and switches to index 5 or 8.
 */
package app.ui.listener;

import android.view.View;
import android.widget.LinearLayout;

import com.obrodex.audiototext.ui.activity.HomeFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.obrodex.audiototext.utils.CommonUtils;

public final class HomeDrawerToggleClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        LinearLayout llLeftMenuA = this.fragment.mDataBinding.llLeftMenuA;
        // The visibility is read at click time. The selection id and the switchTab index change
        // together, so a new branch must update both.
        if (CommonUtils.isVisible(llLeftMenuA)) {
            this.fragment.updateTabSelection(2131297814);
            this.fragment.switchTab(5);
        } else {
            this.fragment.updateTabSelection(2131297815);
            this.fragment.switchTab(8);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public HomeDrawerToggleClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
