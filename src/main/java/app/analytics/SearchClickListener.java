/*
 * A search button handler that runs the dialog's language filter on each click and then reports
 * the click for analytics.
 */
package app.analytics;

import app.translate.ui.dialog.LanguageSelectDialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SearchClickListener implements View.OnClickListener {
    public final LanguageSelectDialog owner;

    public SearchClickListener(LanguageSelectDialog dialog) {
        this.owner = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Filters unconditionally, unlike the keyboard search action, which skips empty text.
        LanguageSelectDialog.filterLanguages(owner);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
