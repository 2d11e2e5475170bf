/*
 * One shared switch listener that saves the voice-playback setting in Preferences on every toggle
 * and reports the toggle to Sensors as a click.
 */
package app.ui.listener;

import android.widget.CompoundButton;

import com.obrodex.audiototext.model.local.Preferences;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PreferenceCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The listener holds no state, so one static instance can serve every switch it is attached
     * to.
     */
    public static final PreferenceCheckListener instance = new PreferenceCheckListener();

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // 保存开关状态到偏好设置
        Preferences.INSTANCE.setVoicePlaySwitch(isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(button);
    }
}
