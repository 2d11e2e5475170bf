/*
 * Toggles audio playback on the player screen fragment when clicked. If the fragment's loaded flag
 * is set, the click is only reported to analytics. Otherwise the fragment's isActive flag picks
 * the branch: it either starts or pauses the shared MediaPlayer, swaps the play and pause buttons
 * and the thumbnail, and starts or cancels a Timer that runs a ToolbarRefreshTask every 300 ms.
 * The fragment owns all of this state, so isActive, timer and timerTask must stay in step across
 * clicks.
 */
package app.ui.listener2;

import android.media.MediaPlayer;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.obrodex.audiototext.ui.fragment.TbsFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.IOException;
import java.util.Timer;

import com.obrodex.audiototext.utils.CommonUtils;
import app.ui.binding5.PlayerScreenBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityDialog implements View.OnClickListener {
    /**
     * Fragment whose views, player, flags and timer state each click reads and writes.
     */
    public final TbsFragment fragment;

    @Override
    public final void onClick(View view) {
        TbsFragment fragment = this.fragment;
        int i = TbsFragment.placeholder;
        // Throws if the listener was built with a null fragment, before any state is touched.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (fragment.loaded) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            try {
                if (false) {
                    throw (IOException) null;
                }
                if (!fragment.isActive) {
                    // In the start path the views are swapped before the player null check, so a
                    // missing player still leaves the pause button showing when the exception
                    // propagates.
                    AppCompatImageView appCompatImageView = ((PlayerScreenBinding) fragment.mDataBinding).btnPlay;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "mDataBinding.btnPlay");
                    CommonUtils.setVisibleOrGone(appCompatImageView, false);
                    AppCompatImageView appCompatImageView2 = ((PlayerScreenBinding) fragment.mDataBinding).btnPause;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "mDataBinding.btnPause");
                    CommonUtils.setVisibleOrGone(appCompatImageView2, true);
                    ((PlayerScreenBinding) fragment.mDataBinding).thumbImage.setImageResource(2131624085);
                    MediaPlayer mediaPlayer = fragment.mediaPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                        // A fresh Timer and task are created on each start because a cancelled
                        // java.util.Timer or TimerTask cannot be scheduled again.
                        fragment.timer = new Timer();
                        ToolbarRefreshTask toolbarRefreshTask = new ToolbarRefreshTask(fragment);
                        fragment.timerTask = toolbarRefreshTask;
                        Timer timer = fragment.timer;
                        // The first refresh runs at once, then every 300 ms until the pause path
                        // cancels both objects.
                        timer.schedule(toolbarRefreshTask, 0L, 300L);
                        fragment.isActive = true;
                    } else {
                        // A null player throws UninitializedPropertyAccessException naming
                        // mediaPlayer, and isActive is left unchanged.
                        Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                        throw null;
                    }
                } else {
                    AppCompatImageView appCompatImageView3 = ((PlayerScreenBinding) fragment.mDataBinding).btnPlay;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "mDataBinding.btnPlay");
                    CommonUtils.setVisibleOrGone(appCompatImageView3, true);
                    AppCompatImageView appCompatImageView4 = ((PlayerScreenBinding) fragment.mDataBinding).btnPause;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "mDataBinding.btnPause");
                    CommonUtils.setVisibleOrGone(appCompatImageView4, false);
                    ((PlayerScreenBinding) fragment.mDataBinding).thumbImage.setImageResource(2131624086);
                    MediaPlayer mediaPlayer2 = fragment.mediaPlayer;
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.pause();
                        // The pause path cancels the timer and task created by the last start;
                        // both are replaced on the next start.
                        fragment.timer.cancel();
                        fragment.timerTask.cancel();
                        fragment.isActive = false;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                        throw null;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Both branches report the click; in this one the report comes after the toggle.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public ActivityDialog(TbsFragment fragment) {
        this.fragment = fragment;
    }
}
