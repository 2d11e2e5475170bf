/*
 * Runnable that copies the media player's current position and duration onto the screen's linear
 * seek bar, its optional circular seek bar and the title text.
 */
package app.ui.listener2;

import app.analytics.AudioFileUtils;
import app.ui.binding5.PlayerScreenBinding;
import com.obrodex.audiototext.ui.fragment.TbsFragment;
import com.obrodex.audiototext.ui.view.CircleDragSeekBar;

/**
 * TBS进度更新器
 * 同步播放进度
 */
public final class TbsProgressUpdater implements Runnable {

    public TbsProgressUpdater(TbsFragment tbsFragment) {
        this.tbsFragment = tbsFragment;
    }

    public final TbsFragment tbsFragment;

    @Override
    public void run() {
        TbsFragment fragment = this.tbsFragment;
        // 获取当前播放进度
        int currentPosition = fragment.mediaPlayer.getCurrentPosition();

        // 设置最大值并更新进度
        PlayerScreenBinding binding = fragment.binding;
        // The maximum is set before the progress so a position past the old maximum is not
        // clamped.
        binding.seekBar.setMax(fragment.mediaPlayer.getDuration());
        CircleDragSeekBar circleSeekBar = fragment.binding.circleSeekBar;
        // The circular bar may be missing from the layout, so it is checked for null each time.
        if (circleSeekBar != null) {
            circleSeekBar.setMaxProgress(fragment.mediaPlayer.getDuration());
        }
        fragment.binding.seekBar.setProgress(currentPosition);
        CircleDragSeekBar circleSeekBar2 = fragment.binding.circleSeekBar;
        if (circleSeekBar2 != null) {
            circleSeekBar2.setProgress(currentPosition);
        }
        // The title shows the same position, formatted as a duration.
        fragment.binding.titleText.setText(AudioFileUtils.formatDuration(currentPosition));
    }
}
