/*
 * Callback that, when it proceeds, plays text audio for one list position through the fragment,
 * but only while that position passes the fragment's limit check, and then uses up one count.
 */
package app.ui.listener2;

import com.hd.trans.utils.PermissionCallback;
import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VoicePlayPermissionCallback4 implements PermissionCallback {
    public final VoiceTransFragment fragment;
    public final int position;
    public final VoicePlayView voicePlayView;
    public final String content;

    public VoicePlayPermissionCallback4(VoiceTransFragment fragment, int position, VoicePlayView voicePlayView, String content) {
        this.fragment = fragment;
        this.position = position;
        this.voicePlayView = voicePlayView;
        this.content = content;
    }

    @Override
    public final void doNext() {
        VoiceTransFragment fragment = this.fragment;
        int position = this.position;
        VoicePlayView voicePlayView = this.voicePlayView;
        String content = this.content;
        int DEFAULT_INDEX = VoiceTransFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null view or content throws before the limit is checked.
        Intrinsics.checkNotNullParameter(voicePlayView, "$voicePlayView");
        Intrinsics.checkNotNullParameter(content, "$content");
        // When the limit check fails, nothing is played and no count is consumed.
        if (fragment.isLimitAllowed(position)) {
            fragment.playTextAudio(voicePlayView, content);
            // The count is consumed after playTextAudio returns, so an exception from playing
            // leaves the count unchanged.
            fragment.consumeLimitCount();
        }
    }
}
