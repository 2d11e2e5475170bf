/*
 * Permission callback that replays the currently selected voice recording of a
 * PhraseTransFragment, but only when the fragment's usage-limit check passes.
 */
package app.ui.listener2;

import com.hd.trans.utils.PermissionCallback;
import com.obrodex.audiototext.ui.fragment.PhraseTransFragment;
import com.obrodex.audiototext.ui.view.VoicePlayView;

import java.util.ArrayList;

public final class PhraseTransPermissionCallback implements PermissionCallback {
    public final PhraseTransFragment fragment;

    public PhraseTransPermissionCallback(PhraseTransFragment phraseTransFragment) {
        this.fragment = phraseTransFragment;
    }

    @Override
    public final void doNext() {
        PhraseTransFragment phraseTransFragment = this.fragment;
        int ignored = PhraseTransFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phraseTransFragment, "this$0");
        // checkPermissionLimit is called with 1041 and true. When it returns false, nothing is
        // played and no limit is consumed.
        if (phraseTransFragment.checkPermissionLimit(1041, true)) {
            ArrayList<VoicePlayView> arrayList = phraseTransFragment.getVoiceViewList();
            kotlin.jvm.internal.Intrinsics.checkNotNull(arrayList);
            // Throws if voiceViewList is null or if lastPosition is outside 0 to size minus 1.
            VoicePlayView voicePlayView = arrayList.get(phraseTransFragment.getLastPosition());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(voicePlayView, "voiceViewList!![lastPosition]");
            phraseTransFragment.playRecordAudio(voicePlayView);
            // The limit is consumed only after playback starts, so an exception above leaves it
            // untouched.
            phraseTransFragment.consumeLimit();
        }
    }
}
