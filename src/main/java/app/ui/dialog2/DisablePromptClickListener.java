package app.ui.dialog2;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import com.obrodex.audiototext.model.local.Preferences;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Turns the prompt off for good, closes the dialog, then navigates after a delay.
 */
public final class DisablePromptClickListener implements View.OnClickListener {
    public final PageNavigator navigator;

    public DisablePromptClickListener(PageNavigator pageNavigator) {
        this.navigator = pageNavigator;
    }

    @Override
    public final void onClick(View view) {
        PageNavigator pageNavigator = this.navigator;
        // Saved before the dismiss, so the prompt stays off even if navigation never runs. The
        // prompt is the first-launch voice guidance, kept under the launch-guide flag.
        Preferences.INSTANCE.setRecordingEnabled(false);
        Dialog dialog = pageNavigator.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Runs 800 ms later on this thread's Looper, which is the UI thread during a click.
        new Handler().postDelayed(new VipCheckRunnable(pageNavigator), 800L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
