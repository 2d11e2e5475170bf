/*
 * Click listener that resets a PhraseTransSubFragment's picker and playback state.
 */
package app.ui.listener2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.obrodex.audiototext.ui.fragment.PhraseTransSubFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PhraseTransSubClickListener implements View.OnClickListener {
    public final PhraseTransSubFragment fragment;

    public PhraseTransSubClickListener(PhraseTransSubFragment phraseTransSubFragment) {
        this.fragment = phraseTransSubFragment;
    }

    @Override
    public final void onClick(View view) {
        PhraseTransSubFragment phraseTransSubFragment = this.fragment;
        Intrinsics.checkNotNullParameter(phraseTransSubFragment, "this$0");
        // Hides the picker first and then stops playback; the click is tracked last, so it is
        // recorded only if both calls return normally.
        phraseTransSubFragment.showLanguagePicker(false);
        phraseTransSubFragment.stopVoicePlayback();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
