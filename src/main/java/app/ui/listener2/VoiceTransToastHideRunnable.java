/*
 * Hides the voice-translation toast text and cancels its pending timeout task.
 */
package app.ui.listener2;

import android.os.Handler;
import android.widget.TextView;

import com.obrodex.audiototext.utils.CommonUtils;
import app.ui.binding5.RecordBinding;
import kotlin.jvm.internal.Intrinsics;

import com.obrodex.audiototext.ui.fragment.VoiceTransFragment;

public final class VoiceTransToastHideRunnable implements Runnable {
    public final VoiceTransFragment fragment;

    public VoiceTransToastHideRunnable(VoiceTransFragment voiceTransFragment) {
        this.fragment = voiceTransFragment;
    }

    @Override
    public final void run() {
        VoiceTransFragment voiceTransFragment = this.fragment;
        Intrinsics.checkNotNullParameter(voiceTransFragment, "this$0");
        // With no handler there is nothing to cancel, and the toast is still hidden.
        Handler handler = voiceTransFragment.handler;
        if (handler != null) {
            // Removes only queued posts of timeoutRunnable on this handler, so it cannot run after
            // the toast is hidden here.
            handler.removeCallbacks(voiceTransFragment.timeoutRunnable);
        }
        TextView textView = ((RecordBinding) voiceTransFragment.binding).tvToast;
        Intrinsics.checkNotNullExpressionValue(textView, "mDataBinding.tvToast");
        // Passing false hides tvToast through the shared utility.
        CommonUtils.setVisibleOrGone(textView, false);
    }
}
