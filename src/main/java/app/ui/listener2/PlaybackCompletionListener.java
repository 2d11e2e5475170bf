/*
 * Resets the player screen when the MediaPlayer finishes: copies the time text into the title,
 * stops the timer work, fills both progress bars, drops pending handler work, shows the play
 * button, hides the other button and marks the fragment inactive.
 */
package app.ui.listener2;

import android.media.MediaPlayer;

import androidx.appcompat.widget.AppCompatImageView;

import com.obrodex.audiototext.utils.CommonUtils;
import app.ui.binding5.PlayerScreenBinding;
import com.obrodex.audiototext.ui.fragment.TbsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final TbsFragment fragment;

    public PlaybackCompletionListener(TbsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        TbsFragment TbsFragment = this.fragment;
        int placeholder = TbsFragment.placeholder;
        Intrinsics.checkNotNullParameter(TbsFragment, "this$0");
        ((PlayerScreenBinding) TbsFragment.binding).titleText.setText((((PlayerScreenBinding) TbsFragment.binding).timeText.getText().toString()));
        // Both the timer and its task are cancelled so no further scheduled ticks update the
        // screen after completion.
        TbsFragment.timer.cancel();
        TbsFragment.timerTask.cancel();
        ((PlayerScreenBinding) TbsFragment.binding).seekBar.setProgress(((PlayerScreenBinding) TbsFragment.binding).seekBar.getMax());
        ((PlayerScreenBinding) TbsFragment.binding).circleSeekBar.setProgress(((PlayerScreenBinding) TbsFragment.binding).circleSeekBar.getMaxProgress());
        // A null token removes every pending callback and message posted to this handler.
        TbsFragment.handler.removeCallbacksAndMessages(null);
        AppCompatImageView appCompatImageView = ((PlayerScreenBinding) TbsFragment.binding).playButton;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "mDataBinding.btnPlay");
        // Showing the play button and hiding the other one leaves the screen ready to start
        // playback again.
        CommonUtils.setVisibleOrGone(appCompatImageView, true);
        AppCompatImageView appCompatImageView2 = ((PlayerScreenBinding) TbsFragment.binding).backButton;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "mDataBinding.btnPause");
        CommonUtils.setVisibleOrGone(appCompatImageView2, false);
        ((PlayerScreenBinding) TbsFragment.binding).thumbImage.setImageResource(2131624086);
        // The flag is cleared only after the views are reset.
        TbsFragment.isActive = false;
    }
}
