/*
 * Confirm handler for an ApplyDialog that passes the dialog's anchorWidth to its callback's
 * onSelect, then dismisses the dialog and logs the click.
 */
package app.ui.dialog2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SaveDismissClickListener implements View.OnClickListener {
    public final ApplyDialog owner;

    @Override
    public final void onClick(View view) {
        ApplyDialog applyDialog = this.owner;
        int i = ApplyDialog.DEFAULT;
        Intrinsics.checkNotNullParameter(applyDialog, "this$0");
        // callback is used without a check, so the dialog must have one before this button can be
        // clicked.
        applyDialog.callback.onSelect(applyDialog.anchorWidth);
        applyDialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public SaveDismissClickListener(ApplyDialog applyDialog) {
        this.owner = applyDialog;
    }
}
