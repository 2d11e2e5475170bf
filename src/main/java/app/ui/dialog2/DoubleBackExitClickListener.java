/*
 * Click handler for a PrivacyPolicyDialog that needs two clicks within 2000 ms. The first click
 * shows a toast and stores the time, and the second closes the dialog and runs onAgreeCallback.
 */
package app.ui.dialog2;

import android.view.View;
import android.widget.Toast;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DoubleBackExitClickListener implements View.OnClickListener {

    public final PrivacyPolicyDialog owner;

    public DoubleBackExitClickListener(PrivacyPolicyDialog privacyPolicyDialog) {
        this.owner = privacyPolicyDialog;
    }

    @Override
    public final void onClick(View view) {
        PrivacyPolicyDialog privacyPolicyDialog = this.owner;
        // Example: a click at 10000 stores 10000, and a click at 11500 gives 1500, which closes
        // the dialog. A click at 12100 instead gives 2100, so it toasts and stores 12100. A gap of
        // exactly 2000 closes.
        if (System.currentTimeMillis() - privacyPolicyDialog.timestamp > 2000) {
            Toast.makeText(privacyPolicyDialog.getActivity(), "连续点击两次退出应用", Toast.LENGTH_SHORT).show();
            privacyPolicyDialog.timestamp = System.currentTimeMillis();
        } else {
            privacyPolicyDialog.closeDialog();
            kotlin.jvm.functions.Function0<kotlin.Unit> actionCallback = privacyPolicyDialog.onAgreeCallback;
            if (actionCallback != null) {
                actionCallback.invoke();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
