package app.ui.handlers;

import app.ui.binding5.MainPageBinding;

import android.view.View;

import com.obrodex.audiototext.model.local.Preferences;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class HideViewClickListener implements View.OnClickListener {

    public final MainPageBinding owner;

    public HideViewClickListener(MainPageBinding mainPageBinding) {
        this.owner = mainPageBinding;
    }

    @Override
    public final void onClick(View view) {
        MainPageBinding mainPageBinding = this.owner;
        // Turns off the haptic preference and removes the content layout. GONE, not INVISIBLE, so the
        // layout no longer takes space.
        Preferences.INSTANCE.setHapticEnabled(false);
        mainPageBinding.contentLayout.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
