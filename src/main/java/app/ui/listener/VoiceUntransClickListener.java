/*
 * Click handler that plays aloud the text in the binding's title view. It passes the binding's
 * untranslated-voice view as the play control to TransReadingActivity.playWithPermission.
 */
package app.ui.listener;

import android.view.View;

import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.ui.activity.TransReadingActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.ui.binding5.ReadBindingBase;

public final class VoiceUntransClickListener implements View.OnClickListener {
    public final TransReadingActivity activity;

    public final ReadBindingBase binding;

    public VoiceUntransClickListener(TransReadingActivity activity, ReadBindingBase binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        // The text is read at click time, so whatever the title shows at that moment is what gets
        // played.
        String text = binding.titleText.getText().toString();
        VoicePlayView voiceView = binding.ivVoiceUntrans;
        TransReadingActivity.playWithPermission(activity, text, voiceView, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
