/*
 * Handles a tap on the contact entry of the common-problems screen. It records a button click
 * event with fixed page and element labels, then uses ARouter to open the "/app/qiyu" route from
 * the fragment's host activity. Finally it reports the clicked view to the auto-track helper.
 */
package app.ui.listener2;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.analytics.EventTracker;

import com.garsalix.frame.base.BetterBaseActivity;
import com.garsalix.frame.base.BetterBaseFragment;
import com.obrodex.audiototext.ui.fragment.CommonProblemsFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class CommonProblemsClickListener implements View.OnClickListener {
    public final CommonProblemsFragment fragment;

    @Override
    public final void onClick(View view) {
        BetterBaseFragment baseFragment = fragment;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        EventTracker.INSTANCE.trackClick("我的", "", "", "联系客服", 0, "常见问题", com.hudun.sensors.bean.HdClickType.Button);
        // The host activity from requireBaseActivity is the context that ARouter navigates from.
        BetterBaseActivity requireBaseActivity = baseFragment.requireBaseActivity();
        Intrinsics.checkNotNullParameter(requireBaseActivity, "context");
        Intrinsics.checkNotNullParameter(requireBaseActivity, "context");
        ARouter.getInstance().build("/app/qiyu").navigation(requireBaseActivity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public CommonProblemsClickListener(CommonProblemsFragment fragment) {
        this.fragment = fragment;
    }
}
