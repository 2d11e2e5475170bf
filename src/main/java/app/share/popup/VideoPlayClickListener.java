/*
 * Click listener that makes the clicked view act like the player's start button. performClick runs
 * the start button's own click handling, and then the original click is reported to the analytics
 * helper.
 */
package app.share.popup;

import android.view.View;

import com.obrodex.audiototext.ui.view.CustomVideoPlayer;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class VideoPlayClickListener implements View.OnClickListener {

    public final CustomVideoPlayer player;

    public VideoPlayClickListener(CustomVideoPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        CustomVideoPlayer player = this.player;
        player.startButton.performClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
