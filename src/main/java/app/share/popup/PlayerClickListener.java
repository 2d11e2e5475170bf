package app.share.popup;

import android.view.View;

import cn.jzvd.Jzvd;

import com.obrodex.audiototext.ui.view.CustomAudioPlayer;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PlayerClickListener implements View.OnClickListener {
    public final CustomAudioPlayer player;

    public PlayerClickListener(CustomAudioPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        Jzvd jzvd = player;
        // Replays the click on the player's startButton view so that view's own click handling runs.
        jzvd.startButton.performClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
