/*
 * Play button handler for the player screen. It swaps the play button for the pause button,
 * changes the thumbnail image and starts the fragment's MediaPlayer. It also starts a Timer that
 * runs a ViewPostTimerTask every 300 ms and marks the fragment active. The timer and task are
 * stored on the fragment.
 */
package app.ui.listener2;

import android.media.MediaPlayer;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.binding5.PlayerScreenBinding;
import com.obrodex.audiototext.utils.CommonUtils;

import com.obrodex.audiototext.ui.fragment.TbsFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.IOException;
import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;

public final class TbsPlayClickListener implements View.OnClickListener {
    public final TbsFragment fragment;

    @Override
    public final void onClick(View view) {
        TbsFragment fragment = this.fragment;
        int i = TbsFragment.placeholder;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        try {
            // Never taken; keeps the IOException handler below legal.
            if (false) {
                throw new IOException();
            }
            // The buttons and thumbnail change before the player check, so they are updated even
            // when mediaPlayer is null.
            AppCompatImageView appCompatImageView = ((PlayerScreenBinding) fragment.mDataBinding).btnPlay;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "mDataBinding.btnPlay");
            CommonUtils.setVisibleOrGone(appCompatImageView, false);
            AppCompatImageView appCompatImageView2 = ((PlayerScreenBinding) fragment.mDataBinding).btnPause;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "mDataBinding.btnPause");
            CommonUtils.setVisibleOrGone(appCompatImageView2, true);
            ((PlayerScreenBinding) fragment.mDataBinding).thumbImage.setImageResource(2131624085);
            MediaPlayer mediaPlayer = fragment.mediaPlayer;
            // A null mediaPlayer throws through the Kotlin helper for an uninitialized property.
            // That exception is not an IOException, so it leaves onClick and the click is not
            // tracked.
            if (mediaPlayer != null) {
                mediaPlayer.start();
                fragment.timer = new Timer();
                fragment.timerTask = new ViewPostTimerTask(fragment);
                // The task first runs at once, with delay 0, then repeats every 300 ms.
                fragment.timer.schedule(fragment.timerTask, 0L, 300L);
                fragment.isActive = true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                throw null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public TbsPlayClickListener(TbsFragment fragment) {
        this.fragment = fragment;
    }
}
