/*
 * Permission callback that plays text audio through the fragment when the usage limit for the
 * stored use type allows it, then consumes one use. The play view, use type and both flags are
 * captured at construction and passed on unchanged.
 */
package app.ui.listener2;

import com.hd.trans.utils.PermissionCallback;
import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment;

public final class TextTranslatePermissionCallback implements PermissionCallback {
    public final TextTranslateFragment fragment;
    public final int useType;
    public final VoicePlayView voicePlayView;
    public final boolean playFlag;
    public final boolean sourceFlag;

    public TextTranslatePermissionCallback(TextTranslateFragment fragment, int useType, VoicePlayView voicePlayView, boolean playFlag, boolean sourceFlag) {
        this.fragment = fragment;
        this.useType = useType;
        this.voicePlayView = voicePlayView;
        this.playFlag = playFlag;
        this.sourceFlag = sourceFlag;
    }

    @Override // com.hd.trans.utils.PermissionCallback
    public final void doNext() {
        int i = TextTranslateFragment.defaultValue;
        // When isLimit4Use returns false, nothing plays and no count is taken; when it returns
        // true, the count is taken only after playTextAudio returns.
        if (this.fragment.isLimit4Use(this.useType)) {
            this.fragment.playTextAudio(this.voicePlayView, this.playFlag, this.sourceFlag);
            this.fragment.consumeLimitCount();
        }
    }
}
