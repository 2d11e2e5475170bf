/*
 * Callback holding a dictionary fragment, a use type, a VoicePlayView and text; doNext plays the
 * text on that view and consumes one usage count, both only when isLimit4Use accepts the use type.
 */
package app.audio.main.ui.fragment;

import com.hd.trans.utils.PermissionCallback;
import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.ui.fragment.TransDictFragment;

public final class TransDictPlayPermissionCallback implements PermissionCallback {
    public final TransDictFragment fragment;
    /**
     * Fields are fixed at construction, so doNext acts on the values captured when the callback
     * was created.
     */
    public final int useType;
    public final VoicePlayView voicePlayView;
    public final String content;

    @Override
    public final void doNext() {
        TransDictFragment fragment = this.fragment;
        int i = useType;
        VoicePlayView voicePlayView = this.voicePlayView;
        String s = content;
        // If the check fails, neither playback nor count consumption happens; otherwise playVoice
        // is called before consumeLimitCount.
        if (fragment.isLimit4Use(i)) {
            fragment.playVoice(voicePlayView, s);
            fragment.consumeLimitCount();
        }
    }

    public TransDictPlayPermissionCallback(TransDictFragment fragment, int i, VoicePlayView voicePlayView, String s) {
        this.fragment = fragment;
        useType = i;
        this.voicePlayView = voicePlayView;
        content = s;
    }
}
