/*
 * Click handler that passes its stored activity and file path to MediaUtils.shareFile, then
 * reports the click to Sensors Data. Both values are final, so one instance always shares the same
 * path.
 */
package app.ui.dialog2;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import app.ocr.viewmodel.MediaUtils;

public final class OpenPathClickListener implements View.OnClickListener {
    public final AppCompatActivity context;
    public final String path;

    public OpenPathClickListener(AppCompatActivity appCompatActivity, String str) {
        this.context = appCompatActivity;
        this.path = str;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity appCompatActivity = this.context;
        String str = this.path;
        MediaUtils.shareFile(appCompatActivity, str);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
