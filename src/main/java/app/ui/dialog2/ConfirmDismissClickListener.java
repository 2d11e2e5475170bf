/*
 * Click handler for an ApplyDialog that hands the dialog's anchorWidth value to its callback's
 * onSelect, then dismisses the dialog and records the click.
 */
package app.ui.dialog2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ConfirmDismissClickListener implements View.OnClickListener {

    public final ApplyDialog owner;

    public ConfirmDismissClickListener(ApplyDialog historyItemPopup) {
        this.owner = historyItemPopup;
    }

    @Override
    public final void onClick(View view) {
        ApplyDialog historyItemPopup = this.owner;
        int i = ApplyDialog.DEFAULT;
        // callback has no null check, so it must be set before this click runs.
        historyItemPopup.callback.onSelect(historyItemPopup.anchorWidth);
        historyItemPopup.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
