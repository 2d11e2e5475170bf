/*
 * Permission callback on the conversation screen whose doNext plays the translation for one
 * VoicePlayView, gated by the activity's usage limit.
 */
package app.ui.listener;

import com.hd.trans.utils.PermissionCallback;
import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.ui.activity.ConverTranslateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RecordPermissionCallback implements PermissionCallback {
    /**
     * The view whose translation is played; it is fixed for each callback, so each tapped item
     * needs its own instance.
     */
    public final VoicePlayView view;
    public final ConverTranslateActivity activity;

    public RecordPermissionCallback(ConverTranslateActivity converTranslateActivity, VoicePlayView voicePlayView) {
        activity = converTranslateActivity;
        view = voicePlayView;
    }

    @Override
    public final void doNext() {
        final ConverTranslateActivity converTranslateActivity = this.activity;
        final VoicePlayView voicePlayView = this.view;
        final int zeroCode = ConverTranslateActivity.zeroCode;
        // Kotlin null checks throw at once if either captured value is null.
        Intrinsics.checkNotNullParameter(converTranslateActivity, "this$0");
        Intrinsics.checkNotNullParameter(voicePlayView, "$view");
        // Nothing happens unless checkLimit(1041) returns true. The translation of the tapped
        // view is played, then the use is charged.
        if (converTranslateActivity.checkLimit(1041)) {
            converTranslateActivity.playTranslation(voicePlayView);
            converTranslateActivity.consumeLimit();
        }
    }
}
