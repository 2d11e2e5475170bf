package app.ui.listener;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.obrodex.audiototext.ui.activity.HomeFragment;

import kotlin.jvm.internal.Intrinsics;
import app.analytics.ActivityManager2;
import app.analytics.EventTracker;
import app.login.callback3.ViewBinder;

public final class CustomerServiceAction implements ViewBinder {
    public static final CustomerServiceAction INSTANCE = new CustomerServiceAction();

    public final void openCustomerService() {
        int specialBufferSize = HomeFragment.defaultTabIndex;
        EventTracker.trackClick$default(EventTracker.instance, "登录", null, null, "联系客服", 0, null, null, 118);
        // The route opens from whichever activity is on top rather than from a caller's context,
        // so a current activity must exist.
        Activity topActivity = ActivityManager2.instance.getTopActivity();
        Intrinsics.checkNotNullExpressionValue(topActivity, "getInstance().currentActivity");
        Intrinsics.checkNotNullParameter(topActivity, "context");
        Intrinsics.checkNotNullParameter(topActivity, "context");
        ARouter.getInstance().build("/app/qiyu").navigation(topActivity);
    }
}
