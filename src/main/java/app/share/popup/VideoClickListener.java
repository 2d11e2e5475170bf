package app.share.popup;

import android.view.View;

import com.obrodex.audiototext.ui.view.CustomVideoPlayer;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Forwards the click to player.startButton and then reports it for analytics.
 */
public final class VideoClickListener implements View.OnClickListener {

    public final CustomVideoPlayer player;

    public VideoClickListener(CustomVideoPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        CustomVideoPlayer player = this.player;
        // performClick runs startButton's own click listener as if the user had tapped it.
        player.startButton.performClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
