/*
 * Click handler that dismisses a PageNavigator's dialog when one is set, then records the click
 * for analytics.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final PageNavigator owner;

    public DismissDialogClickListener(PageNavigator pageNavigator) {
        this.owner = pageNavigator;
    }

    @Override
    public final void onClick(View view) {
        PageNavigator pageNavigator = this.owner;
        // Unlike CancelCodeClickListener, no page listener is notified here. A null dialog means
        // only the click is tracked.
        Dialog dialog = pageNavigator.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
