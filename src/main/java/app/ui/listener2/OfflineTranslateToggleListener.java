/*
 * Handles the offline-translate switch on the text translation fragment. Turning it on may first
 * show a one-time dialog, but only while the tip flag is set and at most one language is
 * downloaded. The dialog's right button runs OfflineNavigateAction. In every case, the checked
 * value is then saved to preferences, passed to setAutoDetect, and reported to auto-tracking.
 */
package app.ui.listener2;

import android.widget.CompoundButton;

import com.garsalix.frame.base.BetterBaseActivity;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.dialog.DeleteDialog;
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment;
import com.obrodex.audiototext.ui.fragment.OfflineNavigateAction;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Objects;

public final class OfflineTranslateToggleListener
implements CompoundButton.OnCheckedChangeListener {
    public final TextTranslateFragment fragment;

    public OfflineTranslateToggleListener(TextTranslateFragment textTranslateFragment) {
        this.fragment = textTranslateFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        TextTranslateFragment textTranslateFragment = this.fragment;
        // Turning the switch off never shows the dialog and goes straight to saving the new state.
        if (isChecked) {
            Preferences preferences = Preferences.INSTANCE;
            // show the language pack hint, then turn the hint off
            if (preferences.getShowOfflineTip() && preferences.getDownloadedLanguages().size() <= 1) {
                // The flag is cleared before the dialog appears, so it shows only once even if the
                // user dismisses it with the left button.
                preferences.setShowOfflineTip(false);
                BetterBaseActivity activity = textTranslateFragment.getBaseActivity();
                String string = textTranslateFragment.getResources().getString(2131821475);
                DeleteDialog dialog = new DeleteDialog(activity, "\u79bb\u7ebf\u7ffb\u8bd1\u63d0\u793a", string,
                        "\u53d6\u6d88", "\u786e\u5b9a", false);
                dialog.setRightCallback(new OfflineNavigateAction(textTranslateFragment));
                dialog.showDialog();
            }
        }
        Objects.requireNonNull(Preferences.INSTANCE);
        // The switch is saved even while the dialog is open, so the dialog's outcome does not undo
        // the checked state.
        Preferences.INSTANCE.setOfflineTranslate(isChecked);
        textTranslateFragment.setAutoDetect(isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
