/*
 * LiveData observer that shows the name of each emitted HuDunLanguage in the languageText view of
 * a PictureTransResultActivity's binding.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.activity.PictureTransResultActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PictureLanguageObserver implements Observer {
    public final PictureTransResultActivity activity;

    public PictureLanguageObserver(PictureTransResultActivity pictureTransResultActivity) {
        this.activity = pictureTransResultActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PictureTransResultActivity pictureTransResultActivity = this.activity;
        // The emitted value is cast to HuDunLanguage, so the observed data must carry that type or
        // null.
        HuDunLanguage huDunLanguage = (HuDunLanguage) obj;
        Limit4UseListenner limitListener = PictureTransResultActivity.limitListener;
        Intrinsics.checkNotNullParameter(pictureTransResultActivity, "this$0");
        // A null emission leaves the current text untouched.
        if (huDunLanguage != null) {
            pictureTransResultActivity.getDataBinding().languageText.setText(huDunLanguage.getName());
        }
    }
}
