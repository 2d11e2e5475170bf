/*
 * MediaPlayer info listener for the starter screen's video. The first info event seen while the
 * activity's isFirstApp flag is set launches InitSdksBlock in the activity's lifecycle scope. A
 * rendering-start event also sets the VideoView background to transparent.
 */
package app.ui.listener;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.VideoView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.obrodex.audiototext.ui.activity.StarterActivity;
import com.obrodex.audiototext.ui.activity.InitSdksBlock;

public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final StarterActivity activity;
    public final boolean autoStart;

    public VideoInfoListener(StarterActivity starterActivity, boolean isStart) {
        this.activity = starterActivity;
        this.autoStart = isStart;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        StarterActivity activity1 = this.activity;
        boolean startFlag = this.autoStart;
        
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity1, "this$0");
        
        // isFirstApp is cleared before launching, so later info events never start the coroutine
        // again. autoStart is passed to it unchanged.
        if (activity1.isFirstApp()) {
            Log.e("hfy", "isFirstSO");
            activity1.setFirstApp(false);
            // The coroutine runs in the lifecycle scope, so it is cancelled if the activity is
            // destroyed before it completes.
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity1), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, new InitSdksBlock(activity1, startFlag, null));
        }
        
        // MEDIA_INFO_VIDEO_RENDERING_START
        if (what == 3) {
            VideoView videoView = activity1.getVideoView();
            if (videoView != null) {
                // Colour 0 is fully transparent ARGB, which clears the view's background once
                // frames render.
                videoView.setBackgroundColor(0);
            }
        }
        // Returning true reports every info event as handled, whatever its what code.
        return true;
    }
}
