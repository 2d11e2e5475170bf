/*
 * When run, scrolls the VoiceTransFragment's scroll view back to the top of its content.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.VoiceTransFragment;

import kotlin.jvm.internal.Intrinsics;
import app.ui.voice.databinding.FragmentVoiceTransBinding;
import app.ui.fragment.BaseBindingFragment;

public final class ScrollToTopRunnable implements Runnable {
    public final VoiceTransFragment fragment;

    public ScrollToTopRunnable(VoiceTransFragment voiceTransFragment) {
        this.fragment = voiceTransFragment;
    }

    @Override
    public final void run() {
        // The argument 33 passed to fullScroll below is View.FOCUS_UP, which moves to the top edge
        // of the content.
        BaseBindingFragment this_run = this.fragment;
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        ((FragmentVoiceTransBinding) this_run.binding).scrollView.fullScroll(33);
    }
}
