/*
 * Keeps a vocal-book fragment, an item position, a play view and the text to speak. When the
 * permission flow calls doNext, the text is played only if the fragment's limit check for that
 * position passes.
 */
package app.ui.listener2;

import com.hd.trans.utils.PermissionCallback;
import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.ui.fragment.VocalBookFragment;

// 自定义 PermissionCallback
public final class VoicePlayPermissionCallback3 implements PermissionCallback {
    public final VocalBookFragment fragment;
    public final int position;
    public final VoicePlayView voicePlayView;
    public final String content;

    public VoicePlayPermissionCallback3(VocalBookFragment fragment, int position, VoicePlayView voicePlayView, String content) {
        this.fragment = fragment;
        this.position = position;
        this.voicePlayView = voicePlayView;
        this.content = content;
    }

    @Override
    public void doNext() {
        // When isLimit4Use returns false nothing happens: no playback and no onVoicePlayed.
        if (fragment.isLimit4Use(position)) {
            fragment.playVoice(voicePlayView, content);
            fragment.onVoicePlayed();
        }
    }
}
