package app.ui.listener;

import com.obrodex.audiototext.ui.activity.VoiceTranslateNewActivity;

/**
 * Lets a voice translate activity be passed in through inject.
 */
public interface VoiceTranslateListener {
    void inject(VoiceTranslateNewActivity activity);
}
