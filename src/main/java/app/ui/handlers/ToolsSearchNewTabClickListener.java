package app.ui.handlers;

import app.analytics.EventTracker;
import app.ui.binding5.HomePageBinding;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import com.garsalix.frame.base.BetterBaseActivity;
import com.garsalix.frame.base.BetterBaseFragment;
import com.obrodex.audiototext.ui.fragment.home.HomeToolsFragment;

/**
 * Opens the search route with the title text as the key. It is identical to
 * ToolsSearchClickListener except that the page flag is false here.
 */
public final class ToolsSearchNewTabClickListener implements View.OnClickListener {

    public final HomeToolsFragment fragment;

    public final HomePageBinding searchBar;

    public ToolsSearchNewTabClickListener(HomeToolsFragment homeToolsFragment, HomePageBinding homePageBinding) {
        this.fragment = homeToolsFragment;
        this.searchBar = homePageBinding;
    }

    @Override
    public final void onClick(View view) {
        BetterBaseFragment betterBaseFragment = this.fragment;
        HomePageBinding homePageBinding = this.searchBar;
        // Tracking is sent before navigation, so the click is counted even if navigation throws.
        EventTracker.INSTANCE.trackClick("更多", "", "", "搜索", 0, "", com.hudun.sensors.bean.HdClickType.Button);
        BetterBaseActivity activity = betterBaseFragment.requireBaseActivity();
        // The text is read at click time. An empty title is sent as an empty key, not skipped.
        String searchKey = homePageBinding.titleView.getText().toString();
        // Opens the search route with the current search text, under the extras ToolsSearchFragment
        // reads (searchKeyExtra, clickEditExtra)
        ARouter.getInstance().build("/app/SEARCH_FUNC")
                .withString("searchKey", searchKey)
                .withBoolean("isClickEdit", false).navigation(activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
