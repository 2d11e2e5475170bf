/*
 * Applies a language chosen for camera translation to either the source or the target side, both
 * in the activity's data model and in the saved translate preferences.
 */
package app.ui.listener;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.network.PreferenceMgr;
import com.obrodex.audiototext.ui.activity.CameraTranslateActivity;

import app.translate.ui.dialog.LanguageSelectDialog.OnLanguageSelectListener;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageSelectListener implements OnLanguageSelectListener {

    public final CameraTranslateActivity activity;

    public LanguageSelectListener(CameraTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLanguageSelected(HuDunLanguage language, boolean isFrom) {
        CameraTranslateActivity activity = this.activity;
        Limit4UseListenner limit4UseListenner = CameraTranslateActivity.limitListener;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // true selects the source language and false the target; the two branches write to
        // separate model fields and preference keys.
        if (isFrom) {
            activity.getDataModel().setLanguageFrom(language);
            // Only the language name is persisted; a null language passes null on to the
            // preference.
            PreferenceMgr.getInstance().getTranslatePreference().saveFileFromLanguage(language != null ? language.getName() : null);
        } else {
            activity.getDataModel().setLanguageTo(language);
            PreferenceMgr.getInstance().getTranslatePreference().saveFileToLanguage(language != null ? language.getName() : null);
        }
    }
}
