/*
 * Pauses playback in a TbsFragment when clicked. It swaps the play and back buttons' visibility,
 * sets a fixed thumbnail image, pauses the MediaPlayer, cancels the fragment's timer and timer
 * task, clears isActive and records the click.
 */
package app.ui.listener2;

import android.media.MediaPlayer;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.obrodex.audiototext.utils.CommonUtils;
import app.ui.binding5.PlayerScreenBinding;

import com.obrodex.audiototext.ui.fragment.TbsFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PlayButtonClickListener implements View.OnClickListener {
    public final TbsFragment fragment;

    // 构造函数，将外部类的实例传进来
    public PlayButtonClickListener(TbsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TbsFragment this$0 = fragment;
        int i = TbsFragment.placeholder;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppCompatImageView appCompatImageView = ((PlayerScreenBinding) this$0.binding).playButton;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "mDataBinding.btnPlay");
        // The views change before the player check, so if mediaPlayer is unset the UI already
        // shows the paused state when the exception is thrown.
        CommonUtils.setVisibleOrGone(appCompatImageView, true);
        AppCompatImageView appCompatImageView2 = ((PlayerScreenBinding) this$0.binding).backButton;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "mDataBinding.btnPause");
        CommonUtils.setVisibleOrGone(appCompatImageView2, false);
        ((PlayerScreenBinding) this$0.binding).thumbImage.setImageResource(2131624086);
        MediaPlayer mediaPlayer = this$0.mediaPlayer;
        if (mediaPlayer == null) {
            // An unset mediaPlayer raises UninitializedPropertyAccessException; the throw null
            // that follows is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
            throw null;
        }
        mediaPlayer.pause();
        // The timer and its task are cancelled only after the player has paused, and isActive is
        // cleared last.
        this$0.timer.cancel();
        this$0.timerTask.cancel();
        this$0.isActive = false;
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
