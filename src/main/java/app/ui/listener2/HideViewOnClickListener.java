/*
 * Click handler that hides the tip layout in the held binding and then reports the click to the
 * analytics tracking helper.
 */
package app.ui.listener2;

import android.view.View;

import app.ui.binding5.MainContentBinding2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class HideViewOnClickListener implements View.OnClickListener {
    public final MainContentBinding2 holder;

    public HideViewOnClickListener(MainContentBinding2 mainContentBinding2) {
        this.holder = mainContentBinding2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainContentBinding2 binding = this.holder;
        // GONE rather than INVISIBLE, so the tip also gives up its layout space.
        binding.layoutTip.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
