/*
 * A permission callback whose doNext plays the composed voice in the activity's voicePlayView. The
 * view is read from the data binding when doNext runs, not at construction.
 */
package app.ui.listener;

import com.hd.trans.utils.PermissionCallback;
import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.ui.activity.VoicePlaySetActivity;

/**
 * Plays the composed voice once the permission is granted.
 */
public final class VoicePlayPermissionCallback implements PermissionCallback {
    public final VoicePlaySetActivity activity;
    public VoicePlayPermissionCallback(VoicePlaySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doNext() {
        VoicePlaySetActivity activity = this.activity;
        VoicePlayView voicePlayView = activity.getDataBinding().voicePlayView;
        activity.playComposedVoice(voicePlayView);
    }
}
