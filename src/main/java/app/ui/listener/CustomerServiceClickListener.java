package app.ui.listener;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegateImpl;

import app.analytics.EventTracker;
import com.obrodex.audiototext.ui.activity.HomeFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Click handler for the home screen's customer-service entry. It records the click first, then
 * opens the "/app/qiyu" route.
 */
public final class CustomerServiceClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public CustomerServiceClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        int i = HomeFragment.defaultTabIndex;

        RJJk.PWwWSp.ZUJf.wugQ_2.cJBB(homeFragment, "this$0");
        EventTracker.trackClick$default(EventTracker.instance, "首页", null, null, "联系客服", 0, null, null, 118);
        Context requireContext = homeFragment.requireContext();
        RJJk.PWwWSp.ZUJf.wugQ_2.HtRB(requireContext, "requireContext()");
        RJJk.PWwWSp.ZUJf.wugQ_2.cJBB(requireContext, "context");
        RJJk.PWwWSp.ZUJf.wugQ_2.cJBB(requireContext, "context");
        // requireContext throws IllegalStateException if the fragment is detached, so this click
        // must only arrive while the fragment is attached.
        AppCompatDelegateImpl.cJBB_2.vVHDLmGq("/app/qiyu").navigation(requireContext);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
