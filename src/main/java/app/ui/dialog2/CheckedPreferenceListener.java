/*
 * Saves a compound button's checked state as the privacy-agreed preference on every change, then
 * reports the change to analytics. The single INSTANCE keeps no state, so one object can serve any
 * number of buttons.
 */
package app.ui.dialog2;

import android.widget.CompoundButton;

import com.obrodex.audiototext.model.local.Preferences;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Objects;

public final class CheckedPreferenceListener implements CompoundButton.OnCheckedChangeListener {
   public static final CheckedPreferenceListener INSTANCE = new CheckedPreferenceListener();

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      Objects.requireNonNull(Preferences.INSTANCE);
      Preferences.INSTANCE.setPrivacyAgreed2(isChecked);
      SensorsDataAutoTrackHelper.trackViewOnClick(button);
   }
}
