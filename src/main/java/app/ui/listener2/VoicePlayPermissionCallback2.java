/*
 * Callback whose doNext plays a text on a VoicePlayView for TextTranslateFragment, gated by the
 * fragment's use limit for the given position.
 */
package app.ui.listener2;

import com.hd.trans.utils.PermissionCallback;
import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment;

// Lambda SAM class for doNext
public final class VoicePlayPermissionCallback2 implements PermissionCallback {
    public final TextTranslateFragment fragment;

    public final int position;

    public final VoicePlayView voicePlayView;

    public final String content;

    public VoicePlayPermissionCallback2(TextTranslateFragment fragment, int position, VoicePlayView voicePlayView, String content) {
        this.fragment = fragment;
        this.position = position;
        this.voicePlayView = voicePlayView;
        this.content = content;
    }

    @Override
    public final void doNext() {
        // When isLimit4Use returns false, nothing plays and the count is untouched. Otherwise
        // updateUseCount runs right after playVoice is called, so each play adds to the count.
        if (fragment.isLimit4Use(position)) {
            fragment.playVoice(voicePlayView, content);
            fragment.updateUseCount();
        }
    }
}
