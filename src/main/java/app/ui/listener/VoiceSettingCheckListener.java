/*
 * Checked-change listener on the voice playback setting screen. It switches the binding's
 * statusText between two string resources depending on the new checked state, then reports the
 * change to the auto-tracker with the toggled button as the view.
 */
package app.ui.listener;

import android.widget.CompoundButton;

import app.ui.binding5.VoicePlaySetBinding;
import com.hd.trans.R;
import com.obrodex.audiototext.ui.activity.VoicePlaySetActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class VoiceSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final VoicePlaySetBinding binding;
    public final VoicePlaySetActivity activity;

    public VoiceSettingCheckListener(VoicePlaySetBinding binding, VoicePlaySetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        VoicePlaySetBinding binding = this.binding;
        VoicePlaySetActivity activity = this.activity;
        
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        
        if (isChecked) {
            // The checked state shows the resource looked up by its numeric id; the unchecked
            // state shows trans_voice_setting_text.
            binding.statusText.setText(activity.getResources().getText(2131822122));
        } else {
            binding.statusText.setText(activity.getResources().getText(R.string.trans_voice_setting_text));
        }
        
        // The compound button is passed as the clicked view, so every state change is tracked like
        // a click, including changes made from code through setChecked.
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }
}
