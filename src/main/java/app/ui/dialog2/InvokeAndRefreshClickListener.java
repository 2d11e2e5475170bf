/*
 * On click, runs the switch-settings popup's onConfirm callback, then refreshes the popup so the
 * view reflects whatever the callback changed.
 */
package app.ui.dialog2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class InvokeAndRefreshClickListener implements View.OnClickListener {
    public final SwitchSettingsPopup popup;

    public InvokeAndRefreshClickListener(SwitchSettingsPopup switchSettingsPopup) {
        this.popup = switchSettingsPopup;
    }

    @Override
    public final void onClick(View view) {
        SwitchSettingsPopup switchSettingsPopup = this.popup;
        switchSettingsPopup.onConfirm.invoke();
        // If these two steps were reversed, the popup would redraw before the callback takes
        // effect and show stale state.
        switchSettingsPopup.refresh();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
