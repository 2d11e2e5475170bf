/*
 * Handles a click by opening the ARouter route "/app/profile" from the host activity with the
 * boolean extra "dialog" set to true. It then records a Button click through EventTracker and
 * reports the click to the Sensors Data autotrack helper.
 */
package app.ui.listener2;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.garsalix.frame.base.BetterBaseActivity;
import com.garsalix.frame.base.BetterBaseFragment;
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;
import app.analytics.EventTracker;

public final class TextTranslateClickListener3 implements View.OnClickListener {
    public final TextTranslateFragment fragment;

    public TextTranslateClickListener3(TextTranslateFragment textTranslateFragment) {
        this.fragment = textTranslateFragment;
    }

    @Override
    public final void onClick(View view) {
        BetterBaseFragment this_run = this.fragment;
        int i = TextTranslateFragment.defaultValue;
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        BetterBaseActivity requireBaseActivity = this_run.requireBaseActivity();
        // checkNotNull throws if requireBaseActivity returned null, so navigation never starts
        // without an activity.
        Intrinsics.checkNotNull(requireBaseActivity);
        Intrinsics.checkNotNullParameter(requireBaseActivity, "context");
        // The base activity serves as the context the route is launched from.
        ARouter.getInstance().build("/app/profile").withBoolean("dialog", true).navigation(requireBaseActivity);
        EventTracker.INSTANCE.trackClick("首页", "", "", "我的", 0, "", com.hudun.sensors.bean.HdClickType.Button);
        // This call comes last, so the autotrack report only happens if navigation and the
        // EventTracker call did not throw.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
