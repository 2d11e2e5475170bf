/*
 * PermissionCallback for PhraseTransSubFragment whose doNext starts playback on a given
 * VoicePlayView, gated by the fragment's use limit.
 */
package app.ui.listener2;

import com.hd.trans.utils.PermissionCallback;
import com.obrodex.audiototext.ui.fragment.PhraseTransSubFragment;
import com.obrodex.audiototext.ui.view.VoicePlayView;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionGrantCallback implements PermissionCallback {
    public final PhraseTransSubFragment fragment;
    public final VoicePlayView voiceView;

    @Override
    public final void doNext() {
        PhraseTransSubFragment fragment = this.fragment;
        VoicePlayView voiceView = this.voiceView;
        int defaultIndex = PhraseTransSubFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(voiceView, "$voiceView");
        // Nothing happens when isLimit4Use returns false. Otherwise playback starts first and
        // consumeLimitCount is called after it, so one count is spent per started playback.
        if (fragment.isLimit4Use(1041)) {
            fragment.startVoicePlayback(voiceView);
            fragment.consumeLimitCount();
        }
    }

    public PermissionGrantCallback(PhraseTransSubFragment phraseTransSubFragment, VoicePlayView voicePlayView) {
        this.fragment = phraseTransSubFragment;
        this.voiceView = voicePlayView;
    }
}
