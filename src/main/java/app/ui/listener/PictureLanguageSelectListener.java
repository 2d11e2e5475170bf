/*
 * Language-dialog listener that stores the chosen HuDunLanguage on a PictureTransResultActivity's
 * data model, as the source or the target language depending on the flag. It then translates the
 * file again if the activity's limit check allows it.
 */
package app.ui.listener;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.activity.PictureTransResultActivity;

import kotlin.jvm.internal.Intrinsics;
import app.translate.ui.dialog.LanguageSelectDialog.OnLanguageSelectListener;

public final class PictureLanguageSelectListener implements OnLanguageSelectListener {
    public final PictureTransResultActivity activity;

    public PictureLanguageSelectListener(PictureTransResultActivity pictureTransResultActivity) {
        this.activity = pictureTransResultActivity;
    }

    @Override
    public final void onLanguageSelected(HuDunLanguage huDunLanguage, boolean z) {
        PictureTransResultActivity pictureTransResultActivity = this.activity;
        Limit4UseListenner limitListener = PictureTransResultActivity.limitListener;
        Intrinsics.checkNotNullParameter(pictureTransResultActivity, "this$0");
        // A true flag sets the source language; false sets the target.
        if (z) {
            pictureTransResultActivity.getDataModel().setLanguageFrom(huDunLanguage);
        } else {
            pictureTransResultActivity.getDataModel().setLanguageTo(huDunLanguage);
        }
        // The check runs after the language is stored, so a refused check keeps the new selection
        // but does not translate; 1046 is passed as given.
        if (pictureTransResultActivity.checkLimit(1046)) {
            pictureTransResultActivity.translateFile();
        }
    }
}
