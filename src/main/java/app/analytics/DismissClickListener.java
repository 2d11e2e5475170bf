/*
 * Click handler that closes a LanguageSelectDialog and records the click through Sensors Data
 * auto-tracking.
 */
package app.analytics;

import app.translate.ui.dialog.LanguageSelectDialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DismissClickListener implements View.OnClickListener {

    public final LanguageSelectDialog dialog;

    public DismissClickListener(LanguageSelectDialog languageSelectDialog) {
        this.dialog = languageSelectDialog;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the click is reported, the same order the other dismiss
        // listeners use.
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
