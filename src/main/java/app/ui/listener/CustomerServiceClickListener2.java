/*
 * Opens the customer service page from the home fragment. It logs a button click, tagged with the
 * page title, through EventTracker, routes to the "/app/qiyu" path with ARouter using the
 * fragment's activity as context, and reports the view click to Sensors.
 */
package app.ui.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.garsalix.frame.base.BetterBaseActivity;
import com.obrodex.audiototext.ui.activity.HomeFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.analytics.EventTracker;

public final class CustomerServiceClickListener2 implements View.OnClickListener {
    public final HomeFragment fragment;

    public CustomerServiceClickListener2(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Apart from the page title and the escaped label, the text arguments are empty and the
        // number is 0.
        EventTracker.INSTANCE.trackClick(fragment.getPageTitle(), "", "", "\u8054\u7cfb\u5ba2\u670d", 0, "", com.hudun.sensors.bean.HdClickType.Button);
        BetterBaseActivity activity = fragment.getBaseActivity();
        // 打开客服页面
        ARouter.getInstance().build("/app/qiyu").navigation(activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
