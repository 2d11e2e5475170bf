/*
 * Opens the PDF settings page from the given activity through the router, first recording an
 * analytics source label for the visit.
 */
package app.ui.dialog2;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.obrodex.audiototext.router.RouterUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.analytics.EventTracker;
import app.analytics.ScanModeLabels;

public final class OpenPdfSettingsClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;

    public OpenPdfSettingsClickListener(AppCompatActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity appCompatActivity = this.activity;
        // Only the label argument is supplied. Both middle parameters are null, and the last is
        // passed as the fixed value shown.
        String source = EventTracker.buildSource(EventTracker.INSTANCE, "PDF\u8bbe\u7f6e", null, null, 6);
        // The source is stored in a static field before navigating, so it is already set when the
        // settings route opens.
        ScanModeLabels.source = source;
        RouterUtils.INSTANCE.navigation(appCompatActivity, ScanModeLabels.pdfSettingsPath);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
