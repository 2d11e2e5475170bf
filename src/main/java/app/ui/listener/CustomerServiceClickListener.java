/*
 * Click listener for the home screen's customer-service entry. It first logs a button click event,
 * then uses ARouter to navigate to the /app/qiyu route with the fragment's context, and finally
 * reports the click to the auto-tracker.
 */
package app.ui.listener;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.analytics.EventTracker;
import com.obrodex.audiototext.ui.activity.HomeFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CustomerServiceClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public CustomerServiceClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // The event carries fixed page and element labels, empty extra fields and a zero value,
        // and is typed as a button click.
        EventTracker.INSTANCE.trackClick("首页", "", "", "联系客服", 0, "", com.hudun.sensors.bean.HdClickType.Button);
        // requireContext throws if the fragment is not attached. A click arriving after detachment
        // therefore fails here, before any navigation.
        Context requireContext = homeFragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requireContext, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requireContext, "context");
        ARouter.getInstance().build("/app/qiyu").navigation(requireContext);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
