/*
 * Observes the selected language for PictureTransResultActivity and mirrors it in the screen's
 * header: the status icon, the activity's bidirectional flag and the language name. A null
 * language leaves the views and the flag untouched.
 */
package app.ui.listener;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.activity.PictureTransResultActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageChangeObserver implements Observer {
    public final PictureTransResultActivity activity;
    public LanguageChangeObserver(PictureTransResultActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onChanged(Object t) {
        PictureTransResultActivity activity = this.activity;
        // The observer is raw-typed, so the value is cast here; a value of any other type throws
        // ClassCastException.
        HuDunLanguage lan = (HuDunLanguage) t;
        Limit4UseListenner limitListener = PictureTransResultActivity.limitListener;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        if (lan != null) {
            boolean  bidirectional;
            // 根据语言是否有文件识别码切换图标
            if (!TextUtils.isEmpty(lan.getFileRecognitionCode())) {
                activity.getDataBinding().ivStatus.setImageResource(2131624820);
                bidirectional =true;
            } else {
                activity.getDataBinding().ivStatus.setImageResource(2131624821);
                bidirectional =false;
            }
            // The flag is kept on the activity so its other code can read it; it is written only
            // when the language is non-null.
            activity.bidirectional = bidirectional;
            activity.getDataBinding().tvLanguageName.setText(lan.getName());
        }

    }

}
