/*
 * Click handler for one option of a ReadStylePopup: it saves the option's speech-rate value to
 * Preferences and has the popup highlight the clicked view.
 */
package app.ui.dialog2;

import android.view.View;

import com.obrodex.audiototext.model.local.Preferences;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class SetPreferenceIndexListener implements View.OnClickListener {
    public final int index;
    public final ReadStylePopup popup;

    public SetPreferenceIndexListener(int i, ReadStylePopup readStylePopup) {
        this.index = i;
        this.popup = readStylePopup;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        ReadStylePopup readStylePopup = this.popup;
        // The option is stored as a 1-based value
        Preferences.INSTANCE.setSpeechRateSetting((float) (i + 1));
        readStylePopup.highlightFont(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
