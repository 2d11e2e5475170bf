/*
 * Handles the close tap on the home screen's coupon bar. It hides the bar through the fragment's
 * binding, clears the fragment's showCoupon flag, and then reports the click to the Sensors
 * tracking helper.
 */
package app.ui.listener;

import android.view.View;
import android.widget.LinearLayout;

import com.obrodex.audiototext.ui.activity.HomeFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import com.obrodex.audiototext.utils.CommonUtils;
import app.ui.binding5.ItemDetailBinding;

public final class CouponCloseClickListener implements View.OnClickListener {
    public final ItemDetailBinding binding;
    public final HomeFragment fragment;

    public CouponCloseClickListener(ItemDetailBinding itemDetailBinding, HomeFragment homeFragment) {
        this.binding = itemDetailBinding;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        LinearLayout llCouponUp = binding.llCouponUp;
        // Hiding the bar and clearing showCoupon go together, so the fragment's flag matches
        // what is on screen.
        CommonUtils.setVisible(llCouponUp, false);
        fragment.setShowCoupon(false);
        // Reporting comes after both state changes, so a failure in the earlier steps stops the
        // click from being recorded.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
