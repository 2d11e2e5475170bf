/*
 * On click, passes the popup's selected item to its listener's onApply, then dismisses the popup
 * and reports the click to analytics auto-tracking.
 */
package app.ui.dialog2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ApplyAndDismissClickListener implements View.OnClickListener {
    public final ApplyDialog popup;

    public ApplyAndDismissClickListener(ApplyDialog historyItemPopup) {
        this.popup = historyItemPopup;
    }

    @Override
    public final void onClick(View view) {
        ApplyDialog historyItemPopup = this.popup;
        // The listener runs before dismiss, so the popup is still showing when it runs. The
        // listener must be non-null here.
        historyItemPopup.listener.onApply(historyItemPopup.selectedItem);
        historyItemPopup.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
