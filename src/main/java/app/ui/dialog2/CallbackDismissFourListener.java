/*
 * Click handler that passes code 4 to the navigator listener's onPageDelete, then dismisses the
 * navigator's dialog. It reports the click to the Sensors Data tracker last.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CallbackDismissFourListener implements View.OnClickListener {
    public final PageNavigator navigator;

    public CallbackDismissFourListener(PageNavigator pageNavigator) {
        this.navigator = pageNavigator;
    }

    @Override
    public final void onClick(View view) {
        PageNavigator pageNavigator = this.navigator;
        // Both the listener and the dialog are read from the shared PageNavigator at click time,
        // so each may be null and is then skipped.
        PageNavigator.PageActionListener pageActionListener = pageNavigator.listener;
        if (pageActionListener != null) {
            pageActionListener.onPageDelete(4);
        }
        Dialog dialog = pageNavigator.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
