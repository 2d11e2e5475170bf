/*
 * Permission callback that plays the recorded audio at position in the given VoicePlayView when
 * doNext is called, subject to a usage limit.
 */
package app.ui.listener2;

import android.view.View;

import com.hd.trans.utils.PermissionCallback;
import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment;

public final class VoicePlayPermissionCallback implements PermissionCallback {
    public final VoiceTransFragment fragment;

    public final View view;

    public final int position;

    public VoicePlayPermissionCallback(VoiceTransFragment fragment, View view, int position) {
        this.fragment = fragment;
        this.view = view;
        this.position = position;
    }

    @Override
    public void doNext() {
        // Playback starts only if checkLimitWithTimer allows it, and updateLimit runs after that;
        // a refused check neither plays nor updates the limit.
        if (fragment.checkLimitWithTimer(1041, true)) {
            VoiceTransFragment.playRecordAudio(fragment, (VoicePlayView) view, position);
            fragment.updateLimit();
        }
    }
}
