/*
 * Click handler for a home tab that carries a red dot. It selects the tab, clears the dot in
 * stored preferences and on screen, switches to tab index 7 and reports the click.
 */
package app.ui.listener;

import android.view.View;

import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.activity.HomeFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import com.obrodex.audiototext.utils.CommonUtils;
import app.ui.binding5.ItemDetailBinding;

public final class HomeRedDotClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public final ItemDetailBinding tabBinding;

    public HomeRedDotClickListener(HomeFragment fragment, ItemDetailBinding tabBinding) {
        this.fragment = fragment;
        this.tabBinding = tabBinding;
    }

    @Override
    public void onClick(View v) {
        fragment.updateTabSelection(2131297819);
        // The stored flag is cleared as well as the view, so anything that later reads this
        // preference sees the dot as already dismissed.
        Preferences.INSTANCE.setShowRedDotB(false);
        CommonUtils.setVisible(tabBinding.viewRedDotB, false);
        fragment.switchTab(7);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
