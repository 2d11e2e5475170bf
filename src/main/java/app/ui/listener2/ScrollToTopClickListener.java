/*
 * Scrolls a record detail screen back to the top when clicked, then records the click with Sensors
 * analytics.
 */
package app.ui.listener2;

import android.view.View;

import app.ui.binding5.RecordDetailBinding;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopClickListener implements View.OnClickListener {
    public final RecordDetailBinding binding;

    public ScrollToTopClickListener(RecordDetailBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        RecordDetailBinding this_apply = binding;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        // Scrolling to (0, 0) resets both axes, animating instead of jumping.
        this_apply.commonScroll.smoothScrollTo(0, 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
