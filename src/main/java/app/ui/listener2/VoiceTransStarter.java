/*
 * Runnable that re-enables recording on the voice translation fragment by calling
 * setCanRecord(true) when run.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.VoiceTransFragment;

public final class VoiceTransStarter implements Runnable {
    public final VoiceTransFragment voiceTransFragment;

    public VoiceTransStarter(VoiceTransFragment voiceTransFragment) {
        this.voiceTransFragment = voiceTransFragment;
    }

    @Override
    public void run() {
        voiceTransFragment.setCanRecord(true);
    }
}
