/*
 * Runs after the speech permission is granted in conversation translation. If the usage limit
 * check for code 1041 passes, the content is composed and played with the given TTS code on the
 * given play view, and then one use is consumed.
 */
package app.ui.listener;

import com.hd.trans.utils.PermissionCallback;
import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.ui.activity.ConverTranslateActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 声音权限授权回调
 * 回调后触发声音播放，如果使用了免费次数则对应去除掉
 */
public final class TtsPermissionCallback implements PermissionCallback {
    public final ConverTranslateActivity activity;
    public final String content;
    public final String ttsCode;
    public final VoicePlayView view;

    public TtsPermissionCallback(ConverTranslateActivity converTranslateActivity, String str, String str2, VoicePlayView voicePlayView) {
        this.activity = converTranslateActivity;
        this.content = str;
        this.ttsCode = str2;
        this.view = voicePlayView;
    }

    @Override
    public final void doNext() {
        ConverTranslateActivity activity = this.activity;
        String content = this.content;
        String ttsCode = this.ttsCode;
        VoicePlayView view = this.view;
        int i = ConverTranslateActivity.zeroCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(content, "$content");
        Intrinsics.checkNotNullParameter(ttsCode, "$ttsCode");
        Intrinsics.checkNotNullParameter(view, "$view");
        // Both calls are skipped when checkLimit returns false, so a denied check neither plays
        // audio nor consumes a use.
        if (activity.checkLimit(1041)) {
            activity.composeAndPlay(content, ttsCode, view);
            activity.consumeLimit();
        }
    }
}
