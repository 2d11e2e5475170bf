/*
 * Cancel-button handler for a PermissionPopup: it runs the popup's optional cancel callback,
 * dismisses the popup, and reports the click to the Sensors Data auto-tracker.
 */
package app.ui.dialog2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CallbackDismissListener implements View.OnClickListener {
    public final PermissionPopup popup;

    public CallbackDismissListener(PermissionPopup permissionPopup) {
        this.popup = permissionPopup;
    }

    @Override
    public final void onClick(View view) {
        PermissionPopup permissionPopup = this.popup;
        kotlin.jvm.functions.Function0<kotlin.Unit> actionCallback = permissionPopup.cancelCallback;
        // A null callback is skipped, and the popup is dismissed either way.
        if (actionCallback != null) {
            actionCallback.invoke();
        }
        permissionPopup.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
