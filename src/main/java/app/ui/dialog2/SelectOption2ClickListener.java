/*
 * Page-menu option that asks the navigator's listener to copy, passing code 2, then dismisses the
 * navigator's dialog and reports the click.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class SelectOption2ClickListener implements View.OnClickListener {
    public final PageNavigator navigator;

    public SelectOption2ClickListener(PageNavigator pageNavigator) {
        this.navigator = pageNavigator;
    }

    @Override
    public final void onClick(View view) {
        PageNavigator pageNavigator = this.navigator;
        PageNavigator.PageActionListener listener = pageNavigator.listener;
        // The listener is checked on its own, so the dialog closes even when no listener is set. A
        // null dialog is skipped the same way below.
        if (listener != null) {
            listener.onPageCopy(2);
        }
        Dialog dialog = pageNavigator.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
