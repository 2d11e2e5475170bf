/*
 * Click handler on a PhraseTransSubFragment. It opens the fragment's language picker with the
 * argument true, stops voice playback, and then reports the click to Sensors auto-tracking.
 */
package app.ui.listener2;

import android.view.View;

import com.obrodex.audiototext.ui.fragment.PhraseTransSubFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PhraseTransSubClickListener2 implements View.OnClickListener {
    public final PhraseTransSubFragment fragment;

    public PhraseTransSubClickListener2(PhraseTransSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PhraseTransSubFragment owner = this.fragment;
        // The source language picker opens, then playback stops.
        owner.showLanguagePicker(true);
        owner.stopVoicePlayback();
        // Tracking runs last, after the fragment has already reacted to the click.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
