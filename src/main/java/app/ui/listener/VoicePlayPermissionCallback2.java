/*
 * Permission callback for playback on the text translation screen. When doNext runs, it passes the
 * stored int to the activity's checkPermission. If that check passes, it plays the stored content
 * in the stored voice view and then calls afterVoicePlay.
 */
package app.ui.listener;

import com.hd.trans.utils.PermissionCallback;
import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.ui.activity.TextTranslateActivity;

public final class VoicePlayPermissionCallback2 implements PermissionCallback {
    public final TextTranslateActivity activity;
    public final String content;
    public final int position;
    public final VoicePlayView voicePlayView;

    public VoicePlayPermissionCallback2(TextTranslateActivity textTranslateActivity, int i, VoicePlayView voicePlayView2, String str) {
        this.activity = textTranslateActivity;
        this.position = i;
        this.voicePlayView = voicePlayView2;
        this.content = str;
    }

    @Override
    public final void doNext() {
        TextTranslateActivity textTranslateActivity = this.activity;
        int i = this.position;
        VoicePlayView voicePlayView2 = this.voicePlayView;
        String str = this.content;
        // The int goes to checkPermission unchanged, and afterVoicePlay runs only after playVoice
        // returns.
        if (textTranslateActivity.checkPermission(i)) {
            textTranslateActivity.playVoice(voicePlayView2, str);
            textTranslateActivity.afterVoicePlay();
        }
    }
}
