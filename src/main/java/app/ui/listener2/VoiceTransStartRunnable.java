/*
 * Runnable that makes the record layout's count text visible and then starts the fragment's
 * countTimer.
 */
package app.ui.listener2;

import android.widget.TextView;

import com.obrodex.audiototext.utils.CommonUtils;
import app.ui.binding5.RecordBinding;
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment;

public final class VoiceTransStartRunnable implements Runnable {
    public final VoiceTransFragment fragment;

    public VoiceTransStartRunnable(VoiceTransFragment voiceTransFragment) {
        this.fragment = voiceTransFragment;
    }

    @Override
    public final void run() {
        VoiceTransFragment voiceTransFragment = this.fragment;
        int i = VoiceTransFragment.DEFAULT_INDEX;
        // The cast needs the fragment's binding to be a RecordBinding, or it throws
        // ClassCastException.
        TextView textView = ((RecordBinding) voiceTransFragment.mDataBinding).countText;
        CommonUtils.setVisibleOrGone(textView, true);
        // The timer starts only after the count text has been made visible.
        voiceTransFragment.countTimer.start();
    }
}
