/*
 * Click handler for a PageNavigator that reports page code 8 to the navigator's listener, then
 * dismisses its dialog, then records the click for analytics. Each step is skipped when its target
 * is null.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CancelCodeClickListener implements View.OnClickListener {

    public final PageNavigator owner;

    public CancelCodeClickListener(PageNavigator pageNavigator) {
        this.owner = pageNavigator;
    }

    @Override
    public final void onClick(View view) {
        PageNavigator pageNavigator = this.owner;
        PageNavigator.PageActionListener pageActionListener = pageNavigator.listener;
        if (pageActionListener != null) {
            // The listener is told before the dialog is dismissed.
            pageActionListener.onPageSelect(8);
        }
        Dialog dialog = pageNavigator.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
