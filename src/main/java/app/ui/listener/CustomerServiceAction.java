/*
 * Records a click on the contact-customer-service button with the event tracker, then uses ARouter
 * to open the "/app/qiyu" route from whichever activity is on top. One shared INSTANCE serves
 * every caller, since the action keeps no state.
 */
package app.ui.listener;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;


import kotlin.jvm.internal.Intrinsics;
import app.analytics.ActivityManager2;
import app.analytics.EventTracker;
import app.login.callback3.ViewBinder;

public final class CustomerServiceAction implements ViewBinder {
    public static final CustomerServiceAction INSTANCE = new CustomerServiceAction();

    public final void openCustomerService() {
        EventTracker.INSTANCE.trackClick("登录", "", "", "联系客服", 0, "", com.hudun.sensors.bean.HdClickType.Button);
        Activity topActivity = ActivityManager2.instance.getTopActivity();
        // The top activity is the navigation context; this check throws at once when none is
        // tracked.
        Intrinsics.checkNotNullExpressionValue(topActivity, "getInstance().currentActivity");
        Intrinsics.checkNotNullParameter(topActivity, "context");
        Intrinsics.checkNotNullParameter(topActivity, "context");
        ARouter.getInstance().build("/app/qiyu").navigation(topActivity);
    }
}
