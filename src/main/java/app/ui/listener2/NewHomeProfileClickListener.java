/*
 * Click handler for the home screen's profile entry. It routes to "/app/profile" with dialog=true,
 * using the fragment's base activity. It then logs a button click for the "首页"/"我的" event and
 * reports the view click to Sensors auto-tracking.
 */
package app.ui.listener2;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.garsalix.frame.base.BetterBaseActivity;
import com.garsalix.frame.base.BetterBaseFragment;
import com.obrodex.audiototext.ui.fragment.NewHomeFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Objects;

import app.analytics.EventTracker;

public final class NewHomeProfileClickListener implements View.OnClickListener {
    public final NewHomeFragment fragment;

    public NewHomeProfileClickListener(NewHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BetterBaseFragment baseFragment = this.fragment;
        BetterBaseActivity activity = baseFragment.requireBaseActivity();
        // A null base activity throws here, before any routing or tracking happens.
        Objects.requireNonNull(activity);
        BetterBaseActivity context = activity;
        ARouter.getInstance().build("/app/profile").withBoolean("dialog", true).navigation(context);
        EventTracker.INSTANCE.trackClick("首页", "", "", "我的", 0, "", com.hudun.sensors.bean.HdClickType.Button);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
