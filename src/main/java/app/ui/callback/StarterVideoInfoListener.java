/*
 * Info listener for the starter screen's video that clears the VideoView's background once the
 * first video frame renders.
 */
package app.ui.callback;

import android.media.MediaPlayer;
import android.widget.VideoView;

import com.obrodex.audiototext.ui.activity.StarterActivity;

public final class StarterVideoInfoListener implements MediaPlayer.OnInfoListener {
    public final StarterActivity activity;

    public StarterVideoInfoListener(StarterActivity starterActivity) {
        this.activity = starterActivity;
    }

    @Override // android.media.MediaPlayer.OnInfoListener
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        StarterActivity activity = this.activity;
        // 3 = MEDIA_INFO_VIDEO_RENDERING_START
        if (what == 3) {
            VideoView videoView = activity.videoView;
            if (videoView != null) {
                // Color 0 is fully transparent, so the rendered frames are no longer covered by
                // the earlier background.
                videoView.setBackgroundColor(0);
            }
        }
        // Returning true marks every info event as handled, not only rendering start.
        return true;
    }
}
