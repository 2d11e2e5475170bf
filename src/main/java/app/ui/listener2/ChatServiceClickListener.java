/*
 * Click handler for a NewHomeFragment that logs a button click event through EventTracker, opens
 * the "/app/qiyu" route with ARouter using the fragment's context, and then reports the view click
 * to the auto-tracker.
 */
package app.ui.listener2;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.fragment.app.Fragment;

import app.analytics.EventTracker;
import com.obrodex.audiototext.ui.fragment.NewHomeFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ChatServiceClickListener implements View.OnClickListener {
    public final NewHomeFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        EventTracker.INSTANCE.trackClick("\u9996\u9875", "", "", "\u8054\u7cfb\u5ba2\u670d", 0, "", com.hudun.sensors.bean.HdClickType.Button);
        // requireContext throws IllegalStateException when the fragment is not attached, so a
        // click that arrives after detach fails here, after the event was already logged.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        ARouter.getInstance().build("/app/qiyu").navigation(context);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public ChatServiceClickListener(NewHomeFragment fragment) {
        this.fragment = fragment;
    }
}
