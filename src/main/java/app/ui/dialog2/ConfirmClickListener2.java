/*
 * Confirm-button handler for a SpeechSettingsPopup that runs the popup's callback, dismisses the
 * popup and logs the click.
 */
package app.ui.dialog2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener2 implements View.OnClickListener {
    public final SpeechSettingsPopup owner;

    @Override
    public final void onClick(View view) {
        SpeechSettingsPopup callbackHolder = this.owner;
        Intrinsics.checkNotNullParameter(callbackHolder, "this$0");
        // The callback runs before dismiss, so it still sees the popup open.
        callbackHolder.getCallback().invoke();
        callbackHolder.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public ConfirmClickListener2(SpeechSettingsPopup callbackHolder) {
        this.owner = callbackHolder;
    }
}
