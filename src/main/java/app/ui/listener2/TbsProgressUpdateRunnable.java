/*
 * Refreshes the playback controls of a TbsFragment from its MediaPlayer. Each run reads the
 * current position, sets the linear seek bar and the optional circular one to the track duration
 * as their maximum, moves both to the position, and writes the formatted time text. A single run
 * is one snapshot, so continuous updates depend on the runnable being posted again.
 */
package app.ui.listener2;

import app.ui.binding5.TbsFragmentBinding;
import app.util.TimeFormatter;
import kotlin.jvm.internal.Intrinsics;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.obrodex.audiototext.ui.fragment.TbsFragment;
import com.obrodex.audiototext.ui.view.CircleDragSeekBar;

public final class TbsProgressUpdateRunnable implements Runnable {
    public final TbsFragment fragment;

    @Override
    public final void run() {
        TbsFragment owner = this.fragment;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        MediaPlayer mediaPlayer = owner.mediaPlayer;
        // mediaPlayer is a late-initialised property: reading it before it is set throws Kotlin's
        // uninitialised-property exception, and the field is checked again at each read.
        if (mediaPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
            throw null;
        }
        int currentPosition = mediaPlayer.getCurrentPosition();
        SeekBar seekBar = ((TbsFragmentBinding) owner.binding).seekBar;
        MediaPlayer mediaPlayer2 = owner.mediaPlayer;
        if (mediaPlayer2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
            throw null;
        }
        // The maximum is set before setProgress on every run. Without that, a position past the
        // old maximum would be clamped, for example 90000 ms against a stale maximum of 60000.
        seekBar.setMax(mediaPlayer2.getDuration());
        CircleDragSeekBar circleSeekBar = ((TbsFragmentBinding) owner.binding).circleSeekBar;
        // The circular seek bar may be missing from the binding, so it is updated only when
        // present.
        if (circleSeekBar != null) {
            MediaPlayer mediaPlayer3 = owner.mediaPlayer;
            if (mediaPlayer3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                throw null;
            }
            circleSeekBar.setMaxProgress(mediaPlayer3.getDuration());
        }
        ((TbsFragmentBinding) owner.binding).seekBar.setProgress(currentPosition);
        CircleDragSeekBar circleSeekBar2 = ((TbsFragmentBinding) owner.binding).circleSeekBar;
        if (circleSeekBar2 != null) {
            circleSeekBar2.setProgress(currentPosition);
        }
        ((TbsFragmentBinding) owner.binding).timeText
                .setText(TimeFormatter.formatTime(currentPosition));
    }

    public TbsProgressUpdateRunnable(TbsFragment fragment2) {
        this.fragment = fragment2;
    }

}
