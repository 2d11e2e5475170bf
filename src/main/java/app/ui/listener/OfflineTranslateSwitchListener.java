/*
 * Handles the offline translate switch on the text translate screen. When it is turned on, a
 * one-time hint dialog may appear first. In either direction, the new state is saved to
 * Preferences and passed to the activity's auto-translate setting.
 */
package app.ui.listener;

import android.widget.CompoundButton;

import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.activity.TextTranslateActivity;
import com.obrodex.audiototext.ui.activity.OfflineTranslateAction;
import com.obrodex.audiototext.ui.dialog.DeleteDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class OfflineTranslateSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final TextTranslateActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        TextTranslateActivity activity = this.activity;
        if (isChecked) {
            Preferences preferences = Preferences.INSTANCE;
            // one-time hint when at most one offline language is downloaded
            if (preferences.getShowOfflineTip() && preferences.getDownloadedLanguages().size() <= 1) {
                // The flag is cleared before the dialog is shown, so the hint appears only once
                // even if it is dismissed.
                preferences.setShowOfflineTip(false);
                String string = activity.getResources().getString(2131821475);
                DeleteDialog dialog = new DeleteDialog(activity, "\u79bb\u7ebf\u7ffb\u8bd1\u63d0\u793a", string,
                        "\u53d6\u6d88", "\u786e\u5b9a", false);
                // Only the right button gets a callback here; it runs OfflineTranslateAction for
                // the activity.
                dialog.setRightCallback(new OfflineTranslateAction(activity));
                dialog.showDialog();
            }
        }
        // This runs at once, without waiting for the dialog, so the setting changes even while the
        // hint is still open.
        Preferences.INSTANCE.setOfflineTranslate(isChecked);
        activity.setAutoTranslate(isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }

    public OfflineTranslateSwitchListener(TextTranslateActivity textTranslateActivity) {
        this.activity = textTranslateActivity;
    }
}
