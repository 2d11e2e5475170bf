/*
 * Check-change listener that forwards each change to the checkedChangeListener in the owning
 * MessageDialogFragment's params, then records the change for analytics.
 */
package app.ui.dialog2;

import android.widget.CompoundButton;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CheckedChangeDelegate implements CompoundButton.OnCheckedChangeListener {

    public final MessageDialogFragment owner;

    public CheckedChangeDelegate(MessageDialogFragment messageDialogFragment) {
        this.owner = messageDialogFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The listener is read on every change, so one set after this delegate was attached is
        // still used. When it is null, the change is only tracked.
        CompoundButton.OnCheckedChangeListener listener = this.owner.params.checkedChangeListener;
        if (listener != null) {
            listener.onCheckedChanged(compoundButton, z);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
