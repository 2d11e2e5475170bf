package app.ui.listener;

import android.view.View;

import com.obrodex.audiototext.ui.activity.HomeFragment;
import com.obrodex.audiototext.ui.activity.HomeFragment$initView$3$16$1;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Opens the coupon view on the home fragment.
 */
public final class CouponOpenClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public CouponOpenClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getBaseActivity();
        HomeFragment$initView$3$16$1 block = new HomeFragment$initView$3$16$1(fragment);
        // The block is created and run synchronously on every click, before the click is reported.
        block.invoke();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
