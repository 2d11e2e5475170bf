/*
 * Observer that copies a changed language's display name into two labels of the camera translation
 * screen's data binding.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.obrodex.audiototext.ui.activity.CameraTranslateActivity;

/**
 * Shows the chosen source language name in both source labels.
 */
public final class CameraLanguageObserver implements Observer {
    public final CameraTranslateActivity activity;

    public CameraLanguageObserver(CameraTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        HuDunLanguage language = (HuDunLanguage) obj;
        // A null value leaves both labels as they were. Any other value is cast to HuDunLanguage
        // without a check.
        if (language != null) {
            activity.getDataBinding().filterText.setText(language.getName());
            activity.getDataBinding().effectText.setText(language.getName());
        }
    }
}
