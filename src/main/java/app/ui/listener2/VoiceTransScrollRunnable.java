/*
 * Moves a VoiceTransFragment's scroll view to its end, for posting as a deferred task.
 */
package app.ui.listener2;

import kotlin.jvm.internal.Intrinsics;

import com.obrodex.audiototext.ui.fragment.VoiceTransFragment;

public final class VoiceTransScrollRunnable implements Runnable {
    public final VoiceTransFragment fragment;

    public VoiceTransScrollRunnable(VoiceTransFragment voiceTransFragment) {
        this.fragment = voiceTransFragment;
    }

    @Override
    public final void run() {
        VoiceTransFragment voiceTransFragment = this.fragment;
        Intrinsics.checkNotNullParameter(voiceTransFragment, "this$0");
        // 130 is View.FOCUS_DOWN, so the view scrolls all the way to the bottom of its content.
        voiceTransFragment.binding.scrollView.fullScroll(130);
    }
}
