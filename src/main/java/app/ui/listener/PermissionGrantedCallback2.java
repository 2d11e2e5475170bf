/*
 * Permission callback whose doNext asks the VoiceTranslateActivity whether the action with code
 * 1041 may proceed. If it may, it plays the voice for the captured view and position and then
 * updates the usage count.
 */
package app.ui.listener;

import android.view.View;

import com.hd.trans.utils.PermissionCallback;
import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity;

public final class PermissionGrantedCallback2 implements PermissionCallback {
    public final VoiceTranslateActivity activity;
    public final View view;
    public final int position;

    public PermissionGrantedCallback2(VoiceTranslateActivity voiceTranslateActivity, View view1, int i) {
        this.activity = voiceTranslateActivity;
        this.view = view1;
        this.position = i;
    }

    @Override
    public final void doNext() {
        VoiceTranslateActivity voiceTranslateActivity = this.activity;
        View view1 = this.view;
        int i = this.position;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voiceTranslateActivity, "this$0");
        int defaultCode = VoiceTranslateActivity.stateDefault;
        
        // When checkAndIntercept returns false, processing stops here, so neither playback nor the
        // count update happens.
        if (voiceTranslateActivity.checkAndIntercept(1041, true)) {
            // The stored view must be a VoicePlayView; any other view type fails this cast.
            voiceTranslateActivity.playVoice((VoicePlayView) view1, i);
            voiceTranslateActivity.updateLimitCount();
        }
    }
}
