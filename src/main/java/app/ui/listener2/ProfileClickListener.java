/*
 * Opens the profile route through ARouter from the home fragment's activity with a true "dialog"
 * flag, then records the click in two trackers.
 */
package app.ui.listener2;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.garsalix.frame.base.BetterBaseActivity;
import com.garsalix.frame.base.BetterBaseFragment;
import com.obrodex.audiototext.ui.fragment.NewHomeFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.analytics.EventTracker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileClickListener
implements View.OnClickListener {
    public final NewHomeFragment fragment;

    public ProfileClickListener(NewHomeFragment newHomeFragment) {
        this.fragment = newHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        BetterBaseFragment betterBaseFragment = this.fragment;
        BetterBaseActivity activity = betterBaseFragment.getBaseActivity();
        // Throws a NullPointerException when the fragment has no activity, before any navigation
        // or tracking takes place.
        Intrinsics.checkNotNull(activity);
        ARouter.getInstance().build("/app/profile").withBoolean("dialog", true).navigation(activity);
        // The event carries fixed labels and the Button click type, and the auto-tracking call
        // follows it.
        EventTracker.INSTANCE.trackClick("\u9996\u9875", "", "", "\u6211\u7684", 0, "", com.hudun.sensors.bean.HdClickType.Button);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
