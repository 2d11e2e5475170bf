/*
 * Hides the camera translate hint panel and sets the app-wide cameraHintClosed flag on the
 * application instance, so other code can tell the hint was dismissed.
 */
package app.ui.listener;

import android.view.View;

import com.obrodex.audiototext.RecognizeApp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import app.ui.binding5.CameraTranslateBinding;

public final class CameraHintDismissListener implements View.OnClickListener {
    public final CameraTranslateBinding owner;

    @Override
    public final void onClick(View view) {
        // GONE also removes the hint from layout, not just from view.
        this.owner.hintLayout.setVisibility(View.GONE);
        // The flag lives on the application singleton, not on this binding, so it outlives the
        // panel.
        RecognizeApp.getInstance().cameraHintClosed = true;
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public CameraHintDismissListener(CameraTranslateBinding bottomSheetBinding) {
        this.owner = bottomSheetBinding;
    }
}
