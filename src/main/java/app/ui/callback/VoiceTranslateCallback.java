/*
 * Callback invoked with a VoiceTranslateNewActivity instance once it is ready.
 */
package app.ui.callback;

import com.obrodex.audiototext.ui.activity.VoiceTranslateNewActivity;

public interface VoiceTranslateCallback {
    void onVoiceActivityReady(VoiceTranslateNewActivity voiceTranslateNewActivity);
}
