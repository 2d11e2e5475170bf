/*
 * Click listener that hides the top bar and switches the app into debug mode.
 */
package app.ui.listener2;

import android.view.View;

import app.ui.binding5.MainContentBinding2;

import com.obrodex.audiototext.RecognizeApp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ViewHideClickListener implements View.OnClickListener {
    public final MainContentBinding2 binding;

    public ViewHideClickListener(MainContentBinding2 mainContentBinding2) {
        this.binding = mainContentBinding2;
    }

    @Override
    public final void onClick(View view) {
        MainContentBinding2 mainContentBinding2 = this.binding;
        // GONE, not INVISIBLE, so the top bar is removed from layout as well as hidden.
        mainContentBinding2.llTop.setVisibility(View.GONE);
        // Sets a flag on the app-wide singleton, so it holds beyond this screen until it is
        // changed elsewhere.
        RecognizeApp.getInstance().debugMode = true;
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
