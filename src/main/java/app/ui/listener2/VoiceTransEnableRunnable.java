/*
 * Marks a VoiceTransFragment's input as paused by setting its inputPaused field to true when run.
 * Nothing here sets it back to false, and the change happens when the runnable executes, not when
 * it is created.
 */
package app.ui.listener2;

import kotlin.jvm.internal.Intrinsics;

import com.obrodex.audiototext.ui.fragment.VoiceTransFragment;

public final class VoiceTransEnableRunnable implements Runnable {
    public final VoiceTransFragment fragment;

    @Override
    public final void run() {
        VoiceTransFragment owner = this.fragment;
        int index = VoiceTransFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.inputPaused = true;
    }

    public VoiceTransEnableRunnable(VoiceTransFragment fragment2) {
        this.fragment = fragment2;
    }

}
