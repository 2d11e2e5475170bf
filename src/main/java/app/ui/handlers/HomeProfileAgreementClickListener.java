/*
 * Click handler on the home profile screen. It opens the in-app web page route with a fixed
 * address and an empty title, then reports the click to the auto-track helper.
 */
package app.ui.handlers;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.garsalix.frame.base.BetterBaseActivity;
import com.obrodex.audiototext.ui.fragment.home.HomeProfileFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class HomeProfileAgreementClickListener implements View.OnClickListener {
    public final HomeProfileFragment fragment;

    @Override
    public final void onClick(View view) {
        HomeProfileFragment homeProfileFragment = this.fragment;
        // These checks mirror Kotlin's non-null parameter checks and throw before navigating if
        // the fragment or its activity is null.
        Intrinsics.checkNotNullParameter(homeProfileFragment, "this$0");
        BetterBaseActivity activity = homeProfileFragment.getBaseActivity();
        String path = "https://beian.miit.gov.cn";
        String title = "";
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(title, "titleStr");
        // The url extra carries the fixed address, paramTwo is always 0 here and title is empty.
        // The fragment's hosting activity is the navigation context.
        ARouter.getInstance().build("/app/PATH_AGREE_WEB").withString("url", path).withInt("paramTwo", 0).withString("title", title).navigation(activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public HomeProfileAgreementClickListener(HomeProfileFragment fragment) {
        this.fragment = fragment;
    }
}
