/*
 * Runs once a permission request succeeds on the reading screen. It holds the text, play view and
 * auto-play flag captured when reading was requested, and plays them only if the activity's usage
 * limit check passes.
 */
package app.ui.listener;

import com.hd.trans.utils.PermissionCallback;
import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.ui.activity.TransReadingActivity;

public final class ReadAloudPermissionCallback implements PermissionCallback {
    public final TransReadingActivity activity;
    public final String readContent;
    public final VoicePlayView voicePlayView;
    public final boolean autoPlay;

    public ReadAloudPermissionCallback(TransReadingActivity activity,
                                     String readContent,
                                     VoicePlayView voicePlayView,
                                     boolean autoPlay) {
        this.activity = activity;
        this.readContent = readContent;
        this.voicePlayView = voicePlayView;
        this.autoPlay = autoPlay;
    }

    @Override
    public final void doNext() {
        // 权限已获取，重新播放
        if (activity.checkLimit(1041)) {
            activity.playComposedAudio(readContent, voicePlayView, autoPlay);
            activity.consumeLimitCount();
        }
    }
}
