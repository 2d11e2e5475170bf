/*
 * Callback whose single method receives the VoiceTransFragment it acts on.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.VoiceTransFragment;

public interface VoiceTransCallback {
    void onVoiceTrans(VoiceTransFragment fragment);
}
