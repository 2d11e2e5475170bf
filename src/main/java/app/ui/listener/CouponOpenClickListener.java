/*
 * Undoes the coupon close action on the home fragment: it sets showCoupon back on, redraws the VIP
 * views and then reports the click.
 */
package app.ui.listener;

import android.view.View;

import com.obrodex.audiototext.ui.activity.HomeFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CouponOpenClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public CouponOpenClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The returned activity is not used.
        fragment.getBaseActivity();
        // The coupon bar shows again, before the click is reported.
        fragment.setShowCoupon(true);
        // The refresh comes after the flag is set, so the views are redrawn with the new value.
        fragment.refreshVipViews();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
