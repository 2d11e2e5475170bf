/*
 * Click listener that hides the coupon layout held by an ItemDetailBinding, records on the
 * HomeFragment that the coupon should not be shown, and then reports the click for tracking.
 */
package app.ui.listener;

import android.view.View;
import android.widget.LinearLayout;

import com.obrodex.audiototext.utils.CommonUtils;
import app.ui.binding5.ItemDetailBinding;
import com.obrodex.audiototext.ui.activity.HomeFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CouponHideClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final ItemDetailBinding couponBinding;

    public CouponHideClickListener(ItemDetailBinding binding, HomeFragment homeFragment) {
        this.couponBinding = binding;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        ItemDetailBinding binding = couponBinding;
        HomeFragment homeFragment = fragment;
        
        int i = HomeFragment.defaultTabIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        
        // The binding is read directly without a null check, unlike the fragment, so it must be
        // non-null when the click arrives.
        LinearLayout llCoupon = binding.llCoupon;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(llCoupon, "llCoupon");
        CommonUtils.setVisibleOrGone(llCoupon, false);
        // The layout is hidden first and the fragment flag is set after, so the view and the
        // fragment's state agree that the coupon is dismissed.
        homeFragment.setShowCoupon(false);
        
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
