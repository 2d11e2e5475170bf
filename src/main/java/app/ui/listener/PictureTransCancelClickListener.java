/*
 * Handles the cancel button on the picture translation result screen. It logs the click, stops the
 * pending query and tears down the file translate manager. It then either keeps the screen with
 * its loading view hidden or closes it.
 */
package app.ui.listener;

import android.view.View;

import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.activity.PictureTransResultActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.ui.binding5.SettingsScreenBinding;

public final class PictureTransCancelClickListener implements View.OnClickListener {
    public final PictureTransResultActivity activity;
    public final SettingsScreenBinding binding;

    public PictureTransCancelClickListener(PictureTransResultActivity pictureTransResultActivity, SettingsScreenBinding settingsScreenBinding) {
        this.activity = pictureTransResultActivity;
        this.binding = settingsScreenBinding;
    }

    @Override
    public final void onClick(View view) {
        PictureTransResultActivity owner = this.activity;
        SettingsScreenBinding resultBinding = this.binding;
        TransInit.getTrackerListener().click("拍照翻译", "取消翻译");
        owner.getFileTranslateManager().cancelQueryTask();
        owner.getFileTranslateManager().destroy();
        // A result already exists when either a path or a drawable is set; with neither, the
        // activity finishes. The isDestroyed check avoids touching views of a torn-down activity.
        if (owner.translatedPath != null || owner.translatedDrawable != null) {
            if (!owner.isDestroyed()) {
                resultBinding.loadingView.setVisibility(8);
            }
        } else {
            owner.finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
