/*
 * Permission callback that carries a TextTranslateActivity, a request code, a VoicePlayView and
 * two boolean flags. When doNext runs, it first asks the activity to check the request code. Only
 * then does it start playback through the view and record one use.
 */
package app.ui.listener;

import com.hd.trans.utils.PermissionCallback;
import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.ui.activity.TextTranslateActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs after permission is granted. It plays the composed audio only when consumeFreeLimit passes for
 * the request code.
 */
public final class VoicePlayPermissionCallback3 implements PermissionCallback {
    public final TextTranslateActivity activity;
    /**
     * autoPlay and loop are passed on unchanged as the second and third arguments of
     * playComposedAudio.
     */
    public final boolean autoPlay;
    public final boolean loop;
    /**
     * This is the only value given to consumeFreeLimit.
     */
    public final int requestCode;
    public final VoicePlayView voicePlayView;

    @Override // com.hd.trans.utils.PermissionCallback
    public final void doNext() {
        TextTranslateActivity textTranslateActivity = this.activity;
        int i = this.requestCode;
        VoicePlayView voicePlayView = this.voicePlayView;
        boolean z = this.autoPlay;
        boolean z2 = this.loop;
        int i2 = TextTranslateActivity.INITIAL_FLAG;
        Intrinsics.checkNotNullParameter(textTranslateActivity, "this$0");
        Intrinsics.checkNotNullParameter(voicePlayView, "$voicePlayView");
        // When the check fails, nothing plays and no count is consumed.
        if (textTranslateActivity.consumeFreeLimit(i)) {
            textTranslateActivity.playComposedAudio(voicePlayView, z, z2);
            // The count is consumed only after playComposedAudio returns, so a throw there skips
            // it.
            textTranslateActivity.consumeLimitCount();
        }
    }

    /**
     * The fields are stored as given. doNext throws if the activity or the view is null.
     */
    public VoicePlayPermissionCallback3(TextTranslateActivity textTranslateActivity, int i, VoicePlayView voicePlayView, boolean z, boolean z2) {
        this.activity = textTranslateActivity;
        this.requestCode = i;
        this.voicePlayView = voicePlayView;
        this.autoPlay = z;
        this.loop = z2;
    }
}
