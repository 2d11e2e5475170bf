/*
 * Routes language-picker and screen-orientation callbacks to one of two translation activities,
 * held as an untyped target and chosen by a code. On the camera screen a chosen source or target
 * language goes to its view model, and its name is saved in translate preferences. On the
 * conversation screen the choice is written into the home voice model's live data. Orientation
 * changes are always forwarded to the camera screen's handler.
 */
package com.obrodex.audiototext.ui.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.ui.listener.ScreenOrientationListener;
import com.hd.trans.ui.model.HomeVoiceModel;
import com.obrodex.audiototext.utils.LanguageSettings;

public final class LanguageSelectListener implements ScreenOrientationListener.OnOrientationChangedListener, LanguageSettings.OnLanguageSelectedListener {
    // 1: CameraTranslateActivity, otherwise: ConverTranslateActivity
    public final int which;
    /**
     * The target is stored as Object and cast per case, so a target whose activity type does not
     * match its code throws ClassCastException on the first callback.
     */
    public final Object target;

    public LanguageSelectListener(AppCompatActivity appCompatActivity, int which) {
        this.which = which;
        this.target = appCompatActivity;
    }

    @Override
    public void onLanguageSelected(HuDunLanguage huDunLanguage, boolean z) {
        MutableLiveData<HuDunLanguage> data = null;
        switch (which) {
            case 1: {
                CameraTranslateActivity activity = (CameraTranslateActivity) target;
                if (z) {
                    activity.getViewModel().setLanguageFrom(huDunLanguage);
                    PreferenceMgr.getInstance().getTranslatePreference()
                            .saveFileFromLanguage(huDunLanguage != null ? huDunLanguage.getName() : null);
                } else {
                    activity.getViewModel().setLanguageTo(huDunLanguage);
                    PreferenceMgr.getInstance().getTranslatePreference()
                            .saveFileToLanguage(huDunLanguage != null ? huDunLanguage.getName() : null);
                }
                return;
            }
            default: {
                ConverTranslateActivity activity = (ConverTranslateActivity) target;
                if (z) {
                    HomeVoiceModel model = activity.getHomeVoiceModel();
                    // The model or its live data may be null, and in that case the selection is
                    // dropped without error.
                    if (model != null) {
                        data = model.languageFrom;
                    }
                    if (data != null) {
                        // setValue must run on the main thread, as LiveData requires.
                        data.setValue(huDunLanguage);
                    }
                } else {
                    HomeVoiceModel model = activity.getHomeVoiceModel();
                    if (model != null) {
                        data = model.languageTo;
                    }
                    if (data != null) {
                        data.setValue(huDunLanguage);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onOrientationChanged(int i) {
        // Which is not checked here, so the target is cast to CameraTranslateActivity whatever its
        // code.
        CameraTranslateActivity$screenOrientationListener$2.onOrientationChanged((CameraTranslateActivity) target, i);
    }
}
