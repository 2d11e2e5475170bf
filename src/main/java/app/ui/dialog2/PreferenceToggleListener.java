/*
 * Confirm handler of a ReadStylePopup: it stores a flag, runs the popup's callback and dismisses
 * the popup, in that order.
 */
package app.ui.dialog2;

import android.view.View;

import com.obrodex.audiototext.model.local.Preferences;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PreferenceToggleListener implements View.OnClickListener {
    public final ReadStylePopup popup;

    public PreferenceToggleListener(ReadStylePopup readStylePopup) {
        this.popup = readStylePopup;
    }

    @Override
    public final void onClick(View view) {
        ReadStylePopup readStylePopup = this.popup;
        // The flag is true only when the popup's isAutoSave differs from getBoolPrefC, so both
        // true or both false stores false.
        Preferences.INSTANCE.setPrivacyFlag(readStylePopup.isAutoSave != Preferences.INSTANCE.getBoolPrefC());
        readStylePopup.callback.invoke();
        readStylePopup.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
