/*
 * A permission callback whose doNext passes the activity's bound voicePlayView to
 * playComposedVoice. The binding is read only when doNext runs.
 */
package app.ui.listener;

import com.hd.trans.utils.PermissionCallback;
import com.obrodex.audiototext.ui.activity.VoicePlaySetActivity;

/**
 * Plays the composed voice once the permission is granted.
 */
public final class VoicePlayPermissionGrantCallback implements PermissionCallback {
    public final VoicePlaySetActivity activity;
    public VoicePlayPermissionGrantCallback(VoicePlaySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doNext() {
        VoicePlaySetActivity activity = this.activity;
        activity.playComposedVoice(activity.getDataBinding().voicePlayView);
    }
}
