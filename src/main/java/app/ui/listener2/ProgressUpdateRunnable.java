/*
 * Refreshes TbsFragment's player screen from its MediaPlayer. It sets both seek bars' maximum to
 * the track duration, moves them to the current position, and shows that position as formatted
 * text. The position is read once at the start, so every view shows the same value within one run
 * even while playback continues.
 */
package app.ui.listener2;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import app.analytics.AudioFileUtils;
import app.ui.binding5.PlayerScreenBinding;

import com.obrodex.audiototext.ui.fragment.TbsFragment;
import com.obrodex.audiototext.ui.view.CircleDragSeekBar;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressUpdateRunnable implements Runnable {

    public final TbsFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        TbsFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MediaPlayer mediaPlayer = this$0.mediaPlayer;
        // mediaPlayer is a late-initialised property. If it is still null this throws rather than
        // drawing, and the same check is repeated before each later read.
        if (mediaPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
            throw null;
        }
        int currentPosition = mediaPlayer.getCurrentPosition();
        SeekBar seekBar = ((PlayerScreenBinding) this$0.binding).seekBar;
        MediaPlayer mediaPlayer2 = this$0.mediaPlayer;
        if (mediaPlayer2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
            throw null;
        }
        // The maximum is reset on every run, so a change in duration is picked up before the
        // progress is applied.
        seekBar.setMax(mediaPlayer2.getDuration());
        CircleDragSeekBar circleDragSeekBar = ((PlayerScreenBinding) this$0.binding).circleSeekBar;
        // The binding's circleSeekBar can be null, so it is updated only when present, while
        // seekBar is used without a check.
        if (circleDragSeekBar != null) {
            MediaPlayer mediaPlayer3 = this$0.mediaPlayer;
            if (mediaPlayer3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                throw null;
            }
            circleDragSeekBar.setMaxProgress(mediaPlayer3.getDuration());
        }
        ((PlayerScreenBinding) this$0.binding).seekBar.setProgress(currentPosition);
        CircleDragSeekBar circleDragSeekBar2 = ((PlayerScreenBinding) this$0.binding).circleSeekBar;
        if (circleDragSeekBar2 != null) {
            circleDragSeekBar2.setProgress(currentPosition);
        }
        ((PlayerScreenBinding) this$0.binding).titleText.setText(AudioFileUtils.formatDuration(currentPosition));
    }

    public ProgressUpdateRunnable(TbsFragment fragment) {
        this.fragment = fragment;
    }
}
